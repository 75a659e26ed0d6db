/*
 * Shares one MediaPlayer across the process through a static field, which is null until assigned.
 */
package unnamed;

import android.media.MediaPlayer;

public class AudioHolder {
    public static MediaPlayer player;
}
