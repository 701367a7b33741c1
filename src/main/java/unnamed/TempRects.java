/*
 * Two static scratch rectangles shared by all code that uses them.
 */
package unnamed;

import android.graphics.RectF;

public class TempRects {
    public static final RectF tempRectA = new RectF();
    public static final RectF tempRectB = new RectF();
}
