/*
 * Passes every argument and result unchanged to and from the held holder. Code given the wrapper
 * therefore locks the same canvas, sees the same surface frame and registers callbacks on the real
 * holder.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Hands every call to the wrapped holder except setKeepScreenOn, which a wallpaper surface refuses
 * and MediaPlayer.setDisplay calls.
 */
public class SurfaceHolderWrapper implements SurfaceHolder {
    private final SurfaceHolder holder;

    /**
     * The holder is not checked here; a null one fails with NullPointerException on the first
     * forwarded call.
     */
    public SurfaceHolderWrapper(SurfaceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void addCallback(Callback callback) {
        holder.addCallback(callback);
    }

    @Override
    public void removeCallback(Callback callback) {
        holder.removeCallback(callback);
    }

    @Override
    public boolean isCreating() {
        return holder.isCreating();
    }

    @Override
    public void setType(int type) {
        holder.setType(type);
    }

    @Override
    public void setFixedSize(int width, int height) {
        holder.setFixedSize(width, height);
    }

    @Override
    public void setSizeFromLayout() {
        holder.setSizeFromLayout();
    }

    @Override
    public void setFormat(int format) {
        holder.setFormat(format);
    }

    /**
     * The empty body drops the request with no error, so the screen-on state is never changed
     * through this wrapper.
     */
    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public Canvas lockCanvas() {
        return holder.lockCanvas();
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return holder.lockCanvas(dirty);
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        // A canvas from either lockCanvas must come back here, since both go to the same held
        // holder.
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public Rect getSurfaceFrame() {
        return holder.getSurfaceFrame();
    }

    @Override
    public Surface getSurface() {
        return holder.getSurface();
    }
}
