/*
 * Shows the privacy page in a WebView, reading its address from the static
 * LauncherActivity.remoteConfig when the screen is created.
 */
package lorvenor.borderlightlwp.borderlight.edgelightwallpaper.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import lorvenor.borderlightlwp.borderlight.edgelightwallpaper.R;

/**
 * Shows the privacy policy page whose address comes from the remote config.
 */
public class PolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ((WebView) findViewById(R.id.webview)).loadUrl(LauncherActivity.remoteConfig.getPrivacy());
        // The back image only finishes this screen, returning to the one below.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
