// Stand-in for the photo-filter pack's filter (not served by any registry): its steps, applied
// in order.
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoFilter {
    private final List<BitmapAdjuster> adjusters = new ArrayList<>();

    public PhotoFilter(BitmapAdjuster... adjusters) {
        this.adjusters.addAll(Arrays.asList(adjusters));
    }

    /** Applies the steps to the bitmap, in place when it is mutable, and returns the result. */
    public Bitmap processFilter(Bitmap bitmap) {
        for (BitmapAdjuster adjuster : adjusters) bitmap = adjuster.adjust(bitmap);
        return bitmap;
    }
}
