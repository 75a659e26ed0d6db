/*
 * Edits the notch cut-out that borderPath in PVI_BorderlightWallpaperService draws into the top
 * edge. The switch writes enablenotch on every toggle, and the five seek bars are bound to the
 * notch keys that borderPath reads on each frame, so changes reach the wallpaper on its next
 * frame.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;

import unnamed.BaseActivity;

/**
 * Notch settings. A switch turns the notch on and five seek bars store its shape as ints in
 * preferences.
 */
public class PVI_NotchSettingsActivity extends BaseActivity {
    public SharedPreferences prefs;
    ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pvi_activity_notch_settings);
        this.prefs = getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", MODE_PRIVATE);
        Switch notchSwitch = findViewById(R.id.switchEnableNotch);
        // Set before the listener is attached, so showing the saved state does not write it back.
        notchSwitch.setChecked(this.prefs.getBoolean("enablenotch", false));
        notchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply updates the in-memory preferences at once and writes the file in the
                // background.
                PVI_NotchSettingsActivity.this.prefs.edit().putBoolean("enablenotch", isChecked).apply();
            }
        });
        // In borderPath, notchwidth is centred on the screen and notchheight is the depth below
        // the top edge. The two radius keys round the notch's outer and floor corners, and
        // notchfullnessbottom is read as a percentage.
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarNotchWidth, "notchwidth");
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarNotchHeight, "notchheight");
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarNotchRadiusTop, "notchradiustop");
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarNotchRadiusBottom, "notchradiusbottom");
        PVI_ImageSettingsActivity.bindSeekBar(this, this.prefs, R.id.seekBarNotchFullnessBottom, "notchfullnessbottom");

        this.closeButton = findViewById(R.id.closeNotchSettings);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVI_NotchSettingsActivity.this.finish();
            }
        });
    }
}
