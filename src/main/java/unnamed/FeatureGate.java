package unnamed;

import android.content.Context;

public class FeatureGate {
    public boolean isEnabled(Context context) {
        return false;
    }
}
