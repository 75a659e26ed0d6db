package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the app's ad slots (stubs/): no banner or native ad is served, so each container
 * stays empty.
 */
public class MyApplication {

    public static void showBannerAd(Activity activity, FrameLayout container) {
    }

    public static void loadNativeBanner(Activity activity, FrameLayout container) {
    }

    public static void loadNativeAd(Activity activity, FrameLayout container) {
    }
}
