/*
 * Serves as a start screen that asks for notification-listener, overlay and storage access, writes
 * default border settings when none are stored, and routes three buttons to other screens with
 * interstitial ads around them. onCreate sets up a reusable AdMob interstitial and loads it at
 * once, so the edge and notification buttons can show it right after starting their screens, and
 * closing it loads the next one. The live-edge button instead builds a fresh Facebook interstitial
 * per tap behind a progress dialog and opens the video list only once that ad is dismissed or
 * fails. Ad unit IDs come from LauncherActivity.remoteConfig, and each ad stage is logged to
 * Firebase Analytics.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.EdgeBorderActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.LauncherActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.PVI_LightingActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass.MyApplication;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.ContextCompat;

import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.InterstitialListener;

public class PVI_StartActivity extends BaseActivity
{

    /**
     * Request code matched in onRequestPermissionsResult; requestStoragePermissions passes 1, not
     * this value.
     */
    public static int permissionRequestCode = 14;
    LinearLayout startEdgeButton;
    LinearLayout setLiveEdgeButton;
    LinearLayout notificationEdgeButton;
    private ProgressDialog loadingDialog;

    private AdMobInterstitial adMobInterstitial;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Both storage permissions are checked together through sumPermissionCodes and requested as
     * one batch.
     */
    public static  String[] storagePermissions =
            {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,


            };

    /**
     * Set true in onCreate once the default settings step has run; onWindowFocusChanged tests it
     * together with window focus.
     */
    boolean settingsApplied;
    private InterstitialAd fbInterstitialAd;
    /**
     * Target of the live-edge flow, stored before the Facebook ad loads so the ad callbacks can
     * start it whichever way the ad ends.
     */
    private Intent videoListIntent;
    ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.pvi_activity_start);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Ads Loading Please Wait....");

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The AdMob listener must be attached before the first load, so setup precedes
        // loadAdMobInterstitial; firebaseAnalytics is assigned above because loading logs an event
        // through it.
        setupAdMobInterstitial(this);
        loadAdMobInterstitial();


        backButton = findViewById(R.id.back);


        FrameLayout bannerAdContainer = findViewById(R.id.adMobView);
        MyApplication.showBannerAd(this, bannerAdContainer);


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        initPermissions();


        settingsApplied = false;

        startEdgeButton = findViewById(R.id.startedgebtn);
        notificationEdgeButton = findViewById(R.id.notificationedge);
        setLiveEdgeButton = findViewById(R.id.setliveedgefire);


        // The secure setting holds the enabled notification listener components as one string; a
        // plain substring test for the package name decides whether to open the listener settings
        // screen, and a null value, meaning no listeners are enabled, also opens it.
        String enabledListeners = Settings.Secure.getString(getContentResolver(),"enabled_notification_listeners");
        String packageName = this.getPackageName();
        if (enabledListeners == null || !enabledListeners.contains(packageName))
        {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            startActivity(intent);
        }
        // Runs right after the listener settings may have been opened, so two settings screens can
        // be launched in the same onCreate.
        requestOverlayPermission();

        // These defaults are written only while no border settings are stored, so a later creation
        // keeps the user's values. apply() writes asynchronously, and settingsApplied becomes
        // true right after it is queued, not when the write finishes.
        SharedPreferences borderPrefs = this.getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = borderPrefs.edit();
        editor.putInt("cyclespeed", 10);
        editor.putInt("bordersize", 20);
        editor.putInt("bordersizelockscreen", 20);
        editor.putInt("radiusbottom", 76);
        editor.putInt("radiustop", 96);
        editor.putBoolean("enablenotch", true);
        editor.putBoolean("enableimage", false);
        editor.putInt("notchwidth", 158);
        editor.putInt("notchheight", 80);
        editor.putInt("notchradiustop", 28);
        editor.putInt("notchradiusbottom", 50);
        editor.putInt("notchfullnessbottom", 82);
        editor.putInt("imagevisibilitylocked", 100);
        editor.putInt("imagevisibilityunlocked", 40);
        editor.putInt("imagedesaturationlocked", 0);
        editor.putInt("imagedesaturationunlocked", 50);
        if (!borderPrefs.contains("bordersize")) {
            editor.apply();
        }
        settingsApplied = true;


        startEdgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is started first and the ad shown afterwards only if one is already
                // loaded; with no loaded ad the tap simply navigates.
                startActivity(new Intent(PVI_StartActivity.this, EdgeBorderActivity.class));
                showAdMobInterstitial();
            }
        });

        setLiveEdgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays up until the Facebook ad loads or fails; each callback
                // dismisses it only if it is still showing.
                loadingDialog.show();
                // Must be assigned before loadFbInterstitial, since the dismiss and error
                // callbacks start this intent.
                videoListIntent = new Intent(getBaseContext(), PVI_Video_List.class);
                loadFbInterstitial();
            }
        });

        notificationEdgeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent settingsIntent = new Intent(getBaseContext(), PVI_LightingActivity.class);
                startActivity(settingsIntent);
                showAdMobInterstitial();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    public void requestStoragePermissions() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
        // permission is granted; with one of the two denied it is -1 and both are requested again.
        // Below Lollipop the check is skipped and treated as granted.
        int hasStoragePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? PackageManager.PERMISSION_GRANTED : sumPermissionCodes(storagePermissions, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
            return;
        }
    }


    /**
     * Opens the system overlay-permission page scoped to this package, with request code 11, on
     * API 23 and up when drawing over other apps is not allowed; on earlier versions nothing is
     * launched.
     */
    public void requestOverlayPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // api >= 23

            if (!Settings.canDrawOverlays(this)) {   // SYSTEM_ALERT_WINDOW permission not granted...
                String packageName = getPackageName();
                Intent intent = new
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName));
                startActivityForResult(intent, 11); // requestCode
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && settingsApplied)
        {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1)
        {
            int grantCount = grantResults.length;
        }
        if (requestCode == permissionRequestCode)
        {
            int firstResult = grantResults[0];
        }
    }

    /**
     * Adds the checkSelfPermission result of each entry; an empty array returns 0, which the
     * caller reads as granted.
     */
    public static int sumPermissionCodes(String[] permissions, Context ctx) {
        int sum = 0;
        for (String permission : permissions) {
            sum += ContextCompat.checkSelfPermission(ctx, permission);
        }
        return sum;
    }

    public void initPermissions()
    {
        requestStoragePermissions();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setupAdMobInterstitial(final Context context) {
        adMobInterstitial = new AdMobInterstitial(context);
        // The unit ID is read here for loading; the log events below reread it from remoteConfig
        // each time.
        adMobInterstitial.setAdUnitId(LauncherActivity.remoteConfig.getAdMobInter());
        adMobInterstitial.setListener(new InterstitialListener() {
            @Override
            public void onAdOpened() {}

            @Override
            public void onAdClosed() {
                // Reloading on close keeps one ad ready for the next button tap.
                loadAdMobInterstitial();
            }

            @Override
            public void onAdLoaded() {

                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
                firebaseAnalytics.logEvent("AdMobInterLoaded", bundle);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    private void loadAdMobInterstitial() {
        // Skips the request when an ad is already loaded, so repeated calls do not replace a ready
        // ad; a null instance, before setup has run, is ignored.
        if (adMobInterstitial != null && !adMobInterstitial.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            firebaseAnalytics.logEvent("AdMobInterLoading", bundle);
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }

    }

    private void showAdMobInterstitial() {
        // Does nothing when no ad is loaded yet, so the callers' navigation does not wait on
        // AdMob.
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            firebaseAnalytics.logEvent("AdMobInterShow", bundle);
            adMobInterstitial.show();
        }
    }

    private void loadFbInterstitial() {
        // A new ad object is built on every live-edge tap; the listener calls show on the field,
        // which refers to the newest instance.
        fbInterstitialAd = new InterstitialAd(this, LauncherActivity.remoteConfig.getFbInter());
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();

                }
                // Navigation happens only after the user closes the ad, not when it opens.
                startActivity(videoListIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();

                }
                // On failure the video list opens anyway, so the tap still leads to the next
                // screen without an ad.
                startActivity(videoListIntent);
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
                firebaseAnalytics.logEvent("FbInterError", bundle);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();

                }
                // Shown immediately on load, so the ad appears as the continuation of the tap
                // while the dialog disappears.
                fbInterstitialAd.show();
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
                firebaseAnalytics.logEvent("FbInterLoaded", bundle);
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


        // loadAd returns before the ad arrives; the loading event below is logged right after the
        // request is sent, before any callback.
        fbInterstitialAd.loadAd();


        Bundle bundle = new Bundle();
        bundle.putString("adid", "" + LauncherActivity.remoteConfig.getFbInter());
        firebaseAnalytics.logEvent("FbInterLoading", bundle);
    }
}
