/*
 * Home screen with three cards: one opens the live wallpaper chooser, one the main settings and
 * one the notch settings. The settings card shows a progress dialog, stores the target in
 * nextIntent and loads a Facebook interstitial. The settings screen then opens from the dismissed
 * or error callback, so it opens whether or not the ad appears. The notch card opens its screen at
 * once and shows an AdMob interstitial over it if one is loaded; that ad is requested in onCreate
 * and requested again each time it closes. Ad events are logged to Firebase Analytics with the ad
 * ids from LauncherActivity.remoteConfig.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass.MyApplication;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice.PVI_BorderlightWallpaperService;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.InterstitialListener;

public class EdgeBorderActivity extends BaseActivity {
    private CardView wallpaperButton;
    private CardView settingsButton;
    private CardView notchButton;
    private ProgressDialog progressDialog;
    /**
     * Destination held until a Facebook ad callback starts it.
     */
    private Intent nextIntent;
    private AdMobInterstitial adManager;
    private FirebaseAnalytics analytics;
    /**
     * Replaced with a new instance on every settings tap.
     */
    private InterstitialAd fbInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edge_border);
        // Created once and reused on every settings tap.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Ads Loading Please Wait....");
        this.analytics = FirebaseAnalytics.getInstance(this);
        // Initialization must come before the load, because loadInterstitialAd skips the request
        // while adManager is null.
        initInterstitialAd(this);
        loadInterstitialAd();
        // Fills the container with a native ad.
        MyApplication.loadNativeAd(this, findViewById(R.id.fb_nativead_container));
        bindButtons();
    }

    private void bindButtons() {
        this.wallpaperButton = findViewById(R.id.intro_button);
        this.settingsButton = findViewById(R.id.intro_button_setting);
        this.notchButton = findViewById(R.id.intro_button_natch);
        this.wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the system live wallpaper chooser with PVI_BorderlightWallpaperService
                    // preselected. On any exception the user stays on this screen and is told so.
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(EdgeBorderActivity.this, PVI_BorderlightWallpaperService.class));
                    EdgeBorderActivity.this.startActivity(intent);
                    EdgeBorderActivity.this.overridePendingTransition(R.anim.introfadein, R.anim.introfadeout);
                } catch (Exception e) {
                    Toast.makeText(EdgeBorderActivity.this, "No live wallpaper picker found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays up until onAdLoaded, onInterstitialDismissed or onError
                // dismisses it.
                EdgeBorderActivity.this.progressDialog.show();
                // Must be set before loadFacebookAd, because the dismissed and error callbacks
                // start whatever nextIntent holds.
                EdgeBorderActivity.this.nextIntent = new Intent(EdgeBorderActivity.this, PVI_MainSettingsActivity.class);
                EdgeBorderActivity.this.loadFacebookAd();
            }
        });
        this.notchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The notch screen opens whether or not an AdMob ad is ready.
                EdgeBorderActivity.this.startActivity(new Intent(EdgeBorderActivity.this, PVI_NotchSettingsActivity.class));
                EdgeBorderActivity.this.showInterstitialAd();
            }
        });
    }

    private void initInterstitialAd(Context context) {
        this.adManager = new AdMobInterstitial(context);
        this.adManager.setAdUnitId(LauncherActivity.remoteConfig.getAdMobInter());
        // Each close triggers a new request, so an ad can be ready for the next notch tap.
        this.adManager.setListener(new InterstitialListener() {
            @Override
            public void onAdClosed() {
                EdgeBorderActivity.this.loadInterstitialAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
                EdgeBorderActivity.this.analytics.logEvent("AdMobInterLoaded", bundle);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    private void loadInterstitialAd() {
        // Skips the request when an ad is already loaded.
        if (this.adManager != null && !this.adManager.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            this.analytics.logEvent("AdMobInterLoading", bundle);
            this.adManager.loadAd(new AdRequest.Builder().build());
        }
    }

    private void showInterstitialAd() {
        // Does nothing unless an ad has finished loading.
        if (this.adManager != null && this.adManager.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            this.analytics.logEvent("AdMobInterShow", bundle);
            this.adManager.show();
        }
    }

    // Shows a Facebook interstitial before opening the pending settings screen
    private void loadFacebookAd() {
        // Uses the Facebook placement id from remoteConfig.
        this.fbInterstitial = new InterstitialAd(this, LauncherActivity.remoteConfig.getFbInter());
        this.fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Checked because onAdLoaded has usually dismissed the dialog already.
                if (EdgeBorderActivity.this.progressDialog.isShowing()) {
                    EdgeBorderActivity.this.progressDialog.dismiss();
                }
                // The settings screen opens only after the user closes the ad.
                EdgeBorderActivity.this.startActivity(EdgeBorderActivity.this.nextIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (EdgeBorderActivity.this.progressDialog.isShowing()) {
                    EdgeBorderActivity.this.progressDialog.dismiss();
                }
                // On a load or display error the settings screen still opens, so the tap is never
                // lost, and the error is logged.
                EdgeBorderActivity.this.startActivity(EdgeBorderActivity.this.nextIntent);
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
                EdgeBorderActivity.this.analytics.logEvent("FbInterError", bundle);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                // The dialog is dismissed before the ad is shown so it does not stay behind the
                // ad.
                if (EdgeBorderActivity.this.progressDialog.isShowing()) {
                    EdgeBorderActivity.this.progressDialog.dismiss();
                }
                // The ad is shown as soon as it loads; the settings screen waits for
                // onInterstitialDismissed.
                EdgeBorderActivity.this.fbInterstitial.show();
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
                EdgeBorderActivity.this.analytics.logEvent("FbInterLoaded", bundle);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("hello", "Interstitial ad impression logged!");
            }
        });
        // Loading is asynchronous, so the "FbInterLoading" event is logged right after the request
        // and before any callback.
        this.fbInterstitial.loadAd();
        Bundle bundle = new Bundle();
        bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
        this.analytics.logEvent("FbInterLoading", bundle);
    }
}
