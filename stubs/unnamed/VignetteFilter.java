// Stand-in for the GPU image filter stack's VignetteFilter (not served by any registry): draws nothing.
package unnamed;

public class VignetteFilter extends GpuFilter {
}
