/*
 * A menu screen with image buttons for the policy page, a start screen, more apps and rating. It
 * also asks for storage permissions on start, shows a native banner, and shows a full-screen exit
 * dialog when back is pressed. The start button first shows a loading dialog and requests a
 * Facebook interstitial. The ad listener then reads the shared nextIntent and loadingDialog
 * fields, and it opens the start screen once the ad is closed or fails to load. onCreate must
 * create loadingDialog and analytics before the click handlers and ad callbacks can use them.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.PVI_StartActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass.MyApplication;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NetworkUtils;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class SecondActivity extends Activity implements OnClickListener {
    private ImageView startView;
    private ImageView creationView;
    /**
     * Set by the start button and read later by the interstitial callbacks, which launch it after
     * the ad is dismissed or fails.
     */
    private Intent nextIntent;
    private ImageView moreView;
    private ImageView rateView;
    private ImageView policyView;
    /**
     * Replaced with a freshly built dialog each time its "no" button is pressed.
     */
    private Dialog exitDialog;
    private FirebaseAnalytics analytics;
    private InterstitialAd fbInterstitialAd;
    /**
     * Stays visible from the start click until the interstitial loads or fails.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // checkSelfPermission and requestPermissions exist only from API 23, so older devices skip
        // the runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestStoragePermissions();

        MyApplication.loadNativeBanner(this,findViewById(R.id.fb_nativebanner_container));

        // Built before initViews wires the clicks, because the start button shows it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Ads Loading Please Wait....");

        // Must exist before any interstitial callback runs, since each callback logs an analytics
        // event.
        analytics = FirebaseAnalytics.getInstance(this);

        initViews();

        setupExitDialog();
    }

    private void initViews() {
        policyView = findViewById(R.id.iv_policy);
        startView = findViewById(R.id.iv_start);
        creationView = findViewById(R.id.iv_creation);
        moreView = findViewById(R.id.iv_more);
        rateView = findViewById(R.id.iv_rate);

        policyView.setOnClickListener(this);
        startView.setOnClickListener(this);
        creationView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        rateView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_policy:
                startActivity(new Intent(this, PolicyActivity.class));
                break;
            case R.id.iv_start:
                // nextIntent is assigned before the load starts, so whichever callback fires first
                // finds the destination set.
                loadingDialog.show();
                nextIntent = new Intent(this, PVI_StartActivity.class);
                loadFbInterstitial();
                break;
            case R.id.iv_more:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // The more-apps address comes from remote config held in LauncherActivity's
                    // static field, and it is opened only when a network is available.
                    Uri uri = Uri.parse(LauncherActivity.remoteConfig.getMoreapp());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this,"You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this,"No Internet Connection..",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_rate:
                // Built from this app's own package name, so it opens this app's store listing;
                // the exit dialog's rate button repeats this logic.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this,"You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsStatus = new ArrayList<>();
            List<String> permissionsNeeded = new ArrayList<>();

            // The helper returns false only when a permission is missing and no rationale is due.
            // For example, a missing write permission with no rationale is added to
            // permissionsNeeded, and "Write Storage" is recorded.
            if (!addPermissionIfMissing(permissionsNeeded, WRITE_EXTERNAL_STORAGE))
                permissionsStatus.add("Write Storage");
            if (!addPermissionIfMissing(permissionsNeeded, READ_EXTERNAL_STORAGE))
                permissionsStatus.add("Read Storage");

            // One request with code 1 covers every missing permission; when both are already
            // granted, nothing is requested.
            if (permissionsNeeded.size() > 0)
                requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),1);
        }
    }

    /**
     * Appends the permission when it is not granted. Returns true when it is granted, when the API
     * is below 23, or when a rationale should be shown; otherwise it returns false.
     */
    private boolean addPermissionIfMissing(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission)) return false;
            }
        }
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 belongs to the storage request made in requestStoragePermissions.
        if (requestCode != 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Both keys start as granted, so a permission left out of the request because it was
        // already granted is not read as denied, and the get calls below never return null. For
        // example, if only READ was requested and denied, READ becomes denied while WRITE stays
        // granted, which leads to the toast and finish.
        Map<String, Integer> results = new HashMap<>();
        results.put(WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        results.put(READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        for (int i = 0; i < permissions.length; i++)
            results.put(permissions[i], grantResults[i]);

        // If either permission is denied, the screen closes after a long toast.
        if (!(results.get(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                results.get(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void setupExitDialog() {
        // The translucent, no-title theme plus MATCH_PARENT sizing makes the dialog cover the
        // whole screen.
        exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        exitDialog.setContentView(R.layout.dailog_exit);

        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        exitDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of the back key is passed on; every other key event is consumed
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                    return false;
                return true;
            }
        });

        LinearLayout mainlayout = exitDialog.findViewById(R.id.ll_main);

        TextView rateus = exitDialog.findViewById(R.id.iv_rateus);
        TextView yes = exitDialog.findViewById(R.id.tv_yes);
        TextView no = exitDialog.findViewById(R.id.tv_no);

        // The slide-up animation starts when the dialog is built, and each rebuild replays it.
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bottomtotop);
        mainlayout.startAnimation(animation);

        FrameLayout nativeAdContainer = exitDialog.findViewById(R.id.native_ad_container);
        // The native ad loads into the dialog's container as soon as the dialog is built, before
        // it is ever shown.
        MyApplication.loadNativeAd(this, nativeAdContainer);

        rateus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SecondActivity.this,"You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, which leaves the app.
                SecondActivity.this.finishAffinity();
            }
        });

        no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing and then rebuilding gives the next back press a new dialog, with its
                // animation replayed and a native ad loaded again.
                exitDialog.dismiss();
                setupExitDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any dialog still showing is dismissed so its window does not outlive the activity.
        if (exitDialog != null && exitDialog.isShowing()) exitDialog.dismiss();
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; leaving goes through the dialog's "yes"
        // button.
        exitDialog.show();
    }

    private void loadFbInterstitial() {
        // A new ad object is created on every start press, using the placement id from remote
        // config.
        fbInterstitialAd = new InterstitialAd(this, LauncherActivity.remoteConfig.getFbInter());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("hello", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                // Navigation waits until the user closes the shown ad.
                SecondActivity.this.startActivity(nextIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                // On failure, the start screen opens at once so the user is not held on this
                // screen. The failure is logged with the placement id.
                SecondActivity.this.startActivity(nextIntent);

                Bundle bundle = new Bundle();
                // The empty-string concatenation turns the id into a String; a null id would
                // become the text "null".
                bundle.putString("adid", ""+ LauncherActivity.remoteConfig.getFbInter());
                analytics.logEvent("FbInterError",bundle);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                // The loading dialog is closed before the ad is shown; opening nextIntent is left
                // to onInterstitialDismissed.
                fbInterstitialAd.show();

                Bundle bundle = new Bundle();
                bundle.putString("adid", ""+ LauncherActivity.remoteConfig.getFbInter());
                analytics.logEvent("FbInterLoaded",bundle);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("hello", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("hello", "Interstitial ad impression logged!");
            }
        };
        fbInterstitialAd.setAdListener(interstitialAdListener);
        // The load is asynchronous; exactly one of onAdLoaded or onError continues the flow.
        fbInterstitialAd.loadAd();

        Bundle bundle = new Bundle();
        bundle.putString("adid", ""+ LauncherActivity.remoteConfig.getFbInter());
        // Logged on every attempt, so FbInterLoading counts can be compared with the FbInterLoaded
        // and FbInterError events from the callbacks.
        analytics.logEvent("FbInterLoading",bundle);
    }
}
