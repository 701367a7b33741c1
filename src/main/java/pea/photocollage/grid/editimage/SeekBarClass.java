/*
 * A SeekBar that exposes its thumb drawable so that a caller can place a value label over it.
 */
package pea.photocollage.grid.editimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A seek bar that tells its thumb, above which the effect screen shows the value. */
public class SeekBarClass extends SeekBar {

    public SeekBarClass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns whatever drawable the bar currently draws as its thumb.
     */
    public Drawable getSeekBarThumb() {
        return getThumb();
    }
}
