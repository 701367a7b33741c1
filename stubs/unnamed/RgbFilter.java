// Stand-in for the GPU image filter stack's RgbFilter (not served by any registry): draws nothing.
package unnamed;

public class RgbFilter extends GpuFilter {
    public RgbFilter(float red, float green, float blue) {
    }
}
