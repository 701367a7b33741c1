/*
 * Holds a static helper that resolves a colour resource against the given context and paints the
 * result as a view's background.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    /** Sets the view's background to the colour resource colorRes. */
    public static void setBackgroundColorRes(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
