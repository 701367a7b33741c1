/*
 * Lays out one view per adapter item in a single LinearLayout row, which is horizontal by default,
 * inside the scroll view.
 */
package pea.photocollage.grid.viewTemplates.customclass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A list that shows its adapter's items side by side and scrolls sideways. */
public class HorizontalListView extends HorizontalScrollView {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows one view of the adapter per item, in the adapter's order. */
    public void setAdapter(ListAdapter adapter) {
        // A HorizontalScrollView takes only one direct child, so the old row must go before a new
        // one is added.
        removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
        addView(row);
    }
}
