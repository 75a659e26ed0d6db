package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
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
        this.prefs = getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", 0);
        Switch notchSwitch = (Switch) findViewById(R.id.switchEnableNotch);
        notchSwitch.setChecked(this.prefs.getBoolean("enablenotch", false));
        notchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PVI_NotchSettingsActivity.this.prefs.edit().putBoolean("enablenotch", isChecked).apply();
            }
        });
        bindSeekBar(R.id.seekBarNotchWidth, "notchwidth");
        bindSeekBar(R.id.seekBarNotchHeight, "notchheight");
        bindSeekBar(R.id.seekBarNotchRadiusTop, "notchradiustop");
        bindSeekBar(R.id.seekBarNotchRadiusBottom, "notchradiusbottom");
        bindSeekBar(R.id.seekBarNotchFullnessBottom, "notchfullnessbottom");

        this.closeButton = (ImageView) findViewById(R.id.closeNotchSettings);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVI_NotchSettingsActivity.this.finish();
            }
        });
    }

    // Stores the seek bar position under the given preference key on every change
    private void bindSeekBar(int id, final String key) {
        SeekBar seekBar = (SeekBar) findViewById(id);
        // The listener is attached afterwards, so restoring the position does not write it back.
        seekBar.setProgress(this.prefs.getInt(key, 0));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PVI_NotchSettingsActivity.this.prefs.edit().putInt(key, progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
