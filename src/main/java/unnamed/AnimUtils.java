package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/** Shared animation helpers. */
public class AnimUtils {
    public static Interpolator a = new DecelerateInterpolator();
}
