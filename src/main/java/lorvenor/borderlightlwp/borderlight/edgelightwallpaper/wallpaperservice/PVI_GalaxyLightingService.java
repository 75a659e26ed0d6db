/*
 * Draws two full-screen overlay windows: a lighting border (EdgeLightingView) and a rounded-corner
 * mask (RoundedCornerView). onStartCommand maps each intent's action to a command code, reads
 * EdgeLightPrefs, and then adds, replays, refreshes or removes those views through the
 * WindowManager. Each EdgeLightingView gets animationListener, which fades and removes the edge
 * view when an animation ends. Both windows share the layoutParams field, which createLayoutParams
 * and createEdgeLayoutParams overwrite. On Android O and later the service runs in the foreground
 * and stops itself once both features are switched off in the settings.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.core.app.NotificationCompat;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;

import unnamed.EdgeLightPrefs;
import unnamed.EdgeLightingView;
import unnamed.RoundedCornerView;

public class PVI_GalaxyLightingService extends Service {
    /**
     * Both overlay windows show over the lock screen, reach past the screen's insets and take no
     * touch or focus.
     */
    private static final int OVERLAY_FLAGS = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    /**
     * Channel id and notification id used by the foreground notification; onDestroy and
     * stopIfInactive cancel the notification under the same id.
     */
    String channelId="my_channel";
    int notificationId=999;
    LayoutInflater inflater;
    private Context context;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    /**
     * Set true only after windowManager.addView of the edge view succeeds; showEdgeLighting and
     * removeEdgeView branch on it rather than on edgeView being non-null.
     */
    boolean edgeViewShown = false;
    /**
     * Fades from full alpha to 0.1. onCreate and onStartCommand set it to last 300 ms after a 50
     * ms offset and to keep its end state.
     */
    AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.1f);
    EdgeLightPrefs settings;
    RoundedCornerView roundedView;
    /**
     * A 0-to-1 animator handed to each new EdgeLightingView; it is replaced on every
     * onStartCommand, so only views added after that call get the new instance.
     */
    ValueAnimator animator;
    EdgeLightingView edgeView;
    private AnimatorListenerAdapter animationListener = new AnimatorListenerAdapter() {

        @Override
        public final void onAnimationEnd(Animator animation) {
            // Starts the fade, then takes the view out of the window and clears edgeViewShown, so
            // the next showEdgeLighting adds a fresh view instead of replaying the old one.
            if(fadeAnimation!=null&&edgeView!=null) {
                edgeView.startAnimation(fadeAnimation);
            }
            removeEdgeView();
            super.onAnimationEnd(animation);
        }
    };
    NotificationManager notificationManager;


    CharSequence channelName = "Channel name";
    Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        this.context = this;
        this.settings = new EdgeLightPrefs(this.context);
        this.windowManager = (WindowManager) this.context.getSystemService(WINDOW_SERVICE);
        this.inflater = (LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE);
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeAnimation.setDuration(300);
        this.fadeAnimation.setStartOffset(50);
        this.fadeAnimation.setFillAfter(true);

        // The channel uses IMPORTANCE_MIN so the required foreground notification stays as
        // unobtrusive as the platform allows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel=new NotificationChannel(channelId,channelName,NotificationManager.IMPORTANCE_MIN);
            notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            notification=new NotificationCompat.Builder(this,channelId)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_launcher_background)
                    .setContentTitle("service")
                    .build();
            // Enters the foreground under notificationId with the ongoing notification;
            // stopIfInactive later detaches and cancels it.
            startForeground(notificationId,notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action;

        // Repeats the setup from onCreate on every start, so settings is a fresh EdgeLightPrefs
        // read and animator is a new instance for the next edge view.
        this.context = this;
        this.settings = new EdgeLightPrefs(this.context);
        this.windowManager = (WindowManager) this.context.getSystemService(WINDOW_SERVICE);
        this.inflater = (LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE);
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeAnimation.setDuration(300);
        this.fadeAnimation.setStartOffset(50);
        this.fadeAnimation.setFillAfter(true);
        if (intent != null) {
            action = intent.getAction();
            // a known hash whose action string does not match falls through and keeps command "2"
            String command = "2";
            // Picks a command code by the action's hash and confirms it with equals. An action
            // whose hash is not listed gets "-1", which no case of the second switch handles, so
            // it does nothing.
            switch (action.hashCode()) {
                case -2049710883:
                    if (action.equals("ACTION_SET_ROUNDED_VIEW")) {
                        command = "4";
                        break;
                    }
                case -872210815:
                    if (action.equals("ACTION_SET_ROUNDED_RADIOUS")) {
                        command = "5";
                        break;
                    }
                case -703286561:
                    if (action.equals("ACTION_CHANGE_EDGE_TOOLS")) {
                        command = "3";
                        break;
                    }
                case 1079620998:
                    if (action.equals("ACTION_SET_ROUNDED_COLOR1")) {
                        command = "8";
                        break;
                    }
                case 1079620999:
                    if (action.equals("ACTION_SET_ROUNDED_COLOR2")) {
                        command = "9";
                        break;
                    }
                case 1190421687:
                    if (action.equals("ACTION_SET_ROUNDED_OPECITY")) {
                        command = "6";
                        break;
                    }
                case 1694986168:
                    if (action.equals("ACTION_IN_COMING_NOTIFICATION")) {
                        command = "0";
                        break;
                    }
                case 1896582699:
                    if (action.equals("ACTION_IN_COMING_CALL")) {
                        command = "1";
                        break;
                    }
                case 2014321083:
                    if (action.equals("ACTION_SET_ROUNDED_COLOR_OPECITY")) {
                        command = "7";
                    }
                    break;
                // This hash only breaks, so it leaves command at "2", the delayed redraw case.
                case 2055532950:
                    break;
                default:
                    command = "-1";
                    break;
            }
            switch (command) {
                case "0":
                    // When LOCK_SCREEN_OPEN is true a visible edge view is removed first, so
                    // showEdgeLighting adds a new view rather than replaying the old one;
                    // otherwise a visible view just replays through showLighting(true).
                    if (intent.getBooleanExtra("LOCK_SCREEN_OPEN", false)) {
                        removeEdgeView();
                    }
                    showEdgeLighting(true);

                    break;
                case "1":

                    // The extra is read under the action's own name; if it is false or absent, the
                    // current edge view is removed and a new one is added in notification mode.
                    if (!intent.getBooleanExtra("ACTION_IN_COMING_CALL", false)) {
                        removeEdgeView();
                    }

                    showEdgeLighting(true);
                    break;
                case "2":
                    // With the edge switch on, the view is removed now and re-added in
                    // non-notification mode 100 ms later through a Handler on the current thread's
                    // looper. With the switch off nothing happens.
                    if (this.settings.isEdgeSwitchEnabled()) {
                        removeEdgeView();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PVI_GalaxyLightingService.this.showEdgeLighting(false);
                            }
                        }, 100);
                        break;
                    }
                    break;
                case "3":
                    // Switch on: replays a visible view or adds one. Switch off: removes it and
                    // may stop the service if rounded corners are also off.
                    if (this.settings.isEdgeSwitchEnabled()) {
                        showEdgeLighting(false);
                        break;
                    } else {
                        removeEdgeView();
                        stopIfInactive();
                        break;
                    }
                case "4":
                    // addRoundedView builds and adds a new view each time it runs, so an existing
                    // one is removed first.
                    if (!this.settings.isRoundCornerEnabled()) {
                        removeRoundedView();
                        stopIfInactive();
                        break;
                    } else {
                        removeRoundedView();
                        addRoundedView();
                        break;
                    }
                case "5":
                    // Cases "5" to "9" change only an existing rounded view while the feature is
                    // on; each then calls updateRoundedLayout to redraw and re-apply the window
                    // size.
                    if (this.settings.isRoundCornerEnabled() && this.roundedView != null) {
                        this.roundedView.setCornerRadius(this.settings.getRoundRadius());
                        updateRoundedLayout();
                        break;
                    }
                    break;
                case "6":
                    if (this.settings.isRoundCornerEnabled() && this.roundedView != null) {
                        this.roundedView.setOpacity(this.settings.getRoundOpacity());
                        updateRoundedLayout();
                        break;
                    }
                    break;
                case "7":
                    if (this.settings.isRoundCornerEnabled() && this.roundedView != null) {
                        // setBackgroundColor creates the background drawable when there is none,
                        // so the setAlpha call below always has a drawable to act on.
                        if (this.roundedView.getBackground() == null) {
                            this.roundedView.setBackgroundColor(this.settings.getScreenRoundColor());
                        }
                        this.roundedView.getBackground().setAlpha(this.settings.getScreenOpacity());
                        updateRoundedLayout();
                        break;
                    }
                    break;
                case "8":
                    if (this.settings.isRoundCornerEnabled() && this.roundedView != null) {
                        this.roundedView.setColor(this.settings.getRoundColor());
                        updateRoundedLayout();
                        break;
                    }
                    break;
                case "9":
                    // Unlike "7", this case needs a background to exist already and does nothing
                    // on a view that has none.
                    if (this.settings.isRoundCornerEnabled() && this.roundedView != null && this.roundedView.getBackground() != null) {
                        this.roundedView.setBackgroundColor(this.settings.getScreenRoundColor());
                        this.roundedView.getBackground().setAlpha(this.settings.getScreenOpacity());
                        updateRoundedLayout();
                        break;
                    }
                    break;
            }


        }
        // Service's default return asks the system to restart the service after it is killed; the
        // restart may carry a null intent, which the null check above skips.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Only below API 26 was no foreground notification posted, so there is nothing to cancel
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager==null) {
                notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            }
            notificationManager.cancel(notificationId);
            stopForeground(true);
        }
    }

    /**
     * Stops the service only on Android O and later, and only when both the rounded-corner and
     * edge-lighting settings are off. Below O the service keeps running. It detaches the
     * foreground notification, cancels it by id, then calls stopSelf.
     */
    private void stopIfInactive() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (!this.settings.isRoundCornerEnabled()) {
                if (!this.settings.isEdgeSwitchEnabled()) {
                    if (notificationManager==null) {
                        notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    }
                    stopForeground(STOP_FOREGROUND_DETACH);
                    NotificationManager manager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    if (manager!=null) {
                        manager.cancel(notificationId);
                    }
                    stopSelf();

                }
            }
        }
    }



    /**
     * Rotation or another configuration change alters the screen size, so both windows are resized
     * to the new real size and nav-bar offset.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateRoundedLayout();
        int[] screenSize = getScreenSize(this.context);
        if (this.edgeViewShown && this.edgeView != null && this.windowManager != null) {
            // createEdgeLayoutParams also stores its result in layoutParams, so the width and
            // height written to layoutParams below land on params.
            WindowManager.LayoutParams params = createEdgeLayoutParams();
            this.layoutParams.width = screenSize[0];
            this.layoutParams.height = screenSize[1];
            if (isNavBarRotated(this.context)) {
                params.x = getNavigationBarHeight(this.context);
            } else {
                params.x = 0;
            }
            this.windowManager.updateViewLayout(this.edgeView, params);
        }
    }

    /**
     * Re-applies the rounded window's size and offset. If layoutParams exists it is updated in
     * place; because the edge window's builder also writes this field, it may be the object last
     * built for the edge view. Example: with a 126-pixel navigation bar and the display at
     * ROTATION_270, x becomes 126 and the window shifts right by that amount.
     */
    private void updateRoundedLayout() {
        if (this.roundedView != null && this.windowManager != null) {
            this.roundedView.invalidate();
            int[] screenSize;
            if (this.layoutParams == null) {
                this.layoutParams = createLayoutParams();
            } else {
                screenSize = getScreenSize(this.context);
                this.layoutParams.width = screenSize[0];
                this.layoutParams.height = screenSize[1];
                if (isNavBarRotated(this.context)) {
                    this.layoutParams.x = getNavigationBarHeight(this.context);
                } else {
                    this.layoutParams.x = 0;
                }
            }
            this.windowManager.updateViewLayout(this.roundedView, this.layoutParams);
        }
    }


    /**
     * Builds a new view from the current radius, color and opacity settings on every call, so
     * callers remove the previous view first.
     */
    private void addRoundedView() {
        if (this.windowManager == null) {
            return;
        }
        if (this.context != null) {
            this.roundedView = new RoundedCornerView(this.context, this.settings.getRoundRadius(), this.settings.getRoundColor(), this.settings.getRoundOpacity());
            this.windowManager.addView(this.roundedView, createLayoutParams());
        }
    }



    /**
     * Replays the lighting on the edge view already shown; otherwise adds a new one. notification
     * selects the view's notification mode.
     */
    public void showEdgeLighting(boolean notification) {
        if (this.edgeViewShown) {
            this.edgeView.showLighting(notification);
        } else {
            addEdgeView(notification);
        }
    }




    private void addEdgeView(boolean notification) {
        if (this.windowManager == null) {
            return;
        }
        if (this.context != null) {
            // The shared listener and animator link this view's animation to the removal in
            // animationListener.
            this.edgeView = new EdgeLightingView(this.context, this.animationListener, this.animator, notification);
            try {
                this.windowManager.addView(this.edgeView, createEdgeLayoutParams());
                this.edgeViewShown = true;
            } catch (Exception e) {
                this.edgeViewShown = false;
            }
        }
    }

    /**
     * Does nothing unless the flag is set and a view exists. On success it hides and drops the
     * view and clears the flag; if removeView throws, the flag stays true.
     */
    public void removeEdgeView() {
        if (this.edgeViewShown) {
            if (this.edgeView == null) {
                return;
            }
            if (this.windowManager != null) {
                try {
                    this.windowManager.removeView(this.edgeView);
                    this.edgeView.setVisibility(View.GONE);
                    this.edgeView = null;
                    this.edgeViewShown = false;
                } catch (Exception e) {
                    this.edgeViewShown = true;
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any exception from removeView is swallowed, and roundedView is then left set.
     */
    private void removeRoundedView() {
        if (this.roundedView == null) {
            return;
        }
        if (this.windowManager != null) {
            try {
                this.windowManager.removeView(this.roundedView);
                this.roundedView = null;
            } catch (Exception e) {
            }
        }
    }


    /**
     * Builds fresh parameters for the rounded window and also stores them in layoutParams. The
     * window type is TYPE_SYSTEM_OVERLAY below O and TYPE_APPLICATION_OVERLAY from O on. Width and
     * height replace MATCH_PARENT with the display's real pixel size.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                OVERLAY_FLAGS, PixelFormat.TRANSLUCENT);
        this.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        if (isNavBarRotated(this.context)) {
            this.layoutParams.x = getNavigationBarHeight(this.context);
        }

        // application overlay window type on Android O and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        int[] screen = getScreenSize(this.context);
        this.layoutParams.width = screen[0];
        this.layoutParams.height = screen[1];
        return this.layoutParams;
    }

    /**
     * Same as createLayoutParams, except that below O the type becomes TYPE_SYSTEM_ERROR while the
     * keyguard is showing, so the border can draw over it.
     */
    private WindowManager.LayoutParams createEdgeLayoutParams() {
        this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                OVERLAY_FLAGS, PixelFormat.TRANSLUCENT);
        this.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        if (isNavBarRotated(this.context)) {
            this.layoutParams.x = getNavigationBarHeight(this.context);
        }

        // below Android O, use the system error window type, drawn over the keyguard, while it is shown
        if (isPackageInstalled(this.context.getPackageName(), this.context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (isLockScreen(this.context)) {
                this.layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        int[] screen = getScreenSize(this.context);
        this.layoutParams.width = screen[0];
        this.layoutParams.height = screen[1];
        return this.layoutParams;
    }

    /**
     * Returns true when PackageManager finds the package; any exception, including one for a
     * missing package, gives false.
     */
    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True while the keyguard restricts input, that is, while the lock screen is showing.
     */
    public static boolean isLockScreen(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    /**
     * Returns {width, height} in pixels for the default display's current rotation. From API 17 on
     * it uses the real size including system bars; on API 13 to 16 getSize gives the app area
     * only; before that it uses the older width and height getters.
     */
    public static int[] getScreenSize(Context context) {
        int x;
        int y;
        int[] arrScreen = new int[2];
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(size);
                x = size.x;
                y = size.y;
            } else {
                display.getSize(size);
                x = size.x;
                y = size.y;
            }
        } else {
            x = display.getWidth();
            y = display.getHeight();
        }
        arrScreen[0] = x;
        arrScreen[1] = y;
        return arrScreen;
    }

    /**
     * Reads the framework's navigation_bar_height dimension and returns 0 when that resource is
     * missing or the framework says no navigation bar is shown.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId <= 0 || !hasNavigationBar(resources)) {
            return 0;
        }
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * False when the framework bool config_showNavigationBar cannot be found, as well as when it
     * is false.
     */
    private static boolean hasNavigationBar(Resources resources) {
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * Checked only from API level 25 up: true when a navigation bar exists and the display is at
     * ROTATION_270. Callers then shift their window right by the bar's height.
     */
    public static boolean isNavBarRotated(Context context) {
        boolean rotated = false;
        if (hasNavigationBar(context.getResources())) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                rotated = ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation() == Surface.ROTATION_270;
            }
        }
        return rotated;
    }

    /**
     * Returns no binder, so clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
