/*
 * Gives a tapped view a quick shrink-and-overshoot bounce, with one interpolator shared by every
 * call.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public class AnimUtils {
    public static Interpolator overshootInterpolator = new OvershootInterpolator();

    /** A tapped button's bounce: it snaps to 90% and springs back to full size over 100 ms. */
    public static void animate(View view) {
        // The jump to 0.9 is immediate, so each tap restarts the bounce from the same shrunken
        // size.
        view.setScaleX(0.9F);
        view.setScaleY(0.9F);
        view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(overshootInterpolator).start();
    }
}
