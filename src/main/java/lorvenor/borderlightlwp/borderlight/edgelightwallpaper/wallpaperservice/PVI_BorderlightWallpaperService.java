/*
 * Runs a live wallpaper whose engine redraws itself in a loop on a Handler. Becoming visible calls
 * drawFrame, which locks the canvas, draws one frame and posts itself again after FRAME_DELAY
 * while the engine stays visible. Hiding the wallpaper, losing the surface or destroying the
 * engine cancels the pending frame. Each frame paints black, then the cached background image if
 * enabled, then a stroked border path with a sweep gradient rotated by hue. Hue and the scaled
 * image persist in the engine, while every size, radius and toggle is read afresh from
 * preferences.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ImageSaver;

/**
 * Live wallpaper that draws a border round the screen's edge in colours that cycle round the hue
 * circle, over black or over the saved background image. Settings are read from preferences on
 * every frame, so a change shows on the next one.
 */
public class PVI_BorderlightWallpaperService extends WallpaperService {
    /**
     * Milliseconds between the end of one frame and the start of the next, so at most 25 frames a
     * second.
     */
    private static final long FRAME_DELAY = 40;

    @Override
    public Engine onCreateEngine() {
        // Makes a new engine on each call, so the preview and the set wallpaper each keep their
        // own hue, image cache and frame loop.
        return new BorderEngine();
    }

    class BorderEngine extends Engine {
        /**
         * Created with no looper argument, so it posts to the thread that builds the engine, and
         * drawFrame always runs there.
         */
        private final Handler handler = new Handler();
        private final Runnable drawRunner = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };
        private final SharedPreferences prefs;
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Matrix gradientMatrix = new Matrix();
        private boolean visible = false;
        private float hue = 0;
        /**
         * Screen-sized copy of the saved image, reused until the file's modification time or the
         * canvas size changes.
         */
        private Bitmap image;
        private long imageModified;

        BorderEngine() {
            // The file PVI_StartActivity fills with defaults and the settings screens write to.
            this.prefs = getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", MODE_PRIVATE);
            this.borderPaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            // Showing draws at once, which also starts the loop; hiding cancels the frame already
            // queued.
            if (visible) {
                drawFrame();
            } else {
                this.handler.removeCallbacks(this.drawRunner);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            this.visible = false;
            this.handler.removeCallbacks(this.drawRunner);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            this.visible = false;
            this.handler.removeCallbacks(this.drawRunner);
        }

        // Draws one frame on the surface and, while visible, schedules the next
        private void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                // lockCanvas can give null when the surface isn't ready; that frame is skipped but
                // the next is still scheduled.
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    draw(canvas);
                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            // Cleared first, so a call from onVisibilityChanged while a frame is queued still
            // leaves only one pending frame.
            this.handler.removeCallbacks(this.drawRunner);
            if (this.visible) {
                this.handler.postDelayed(this.drawRunner, FRAME_DELAY);
            }
        }

        void draw(Canvas canvas) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            KeyguardManager keyguard = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            boolean locked = keyguard.isKeyguardLocked();

            canvas.drawColor(Color.BLACK);
            File imageFile = getFileStreamPath(ImageSaver.IMAGE_FILE);
            if (this.prefs.getBoolean("enableimage", false) && imageFile.exists()) {
                drawImage(canvas, imageFile, locked);
            }

            float stroke = this.prefs.getInt(locked ? "bordersizelockscreen" : "bordersize", 20);
            this.borderPaint.setStrokeWidth(stroke);
            // The colours sit round the screen's centre and turn further on every frame.
            this.hue = (this.hue + this.prefs.getInt("cyclespeed", 10) / 2f) % 360;
            // Red at both ends lets the seven colours wrap round the centre without a seam; null
            // positions spread them evenly, 60 degrees apart.
            SweepGradient gradient = new SweepGradient(width / 2f, height / 2f,
                    new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null);
            // With cyclespeed 10 the hue grows 5 degrees a frame, so one full turn takes 72
            // frames: about 2.9 s at 40 ms each, plus drawing time.
            this.gradientMatrix.setRotate(this.hue, width / 2f, height / 2f);
            gradient.setLocalMatrix(this.gradientMatrix);
            this.borderPaint.setShader(gradient);
            canvas.drawPath(borderPath(width, height, stroke / 2f), this.borderPaint);
        }

        // The image scaled to the screen, faded and desaturated by the locked or unlocked settings
        private void drawImage(Canvas canvas, File imageFile, boolean locked) {
            // Reloads when nothing is cached, when a new pick has changed the file's modification
            // time, or when the canvas size differs, as after a rotation.
            if (this.image == null || this.imageModified != imageFile.lastModified()
                    || this.image.getWidth() != canvas.getWidth() || this.image.getHeight() != canvas.getHeight()) {
                Bitmap decoded;
                try {
                    InputStream in = new FileInputStream(imageFile);
                    decoded = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (IOException e) {
                    // A file that cannot be opened skips the image for this frame; the check runs
                    // again on the next frame.
                    return;
                }
                // decodeStream gives null for data it cannot read; the cache stays as it was and
                // no image is drawn this frame.
                if (decoded == null) {
                    return;
                }
                // Stretched to exactly the canvas size, without keeping the image's aspect ratio.
                this.image = Bitmap.createScaledBitmap(decoded, canvas.getWidth(), canvas.getHeight(), true);
                this.imageModified = imageFile.lastModified();
            }
            int visibility = this.prefs.getInt(locked ? "imagevisibilitylocked" : "imagevisibilityunlocked", 100);
            int desaturation = this.prefs.getInt(locked ? "imagedesaturationlocked" : "imagedesaturationunlocked", 0);
            ColorMatrix colorMatrix = new ColorMatrix();
            // 0 leaves the colours as they are, and 100 gives saturation 0, fully grey.
            colorMatrix.setSaturation(1 - desaturation / 100f);
            this.imagePaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            // Converts percent to alpha with integer division: 50 gives 50 * 255 / 100 = 127.
            this.imagePaint.setAlpha(visibility * 255 / 100);
            canvas.drawBitmap(this.image, 0, 0, this.imagePaint);
        }

        // The stroke's centre line: inset by half the stroke so the whole stroke stays on screen
        private Path borderPath(int width, int height, float inset) {
            // The path runs clockwise from the left edge just below the top-left corner, along the
            // top, down the right side, along the bottom and back up.
            float left = inset;
            float top = inset;
            float right = width - inset;
            float bottom = height - inset;
            float radiusTop = this.prefs.getInt("radiustop", 96);
            float radiusBottom = this.prefs.getInt("radiusbottom", 76);
            Path path = new Path();
            path.moveTo(left, top + radiusTop);
            // Each corner is a quadratic curve whose control point is the corner itself, so radius
            // 0 gives a sharp corner.
            path.quadTo(left, top, left + radiusTop, top);
            if (this.prefs.getBoolean("enablenotch", true)) {
                // The notch is centred: on a 1080-wide screen with notchwidth 158, notchLeft = 461
                // and notchRight = 619.
                float notchLeft = (width - this.prefs.getInt("notchwidth", 158)) / 2f;
                float notchRight = width - notchLeft;
                float floor = top + this.prefs.getInt("notchheight", 80);
                float edgeRadius = this.prefs.getInt("notchradiustop", 28);
                float floorRadius = this.prefs.getInt("notchradiusbottom", 50);
                // 0 cuts the floor's corners straight across, 100 leaves them square.
                float fullness = this.prefs.getInt("notchfullnessbottom", 82) / 100f;
                // The top edge stops edgeRadius short of the notch and curves down into its left
                // wall, so the notch flares outward at the top.
                path.lineTo(notchLeft - edgeRadius, top);
                path.quadTo(notchLeft, top, notchLeft, top + edgeRadius);
                path.lineTo(notchLeft, floor - floorRadius);
                // With fullness 0.82 and floorRadius 50, both control points sit 50 * 0.18 = 9 px
                // from the corner, which keeps the curve close to square.
                path.cubicTo(notchLeft, floor - floorRadius * (1 - fullness),
                        notchLeft + floorRadius * (1 - fullness), floor, notchLeft + floorRadius, floor);
                path.lineTo(notchRight - floorRadius, floor);
                path.cubicTo(notchRight - floorRadius * (1 - fullness), floor,
                        notchRight, floor - floorRadius * (1 - fullness), notchRight, floor - floorRadius);
                path.lineTo(notchRight, top + edgeRadius);
                path.quadTo(notchRight, top, notchRight + edgeRadius, top);
            }
            path.lineTo(right - radiusTop, top);
            path.quadTo(right, top, right, top + radiusTop);
            path.lineTo(right, bottom - radiusBottom);
            path.quadTo(right, bottom, right - radiusBottom, bottom);
            path.lineTo(left + radiusBottom, bottom);
            path.quadTo(left, bottom, left, bottom - radiusBottom);
            path.close();
            return path;
        }
    }
}
