package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public class ImageSaver {
    public void saveImage(Uri uri, Context context) throws IOException {
    }
}
