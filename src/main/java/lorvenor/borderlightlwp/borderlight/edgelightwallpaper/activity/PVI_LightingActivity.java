/*
 * Settings screen for the edge-lighting wallpaper. onCreate fills color cards, two type radio
 * buttons, a mix toggle, a notification toggle and five seek bars from EdgeLightPrefs and the
 * "enablen" preferences file, then attaches listeners that write changes back. Most changes are
 * saved through EdgeLightPrefs and then announced to PVI_GalaxyLightingService with an intent
 * whose action is ACTION_CHANGE_EDGE_TOOLS or ACTION_CHANGE_EDGE_TYPE. The second-color row is
 * shown only while the mix toggle is on and the galaxy type is selected. Seek-bar values are saved
 * only while the notification toggle is checked.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.adClass.MyApplication;
import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.wallpaperservice.PVI_GalaxyLightingService;

import yuku.ambilwarna.AmbilWarnaDialog;

import unnamed.PackageDatabaseHelper;
import unnamed.ServiceHelper;
import unnamed.EdgeLightPrefs;

public class PVI_LightingActivity extends Activity {
    public Context context;
    public RadioButton galaxyRadio;
    public ToggleButton mixSwitch;
    public PVI_LightingActivity self;

    public CardView mixColorCard;
    public CardView singleColorCard;
    ImageView backgroundView;
    LinearLayout colorTwoLayout;



    /**
     * Starts false and gates the request-code 501 branch of onActivityResult; only that method
     * reads it.
     */
    boolean permissionRequested = false;

    EdgeLightPrefs settings;
    public ToggleButton notificationSwitch;
    /**
     * Top of the stored alpha range. The opacity bar's max is this minus opacityOffset, so with
     * 255 and 20 the bar runs 0 to 235 and the stored alpha runs 20 to 255.
     */
    private int opacityMax = 255;

    // Opacity seek bar progress is stored with this offset added
    public int opacityOffset = 20;
    private RadioButton flashingRadio;
    private RadioGroup edgeTypeGroup;
    private RadioGroup lightingRadioGroup;

    /**
     * A single instance is attached to all five bars, so its progress field is shared between
     * them.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener;

    private SeekBar durationSeekBar;
    private SeekBar opacitySeekBar;
    private SeekBar radiusSeekBar;
    private SeekBar speedSeekBar;
    private SeekBar thicknessSeekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; it has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pvi_activity_lighting);
        MyApplication.showBannerAd(this, findViewById(R.id.adMobView));
        context = this;
        self = this;
        this.settings = new EdgeLightPrefs(this.context);
        new PackageDatabaseHelper(this);
        // edgeTypeGroup and lightingRadioGroup both come from R.id.rg, so they are the same view;
        // only lightingRadioGroup gets a listener.
        this.edgeTypeGroup = findViewById(R.id.rg);
        this.galaxyRadio = findViewById(R.id.rb_galaxy);
        this.flashingRadio = findViewById(R.id.rb_flashing);
        this.backgroundView = findViewById(R.id.bck);
        this.durationSeekBar = findViewById(R.id.seekBarDuration);
        this.opacitySeekBar = findViewById(R.id.seekBarLightingOpecity);
        this.radiusSeekBar = findViewById(R.id.seekBarLightingRadious);
        // Radius progress is stored as-is, so saved radii stay within 0 to 20.
        this.radiusSeekBar.setMax(20);
        this.speedSeekBar = findViewById(R.id.seekBarSpeed);
        this.thicknessSeekBar = findViewById(R.id.seekBarThickness);
        this.lightingRadioGroup = findViewById(R.id.rg);
        this.mixSwitch = findViewById(R.id.switchMixEnable);
        this.notificationSwitch = findViewById(R.id.switchEnableNotification);
        // Every restore call before the listeners are attached, including this one, sets widget
        // state without firing a save or a service intent.
        this.notificationSwitch.setChecked(getSharedPreferences("enablen", MODE_PRIVATE).getBoolean("enablen", false));
        this.galaxyRadio = findViewById(R.id.rb_galaxy);
        this.flashingRadio = findViewById(R.id.rb_flashing);
        this.colorTwoLayout = findViewById(R.id.layout_color2);
        this.mixColorCard = findViewById(R.id.img_MixColorLighting);
        this.singleColorCard = findViewById(R.id.img_singleColorLighting);
        // Each bar's max is set before setProgress below, so stored values above the default max
        // of 100 are not clipped.
        this.opacitySeekBar.setMax(this.opacityMax - this.opacityOffset);
        // Duration (0 to 10000) and speed (0 to 2000) map one to one onto stored values, with no
        // offset.
        this.durationSeekBar.setMax(10000);
        this.speedSeekBar.setMax(2000);
        this.colorTwoLayout.setVisibility(View.GONE);
        this.mixColorCard.setCardBackgroundColor(this.settings.getEdgeColor2());
        this.singleColorCard.setCardBackgroundColor(this.settings.getEdgeColor());
        this.durationSeekBar.setProgress(this.settings.getEdgeDuration());
        // Stored alpha is shifted down by the offset. For example, a stored 200 becomes progress
        // 180.
        this.opacitySeekBar.setProgress(this.settings.getEdgeAlphaColor() - this.opacityOffset);
        this.radiusSeekBar.setProgress(this.settings.getEdgeRadius());
        // Speed is read through a static getter that takes the context, unlike the other values,
        // which come from the settings instance.
        this.speedSeekBar.setProgress(EdgeLightPrefs.getEdgeSpeed(this.context));
        this.thicknessSeekBar.setProgress(this.settings.getEdgeThickness());
        this.mixSwitch.setChecked(this.settings.isMixColor());
        getSharedPreferences("checkbox", MODE_PRIVATE).getBoolean("isLogin", false);
        this.notificationSwitch.setChecked(getSharedPreferences("enablen", MODE_PRIVATE).getBoolean("enablen", false));
        // Type 1 selects galaxy. Any other stored value selects flashing, which the type listener
        // later saves as 2.
        if (this.settings.getEdgeLightingType() == 1) {
            this.galaxyRadio.setChecked(true);
            this.colorTwoLayout.setVisibility(View.VISIBLE);
        } else {
            this.flashingRadio.setChecked(true);
        }
        // This runs after the type check so that mix off hides the row even when the galaxy branch
        // has just shown it.
        if (!this.settings.isMixColor()) {
            this.colorTwoLayout.setVisibility(View.GONE);
        } else if (this.galaxyRadio.isChecked()) {
            this.colorTwoLayout.setVisibility(View.VISIBLE);
        }
        // Tapping the background view closes the screen through onBackPressed.
        this.backgroundView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                PVI_LightingActivity.this.onBackPressed();
            }
        });
        this.lightingRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Intent intent = new Intent(PVI_LightingActivity.this.context, PVI_GalaxyLightingService.class);
                intent.setAction("ACTION_CHANGE_EDGE_TYPE");
                // Checked ids other than the two radio buttons do nothing and start no service.
                switch (checkedId) {
                    case R.id.rb_flashing:
                        if (PVI_LightingActivity.this.colorTwoLayout.getVisibility() == View.VISIBLE) {
                            PVI_LightingActivity.this.colorTwoLayout.setVisibility(View.GONE);
                        }

                        // Flashing always hides the second-color row. Then it saves type 2.
                        PVI_LightingActivity.this.settings.setEdgeLightingType(2);
                        // On Android 8.0 (API 26) and later, only the flashing case calls
                        // startForegroundService directly. The galaxy case always goes through
                        // ServiceHelper.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            PVI_LightingActivity.this.context.startForegroundService(intent);
                            return;
                        }
                        ServiceHelper.startServiceCompat(intent, PVI_LightingActivity.this.context);
                        return;
                    case R.id.rb_galaxy:
                        PVI_LightingActivity.this.settings.setEdgeLightingType(1);
                        // Galaxy only shows the row when mix is on. Otherwise the row stays
                        // hidden, as flashing or the startup code left it.
                        if (PVI_LightingActivity.this.mixSwitch.isChecked()) {
                            PVI_LightingActivity.this.colorTwoLayout.setVisibility(View.VISIBLE);
                        }
                        ServiceHelper.startServiceCompat(intent, PVI_LightingActivity.this.context);
                        return;
                    default:
                        return;
                }

            }
        });
        // Saves the mix flag and recomputes row visibility from both the toggle and the galaxy
        // radio. It notifies the service on every change, even when the type is flashing.
        this.mixSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PVI_LightingActivity.this.settings.setMixColor(isChecked);
                if (!isChecked) {
                    PVI_LightingActivity.this.colorTwoLayout.setVisibility(View.GONE);
                } else if (PVI_LightingActivity.this.galaxyRadio.isChecked()) {
                    PVI_LightingActivity.this.colorTwoLayout.setVisibility(View.VISIBLE);
                } else {
                    PVI_LightingActivity.this.colorTwoLayout.setVisibility(View.GONE);
                }
                PVI_LightingActivity.this.notifyEdgeToolsChanged();
            }
        });
        // This toggle is stored only in the "enablen" file, which onCreate reads back. commit
        // writes synchronously. The same toggle gates every seek-bar save below.
        this.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferences.Editor editor = PVI_LightingActivity.this.getSharedPreferences("enablen", MODE_PRIVATE).edit();
                editor.putBoolean("enablen", isChecked);
                editor.commit();
            }
        });
        this.singleColorCard.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The picker opens on opaque blue. Only a picked color is saved, and cancelling
                // changes nothing.
                new AmbilWarnaDialog(PVI_LightingActivity.this, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // The card color, the saved color and the service notice are updated
                        // together, so the card always shows the value last sent to the service.
                        PVI_LightingActivity.this.singleColorCard.setCardBackgroundColor(color);
                        PVI_LightingActivity.this.settings.setEdgeColor(color);
                        PVI_LightingActivity.this.notifyEdgeToolsChanged();
                    }
                }).show();
            }
        });
        this.mixColorCard.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Works the same way as the single-color card, but stores the second edge color
                // used when mix is on.
                new AmbilWarnaDialog(PVI_LightingActivity.this, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        PVI_LightingActivity.this.mixColorCard.setCardBackgroundColor(color);
                        PVI_LightingActivity.this.settings.setEdgeColor2(color);
                        PVI_LightingActivity.this.notifyEdgeToolsChanged();
                    }
                }).show();
            }
        });
        // One listener serves all five seek bars and tells them apart by view id. The touched
        // bar's own progress is saved only when the touch ends.
        this.seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            // Holds the progress of whichever bar was released last. It is overwritten on each
            // release before being saved.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
                // Fires on every step of a drag, so dragging with the toggle off queues repeated
                // toasts. It never saves anything.
                if (!PVI_LightingActivity.this.notificationSwitch.isChecked()) {
                    Toast.makeText(PVI_LightingActivity.this.context, "Enable Feature before ", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                this.progress = seekBar.getProgress();
                // When the toggle is off, the released value is not saved. The bar still shows it
                // until onCreate restores the stored value on the next launch.
                if (PVI_LightingActivity.this.notificationSwitch.isChecked()) {
                    Intent intent = new Intent(PVI_LightingActivity.this.context, PVI_GalaxyLightingService.class);
                    int id = seekBar.getId();
                    switch (id) {
                        case R.id.seekBarDuration:
                            PVI_LightingActivity.this.settings.setEdgeDuration(this.progress);
                            intent.setAction("ACTION_CHANGE_EDGE_TOOLS");
                            ServiceHelper.startServiceCompat(intent, PVI_LightingActivity.this.context);
                            return;
                        case R.id.seekBarLightingOpecity:
                            // Adds the offset back, so progress 180 is stored as alpha 200.
                            PVI_LightingActivity.this.settings.setEdgeAlphaColor(this.progress + PVI_LightingActivity.this.opacityOffset);
                            intent.setAction("ACTION_CHANGE_EDGE_TOOLS");
                            ServiceHelper.startServiceCompat(intent, PVI_LightingActivity.this.context);
                            return;
                        case R.id.seekBarLightingRadious:
                            PVI_LightingActivity.this.settings.setEdgeRadius(this.progress);
                            intent.setAction("ACTION_CHANGE_EDGE_TOOLS");
                            ServiceHelper.startServiceCompat(intent, PVI_LightingActivity.this.context);
                            return;
                        default:
                            // A nested switch covers speed and thickness. An unknown bar id saves
                            // nothing and sends no intent.
                            switch (id) {
                                case R.id.seekBarSpeed:
                                    PVI_LightingActivity.this.settings.setEdgeSpeed(this.progress);
                                    intent.setAction("ACTION_CHANGE_EDGE_TOOLS");
                                    ServiceHelper.startServiceCompat(intent, PVI_LightingActivity.this.context);
                                    return;
                                case R.id.seekBarThickness:
                                    intent.setAction("ACTION_CHANGE_EDGE_TOOLS");
                                    ServiceHelper.startServiceCompat(intent, PVI_LightingActivity.this.context);
                                    PVI_LightingActivity.this.settings.setEdgeThickness(this.progress);
                                    return;
                                default:
                                    return;
                            }
                    }
                } else {
                    Toast.makeText(PVI_LightingActivity.this.context, "Enable Feature before ", Toast.LENGTH_LONG).show();
                }
            }
        };
        this.opacitySeekBar.setOnSeekBarChangeListener(this.seekBarListener);
        this.radiusSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
        this.durationSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
        this.speedSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
        this.thicknessSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 505: if ServiceHelper.isPackageListed fails, the toggle is turned off and the
        // notification flag in EdgeLightPrefs is cleared. Unchecking fires the toggle listener,
        // which also writes false to "enablen".
        if (requestCode == 505 && !ServiceHelper.isPackageListed(this)) {
            this.notificationSwitch.setChecked(false);
            this.settings.setEdgeSwitchNotification(false);
        }
        // Code 501 only acts once permissionRequested is set. It then sets the toggle to match
        // isPackageListed, and the toggle listener saves the result.
        if (requestCode == 501 && this.permissionRequested) {
            if (ServiceHelper.isPackageListed(this)) {
                this.notificationSwitch.setChecked(true);
                return;
            }
            this.notificationSwitch.setChecked(false);
        }
    }

    /**
     * Shared by the mix toggle and both color pickers. The service is told that something changed,
     * but not what, through the ACTION_CHANGE_EDGE_TOOLS action.
     */
    public void notifyEdgeToolsChanged() {
        Intent intent = new Intent(this.context, PVI_GalaxyLightingService.class);
        intent.setAction("ACTION_CHANGE_EDGE_TOOLS");
        ServiceHelper.startServiceCompat(intent, this.context);
    }

    /**
     * Finishes the activity directly without calling super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
