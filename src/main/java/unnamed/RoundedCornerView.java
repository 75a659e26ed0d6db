package unnamed;

import android.content.Context;
import android.view.View;

public class RoundedCornerView extends View {
    public RoundedCornerView(Context context, int radius, int color, int opacity) {
        super(context);
    }

    public void setCornerRadius(int radius) {
    }

    public void setColor(int color) {
    }

    public void setOpacity(int opacity) {
    }
}
