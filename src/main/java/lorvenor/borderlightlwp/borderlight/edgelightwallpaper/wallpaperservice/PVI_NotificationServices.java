/*
 * Keeps the static notifications list in step with the active status-bar notifications, and on
 * every post starts PVI_GalaxyLightingService with the incoming-notification action when the
 * "enablen" flag in the "enablen" preferences is true. Posts and removals update the list through
 * removeByKey, and each connect to the listener refills it from getActiveNotifications. onCreate
 * stores the newest listener in the static instance field.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ServiceHelper;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class PVI_NotificationServices extends NotificationListenerService {
    Context context;
    SharedPreferences preferences;
    public static PVI_NotificationServices instance;
    /**
     * Static so other classes can read it. It holds the active notifications: a post replaces the
     * entry with the same key, a removal drops it, and a connect refills the list.
     */
    public static ArrayList<StatusBarNotification> notifications = new ArrayList<>();

    @Override
    @SuppressLint({"NewApi"})
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Drops any older entry with this key before adding, so an updated notification replaces
        // its previous version instead of adding a duplicate.
        removeByKey(statusBarNotification);
        notifications.add(statusBarNotification);
        this.context = this;
        // The flag is read on each post, including updates of existing notifications, so every one
        // of them triggers the lighting while the flag is on.
        if (getSharedPreferences("enablen", MODE_PRIVATE).getBoolean("enablen", false)) {
            Intent intent = new Intent(this.context, PVI_GalaxyLightingService.class);
            intent.setAction("ACTION_IN_COMING_NOTIFICATION");
            intent.putExtra("ACTION_IN_COMING_NOTIFICATION", true);
            ServiceHelper.startServiceCompat(intent, this.context);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        removeByKey(statusBarNotification);
    }

    /**
     * Scans from the end so that removing by index does not skip the entry that slides down.
     * Example: keys [a, b, a] with key a gives i=2 removed, i=1 kept, i=0 removed, leaving [b].
     */
    private static void removeByKey(StatusBarNotification statusBarNotification) {
        for (int i = notifications.size() - 1; i >= 0; i--) {
            if (notifications.get(i).getKey().equals(statusBarNotification.getKey())) {
                notifications.remove(i);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onListenerConnected() {
        // Clears first so entries from an earlier connection cannot linger alongside the fresh
        // snapshot.
        notifications.clear();
        notifications.addAll(Arrays.asList(getActiveNotifications()));
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        super.onListenerConnected();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.context = this;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
