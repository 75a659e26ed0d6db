/*
 * Checks the border light screens, which all share the preferences file named after the app
 * package and held in prefs. Buttons on EdgeBorderActivity start the live wallpaper chooser and
 * the settings screens, while seek bars and switches write their values straight to prefs.
 * Settings travel through the clipboard as a code made by SettingsCodec. nextStarted idles the
 * main looper and returns the class of the next started intent. The image test shows that an
 * imported image switch only takes effect once an image file has been saved.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Switch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice.PVI_BorderlightWallpaperService;
import unnamed.ImageSaver;
import unnamed.SettingsCodec;

@RunWith(RobolectricTestRunner.class)
public class BorderScreensTest {
    /**
     * JUnit makes a new test instance for each test, so context and prefs are fetched again every
     * time.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", 0);

    private static String nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // If nothing was started, this throws a NullPointerException and fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenWallpaperChooserSettingsAndNotch() {
        EdgeBorderActivity home = Robolectric.buildActivity(EdgeBorderActivity.class).setup().get();
        home.findViewById(R.id.intro_button).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // This literal is the value of WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        ComponentName service = chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(PVI_BorderlightWallpaperService.class.getName(), service.getClassName());

        home.findViewById(R.id.intro_button_setting).performClick();
        assertEquals(PVI_MainSettingsActivity.class.getName(), nextStarted(home));
        home.findViewById(R.id.intro_button_natch).performClick();
        assertEquals(PVI_NotchSettingsActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void mainSettingsStoreBarsAndExportImportThroughClipboard() throws Exception {
        // The controller is kept so the activity rebuilt after the import can be fetched from it.
        ActivityController<PVI_MainSettingsActivity> controller = Robolectric.buildActivity(PVI_MainSettingsActivity.class).setup();
        PVI_MainSettingsActivity screen = controller.get();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        screen.findViewById(R.id.openImageSettings).performClick();
        assertEquals(PVI_ImageSettingsActivity.class.getName(), nextStarted(screen));
        ((SeekBar) screen.findViewById(R.id.seekBarBorderSize)).setProgress(35);
        // setProgress fires the listener, which writes the value at once.
        assertEquals(35, prefs.getInt("bordersize", 0));

        screen.findViewById(R.id.exportSettings).performClick();
        assertEquals("Settings copied to clipboard", ShadowToast.getTextOfLatestToast());
        // The exported code captures bordersize 35; the bar then moves to 70 so that a later
        // import is visible.
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        ((SeekBar) screen.findViewById(R.id.seekBarBorderSize)).setProgress(70);

        // A code whose second entry is malformed is refused, and its good first entry is not written.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Builds a code by hand: gzip the text, Base64-encode it and wrap it in square brackets.
        // The entries are key:value pairs joined by underscores.
        GZIPOutputStream gzip = new GZIPOutputStream(zipped);
        gzip.write("bordersize:10_cyclespeed:fast".getBytes());
        gzip.close();
        clipboard.setPrimaryClip(ClipData.newPlainText("settings", "[" + java.util.Base64.getEncoder().encodeToString(zipped.toByteArray()) + "]"));
        screen.findViewById(R.id.importSettings).performClick();
        assertEquals("Invalid settings code", ShadowToast.getTextOfLatestToast());
        // Import is all or nothing: the valid bordersize:10 is not applied, so 70 stays.
        assertEquals(70, prefs.getInt("bordersize", 0));

        // The genuine export goes back on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("settings", code));
        screen.findViewById(R.id.importSettings).performClick();
        assertEquals("Settings imported", ShadowToast.getTextOfLatestToast());
        // The rebuild that follows the import shows the imported values and keeps them stored.
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuild is posted, so after the idle the controller returns the new activity.
        screen = controller.get();
        assertEquals(35, prefs.getInt("bordersize", 0));
        // The rebuilt bar shows the imported 35, not the 70 set before.
        assertEquals(35, ((SeekBar) screen.findViewById(R.id.seekBarBorderSize)).getProgress());
    }

    @Test
    public void notchSettingsStoreSwitchAndBars() {
        // apply runs before the screen is built, so the screen opens with these values.
        prefs.edit().putBoolean("enablenotch", true).putInt("notchheight", 80).apply();
        PVI_NotchSettingsActivity screen = Robolectric.buildActivity(PVI_NotchSettingsActivity.class).setup().get();
        Switch notch = screen.findViewById(R.id.switchEnableNotch);
        assertTrue(notch.isChecked());
        // The click turns the switch off, and the listener stores false at once.
        notch.performClick();
        assertFalse(prefs.getBoolean("enablenotch", true));
        assertEquals(80, ((SeekBar) screen.findViewById(R.id.seekBarNotchHeight)).getProgress());
        ((SeekBar) screen.findViewById(R.id.seekBarNotchWidth)).setProgress(240);
        assertEquals(240, prefs.getInt("notchwidth", 0));
        screen.findViewById(R.id.closeNotchSettings).performClick();
        // The close button finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedImageIsSavedAndOnlyThenLetsImportedImageSwitchThrough() throws Exception {
        prefs.edit().putBoolean("enableimage", true).apply();
        // The code is exported with enableimage true; clearing the flag first means the import
        // below has to set it.
        String code = new SettingsCodec(context).exportSettings();
        prefs.edit().putBoolean("enableimage", false).apply();
        assertTrue(new SettingsCodec(context).importSettings(code));
        // The import reports success, yet enableimage stays false while no image file is saved.
        assertFalse(prefs.getBoolean("enableimage", false));

        PVI_ImageSettingsActivity screen = Robolectric.buildActivity(PVI_ImageSettingsActivity.class).setup().get();
        pick(screen, Uri.parse("content://images/1"), new byte[]{1, 2, 3, 4});
        pick(screen, Uri.parse("content://images/2"), new byte[]{9, 8});
        // The second pick overwrites the first, so the file holds only 9 and 8.
        assertArrayEquals(new byte[]{9, 8}, Files.readAllBytes(context.getFileStreamPath(ImageSaver.IMAGE_FILE).toPath()));
        // Saving a picked image turns enableimage on.
        assertTrue(prefs.getBoolean("enableimage", false));

        prefs.edit().putBoolean("enableimage", false).apply();
        // Now that an image exists, the same code can set enableimage to true.
        assertTrue(new SettingsCodec(context).importSettings(code));
        assertTrue(prefs.getBoolean("enableimage", false));
    }

    private void pick(PVI_ImageSettingsActivity screen, Uri uri, byte[] bytes) {
        // Registers the bytes the content resolver returns for this uri.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        screen.findViewById(R.id.setBgImage).performClick();
        // Answers the picker intent the click started with RESULT_OK and the uri, as a real picker
        // would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
    }
}
