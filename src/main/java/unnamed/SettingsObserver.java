/*
 * Reacts to every change notice the same way: delivered through the handler given to super, it
 * calls updateRotationLock on the engine passed first, whatever selfChange says.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.PVI_VideoLiveWallpaper;

/**
 * Watches Settings.System for the video wallpaper: a change makes the engine update its rotation
 * lock.
 */
public class SettingsObserver extends ContentObserver {
    private final PVI_VideoLiveWallpaper.VideoEngine engine;

    public SettingsObserver(PVI_VideoLiveWallpaper.VideoEngine engine, PVI_VideoLiveWallpaper.VideoEngine listener, Handler handler, PVI_VideoLiveWallpaper service) {
        super(handler);
        this.engine = engine;
    }

    @Override
    public void onChange(boolean selfChange) {
        engine.updateRotationLock();
    }
}
