package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook audience network's interstitial (stubs/). No ad is ever served: loadAd
 * answers on the main looper with onError and a no-fill AdError, so the screens move on.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError("No fill"));
                }
            }
        });
    }

    /**
     * Always false here, whereas the SDK's show returns true when a loaded ad is displayed.
     */
    public boolean show() {
        return false;
    }
}
