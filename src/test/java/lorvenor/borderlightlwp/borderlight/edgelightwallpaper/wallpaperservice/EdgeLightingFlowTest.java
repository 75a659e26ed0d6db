/*
 * Follows a notification from PVI_NotificationServices to PVI_GalaxyLightingService and on to the
 * overlay views the service adds through the WindowManager, then checks how those views draw.
 * postNotification sets the "enablen" switch, posts a chat notification to the listener and
 * returns the service start it caused, or null when the switch is off. windows reads the views
 * recorded by Robolectric's window manager, draw lays a view out at 200×300 and renders it with
 * native graphics, and run moves the main-looper clock so timed animations advance. Values in
 * "EdgeLightingPrefrences" set the lighting type, rounded corners and radius before the service or
 * view reads them.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.EdgeLightingView;
import unnamed.RoundedCornerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeLightingFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent postNotification(boolean enabled) {
        app.getSharedPreferences("enablen", 0).edit().putBoolean("enablen", enabled).commit();
        PVI_NotificationServices listener = Robolectric.setupService(PVI_NotificationServices.class);
        // The listener is expected to start the lighting service itself; the intent is only
        // recorded on the application's shadow, not run.
        listener.onNotificationPosted(chatNotification());
        return shadowOf(app).getNextStartedService();
    }

    private static StatusBarNotification chatNotification() {
        // Package, id 1, null tag, uid 1000 and user are the same on every call, so each call
        // yields the same notification key, which the listener test relies on to count an update
        // once.
        return new StatusBarNotification("com.example.chat", "com.example.chat", 1, null,
                1000, 0, new Notification(), Process.myUserHandle(), null, 0L);
    }

    private static List<View> windows(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The shadow records added views and drops removed ones, so an empty list means the
        // service has taken its overlay down.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    // Each step lets one animation frame run.
    private static void run(int ms) {
        // Loops while t < ms, so a call moves the clock by ms rounded up to 50 ms steps: run(2000)
        // is 40 steps and run(1500) is 30.
        for (int t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        // layout gives the view a 200×300 size; an unlaid view is 0×0 and would draw nothing.
        view.layout(0, 0, 200, 300);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void notificationLightsTheEdgeUntilTheDurationHasRun() {
        // Paused, the choreographer runs animation frames only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Intent intent = postNotification(true);
        assertEquals("ACTION_IN_COMING_NOTIFICATION", intent.getAction());
        // The captured intent goes to a real service instance, created and then started with start
        // id 1.
        ServiceController<PVI_GalaxyLightingService> controller =
                Robolectric.buildService(PVI_GalaxyLightingService.class, intent).create().startCommand(0, 1);
        PVI_GalaxyLightingService service = controller.get();
        assertEquals(1, windows(service).size());
        EdgeLightingView view = (EdgeLightingView) windows(service).get(0);

        // (5,150) sits at the left edge and (100,295) near the bottom of the 200×300 view, so both
        // should be lit, while the middle (100,150) stays fully transparent.
        Bitmap bitmap = draw(view);
        assertNotEquals(0, Color.alpha(bitmap.getPixel(5, 150)));
        assertNotEquals(0, Color.alpha(bitmap.getPixel(100, 295)));
        assertEquals(0, bitmap.getPixel(100, 150));

        // A second notification while shown replays the 3000 ms lighting from the start.
        run(2000);
        controller.withIntent(intent).startCommand(0, 2);
        run(2000);
        assertEquals(1, windows(service).size());
        // Timeline: restart at 2000 ms, still shown at 4000 ms (it would have ended at 3000
        // without the restart), gone at 5500 ms, which is 3500 ms after the restart and so past
        // the 3000 ms run.
        run(1500);
        assertTrue(windows(service).isEmpty());
    }

    @Test
    public void disabledNotificationDoesNotStartTheService() {
        // With the switch off no intent is queued, so getNextStartedService returns null.
        assertNull(postNotification(false));
    }

    @Test
    public void listenerListHoldsEachActiveNotificationOnce() {
        // notifications is static and Robolectric does not reset statics between tests, so entries
        // from another test would still be there.
        PVI_NotificationServices.notifications.clear();
        PVI_NotificationServices listener = Robolectric.setupService(PVI_NotificationServices.class);
        listener.onNotificationPosted(chatNotification());
        listener.onNotificationPosted(chatNotification()); // an update keeps the key
        assertEquals(1, PVI_NotificationServices.notifications.size());
        // Removal matches by the same key, leaving the list empty.
        listener.onNotificationRemoved(chatNotification());
        assertTrue(PVI_NotificationServices.notifications.isEmpty());
    }

    @Test
    public void flashingBlinksAtTheSpeed() {
        // Type 2 is the same value the lighting screen stores for its flashing button.
        app.getSharedPreferences("EdgeLightingPrefrences", 0).edit().putInt("key_current_edge_lighting_type", 2).commit();
        // The animator is never started; setCurrentPlayTime below moves it by hand, so the test
        // chooses the frame that is drawn.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        EdgeLightingView view = new EdgeLightingView(app, new AnimatorListenerAdapter() {
        }, animator, true);
        // OR-ing 0xFF000000 forces full alpha, so only RGB is compared: a half-transparent
        // 0x80FF0000 becomes 0xFFFF0000, which is Color.RED.
        assertEquals(Color.RED, draw(view).getPixel(5, 150) | 0xFF000000);
        animator.setCurrentPlayTime(600);
        // At 600 ms the blink is expected to be in its off phase, giving a fully transparent
        // pixel.
        assertEquals(0, draw(view).getPixel(5, 150));
    }

    @Test
    public void roundedViewFollowsTheRadiusCommand() {
        // Rounded corners are enabled before the service handles ACTION_SET_ROUNDED_VIEW.
        app.getSharedPreferences("EdgeLightingPrefrences", 0).edit().putBoolean("round_corner_switch_enable", true).commit();
        ServiceController<PVI_GalaxyLightingService> controller = Robolectric.buildService(PVI_GalaxyLightingService.class,
                new Intent("ACTION_SET_ROUNDED_VIEW")).create().startCommand(0, 1);
        RoundedCornerView view = (RoundedCornerView) windows(controller.get()).get(0);
        Bitmap bitmap = draw(view);
        // With no radius stored, (1,1) lies inside the black corner mask and (5,5) already outside
        // it.
        assertEquals(Color.BLACK, bitmap.getPixel(1, 1));
        assertEquals(0, bitmap.getPixel(5, 5));

        app.getSharedPreferences("EdgeLightingPrefrences", 0).edit().putInt("key_radius_round", 40).commit();
        controller.withIntent(new Intent("ACTION_SET_ROUNDED_RADIOUS")).startCommand(0, 2);
        // Radius 40 widens the corner so (5,5) falls inside; the same view object is redrawn, so
        // the radius changed in place.
        assertEquals(Color.BLACK, draw(view).getPixel(5, 5));

        // Setting the view again replaces the overlay instead of adding a second one.
        controller.withIntent(new Intent("ACTION_SET_ROUNDED_VIEW")).startCommand(0, 3);
        assertEquals(1, windows(controller.get()).size());
    }
}
