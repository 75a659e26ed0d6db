/*
 * Launches the app under Robolectric the way the system launcher does, follows every in-app screen
 * each activity starts after its timed delay, and reports the screen that is left. start resolves
 * the launcher activity, builds it and then loops on nextScreen. nextScreen advances the main
 * looper four seconds and drains the started intents. The loop ends once a screen starts nothing
 * inside this package. The final decor view is walked by printTexts and drawn into a bitmap that
 * is saved as a PNG. Native graphics mode is what gives the drawing real pixels.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this host (not a test): launches the MAIN/LAUNCHER activity as the system
 * does, runs the main looper past the splash, starts each screen the app asks for, then prints the
 * screen that shows with its visible texts and writes target/screen.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Restricting the query to this package leaves only the app's own launcher entries; the
        // first one is taken, and get(0) throws if the manifest declares none.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The explicit component makes the intent match the one a launcher sends, so the
        // activity's getIntent carries its own class name.
        launch.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        // setup runs create, start, resume and visible, so the decor view is laid out and has a
        // size before it is measured and drawn.
        Activity screen = Robolectric.buildActivity(
                Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // The loop stops at the first screen that, after four idle seconds, has started no
        // activity of this package; each screen found replaces the previous one.
        for (Intent next = nextScreen(screen); next != null; next = nextScreen(screen)) {
            System.out.println("started " + next.getComponent().getShortClassName());
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which under Maven is the
        // module root, and target must already exist or the stream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /** The next screen of this app that the activity asked for, once the splash delay has run. */
    private static Intent nextScreen(Activity activity) {
        // Four seconds is past the three-second splash delay that SplashTest checks, so its posted
        // start has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Every queued intent is consumed: implicit ones and those for other packages are dropped
        // for good, not kept for the next call.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(activity.getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Any view that is not VISIBLE cuts off its whole subtree. Buttons extend TextView, so a
     * button with text is printed as "text"; only ImageViews that have a content description are
     * printed as "button".
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("  button: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
