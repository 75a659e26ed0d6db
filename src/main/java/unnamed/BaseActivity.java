package unnamed;

import android.app.Activity;

/**
 * Common base of the app's feature screens; they need nothing beyond a plain Activity.
 */
public class BaseActivity extends Activity {
}
