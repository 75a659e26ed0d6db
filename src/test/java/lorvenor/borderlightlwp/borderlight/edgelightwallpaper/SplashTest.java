package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.LauncherActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.SecondActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashReadsUserNodeAndOpensHomeAfterThreeSeconds() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/privacy", LauncherActivity.remoteConfig.getPrivacy());
        assertEquals("https://example.com/more-apps", LauncherActivity.remoteConfig.getMoreapp());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
    }
}
