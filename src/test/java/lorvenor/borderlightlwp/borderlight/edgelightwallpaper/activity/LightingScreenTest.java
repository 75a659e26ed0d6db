/*
 * Drives PVI_LightingActivity under Robolectric and checks that its controls write to
 * EdgeLightPrefs and start PVI_GalaxyLightingService with a matching action, but only once the
 * notification switch is on. The release helper acts like a user letting go of a seek bar:
 * setProgress alone fires onProgressChanged but not onStopTrackingTouch, so the helper calls the
 * registered listener's onStopTrackingTouch itself. Each started-service intent is taken off the
 * queue with getNextStartedService in order, so every check reads the intent from the step just
 * before it. The second test relies on Robolectric's fresh preferences per test, so the switch is
 * off there.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice.PVI_GalaxyLightingService;
import unnamed.EdgeLightPrefs;

@RunWith(RobolectricTestRunner.class)
public class LightingScreenTest {

    private static void release(PVI_LightingActivity activity, int id, int progress) {
        SeekBar bar = activity.findViewById(id);
        bar.setProgress(progress);
        // This is the point where the test expects the activity to store the bar's value and
        // notify the service, so any save done only in onProgressChanged would not be covered.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void enabledScreenStoresChoicesAndTellsTheService() {
        // Stored before setup() so the activity reads it while it is created; 120 stored with an
        // offset of 20 should show as 100.
        new EdgeLightPrefs(RuntimeEnvironment.getApplication()).setEdgeAlphaColor(120);
        PVI_LightingActivity activity = Robolectric.buildActivity(PVI_LightingActivity.class).setup().get();
        // The opacity bar shows the stored value less the offset its release adds back.
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.seekBarLightingOpecity)).getProgress());
        // The switch has to be on before anything below is stored; its state is kept in the
        // "enablen" file under the key "enablen".
        activity.findViewById(R.id.switchEnableNotification).performClick();
        assertEquals(true, activity.getSharedPreferences("enablen", 0).getBoolean("enablen", false));

        release(activity, R.id.seekBarThickness, 7);
        assertEquals(7, new EdgeLightPrefs(activity).getEdgeThickness());
        // The thickness release queues exactly one service intent, which is consumed here so that
        // later reads see only later commands.
        Intent tools = shadowOf(activity).getNextStartedService();
        assertEquals("ACTION_CHANGE_EDGE_TOOLS", tools.getAction());
        // Checked by class name, so an intent aimed at any other component fails the test.
        assertEquals(PVI_GalaxyLightingService.class.getName(), tools.getComponent().getClassName());
        // A touch on another bar that does not move it stores that bar's own value.
        SeekBar radius = activity.findViewById(R.id.seekBarLightingRadious);
        release(activity, R.id.seekBarLightingRadious, radius.getProgress());
        assertEquals(radius.getProgress(), new EdgeLightPrefs(activity).getEdgeRadius());
        // Drains the radius release's intent so the colour step below reads its own.
        shadowOf(activity).getNextStartedService();

        activity.findViewById(R.id.img_singleColorLighting).performClick();
        // The picker opens on blue; OK stores the colour it shows.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the OK click queued on the main looper before the stored colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, new EdgeLightPrefs(activity).getEdgeColor());
        assertEquals("ACTION_CHANGE_EDGE_TOOLS", shadowOf(activity).getNextStartedService().getAction());

        activity.findViewById(R.id.rb_flashing).performClick();
        // The flashing button maps to lighting type 2 and sends ACTION_CHANGE_EDGE_TYPE, not the
        // tools action used for thickness, radius and colour.
        assertEquals(2, new EdgeLightPrefs(activity).getEdgeLightingType());
        assertEquals("ACTION_CHANGE_EDGE_TYPE", shadowOf(activity).getNextStartedService().getAction());
    }

    @Test
    public void disabledScreenStoresNothing() {
        PVI_LightingActivity activity = Robolectric.buildActivity(PVI_LightingActivity.class).setup().get();
        release(activity, R.id.seekBarThickness, 7);
        // 20 is the thickness read back when nothing was stored, so the released value 7 was
        // dropped.
        assertEquals(20, new EdgeLightPrefs(activity).getEdgeThickness());
        assertNull(shadowOf(activity).getNextStartedService());
    }
}
