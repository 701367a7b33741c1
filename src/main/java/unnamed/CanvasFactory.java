/*
 * Pairs choosing a renderer effect on the shared image processor with making a canvas over the
 * destination bitmap, installing the effect first so it is in place before anything draws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import pea.photocollage.grid.editimage.ClgImageEffectFragment;

public class CanvasFactory {
    /**
     * Installs renderer effect number effect (as ClgImageEffectFragment.applyProcessorEffect) on
     * the shared image processor, then returns a canvas drawing on dst.
     */
    public static Canvas createForEffect(int effect, Bitmap dst) {
        ClgImageEffectFragment.applyProcessorEffect(effect);
        return new Canvas(dst);
    }
}
