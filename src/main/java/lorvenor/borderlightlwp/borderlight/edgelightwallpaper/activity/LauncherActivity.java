/*
 * Full-screen splash screen that fetches the ad configuration and then moves on to SecondActivity.
 * It listens on the "user" node of a remote database. If that node exists, it is stored in the
 * static remoteConfig, AdMob is initialized with its app id and an interstitial is requested.
 * After that interstitial loads or fails, a 3000 ms timer opens SecondActivity, shows the ad if it
 * loaded, and finishes this screen. Back presses are ignored.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AdConfig;
import unnamed.AdMobInitializer;
import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.NetworkUtils;
import unnamed.DataSnapshot;
import unnamed.DatabaseError;
import unnamed.DatabaseRef;
import unnamed.InterstitialListener;
import unnamed.RemoteDatabase;
import unnamed.ValueListener;

public class LauncherActivity extends Activity {
    /**
     * Static, so other screens read their ad ids from it; it holds default values until a "user"
     * snapshot replaces it.
     */
    public static AdConfig remoteConfig = new AdConfig();
    private FirebaseAnalytics analytics;
    private RemoteDatabase database;
    private DatabaseRef userRef;
    private AdMobInterstitial adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title and full screen; both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        initFirebase();
        // Without a connection, skip the ad and continue after the splash delay
        if (!NetworkUtils.isNetworkAvailable(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(LauncherActivity.this, SecondActivity.class);
                    LauncherActivity.this.startActivity(intent);
                    LauncherActivity.this.finish();
                }
            }, 3000);
        }
    }

    private void initFirebase() {
        this.database = RemoteDatabase.getInstance();
        this.userRef = this.database.getReference();
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.userRef.child("user").addValueListener(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // When online, moving on depends on this branch leading to onAdLoaded or
                // onAdFailedToLoad. Without the node, the home screen opens after the delay.
                if (dataSnapshot.exists()) {
                    // Assigned before the next two calls, which read the app id and the
                    // interstitial unit id from it.
                    LauncherActivity.remoteConfig = dataSnapshot.getValue(AdConfig.class);
                    // AdMob is initialized before the interstitial is created and requested.
                    AdMobInitializer.initialize(LauncherActivity.this, LauncherActivity.remoteConfig.getAdMobAppID());
                    LauncherActivity.this.initInterstitialAd(LauncherActivity.this);
                    LauncherActivity.this.loadInterstitialAd();
                } else {
                    LauncherActivity.this.openHomeAfterDelay();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                LauncherActivity.this.openHomeAfterDelay();
            }
        });
    }

    /**
     * Online, with the user node missing or unreadable, the home screen opens after the splash
     * delay with no ad. Offline, onCreate has already scheduled it.
     */
    private void openHomeAfterDelay() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LauncherActivity.this.startActivity(new Intent(LauncherActivity.this, SecondActivity.class));
                LauncherActivity.this.finish();
            }
        }, 3000);
    }

    private void initInterstitialAd(Context context) {
        this.adManager = new AdMobInterstitial(context);
        this.adManager.setAdUnitId(remoteConfig.getAdMobInter());
        // Only the load and failure callbacks move the app on; the others only call the default
        // behaviour.
        this.adManager.setListener(new InterstitialListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Waits 3000 ms after the load, then starts SecondActivity, shows the ad over it
                // and finishes the splash.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LauncherActivity.this, SecondActivity.class);
                        LauncherActivity.this.startActivity(intent);
                        LauncherActivity.this.showInterstitialAd();
                        LauncherActivity.this.finish();
                    }
                }, 3000);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load still leads to SecondActivity after the same 3000 ms, without an
                // ad.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LauncherActivity.this, SecondActivity.class);
                        LauncherActivity.this.startActivity(intent);
                        LauncherActivity.this.finish();
                    }
                }, 3000);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    private void loadInterstitialAd() {
        // Unlike the other screens, this requests without checking isLoaded; it runs once per
        // "user" snapshot.
        if (this.adManager != null) {
            this.adManager.loadAd(new AdRequest.Builder().build());
        }
    }

    private void showInterstitialAd() {
        // Skipped when nothing loaded, so SecondActivity opens either way.
        if (this.adManager != null && this.adManager.isLoaded()) {
            this.adManager.show();
        }
    }

    /**
     * The empty body means back presses do nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }
}
