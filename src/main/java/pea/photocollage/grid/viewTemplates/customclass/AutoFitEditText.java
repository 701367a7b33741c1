/*
 * Shrinks the text size one pixel at a time whenever the text or the view size changes, until
 * every line fits the width inside the padding or a floor is reached.
 */
package pea.photocollage.grid.viewTemplates.customclass;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that fits its text: the text size given in the layout shrinks, down to a third of
 * it, until the widest line fits the width.
 */
public class AutoFitEditText extends AppCompatEditText {
    /** The text size of the layout, the largest the text is shown at. */
    public float maxTextSize;

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTextSize() gives pixels, so fitText sets sizes back with COMPLEX_UNIT_PX.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    public void fitText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The super constructor sets the text before maxTextSize is known.
        if (width <= 0 || maxTextSize == 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        // Each fit starts again from the maximum, so the text can grow back after lines get
        // shorter.
        float size = maxTextSize;
        paint.setTextSize(size);
        for (String line : getText().toString().split("\n")) {
            // size only falls across lines, so it ends at a size that fits the widest one; with a
            // 30 px maximum it stops at 10 px.
            while (size > maxTextSize / 3 && paint.measureText(line) > width) {
                paint.setTextSize(--size);
            }
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
