// Stand-in for the Google Mobile Ads AdRequest builder (not served by any registry).
package unnamed;

import java.util.HashSet;

public class cl0 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
