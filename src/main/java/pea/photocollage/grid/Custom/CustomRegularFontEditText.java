/*
 * An EditText that sets its typeface from the bundled OpenSans-Regular.ttf asset when it is
 * inflated from a layout.
 */
package pea.photocollage.grid.Custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An EditText in the app's regular font. */
public class CustomRegularFontEditText extends AppCompatEditText {

    public CustomRegularFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The typeface is created again from the asset for every instance.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf"));
    }
}
