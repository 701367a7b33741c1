/*
 * Computes a start delay for each view in a visibility transition so that views start one after
 * another, ordered by their distance from the scene edge named in gravity. Appearing views start
 * later the farther they are from that edge. Disappearing views get a negative delay of the same
 * size. The delay is a third of the transition's duration, scaled by the distance divided by the
 * scene's width or height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

/**
 * Set gravity before the transition runs. getStartDelay reads it on every call and holds no other
 * state.
 */
public class SlidePropagation extends VisibilityPropagation {
    /**
     * 80 is Gravity.BOTTOM; 3, 5 and 48 below are LEFT, RIGHT and TOP.
     */
    public int gravity = 80;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        // With no values on either side there is nothing to stagger, so no delay.
        if (startValues == null && endValues == null) {
            return 0L;
        } else {
            int direction = 1;
            TransitionValues values = startValues;
            Rect epicenter = transition.getEpicenter();
            // A view that is not visible at the start and has end values is appearing: use end
            // values and a positive delay. Otherwise use start values and a negative one.
            if (endValues != null && getViewVisibility(startValues) != 0) {
                values = endValues;
            } else {
                direction = -1;
            }

            int viewX = getViewX(values);
            int viewY = getViewY(values);
            int[] loc = new int[2];
            // loc receives the root's x and y on screen, which become the left and top edges
            // below.
            sceneRoot.getLocationOnScreen(loc);
            // Scene bounds include the root's current translation.
            int left = loc[0] + Math.round(sceneRoot.getTranslationX());
            int top = loc[1] + Math.round(sceneRoot.getTranslationY());
            int right = left + sceneRoot.getWidth();
            int bottom = top + sceneRoot.getHeight();
            int epicenterX;
            int epicenterY;
            if (epicenter != null) {
                epicenterX = epicenter.centerX();
                epicenterY = epicenter.centerY();
            } else {
                // Without an epicenter, the scene's centre is used.
                epicenterX = (left + right) / 2;
                epicenterY = (top + bottom) / 2;
            }

            // The gravity is copied to a local so that resolving START and END does not change the
            // field, and the second switch still sees the value as it was set.
            int edge = this.gravity;
            float distance;
            // Resolve START/END to LEFT/RIGHT from the layout direction
            if (edge == 8388611) {
                // Layout direction 1 is right-to-left, so START maps to RIGHT there.
                if (sceneRoot.getLayoutDirection() == 1) {
                    edge = 5;
                } else {
                    edge = 3;
                }
            } else if (edge == 8388613) {
                if (sceneRoot.getLayoutDirection() == 1) {
                    edge = 3;
                } else {
                    edge = 5;
                }
            }

            // Distance runs along the slide axis from one scene edge, plus the view's offset from
            // the epicenter across that axis.
            switch (edge) {
                case 3:
                    // Example for LEFT (3): a scene from x 0 to 1000 and a view at x 200, level
                    // with the epicenter, give a distance of 800. Views nearest the left edge
                    // therefore wait longest.
                    distance = (float) (right - viewX) + (float) Math.abs(epicenterY - viewY);
                    break;
                case 5:
                    distance = (float) (viewX - left) + (float) Math.abs(epicenterY - viewY);
                    break;
                case 48:
                    distance = (float) (bottom - viewY) + (float) Math.abs(epicenterX - viewX);
                    break;
                case 80:
                    // Example for BOTTOM (80): with top at 0 and a view at y 600 lying 100 px to
                    // the side of the epicenter, the distance is 600 + 100 = 700.
                    distance = (float) (viewY - top) + (float) Math.abs(epicenterX - viewX);
                    break;
                // Any other gravity gives zero distance, hence zero delay.
                default:
                    distance = 0.0F;
            }

            float maxDistance;
            // Switches on the unresolved gravity so START and END still divide by the width.
            switch (this.gravity) {
                case 3:
                case 5:
                case 8388611:
                case 8388613:
                    // The distance can exceed this value when the view also lies far from the
                    // epicenter across the axis, because the fraction is not capped at 1.
                    maxDistance = (float) sceneRoot.getWidth();
                    break;
                default:
                    maxDistance = (float) sceneRoot.getHeight();
            }

            float distanceFraction = distance / maxDistance;
            // Only a negative duration is replaced below, so a duration of 0 gives a delay of 0.
            long duration = transition.getDuration();
            if (duration < 0L) {
                // A negative duration means unset; 300 ms is used instead.
                duration = 300L;
            }

            // Example: duration 300, distance 500 in a 1000-wide scene gives 300 / 3 * 0.5 = 50
            // ms, negated for a disappearing view.
            return Math.round((float) (duration * direction) / 3.0F * distanceFraction);
        }
    }
}
