/*
 * Feeds a RecyclerView with one image row per position. Each image is decoded from the app's
 * assets under the categary folder, using the file name at that position in items. Rows are
 * inflated from pvi_folder_raw, and the holder sizes each image to a fixed share of the screen. A
 * tap records the position in a static field, asks the list to rebind, then passes the position to
 * the host context, which must be a PVI_Video_List.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.PVI_Video_List;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    public Context context;
    List<String> items;
    /**
     * The item count comes from this value, not from items.size(). It must not exceed the list's
     * size, or binding the last rows throws IndexOutOfBoundsException.
     */
    int count;
    String[] folders;
    int screenHeight, screenWidth;
    private static LayoutInflater inflater = null;
    /**
     * Static, so the last tapped position is shared by every adapter instance in the process.
     */
    public static int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    public ImageAdapter(Context context, String[] folders, int count, List<String> items) {
        this.context = context;
        this.count = count;
        this.folders = folders;
        this.items = items;

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        DisplayMetrics displaymetrics = new DisplayMetrics();

        ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(displaymetrics);

        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;

    }

    public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pvi_folder_raw, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindImage(ImageViewHolder holder, final int position) {

        // Decodes the asset on every bind, so a recycled row scrolling back into view reads and
        // decodes its file again.
        holder.imageView.setImageBitmap(loadBitmap("categary", items.get(position)));

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the position it was bound with. It stores that position,
                // requests a full rebind and then calls the host. The cast to PVI_Video_List
                // throws ClassCastException if the adapter was built with any other Context.
                selectedPosition = position;
                notifyDataSetChanged();
                ((PVI_Video_List) context).openThemeActivity(position);
            }
        });
    }

    /**
     * Opens folder/fileName from assets. If opening fails, the exception is only printed and the
     * still-null stream is passed to decodeStream. The stream is closed after decoding, and a
     * failure to close is also only printed.
     */
    private Bitmap loadBitmap(String folder, String fileName) {
        AssetManager am = context.getAssets();
        InputStream is = null;
        try {
            is = am.open(folder + "/" + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        RelativeLayout container;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.ivmusic);
            container =itemView.findViewById(R.id.lineartext);


            // Scales the width by 1044/1080 and the height by 614/1920 of the display, using
            // integer division. On a 720 by 1280 screen this gives 720*1044/1080 = 696 by
            // 1280*614/1920 = 409 pixels.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 1044 / 1080, context.getResources().getDisplayMetrics().heightPixels * 614 / 1920);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageView.setLayoutParams(params);
        }
    }
}
