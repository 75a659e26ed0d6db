/*
 * Shows a two-column grid of categories and opens a theme screen for a chosen grid position.
 * onCreate lists the entries of the "categary" asset folder, decodes the first entry as a preview
 * bitmap, reads the folder names from a string-array resource and passes both to an ImageAdapter.
 * It also creates an app folder on external storage and clears the shared static items list. An
 * AdMob interstitial is created and requested on start, shown after the theme screen is opened,
 * and requested again when it closes. Each ad step is logged to Firebase Analytics with the ad
 * unit id from LauncherActivity.remoteConfig.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.LauncherActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass.MyApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.ImageAdapter;
import unnamed.InterstitialListener;
import unnamed.NamedToggle;

public class PVI_Video_List extends BaseActivity {
    List<String> categories;
    ImageAdapter adapter;

    int screenHeight, screenWidth;
    /**
     * Filled in onCreate from R.array.folderlist; openThemeActivity indexes it by grid position,
     * so a position must be below its length.
     */
    public static String[] folderNames;

    Bitmap previewBitmap;

    /**
     * Static, so it outlives this screen and is shared; it is emptied on every onCreate.
     */
    public static ArrayList<NamedToggle> items = new ArrayList<>();

    ImageView backButton;

    /**
     * Entry names of the "categary" asset folder; it stays null if listing fails.
     */
    String[] assetFiles = null;

    RecyclerView recyclerView;
    GridLayoutManager layoutManager;

    File appDir;
    DisplayMetrics displayMetrics;

    String appName;

    private AdMobInterstitial adManager;
    private FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pvi_activity_video_list);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        analytics = FirebaseAnalytics.getInstance(this);
        // Creating the manager must come before the load: loadInterstitialAd does nothing while
        // adManager is null.
        initInterstitialAd(this);
        loadInterstitialAd();
        FrameLayout frameLayout = findViewById(R.id.adMobView);
        MyApplication.showBannerAd(this, frameLayout);
        displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        appName = getResources().getString(R.string.app_name);

        backButton = findViewById(R.id.img_back);
        recyclerView = findViewById(R.id.list);

        if (categories != null)
            categories.clear();

        try {
            assetFiles = getAssets().list("categary");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Fixed-size list backed by assetFiles, in the order AssetManager returned the names.
        categories = Arrays.asList(assetFiles);

        try {
            // Decodes the first listed entry; an IOException is only printed and leaves
            // previewBitmap unset.
            previewBitmap = loadAssetBitmap("categary", categories.get(0));
        } catch (IOException e) {
            e.printStackTrace();
        }

        PVI_Video_List.folderNames = getResources().getStringArray(R.array.folderlist);


        String extStorageDirectory = Environment.getExternalStorageDirectory() + "";

        appName = getResources().getString(R.string.app_name);

        appDir = new File(extStorageDirectory + "/" + appName);


        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter's item count is the number of folder names, not the number of asset entries.
        adapter = new ImageAdapter(PVI_Video_List.this, folderNames, folderNames.length, categories);
        recyclerView.setAdapter(adapter);

        // mkdir creates only the last path segment, and its result is ignored.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        items.clear();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();


            }
        });
    }

    /**
     * Passes the folder name at this position as "title", the position as "num" and
     * fromStart=true.
     */
    public void openThemeActivity(int position) {
        Intent intent = new Intent(this, PVI_ThemeActivity.class);
        intent.putExtra("title", PVI_Video_List.folderNames[position]);
        intent.putExtra("num", position);
        intent.putExtra("fromStart", true);
        startActivity(intent);
        // The theme screen opens first; the ad then appears over it only if one is already loaded,
        // and otherwise nothing more happens.
        showInterstitialAd();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Opens folder + "/" + fileName from assets and decodes it; an open failure is printed rather
     * than thrown, so only close can throw to the caller.
     */
    private Bitmap loadAssetBitmap(String folder, String fileName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(folder + "/" + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (inputStream != null) {
            inputStream.close();
        }
        return bitmap;
    }

    private void initInterstitialAd(Context context) {
        adManager = new AdMobInterstitial(context);
        adManager.setAdUnitId(LauncherActivity.remoteConfig.getAdMobInter());
        // On close a new ad is requested, so the next show call finds one ready.
        adManager.setListener(new InterstitialListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
                analytics.logEvent("AdMobInterLoaded", bundle);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    private void loadInterstitialAd() {
        // Requests only when no ad is loaded, so repeated calls send no duplicate requests.
        if (adManager != null && !adManager.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            analytics.logEvent("AdMobInterLoading", bundle);
            adManager.loadAd(new AdRequest.Builder().build());
        }
    }

    private void showInterstitialAd() {
        // Does nothing unless an ad has finished loading.
        if (adManager != null && adManager.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            analytics.logEvent("AdMobInterShow", bundle);
            adManager.show();
        }
    }

}
