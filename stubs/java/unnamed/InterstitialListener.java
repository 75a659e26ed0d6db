package unnamed;

/**
 * Stand-in for the ad network's interstitial listener (stubs/): every callback does nothing unless
 * overridden.
 */
public abstract class InterstitialListener {
    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
