/*
 * Returns the display size in pixels as {width, height}, choosing the API call by the running
 * platform level.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {

    public static int[] getScreenSize(Context context) {
        int[] arrScreen = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        int width, height;
        // From API 17, getRealSize counts the whole display, system bars included. API 13 to 16
        // use getSize, which excludes decor areas. Older levels fall back to getWidth and
        // getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point p = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                disp.getRealSize(p);
                width = p.x;
                height = p.y;
            } else {
                disp.getSize(p);
                width = p.x;
                height = p.y;
            }
        } else {
            width = disp.getWidth();
            height = disp.getHeight();
        }

        arrScreen[0] = width;
        arrScreen[1] = height;

        return arrScreen;
    }

}
