/*
 * Checks that PVI_GalaxyNotificationReceiver keeps the package_list table in step with package
 * broadcasts: an added package with a launcher activity gets exactly one row, a repeated add or an
 * update does not duplicate or renumber it, and a plain removal deletes it. install registers a
 * fake package with Robolectric's ShadowPackageManager, optionally with a MAIN/LAUNCHER activity,
 * and broadcast calls onReceive directly, then counts the table's rows through a fresh
 * PackageDatabaseHelper. The second test expects no row for a package without a launcher entry or
 * for the app's own package.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.PackageDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class PackageReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void install(String name, boolean launchable) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // nonLocalizedLabel is what loadLabel returns when it is set, so the package has a name
        // without any label resource.
        info.applicationInfo.nonLocalizedLabel = "Chat";
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(name, name + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // MAIN plus LAUNCHER is what a launcher-intent query matches, so only packages
            // installed with launchable set to true answer it.
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    private long broadcast(String action, String name) {
        // onReceive is called directly, so no manifest filter is exercised; the data URI uses the
        // package: scheme that the system uses for package broadcasts.
        new PVI_GalaxyNotificationReceiver().onReceive(app, new Intent(action, Uri.parse("package:" + name)));
        PackageDatabaseHelper helper = new PackageDatabaseHelper(app);
        // Each count opens a new helper, so it reads what the receiver has written; closing it
        // releases the handle opened by getReadableDatabase.
        long rows = DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "package_list");
        helper.close();
        return rows;
    }

    @Test
    public void launchablePackageIsListedOnceAndDroppedOnRemoval() throws Exception {
        install("com.example.chat", true);
        assertEquals(1, broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.chat"));
        assertEquals("com.example.chat", new PackageDatabaseHelper(app).findPackage("com.example.chat"));
        // A second add of the same package must leave the count at 1.
        assertEquals(1, broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.chat"));
        // The row id is kept so the update below can be shown to keep the same row rather than
        // delete and reinsert it.
        int id = new PackageDatabaseHelper(app).getPackageId("com.example.chat");
        // An update removes with EXTRA_REPLACING and adds again: the row stays.
        new PVI_GalaxyNotificationReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED,
                Uri.parse("package:com.example.chat")).putExtra(Intent.EXTRA_REPLACING, true));
        assertEquals(1, broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.chat"));
        assertEquals(id, new PackageDatabaseHelper(app).getPackageId("com.example.chat"));
        // Without EXTRA_REPLACING the removal deletes the row, so the count drops to 0.
        assertEquals(0, broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.chat"));
    }

    @Test
    public void ownAndLauncherlessPackagesAreSkipped() throws Exception {
        install("com.example.daemon", false);
        assertEquals(0, broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.daemon"));
        // The app's own package must be skipped too, even though the add broadcast names it.
        assertEquals(0, broadcast(Intent.ACTION_PACKAGE_ADDED, app.getPackageName()));
    }
}
