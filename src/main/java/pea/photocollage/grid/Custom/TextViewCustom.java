/*
 * A plain AppCompatTextView subclass that only adds the two-argument constructor that layout
 * inflation calls.
 */
package pea.photocollage.grid.Custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view the layouts use for their text buttons. */
public class TextViewCustom extends AppCompatTextView {

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
