package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class EdgeLightingView extends View {
    public EdgeLightingView(Context context, AnimatorListenerAdapter listener, ValueAnimator animator, boolean notification) {
        super(context);
    }

    public void showLighting(boolean notification) {
    }
}
