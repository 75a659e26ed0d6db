package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass.MyApplication;

import java.io.IOException;

import unnamed.BaseActivity;
import unnamed.ImageSaver;

/**
 * Background image settings. Four seek bars store ints in preferences, and a chooser picks the
 * image.
 */
public class PVI_ImageSettingsActivity extends BaseActivity {
    public SharedPreferences prefs;
    ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pvi_activity_image_settings);
        FrameLayout frameLayout = findViewById(R.id.adMobView);
        MyApplication.showBannerAd(this, frameLayout);
        // The file name must match wherever these keys are read.
        this.prefs = getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", MODE_PRIVATE);
        bindSeekBar(this, this.prefs, R.id.seekBarVisibilityLocked, "imagevisibilitylocked");
        bindSeekBar(this, this.prefs, R.id.seekBarVisibilityUnlocked, "imagevisibilityunlocked");
        bindSeekBar(this, this.prefs, R.id.seekBarDesaturationLocked, "imagedesaturationlocked");
        bindSeekBar(this, this.prefs, R.id.seekBarDesaturationUnlocked, "imagedesaturationunlocked");
        findViewById(R.id.setBgImage).setOnClickListener(new ChooseImageListener());


        this.closeButton = findViewById(R.id.closeNotchSettings);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVI_ImageSettingsActivity.this.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Request code 1 matches ChooseImageListener. A cancelled pick changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && imageReturnedIntent != null) {
            try {
                new ImageSaver().saveImage(imageReturnedIntent.getData(), this);
                // "enableimage" is set only after saveImage returns without an IOException.
                this.prefs.edit().putBoolean("enableimage", true).apply();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Stores the seek bar position under the given preference key on every change
    // Also binds the border and notch settings screens' bars.
    static void bindSeekBar(Activity activity, final SharedPreferences prefs, int id, final String key) {
        SeekBar seekBar = activity.findViewById(id);
        // Reads 0 when the key was never stored. The listener is attached afterwards, so restoring
        // the position does not write it back.
        // The position always comes from the prefs: a rebuild must not restore an older one over them.
        seekBar.setSaveEnabled(false);
        seekBar.setProgress(prefs.getInt(key, 0));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change is written right away, so no save step is needed on exit.
                prefs.edit().putInt(key, progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    class ChooseImageListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            PVI_ImageSettingsActivity.this.startActivityForResult(Intent.createChooser(intent, "Select image"), 1);
        }
    }
}
