/*
 * Shows a two-column grid of edge-light videos for one category and makes the chosen one the live
 * wallpaper. onCreate first fills the static videoList and thumbList from bundled assets under
 * video/<title> and thumbs/<title>, then VideoListTask posts the category header to the server and
 * appends the entries it returns. When an item is picked, prepareVideo, downloadAndSelect or
 * selectVideo maps its path to a file under the app folder's .downloadvideo1/<title> directory and
 * copies or downloads the file if it is missing. The chosen path is then stored in the wallpaper
 * service's shared preferences and the system live-wallpaper screen is opened. Public static
 * fields hold the selection and download state, so it outlives any one activity instance and other
 * classes can see it.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.LauncherActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass.MyApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.InterstitialListener;
import unnamed.NamedToggle;
import unnamed.NetworkUtils;
import unnamed.VideoAdapter;

public class PVI_ThemeActivity extends Activity {
    /**
     * Read from the "num" extra (0 when absent); VideoListTask.onPreExecute maps 0 to 7 to a
     * server header, and any other value leaves that header null.
     */
    int categoryIndex;
    /**
     * Set false in VideoDownloadTask.onPreExecute and back to true when the task posts its result.
     */
    public static boolean downloadFinished=true;
    /**
     * Local destination of the last chosen video; downloadAndSelect sets it to null before the
     * containment check, so a rejected path leaves it null.
     */
    public static String currentVideoPath;
    private FirebaseAnalytics analytics;


    ImageView backButton;
    TextView titleView;
    public static RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    public static int selectedPosition;
    /**
     * Whether the last chosen entry came from the server (true) or from bundled assets (false).
     */
    public static boolean fromNetwork=false;
    String selectedVideoPath;
    String downloadedPath;
    private VideoDownloadTask downloadTask;
    String[] videoFiles, thumbFiles;
    /**
     * Split form of the last chosen path; only its last element, the bare file name, is used to
     * build the local file.
     */
    String[] pathParts;
    /**
     * Sent as the "password" form field with every list request.
     */
    public String serverPassword = "YOUR_SERVER_PASSWORD";
    /**
     * Names both the asset subfolder that is listed and the local subfolder that videos are copied
     * or downloaded into.
     */
    public static String categoryTitle;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pvi_activity_theme);

        analytics = FirebaseAnalytics.getInstance(this);

        initInterstitial(this);
        loadInterstitial();
        MyApplication.showBannerAd(this, findViewById(R.id.adMobView));

        // The lists are static and outlive the activity, so without clearing them a reopened
        // screen would append a second copy of the same entries.
        videoList.clear();
        thumbList.clear();
        pathParts = null;

        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        recyclerView = findViewById(R.id.rcv_view_image1);
        backButton = findViewById(R.id.img_back1);
        titleView = findViewById(R.id.textmaincat);

        categoryIndex = getIntent().getIntExtra("num", 0);
        categoryTitle =  getIntent().getStringExtra("title");
        titleView.setText(categoryTitle);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Creates the app's folder at the root of external storage; mkdirs just returns false when
        // it already exists.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));
        file.mkdirs();

        // Any failure while listing assets is swallowed, and the grid then holds only what the
        // server returns.
        try {
            loadAssetList(categoryTitle);
        }catch (Exception e){}

            layoutManager = new GridLayoutManager(PVI_ThemeActivity.this, 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the shared static lists; VideoListTask later replaces it with a new
        // one once server entries have been appended.
        adapter = new VideoAdapter(PVI_ThemeActivity.this, videoList, thumbList);
        recyclerView.setAdapter(adapter);

            // Runs after the asset listing, so server entries always come after the bundled ones
            // in both lists.
            new VideoListTask().execute();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public static ArrayList<NamedToggle> videoList = new ArrayList<NamedToggle>();
    public static ArrayList<NamedToggle> thumbList = new ArrayList<NamedToggle>();
    VideoAdapter adapter;
    int screenHeight;
    int screenWidth;


    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test, and the trailing
     * separator stops a sibling such as ".downloadvideo1x" from matching. For example, a category
     * title of "../../x" resolves outside the base and returns false. An IOException also counts
     * as outside.
     */
    private static boolean isInside(File base, File target) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Moves data in 1 KB chunks until read returns -1; neither stream is closed here, so the
     * caller owns both.
     */
    public void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    //EMBEDDED EFFECT ASSET LOADER
    public void loadAssetList(String title) {
        try {
            // list returns bare file names, so the loop below prefixes them with their folder to
            // get full asset paths.
            videoFiles = getAssets().list("video/"+title);
            thumbFiles = getAssets().list("thumbs/"+title);
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        // Pairs video i with thumbnail i by index, so both asset folders must list matching names
        // in the same order. For example, "a.mp4" becomes "video/Fire/a.mp4" and "a.png" becomes
        // "thumbs/Fire/a.png".
        for(int i=0; i< videoFiles.length; i++) {
            videoFiles[i] = "video/"+title+"/"+videoFiles[i];
            thumbFiles[i] = "thumbs/"+title+"/" + thumbFiles[i];
            // The false flag marks bundled entries, as opposed to the true flag on server entries.
            videoList.add(new NamedToggle(videoFiles[i], false));
            thumbList.add(new NamedToggle(thumbFiles[i], false));
        }
    }

    /**
     * Uses the local copy if it is already there; otherwise it always starts an asset copy,
     * whatever isNetworkFile says, and AssetCopyTask applies the wallpaper once the copy succeeds.
     */
    public void downloadAndSelect(int position, String path, boolean isNetworkFile) {
        fromNetwork = isNetworkFile;
        pathParts = path.split("/");
        selectedPosition = position;
        String outputDir = Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name)+"/.downloadvideo1";
        new File(outputDir).mkdirs();
        File file = new File(outputDir+"/"+categoryTitle);
        currentVideoPath = null;
        // For example, "video/Fire/a.mp4" with category "Fire" becomes <app
        // folder>/.downloadvideo1/Fire/a.mp4.
        String videoPath = file.getAbsolutePath() + File.separator + pathParts[pathParts.length - 1];
        if (!isInside(new File(outputDir), new File(videoPath))) {
            return;
        }
        file.mkdirs();
        currentVideoPath = videoPath;

        if(new File (currentVideoPath).exists()){
            applyWallpaper(selectedPosition, currentVideoPath);

        }else{
            new AssetCopyTask().execute(path, currentVideoPath);
        }
    }

    /**
     * Writes the path with commit, which is synchronous, so the wallpaper engine's preference
     * listener and its next startPlayback see the new value. On API levels above 15 it opens the
     * preview for this app's wallpaper service directly; older levels get the generic chooser. Any
     * exception from starting the activity only shows a toast. Unlike applyLocalVideo, no
     * interstitial is shown.
     */
    public void applyWallpaper(int position,String selectedWallpaper) {
        this.selectedVideoPath = selectedWallpaper;
        try {
            Intent intent = new Intent();
            if (this.selectedVideoPath != null)
                getSharedPreferences
                        (PVI_VideoLiveWallpaper.prefsName, MODE_PRIVATE).edit().putString(getString(R.string.uri), selectedVideoPath).commit();
            if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The ComponentName is built from the service's package and fully qualified class
                // name, which must match the declared service for the preview to open.
                String pkg = PVI_VideoLiveWallpaper.class.getPackage().getName();
                String cls = PVI_VideoLiveWallpaper.class.getCanonicalName();
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkg, cls));
            }else{
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }
            intent.putExtra("musicpath", selectedVideoPath);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "No live wallpaper picker found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Goes straight to applyLocalVideo, which never checks that the local file exists.
     */
    public void selectVideo(int position, String path, boolean isNetworkFile) {
        selectedPosition = position;
        applyLocalVideo(path, isNetworkFile);
    }

    /**
     * Handles three cases: an existing local file is applied at once, a bundled asset is copied
     * and then applied, and a server file is downloaded without being applied afterwards.
     */
    public void prepareVideo(int position, String path, boolean isNetworkFile) {
        fromNetwork = isNetworkFile;
        pathParts = path.split("/");
        selectedPosition = position;
        String outputDir = Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name)+"/.downloadvideo1";
        new File(outputDir).mkdirs();
        File file = new File(outputDir+"/"+categoryTitle);
        String videoPath = file.getAbsolutePath() + File.separator + pathParts[pathParts.length - 1];
        if (!isInside(new File(outputDir), new File(videoPath))) {
            return;
        }
        file.mkdirs();
        currentVideoPath = videoPath;
        selectedVideoPath = currentVideoPath;

        // A fresh task is created on every call because an AsyncTask instance can execute only
        // once.
        downloadTask = new VideoDownloadTask();
        if(new File (currentVideoPath).exists()){ //If video already exists locally
            fromNetwork=true;
            applyLocalVideo(path, isNetworkFile);
        }
        else{
            if (!isNetworkFile) new AssetCopyTask().execute(path, currentVideoPath); //If video is from assets
            else{ //If video is from network
                // With no network the call does nothing further, and the file stays absent.
                if (NetworkUtils.isNetworkAvailable(this) && downloadTask.getStatus() != AsyncTask.Status.RUNNING) {
                    downloadTask.execute(path, currentVideoPath);
                }
            }
        }
    }

    /**
     * Derives the same local path as prepareVideo but never copies anything or checks that the
     * file exists. It stores the path, opens the wallpaper screen, and then shows an interstitial
     * if one is loaded.
     */
    public void applyLocalVideo(String path, boolean isNetworkFile){
        fromNetwork = isNetworkFile;
        pathParts = path.split("/");
        String outputDir = Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name)+"/.downloadvideo1";
        File dir = new File(outputDir);
        dir.mkdirs();

        File wallpaperDirectory = new File(outputDir+"/"+categoryTitle);
        String videoPath = wallpaperDirectory.getAbsolutePath() + File.separator + pathParts[pathParts.length - 1];
        // Stops before any preference write or activity start when the category title would place
        // the file outside .downloadvideo1.
        if (!isInside(dir, new File(videoPath))) {
            return;
        }
        wallpaperDirectory.mkdirs();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        selectedVideoPath = videoPath;
        try {
            Intent intent = new Intent();
            if (selectedVideoPath != null)
                getSharedPreferences(PVI_VideoLiveWallpaper.prefsName, MODE_PRIVATE).edit().putString(getString(R.string.uri), selectedVideoPath).commit();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                String pkg = PVI_VideoLiveWallpaper.class.getPackage().getName();
                String cls = PVI_VideoLiveWallpaper.class.getCanonicalName();
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkg, cls));
            } else {
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }

            intent.putExtra("musicpath", selectedVideoPath);
            startActivity(intent);
            // Runs after startActivity, so the ad is requested on top of the wallpaper screen that
            // is opening.
            showInterstitial();

        } catch (Exception e) {
            Toast.makeText(this, "No live wallpaper picker found", Toast.LENGTH_SHORT).show();
        }
    }

    public void showError(String msg) {

    }

    //ASYNK ASSET COPY TASK
    class AssetCopyTask extends AsyncTask<String, Integer, Boolean> {

        /**
         * Held as a field so the catch block can close whatever was opened before the failure.
         */
        OutputStream outputStream = null;
        /**
         * Stays empty unless the destination file was opened; onPostExecute checks result first,
         * so the empty value is never used to apply a wallpaper.
         */
        String outputPath = "";

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... paths) {
            InputStream inputStream = null;
            try {
                // paths[0] is the asset path and paths[1] is the local destination, in the order
                // downloadAndSelect and prepareVideo pass them.
                inputStream = getAssets().open(paths[0]); //READ
                outputStream = new FileOutputStream(paths[1]); //PUSH
                outputPath = paths[1];
                copyStream(inputStream,outputStream); //COPY
                inputStream.close();
                outputStream.flush();
                outputStream.close();
                outputStream = null;
            } catch (Exception e) {
                try {
                    if (outputStream != null) outputStream.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException closeError) {
                }
                new File(paths[1]).delete(); // a partial copy is not kept
                return false;
            }

            return true;
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On failure nothing is shown to the user; the wallpaper is applied only when the copy
            // reported success and the file is on disk.
            if (result && new File (outputPath).exists()){
                applyWallpaper(selectedPosition, outputPath);
            }

        }
    }

    //ASYNC NETWORK LIST LOADER
    class VideoListTask extends AsyncTask<Object, Void, String> {
        /**
         * Category key sent as the "package" form field.
         */
        String header;

        private VideoListTask() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
             // Each category index selects a fixed string resource, so the grid order in the
             // launching screen must match these indices.
             switch (categoryIndex) {
                 case 0:
                     header = getString(R.string.borderedge);
                     break;
                 case 1:
                     header = getString(R.string.fireedge);
                     break;
                 case 2:
                     header = getString(R.string.floweredge);
                     break;
                 case 3:
                     header = getString(R.string.glitteredge);
                     break;
                 case 4:
                     header = getString(R.string.heartedge);
                     break;
                 case 5:
                     header = getString(R.string.loveedge);
                     break;
                 case 6:
                     header = getString(R.string.magicaledge);

                     break;
                 case 7:
                     header = getString(R.string.smokeedge);
                     break;
             }
        }

       @Override
        protected String doInBackground(Object... params) {
             try {
                 FormBody formBody = new FormBody.Builder()
                         .add("package", header)
                         .add("password", serverPassword)
                         .build();
                 OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url("http://videos.example/getvideostatusfortest.php")
                        .post(formBody)
                        .build();
                 Response response = client.newCall(request).execute();
                 // Any status outside 2xx is turned into an IOException, so doInBackground returns
                 // null and onPostExecute takes the error branch.
                 if (!response.isSuccessful())
                     throw new IOException("Unexpected code " + response);
                 return response.body().string();
             } catch (IOException e) {
                 e.printStackTrace();
             }
           return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
           if (result != null) {
                // Both lists are parsed from the same response and appended after the asset
                // entries, which keeps video i and thumbnail i paired.
                videoList.addAll(parseVideoList(result));
                thumbList.addAll(parseThumbList(result));
                if(videoList != null)
                {
                    // A new adapter is installed so the grid rebuilds with the combined lists.
                    adapter = new VideoAdapter(PVI_ThemeActivity.this, videoList, thumbList);
                    recyclerView.setAdapter(adapter);
                }
            } else {
               showError("Network Error");
            }
        }

        /**
         * Expects {"data":{"posts":[{"file_name":...}]}}. If parsing fails partway, the entries
         * read before the bad post are still returned. Every entry is flagged true to mark it as a
         * server file.
         */
        private ArrayList<NamedToggle> parseVideoList(String result) {
            ArrayList<NamedToggle> videos = new ArrayList<NamedToggle>();
            try {
                JSONObject object = new JSONObject(result);
                JSONObject data = object.getJSONObject("data");
                if (data != null) {
                    videos.clear();
                    JSONArray posts = data.getJSONArray("posts");
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject post = posts.getJSONObject(i);
                        String videoPath = post.getString("file_name");
                        videos.add(new NamedToggle(videoPath, true));
                    }

                } else {
                    showError("Network Error");
                }
            } catch (JSONException e) {
                showError("Network Error");
            }

            return videos;
        }

        /**
         * Puts the thumbnail in a "thumbs" folder beside the video and swaps ".mp4" for ".png".
         * For example, "dir/a.mp4" gives file name "a.mp4" and folder "dir/", so the thumbnail is
         * "dir/thumbs/a.png".
         */
        private ArrayList<NamedToggle> parseThumbList(String result) {
            ArrayList<NamedToggle> thumbs = new ArrayList<NamedToggle>();
            try {
                JSONObject object = new JSONObject(result);
                JSONObject data = object.getJSONObject("data");
                if (data != null) {
                    thumbs.clear();
                    JSONArray posts = data.getJSONArray("posts");
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject post = posts.getJSONObject(i);
                        String videoPath = post.getString("file_name");
                        String fileName = videoPath.substring(videoPath.lastIndexOf("/") + 1);
                        String folder = videoPath.replace(fileName, "");
                        fileName = fileName.replace(".mp4", ".png");
                        //Derive the thumbnail path from the video path.
                        videoPath = folder + "thumbs" + "/" + fileName;
                        thumbs.add(new NamedToggle(videoPath, true));
                    }
                } else {
                    showError("Network Error");
                }
            } catch (JSONException e) {
                showError("Network Error");
            }
            return thumbs;
        }
    }

    class VideoDownloadTask extends AsyncTask<String, Long, Boolean> {
        private File outputFile;

        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the shared flag before the background download begins.
            downloadFinished = false;
        }

        protected Boolean doInBackground(String... params) {
            try {
                Request request = new Request.Builder()
                        .url(params[0])
                        .get()
                        .build();
                Response response = new OkHttpClient().newCall(request).execute();
                // Only 200 and 201 count as success; other codes close the response and return
                // false without creating a file.
                if (!(response.code() == 200 || response.code() == 201)) {
                    response.close();
                    return false;
                }

                InputStream in = response.body().byteStream();
                outputFile = new File(params[1]);
                // The response and the file are closed on every way out, and a download that
                // breaks or is cancelled leaves no partial file behind.
                try (response; FileOutputStream out = new FileOutputStream(outputFile)) {
                    byte[] buffer = new byte[1024 * 4];
                    int read;

                    // contentLength is -1 when the server gives no length; the value is only
                    // published as progress.
                    long totalSize = response.body().contentLength();

                    publishProgress(0L, totalSize);

                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        // Cancellation is checked after each 4 KB write, and the partial file is
                        // deleted before leaving.
                        if (isCancelled()) {
                            outputFile.delete();
                            return null;
                        }
                    }
                } catch (IOException e) {
                    outputFile.delete();
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            return null;
        }

        /**
         * The Boolean result is not what decides success: the download counts as finished only
         * when outputFile exists. In that case its path is kept and the adapter is refreshed, but
         * the wallpaper is not applied.
         */
        public void onDownloadFinished(Boolean result) {
            super.onPostExecute(result);
            downloadFinished = true;
            if (outputFile != null && outputFile.exists()) {
                downloadedPath = outputFile.getAbsolutePath();
                adapter.refresh();
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onDownloadFinished(result);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called explicitly after the default back handling.
        finish();
    }

    public AdMobInterstitial interstitialAd;
    /**
     * Requests an ad only when one was created and is not already loaded, and logs the ad unit id
     * as an analytics event first.
     */
    private void loadInterstitial() {
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            analytics.logEvent("AdMobInterLoading", bundle);
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    /**
     * Must run before loadInterstitial, because loadInterstitial skips when interstitialAd is
     * null; onCreate keeps that order. The ad unit id comes from LauncherActivity.remoteConfig.
     */
    private void initInterstitial(Context context) {
        interstitialAd = new AdMobInterstitial(context);
        interstitialAd.setAdUnitId(LauncherActivity.remoteConfig.getAdMobInter());
        interstitialAd.setListener(new InterstitialListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(int code) {
                super.onAdFailedToLoad(code);
            }

            @Override
            public void onAdClosed() {
                // Reloads as soon as an ad closes so the next showInterstitial has one ready.
                loadInterstitial();
            }

            @Override
            public void onAdLoaded() {
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
                analytics.logEvent("AdMobInterLoaded", bundle);
            }
        });
    }
    /**
     * Does nothing when no ad has loaded yet, so choosing a wallpaper never waits on an ad.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.remoteConfig.getAdMobInter());
            analytics.logEvent("AdMobInterShow", bundle);
            interstitialAd.show();
        }
    }
}
