// Stand-in for the GPU image filter stack's SaturateFilter (not served by any registry): draws nothing.
package unnamed;

public class SaturateFilter extends GpuFilter {
}
