/*
 * Answers by file existence alone, so any saved file enables it, even one the wallpaper cannot
 * decode.
 */
package unnamed;

import android.content.Context;

/**
 * The background image can be switched on only when ImageSaver has saved one on this device.
 */
public class FeatureGate {
    public boolean isEnabled(Context context) {
        return context.getFileStreamPath(ImageSaver.IMAGE_FILE).exists();
    }
}
