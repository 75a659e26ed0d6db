/*
 * Live wallpaper service that plays the video whose path the theme screen stores in this service's
 * shared preferences. Each engine reads that path when its surface is created and prepares a
 * MediaPlayer asynchronously on the surface; playback starts in onPrepared. Visibility changes
 * pause or resume playback, and completion restarts it when looping is on. The looping, audio and
 * off-screen flags come from the "abc" preferences. Any change in this service's own preferences
 * releases the player and builds a new one, which is how a newly chosen video replaces the old
 * one.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.Toast;

import unnamed.AudioHolder;
import unnamed.SettingsObserver;
import unnamed.SurfaceHolderWrapper;

public class PVI_VideoLiveWallpaper extends WallpaperService {

    /**
     * Used as the preferences file name by both this engine and the theme screen, so the two share
     * one store.
     */
    public static final String prefsName = PVI_VideoLiveWallpaper.class.getCanonicalName();

    public void onCreate() {
        super.onCreate();

    }

    public void onDestroy() {
        super.onDestroy();

    }

    public Engine onCreateEngine() {
        // The same service instance fills all three constructor roles.
        return new VideoEngine(this, this, this);
    }

    public class VideoEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

        public MediaPlayer mediaPlayer = null;
        SharedPreferences appPrefs = null;
        Boolean mediaReady = false;
        SharedPreferences wallpaperPrefs = null;
        final PVI_VideoLiveWallpaper contextService;
        final PVI_VideoLiveWallpaper hostService;
        final PVI_VideoLiveWallpaper appService;
        Boolean loopVideo, playAudio, playOffscreen;
        Uri videoUri = null;
        Handler handler = null;
        Paint textPaint = null;
        SettingsObserver settingsObserver = null;


        /**
         * Becomes true only in onPrepared and is cleared on error or release; start, pause and
         * loop-restart are all gated on it.
         */
        Boolean isPrepared = false;

        /**
         * Resets and releases the player, then shows a toast. Returning false makes MediaPlayer
         * also call onCompletion, where the cleared isPrepared prevents a restart.
         */
        public boolean onError(MediaPlayer player, int what, int extra) {
            isPrepared = false;
            player.reset();
            releasePlayer();
            Toast.makeText(appService.getApplicationContext(), "Video format not supported", Toast.LENGTH_SHORT).show();
            return false;
        }

        public void onBufferingUpdate(MediaPlayer player, int percent) {
        }

        /**
         * Looping is done here by restarting, not by setLooping, so it stops as soon as isPrepared
         * is cleared.
         */
        public void onCompletion(MediaPlayer mp) {
            if (isPrepared && loopVideo)
                mp.start();
        }

        public void onPrepared(MediaPlayer player) {
            isPrepared = true;
            player.start();
        }

        public VideoEngine(PVI_VideoLiveWallpaper contextService, PVI_VideoLiveWallpaper hostService, PVI_VideoLiveWallpaper appService) {
            this.hostService = hostService;
            this.contextService = contextService;
            this.appService = appService;
            // Registered for the engine's whole life and unregistered in onDestroy.
            this.wallpaperPrefs = this.appService.getSharedPreferences(prefsName, MODE_PRIVATE);
            this.wallpaperPrefs.registerOnSharedPreferenceChangeListener(this);
            // Playback flags are read from the separate "abc" store, with defaults loop on, audio
            // on and off-screen play off.
            this.appPrefs = PVI_VideoLiveWallpaper.this.getApplicationContext().getSharedPreferences("abc", MODE_PRIVATE);
            this.loopVideo = this.appPrefs.getBoolean("loopvideo", true);
            this.playAudio = this.appPrefs.getBoolean("playaudio", true);
            this.playOffscreen = this.appPrefs.getBoolean("offscreen", false);
            Boolean.valueOf(this.wallpaperPrefs.getBoolean(this.appService.getString(R.string.offscreen), false));
            this.handler = new Handler();
            this.textPaint = new Paint();
            this.textPaint.setTextSize(42.0F);
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            this.textPaint.setColor(Color.parseColor("#A6000000"));
            this.textPaint.setStyle(Paint.Style.STROKE);
            // Observes every system setting and its descendants; it is unregistered in onDestroy.
            this.settingsObserver = new SettingsObserver(this, this, null, hostService);
            this.appService.getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.settingsObserver);
        }

        public void onDestroy() {
            super.onDestroy();
            this.wallpaperPrefs.unregisterOnSharedPreferenceChangeListener(this);
            this.appService.getApplicationContext().getContentResolver().unregisterContentObserver(this.settingsObserver);
        }

        /**
         * A missing setting leaves autoRotate at 1, which is read as unlocked.
         */
        private boolean isRotationLocked() {
            int autoRotate = 1;
            try {
                autoRotate = Settings.System.getInt(this.appService.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            } catch (Settings.SettingNotFoundException e) {
            }
            return autoRotate == 0;
        }

        @SuppressLint("NewApi")
        public void startPlayback() {
            // Returns without creating a player when no video has been chosen yet.
            String uri = this.wallpaperPrefs.getString(this.appService.getString(R.string.uri), null);
            if (uri != null) {
                try {
                    SurfaceHolderWrapper surfaceWrapper = new SurfaceHolderWrapper(getSurfaceHolder());
                    this.videoUri = Uri.parse(uri);
                    this.mediaPlayer = new MediaPlayer();
                    // The new player is also published through a static field on AudioHolder.
                    AudioHolder.player = this.mediaPlayer;
                    this.mediaPlayer.setDataSource(this.appService.getApplicationContext(), this.videoUri);
                    this.mediaPlayer.setOnCompletionListener(this);
                    this.mediaPlayer.setOnErrorListener(this);
                    this.mediaPlayer.setOnPreparedListener(this);
                    this.mediaPlayer.setDisplay(surfaceWrapper);
                    // Preparation is asynchronous, and playback begins in onPrepared.
                    this.mediaPlayer.prepareAsync();
                    // Muting is applied right after prepareAsync by setting both channels to zero
                    // volume.
                    if (!this.playAudio)
                        this.mediaPlayer.setVolume(0.0F, 0.0F);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
        }

        public void onSurfaceCreated(SurfaceHolder holder) {

            super.onSurfaceCreated(holder);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            this.startPlayback();
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The player is tied to the surface; the next onSurfaceCreated builds a new one.
            this.releasePlayer();

        }

        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Before preparation finishes, visibility changes do nothing, and onPrepared then
            // starts playback even if the wallpaper is hidden.
            if (this.isPrepared)
                if (visible) {
                    if (!this.mediaPlayer.isPlaying()) {
                        this.mediaPlayer.start();
                    }
                } else if (!this.playOffscreen && this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.pause();
                }
        }

        private boolean rotationLocked = false;

        /**
         * Stops the player if it is playing, then releases it and drops the reference. isPrepared
         * is cleared even when no player exists, so no callback will touch a released player.
         */
        public void releasePlayer() {
            if (this.mediaPlayer != null) {
                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.stop();
                }
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                this.mediaReady = false;
            }
            this.isPrepared = false;
        }

        public void updateRotationLock() {
            boolean locked = isRotationLocked();
            // Caches the current lock state so later checks compare against it.
            if (this.rotationLocked != locked)
                this.rotationLocked = locked;
        }

        /**
         * Fires for any key in this service's preferences but re-reads the flags from appPrefs,
         * then restarts playback with the stored path. Writing the same value again does not
         * trigger it.
         */
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            this.loopVideo = this.appPrefs.getBoolean("loopvideo", true);
            this.playAudio = this.appPrefs.getBoolean("playaudio", true);
            this.playOffscreen = this.appPrefs.getBoolean("offscreen", false);
            releasePlayer();
            startPlayback();
        }

    }

}
