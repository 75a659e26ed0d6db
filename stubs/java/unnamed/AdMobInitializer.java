package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up call (stubs/): there is no SDK to start.
 */
public class AdMobInitializer {
    public static void initialize(Context context, String appId) {
    }
}
