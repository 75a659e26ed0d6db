/*
 * Checks the home screen and the start menu by turning clicks into the screens they start. started
 * idles the main looper and then drains every queued intent, naming each one by its component
 * class or, for an implicit intent, by its action. Before building the home screen, the tests set
 * static state such as LauncherActivity.remoteConfig, because the home screen later reads the
 * policy link from it. Border defaults are read back from the shared preferences file named after
 * the package, which is the same file the border screens use.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.EdgeBorderActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.LauncherActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.PVI_LightingActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.PolicyActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.SecondActivity;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /** Every screen the activity asked for since the last call, by class name or action. */
    private static List<String> started(Activity activity) {
        // Idling first lets posted work that starts an activity run before the queue is drained.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Settings screens are opened by action with no component, so those entries show the
            // action string, as the start-menu test expects.
            names.add(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void homeButtonsLeadOnAndBackAsksBeforeLeaving() {
        // remoteConfig is static, so each test sets a new one with a known privacy link before the
        // home screen is built.
        LauncherActivity.remoteConfig = new AdConfig();
        LauncherActivity.remoteConfig.setPrivacy("https://example.com/policy");
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class).setup().get();

        // This drains whatever the home screen started while it was created, so the next assertion
        // sees only the intent from the click.
        started(home);
        home.findViewById(R.id.iv_start).performClick();
        assertEquals(Arrays.asList(PVI_StartActivity.class.getName()), started(home));

        home.findViewById(R.id.iv_policy).performClick();
        // Read with no idle, because the click queues the policy intent directly.
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        // Building PolicyActivity with the received intent makes it load the configured link,
        // which the WebView shadow keeps as its last loaded URL.
        PolicyActivity policyScreen = Robolectric.buildActivity(PolicyActivity.class, policy).setup().get();
        WebView page = policyScreen.findViewById(R.id.webview);
        assertEquals("https://example.com/policy", shadowOf(page).getLastLoadedUrl());

        // Back does not finish at once; it shows an exit dialog.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // "No" only dismisses the dialog. The next back press builds a new dialog, so the latest
        // dialog is fetched again instead of reusing exit.
        exit.findViewById(R.id.tv_no).performClick();
        assertFalse(exit.isShowing());
        home.onBackPressed();
        Dialog rebuilt = ShadowDialog.getLatestDialog();
        rebuilt.findViewById(R.id.tv_yes).performClick();
        // "Yes" finishes the home activity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreAppsOfflineOnlyTellsSo() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app's connectivity check reports that it is offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class).setup().get();
        started(home);
        home.findViewById(R.id.iv_more).performClick();
        // The toast text must match exactly, including both trailing dots.
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // Offline, the click starts nothing at all, not even a browser intent.
        assertTrue(started(home).isEmpty());
    }

    @Test
    public void startMenuWritesBorderDefaultsAndOpensTheThreeFeatures() {
        SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", 0);
        PVI_StartActivity start = Robolectric.buildActivity(PVI_StartActivity.class).setup().get();
        // The first creation writes the border defaults 20 and 158 and turns the notch on.
        assertEquals(20, prefs.getInt("bordersize", 0));
        assertEquals(158, prefs.getInt("notchwidth", 0));
        assertTrue(prefs.getBoolean("enablenotch", false));
        // A later creation keeps what the user has set.
        prefs.edit().putInt("bordersize", 3).apply();
        // A second creation leaves the stored 3 in place instead of writing 20 again.
        Robolectric.buildActivity(PVI_StartActivity.class).setup();
        assertEquals(3, prefs.getInt("bordersize", 0));
        // containsAll lets creation also start other screens in any order; both permission screens
        // must be among them.
        assertTrue(started(start).containsAll(Arrays.asList(
                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, Settings.ACTION_MANAGE_OVERLAY_PERMISSION)));

        // Each click is drained at once, so each list holds exactly the one feature screen that
        // click opened.
        start.findViewById(R.id.startedgebtn).performClick();
        assertEquals(Arrays.asList(EdgeBorderActivity.class.getName()), started(start));
        start.findViewById(R.id.setliveedgefire).performClick();
        assertEquals(Arrays.asList(PVI_Video_List.class.getName()), started(start));
        start.findViewById(R.id.notificationedge).performClick();
        assertEquals(Arrays.asList(PVI_LightingActivity.class.getName()), started(start));
    }
}
