package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import unnamed.BaseActivity;

public class PVI_NotchSettingsActivity extends BaseActivity {
}
