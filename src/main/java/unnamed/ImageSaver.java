/*
 * Streams the content the picked Uri points at into one fixed private file, closing both streams
 * after the copy even if it fails midway.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the picked background image into the app's private files. Each pick replaces the one
 * file that the border wallpaper draws and FeatureGate checks.
 */
public class ImageSaver {
    public static final String IMAGE_FILE = "background_image";

    public void saveImage(Uri uri, Context context) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        // FileOutputStream truncates the old file, and the new modification time makes the
        // wallpaper rescale the image on its next frame.
        OutputStream out = new FileOutputStream(context.getFileStreamPath(IMAGE_FILE));
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
