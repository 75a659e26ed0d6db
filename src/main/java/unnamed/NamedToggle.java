/*
 * Pairs a name with an on/off flag, set by the constructor and exposed through two getters.
 */
package unnamed;

public class NamedToggle {
    String name;
    boolean enabled;

    public NamedToggle(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
