// Stand-in for the GPU image filter stack's NeonFilter (not served by any registry): draws nothing.
package unnamed;

public class NeonFilter extends GpuFilter {
}
