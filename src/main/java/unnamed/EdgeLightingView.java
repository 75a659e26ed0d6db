/*
 * Draws a timed edge light whose look depends only on how long its animator has been playing. The
 * constructor adds an update listener that invalidates the view on every animator tick, adds the
 * caller's listener, then calls showLighting, which copies the EdgeLightPrefs values into fields
 * and starts the animator. onDraw reads the current play time and either rotates a two-colour
 * sweep or decides whether this instant falls in a lit or dark period. It then strokes a rounded
 * rectangle inset by half the stroke width so the whole line stays on screen.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.View;

/**
 * Full-screen overlay that draws a light round the screen edge as a rounded rectangle. Type 1
 * (galaxy) turns a sweep of the edge colours once every speed ms; any other type blinks the first
 * colour at that pace. The animator passed in drives the redraws and ends after the duration.
 */
public class EdgeLightingView extends View {
    private final ValueAnimator animator;
    private final EdgeLightPrefs settings;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private int type;
    private int color;
    private int color2;
    private boolean mix;
    private int radius;
    private int alpha;
    private int speed;

    public EdgeLightingView(Context context, AnimatorListenerAdapter listener, ValueAnimator animator, boolean notification) {
        super(context);
        this.settings = new EdgeLightPrefs(context);
        this.paint.setStyle(Paint.Style.STROKE);
        this.animator = animator;
        // The animated value itself is never read; each tick only triggers onDraw.
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                invalidate();
            }
        });
        this.animator.addListener(listener);
        showLighting(notification);
    }

    /**
     * Reads the settings again and plays the lighting from the start. start() on a running
     * animator restarts it without ending it, so the listener does not remove the view.
     */
    public void showLighting(boolean notification) {
        this.type = this.settings.getEdgeLightingType();
        this.color = this.settings.getEdgeColor();
        this.color2 = this.settings.getEdgeColor2();
        this.mix = this.settings.isMixColor();
        this.radius = this.settings.getEdgeRadius();
        this.alpha = this.settings.getEdgeAlphaColor();
        // The speed bar can store 0; one turn takes at least 1 ms.
        this.speed = Math.max(1, EdgeLightPrefs.getEdgeSpeed(getContext()));
        this.paint.setStrokeWidth(this.settings.getEdgeThickness());
        this.animator.setDuration(this.settings.getEdgeDuration());
        this.animator.start();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long time = this.animator.getCurrentPlayTime();
        float half = this.paint.getStrokeWidth() / 2f;
        this.rect.set(half, half, getWidth() - half, getHeight() - half);
        if (this.type == 1) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Without mix, the second colour is the first one at alpha 0, so the sweep fades from
            // the colour to clear and back.
            int second = this.mix ? this.color2 : Color.argb(0, Color.red(this.color), Color.green(this.color), Color.blue(this.color));
            SweepGradient sweep = new SweepGradient(cx, cy, new int[]{this.color, second, this.color}, null);
            // Takes the angle from play time: with speed 2000 ms, time 2500 gives 2500 % 2000 =
            // 500, a quarter turn of 90 degrees.
            this.matrix.setRotate(360f * (time % this.speed) / this.speed, cx, cy);
            sweep.setLocalMatrix(this.matrix);
            this.paint.setShader(sweep);
        } else {
            // Flashing: lit during even periods of speed ms, dark during odd ones.
            if ((time / this.speed) % 2 != 0) {
                return;
            }
            this.paint.setShader(null);
            this.paint.setColor(this.color);
        }
        // Set after setColor, which would replace the alpha with the colour's own; with a shader
        // this alpha fades the whole sweep.
        this.paint.setAlpha(this.alpha);
        canvas.drawRoundRect(this.rect, this.radius, this.radius, this.paint);
    }
}
