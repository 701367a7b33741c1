package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The item animator of the effect screen's lists. */
public class ListItemAnimator extends DefaultItemAnimator {
}
