package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class ServiceHelper {

    public static boolean isPackageListed(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void startServiceCompat(Intent intent, Context context) {
        // startForegroundService is tried on API 26+, where a background startService throws. A
        // failure falls back to startService, and a second failure is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                context.startForegroundService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    context.startService(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            // Below API 26, exceptions from startService reach the caller.
            context.startService(intent);
        }
    }


}
