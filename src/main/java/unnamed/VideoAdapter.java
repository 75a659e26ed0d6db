/*
 * Binds two parallel lists by index: thumbs supplies each cell's picture and videos supplies what
 * a tap opens, and getItemCount takes its count from videos. Binding clears the cell and tags its
 * ImageView with the thumbnail name. It then decodes an asset at once or starts a background
 * download, and when the download finishes the picture is set only if the tag still matches. A tap
 * casts the context to PVI_ThemeActivity and hands it the position, name and flag of the video.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.PVI_ThemeActivity;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One cell per video of PVI_ThemeActivity, showing its thumbnail. A NamedToggle whose flag is false
 * names an asset; one whose flag is true names a server address, fetched off the main thread.
 */
public class VideoAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<NamedToggle> videos;
    ArrayList<NamedToggle> thumbs;
    /**
     * One client serves every download, so its connection pool is shared.
     */
    OkHttpClient client = new OkHttpClient();

    public VideoAdapter(Context context, ArrayList<NamedToggle> videos, ArrayList<NamedToggle> thumbs) {
        this.context = context;
        this.videos = videos;
        this.thumbs = thumbs;
    }

    /**
     * The lists are held by reference, so after the caller edits them this rebinds every cell.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pvi_folder_raw, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final VideoViewHolder holder = (VideoViewHolder) viewHolder;
        final NamedToggle thumb = thumbs.get(position);
        // Clears the image because a recycled cell would otherwise keep showing the previous
        // video's thumbnail until the new one arrives.
        holder.imageView.setImageBitmap(null);
        holder.imageView.setTag(thumb.getName());
        if (!thumb.isEnabled()) {
            // Decoded on the calling thread; a missing or unreadable asset gives null and an empty
            // cell.
            holder.imageView.setImageBitmap(loadAssetBitmap(thumb.getName()));
        } else {
            new AsyncTask<String, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(String... urls) {
                    try {
                        Request request = new Request.Builder().url(urls[0]).get().build();
                        Response response = client.newCall(request).execute();
                        try {
                            // A non-2xx reply returns null and leaves the cell empty.
                            if (!response.isSuccessful())
                                return null;
                            return BitmapFactory.decodeStream(response.body().byteStream());
                        } finally {
                            // Closing the response in finally frees its connection on every path,
                            // including the early null return.
                            response.close();
                        }
                    } catch (IOException e) {
                        // Network failures print the stack trace and fall through to null.
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    // The cell may have been rebound to another video meanwhile.
                    if (thumb.getName().equals(holder.imageView.getTag()))
                        holder.imageView.setImageBitmap(bitmap);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, thumb.getName());
        }

        // position is fixed at bind time, and the video is looked up by it when the cell is
        // tapped.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NamedToggle video = videos.get(position);
                ((PVI_ThemeActivity) context).prepareVideo(position, video.getName(), video.isEnabled());
            }
        });
    }

    private Bitmap loadAssetBitmap(String path) {
        try {
            InputStream is = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        RelativeLayout container;

        public VideoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivmusic);
            container = itemView.findViewById(R.id.lineartext);

            // Two cells a row, each of a portrait video's proportions.
            int width = context.getResources().getDisplayMetrics().widthPixels / 2;
            // Cells are half the screen width wide and 16/9 of that tall: a 1080-pixel screen
            // gives 540-wide cells 540 * 16 / 9 = 960 pixels tall.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width * 16 / 9);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageView.setLayoutParams(params);
        }
    }
}
