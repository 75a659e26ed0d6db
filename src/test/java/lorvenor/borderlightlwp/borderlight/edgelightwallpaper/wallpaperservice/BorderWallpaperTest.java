/*
 * Renders PVI_BorderlightWallpaperService's BorderEngine into a 400×800 bitmap and checks pixels
 * at fixed points. Settings go into the service's shared preferences before each draw, and locking
 * the keyguard through its Robolectric shadow switches the engine to the lock-screen settings. The
 * first test expects a coloured band at the left edge that reaches x=50 only when locked
 * (lock-screen size 80 against 20) and a colour that changes from frame to frame. The second test
 * expects a saved image under the border, with separate visibility and desaturation for the
 * unlocked and locked screens.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ImageSaver;

/**
 * Native graphics mode makes Canvas calls produce real pixels, which every getPixel check here
 * depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderWallpaperTest {
    private final PVI_BorderlightWallpaperService service = Robolectric.setupService(PVI_BorderlightWallpaperService.class);
    private final SharedPreferences prefs = service.getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", 0);
    /**
     * The engine is used without a wallpaper surface: the tests call draw with their own canvas.
     */
    private final PVI_BorderlightWallpaperService.BorderEngine engine = (PVI_BorderlightWallpaperService.BorderEngine) service.onCreateEngine();
    /**
     * One bitmap is redrawn each time and drawFrame returns it, so a read of frame always shows
     * the latest draw.
     */
    private final Bitmap frame = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);

    private Bitmap drawFrame() {
        engine.draw(new Canvas(frame));
        return frame;
    }

    @Test
    public void borderIsColouredAtTheEdgeAndThickerOnTheLockScreen() {
        // apply() updates the in-memory preferences at once, so the engine sees these values on
        // the very next draw.
        prefs.edit().putInt("bordersize", 20).putInt("bordersizelockscreen", 80).putInt("cyclespeed", 10).apply();
        // x=3 should fall inside the border for size 20, x=50 only inside the one for size 80, and
        // x=200 is the middle of the 400-pixel-wide frame.
        int edge = drawFrame().getPixel(3, 400);
        assertNotEquals(Color.BLACK, edge);
        assertEquals(Color.BLACK, frame.getPixel(50, 400));
        assertEquals(Color.BLACK, frame.getPixel(200, 400));
        // The colours move on from frame to frame.
        assertNotEquals(edge, drawFrame().getPixel(3, 400));

        // Once locked, the lock-screen size 80 applies, so x=50 turns coloured while the middle
        // stays black.
        shadowOf((KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        assertNotEquals(Color.BLACK, drawFrame().getPixel(50, 400));
        assertEquals(Color.BLACK, frame.getPixel(200, 400));
    }

    @Test
    public void savedImageShowsUnderTheBorderFadedAndDesaturated() throws Exception {
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // A 4×4 red PNG is written to the service's files directory under ImageSaver.IMAGE_FILE;
        // the engine is expected to draw it over the frame's middle.
        FileOutputStream out = new FileOutputStream(service.getFileStreamPath(ImageSaver.IMAGE_FILE));
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Unlocked: visibility 100 and desaturation 0, so the middle pixel should be pure red.
        prefs.edit().putBoolean("enableimage", true).putInt("imagevisibilityunlocked", 100).putInt("imagedesaturationunlocked", 0)
                .putInt("imagevisibilitylocked", 50).putInt("imagedesaturationlocked", 100).apply();
        assertEquals(Color.RED, drawFrame().getPixel(200, 400));

        // Locked: half visible over black and fully grey.
        shadowOf((KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        // Half visibility over black halves whatever grey full desaturation makes of red; the
        // 20–60 band and the 2-unit red/green tolerance leave room for rounding and for the
        // weights used to make the grey.
        int pixel = drawFrame().getPixel(200, 400);
        assertEquals(Color.red(pixel), Color.green(pixel), 2);
        assertTrue(Color.red(pixel) > 20 && Color.red(pixel) < 60);

        prefs.edit().putBoolean("enableimage", false).apply();
        // With enableimage off the middle goes back to black although the image file is still on
        // disk.
        assertEquals(Color.BLACK, drawFrame().getPixel(200, 400));
    }
}
