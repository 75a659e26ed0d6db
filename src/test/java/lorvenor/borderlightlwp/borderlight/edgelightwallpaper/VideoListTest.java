/*
 * Checks PVI_Video_List. It shows eight categories, each thumbnail paired with its name by asset
 * order, and tapping a cell starts PVI_ThemeActivity with the category title and the cell's
 * position as "num". Native graphics mode decodes real bitmaps, so a pixel colour can be compared.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoListTest {

    @Test
    public void listsEightCategoriesAndTapOpensThemeWithTitleAndNum() {
        PVI_Video_List activity = Robolectric.buildActivity(PVI_Video_List.class).setup().get();
        // Idling runs posted adapter work, so the cells are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(8, list.getAdapter().getItemCount());

        RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(1);
        // The second cell shows the Fire image (orange), paired by the asset names' order.
        Bitmap image = ((BitmapDrawable) ((ImageView) cell.itemView.findViewById(R.id.ivmusic)).getDrawable()).getBitmap();
        // Compares the full ARGB value of one pixel inside the image; one wrong channel fails the
        // test.
        assertEquals(0xFFE0501A, image.getPixel(2, 2));
        cell.itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PVI_ThemeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Fire", next.getStringExtra("title"));
        // num equals the adapter position, 1 here, and the -1 default makes a missing extra fail.
        assertEquals(1, next.getIntExtra("num", -1));
    }
}
