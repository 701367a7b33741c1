// Stand-in for the GPU image filter stack's RgbFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class RgbFilter extends GpuFilter {
    /**
     * The three channel factors are ignored, unlike the real filter.
     */
    public RgbFilter(float red, float green, float blue) {
    }
}
