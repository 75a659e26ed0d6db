/*
 * Masks the screen corners. Each draw builds one path from the full view rectangle and a rounded
 * rectangle of the same size and fills it. Each setter stores its value and invalidates the view,
 * so the next draw uses it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Full-screen overlay that fills the four screen corners outside a quarter circle of the given
 * radius with the colour at the given opacity (0-255), so the screen looks rounded.
 */
public class RoundedCornerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int radius;
    private int color;
    private int opacity;

    public RoundedCornerView(Context context, int radius, int color, int opacity) {
        super(context);
        this.radius = radius;
        this.color = color;
        this.opacity = opacity;
    }

    public void setCornerRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The whole screen minus a rounded rectangle leaves just the four corners.
        this.path.reset();
        // Under EVEN_ODD a point inside both shapes counts twice and stays unfilled, so only the
        // four corner pieces are painted; radius 0 paints nothing.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.path.addRect(0, 0, w, h, Path.Direction.CW);
        this.path.addRoundRect(0, 0, w, h, this.radius, this.radius, Path.Direction.CW);
        this.paint.setColor(this.color);
        // Set after setColor, so this opacity replaces the colour's own alpha.
        this.paint.setAlpha(this.opacity);
        canvas.drawPath(this.path, this.paint);
    }
}
