// Stand-in for the GPU image filter stack's BulgeFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

import android.graphics.PointF;

public class BulgeFilter extends GpuFilter {
    /**
     * All four arguments are ignored here; the real filter keeps them as settings for its shader.
     */
    public BulgeFilter(PointF center, float[] color, float radius, float scale) {
    }
}
