package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network's interstitial (stubs/). No ad is ever served: loadAd answers on the
 * main looper with onAdFailedToLoad(ERROR_CODE_NO_FILL), and isLoaded stays false.
 */
public class AdMobInterstitial {
    public static final int ERROR_CODE_NO_FILL = 3;
    private InterstitialListener listener;

    public AdMobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
