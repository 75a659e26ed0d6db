/*
 * Drives PVI_VideoLiveWallpaper's VideoEngine without a wallpaper host. MediaInfo is registered
 * with ShadowMediaPlayer for two video paths so that their data sources are known, the first path
 * is stored in the wallpaper prefs, and then the engine callbacks are called by hand. The player
 * must follow the prefs: it plays the stored path on surface creation, pauses while hidden, loops,
 * and is replaced when the stored path changes, until the engine is destroyed.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import com.android.internal.os.HandlerCaller;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {

    @Test
    public void surfaceCreationPlaysStoredVideoLoopsHidingPausesAndPrefsChangeRestarts() {
        PVI_VideoLiveWallpaper service = Robolectric.setupService(PVI_VideoLiveWallpaper.class);
        String first = "/sdcard/Edge Lighting/.downloadvideo1/Fire/fire1.mp4";
        String second = "/sdcard/Edge Lighting/.downloadvideo1/Love/love1.mp4";
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service, Uri.parse(first)), new MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service, Uri.parse(second)), new MediaInfo(1000, 0));
        // commit writes synchronously, so the stored path is in place before the engine is created
        // and reads it.
        service.getSharedPreferences(PVI_VideoLiveWallpaper.prefsName, 0).edit()
                .putString(service.getString(R.string.uri), first).commit();

        PVI_VideoLiveWallpaper.VideoEngine engine = (PVI_VideoLiveWallpaper.VideoEngine) service.onCreateEngine();
        // attach() would give the engine its caller; the surface holder's setType posts to it.
        ReflectionHelpers.setField(engine, "mCaller", new HandlerCaller(service, Looper.getMainLooper(), msg -> { }, true));
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Idling runs the posted work that prepares and starts the player.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = engine.mediaPlayer;
        assertEquals(DataSource.toDataSource(service, Uri.parse(first)), shadowOf(player).getDataSource());
        assertEquals(State.STARTED, shadowOf(player).getState());

        engine.onVisibilityChanged(false);
        assertEquals(State.PAUSED, shadowOf(player).getState());
        engine.onVisibilityChanged(true);
        // 1500 ms is past the 1000 ms duration, so STARTED, not PLAYBACK_COMPLETED, shows that the
        // player loops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(State.STARTED, shadowOf(player).getState()); // looped past its 1 s end

        // The prefs change reaches the engine's listener, which swaps players once the looper
        // runs.
        service.getSharedPreferences(PVI_VideoLiveWallpaper.prefsName, 0).edit()
                .putString(service.getString(R.string.uri), second).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // The old player is released (END), and a new one is created for the second path.
        assertEquals(State.END, shadowOf(player).getState());
        assertNotSame(player, engine.mediaPlayer);
        assertEquals(DataSource.toDataSource(service, Uri.parse(second)), shadowOf(engine.mediaPlayer).getDataSource());
        assertEquals(State.STARTED, shadowOf(engine.mediaPlayer).getState());

        // A destroyed engine no longer follows the prefs.
        MediaPlayer last = engine.mediaPlayer;
        // After onDestroy, a prefs change must leave the current player in place.
        engine.onDestroy();
        service.getSharedPreferences(PVI_VideoLiveWallpaper.prefsName, 0).edit()
                .putString(service.getString(R.string.uri), first).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(last, engine.mediaPlayer);
    }
}
