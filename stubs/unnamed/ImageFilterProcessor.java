// Stand-in for the GPU image filter stack's processor (a served GL renderer that cannot draw here),
// so a plain stand-in; its filtered bitmap comes back as given.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageFilterProcessor {
    public GpuFilter filter = new GpuFilter();
    public ImageFilterRenderer renderer = new ImageFilterRenderer();

    public ImageFilterProcessor(Context context) {
    }

    public void requestRender() {
    }

    /**
     * Returns its input unchanged, unlike the real processor, which renders it through the filter.
     */
    public Bitmap getFilteredBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
