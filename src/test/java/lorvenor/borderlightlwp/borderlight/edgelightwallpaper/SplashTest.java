/*
 * Checks the launcher splash. On creation it reads a user node through RemoteDatabase into the
 * static LauncherActivity.remoteConfig, and three seconds later it starts SecondActivity. The
 * second test points RemoteDatabase at a file through a system property. It clears the static
 * instance before each build so that the new path is the one read, and restores both afterwards.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.LauncherActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity.SecondActivity;
import unnamed.RemoteDatabase;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashReadsUserNodeAndOpensHomeAfterThreeSeconds() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Idling without moving the clock runs the posted read callbacks, so remoteConfig is
        // filled before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/privacy", LauncherActivity.remoteConfig.getPrivacy());
        assertEquals("https://example.com/more-apps", LauncherActivity.remoteConfig.getMoreapp());
        // 2900 ms and then 200 ms more bracket the delay: nothing at 2.9 s, and home at 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashMovesOnWhenTheUserNodeIsMissingOrUnreadable() throws Exception {
        // An empty JSON object is readable but holds no user node; the second path adds ".missing"
        // and names a file that does not exist.
        File noUser = File.createTempFile("remote-database", ".json");
        Files.write(noUser.toPath(), "{}".getBytes());
        try {
            for (String path : new String[]{noUser.getPath(), noUser.getPath() + ".missing"}) {
                System.setProperty(RemoteDatabase.PATH_PROPERTY, path);
                // Nulling the static instance makes the next activity use the path just set.
                ReflectionHelpers.setStaticField(RemoteDatabase.class, "instance", null);
                LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
                // 3100 ms is past the three-second delay in both cases, so a failed read must not
                // stop the move to home.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
            }
        } finally {
            // Other tests use the default database, so the property, the instance and the temp
            // file are all reset even when an assertion fails.
            System.clearProperty(RemoteDatabase.PATH_PROPERTY);
            ReflectionHelpers.setStaticField(RemoteDatabase.class, "instance", null);
            noUser.delete();
        }
    }
}
