/*
 * Lets the user tune the border wallpaper and move its settings between devices through the
 * clipboard. onCreate fills the layout and hands the adMobView frame to the banner ad. It then
 * opens the shared preferences file and binds each seek bar to a key that
 * PVI_BorderlightWallpaperService reads on every frame, so a moved bar shows on the running
 * wallpaper within about 40 ms. Export and import both go through SettingsCodec, with the
 * clipboard as the only carrier of the code.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass.MyApplication;

import unnamed.BaseActivity;
import unnamed.SettingsCodec;

/**
 * Border settings. Five seek bars store ints in preferences, one button opens the image settings,
 * and the settings can be exported to and imported from the clipboard as a code.
 */
public class PVI_MainSettingsActivity extends BaseActivity {
    /**
     * Assigned in onCreate, so it is null until then.
     */
    public SharedPreferences prefs;
    ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pvi_activity_main_settings);
        FrameLayout frameLayout = findViewById(R.id.adMobView);
        MyApplication.showBannerAd(this, frameLayout);
        // Same file and mode as PVI_StartActivity, which writes the defaults, and the wallpaper.
        this.prefs = getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", MODE_PRIVATE);
        // The wallpaper uses cyclespeed as twice the degrees the colours turn per frame (10 gives
        // 5 degrees). bordersize is the stroke width in pixels while the keyguard is unlocked and
        // bordersizelockscreen while it is locked. The two radius keys are the top and bottom
        // corner radii in pixels.
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarCycleSpeed, "cyclespeed");
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarBorderSize, "bordersize");
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarBorderSizeLocked, "bordersizelockscreen");
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarRadiusTop, "radiustop");
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarRadiusBottom, "radiusbottom");

        // Starts the image screen on top of this one; this activity stays underneath and is shown
        // again when that one finishes.
        findViewById(R.id.openImageSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVI_MainSettingsActivity.this.startActivity(new Intent(PVI_MainSettingsActivity.this, PVI_ImageSettingsActivity.class));
            }
        });
        findViewById(R.id.exportSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces whatever the clipboard held with the exported code, under the label
                // settings.
                clipboard.setPrimaryClip(ClipData.newPlainText("settings", new SettingsCodec(PVI_MainSettingsActivity.this).exportSettings()));
                Toast.makeText(PVI_MainSettingsActivity.this, "Settings copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.importSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // getPrimaryClip returns null when there is no clip.
                ClipData clip = clipboard.getPrimaryClip();
                // An empty clipboard passes "", which importSettings rejects like any bad code.
                String code = clip == null ? "" : String.valueOf(clip.getItemAt(0).getText());
                // A clip whose first item has no text arrives here as the string "null", from
                // String.valueOf, and importSettings judges it like any other code.
                if (new SettingsCodec(PVI_MainSettingsActivity.this).importSettings(code)) {
                    Toast.makeText(PVI_MainSettingsActivity.this, "Settings imported", Toast.LENGTH_SHORT).show();
                    // Rebuilt so the seek bars show the imported values.
                    PVI_MainSettingsActivity.this.recreate();
                } else {
                    Toast.makeText(PVI_MainSettingsActivity.this, "Invalid settings code", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closing only finishes this screen; nothing is written to preferences on close.
        this.closeButton = findViewById(R.id.closeMainSettings);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVI_MainSettingsActivity.this.finish();
            }
        });
    }
}
