/*
 * Keeps a stored list of apps in step with installs and removals reported by package broadcasts.
 * On every broadcast, onReceive builds fresh database and preference helpers, then dispatches by
 * action. A removal deletes the app's row, and an addition inserts a row with status 1 for a newly
 * installed app that has a launcher entry. The receiver's own package is ignored on both paths,
 * and other actions do nothing.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice.PVI_GalaxyLightingService;

import unnamed.PackageDatabaseHelper;
import unnamed.PackageItem;
import unnamed.ServiceHelper;
import unnamed.EdgeLightPrefs;

public class PVI_GalaxyNotificationReceiver extends BroadcastReceiver {

    EdgeLightPrefs settings;
    PackageDatabaseHelper appList;
    boolean inCall = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;

        String action = intent.getAction();

        // The helpers are built here, before the switch, because both handlers read appList; on a
        // new receiver instance a handler called earlier would find the field null.
        appList = new PackageDatabaseHelper(context);
        settings = new EdgeLightPrefs(context);

        switch (action) {
            case Intent.ACTION_PACKAGE_REMOVED: {
                handlePackageRemoved(context, intent);
                break;
            }
            case Intent.ACTION_PACKAGE_ADDED: {
                handlePackageAdded(context, intent);
                break;
            }
            default:
                break;
        }
    }

    private void handleIncomingCall(Context context, boolean isOnCall) {
        // The call state reaches the lighting service only when the boolean "enable" in the
        // "enable" preferences file is true, and it defaults to false, so nothing is sent until it
        // has been set.
        SharedPreferences sharedPreferences = context.getSharedPreferences("enable", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("enable", false)) {
            Intent callIntent = new Intent(context, PVI_GalaxyLightingService.class);
            callIntent.setAction("ACTION_IN_COMING_CALL");
            callIntent.putExtra("ACTION_IN_COMING_CALL", isOnCall);
            ServiceHelper.startServiceCompat(callIntent, context);
        }
    }

    private void handlePackageRemoved(Context context, Intent intent) {
        // Package broadcasts carry a package: URI, so its scheme-specific part is the package
        // name.
        String packageName = intent.getData().getEncodedSchemeSpecificPart();
        // An update removes and re-adds the package with EXTRA_REPLACING; its row is kept.
        if (!packageName.equalsIgnoreCase(context.getPackageName()) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            int id = appList.getPackageId(packageName);
            if (id >= 0) {
                appList.deletePackage(id);
            }
        }
    }

    private void handlePackageAdded(Context context, Intent intent) {
        String packageName = intent.getData().getEncodedSchemeSpecificPart();
        if (!packageName.equalsIgnoreCase(context.getPackageName())) {
            // A package that is already listed keeps its existing row, so a repeated ADDED
            // broadcast inserts nothing.
            if (appList.findPackage(packageName) == null) {
                // Apps with no launch intent, such as ones without a launcher activity, are left
                // out of the list.
                if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                    try {
                        ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);

                        PackageItem packageItem = new PackageItem();
                        packageItem.packageName = appInfo.packageName;
                        packageItem.name = appInfo.loadLabel(context.getPackageManager()).toString();
                        packageItem.status = 1;

                        appList.insertPackage(packageItem);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
