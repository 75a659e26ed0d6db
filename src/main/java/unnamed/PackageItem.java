/*
 * Row data for insertPackage; status starts at 1 unless changed.
 */
package unnamed;

public class PackageItem {

    public String name;
    public String packageName;
    public int status = 1;

}
