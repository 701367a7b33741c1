/*
 * On each global layout, measures how much of the main layout falls outside the window's visible
 * frame, which is the keyboard's height while the keyboard is up, and sizes the panel container to
 * match.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import pea.photocollage.grid.activity.TextActivity;

/**
 * Gives the tool panels below the text the height the soft keyboard covers, so that the keyboard
 * and the panels take turns in the same place and the text stays in sight.
 */
public class ContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextActivity activity;
    public final RelativeLayout mainLayout, container;

    public ContainerLayoutListener(TextActivity activity, RelativeLayout mainLayout, RelativeLayout container) {
        this.activity = activity;
        this.mainLayout = mainLayout;
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        mainLayout.getWindowVisibleDisplayFrame(visibleFrame);
        // The visible frame leaves out the area the keyboard covers; for example, an 1800 px
        // layout with a 1000 px visible frame gives 800.
        int overlappedHeight = mainLayout.getHeight() - visibleFrame.height();
        // 150 px or less is no keyboard; an unchanged height needs no new layout.
        if (overlappedHeight > 150 && container.getLayoutParams().height != overlappedHeight) {
            // When the keyboard hides nothing changes, so the last keyboard height is kept and the
            // panels open at that height.
            container.getLayoutParams().height = overlappedHeight;
            container.requestLayout();
        }
    }
}
