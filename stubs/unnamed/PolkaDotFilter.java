// Stand-in for the GPU image filter stack's PolkaDotFilter (not served by any registry): draws nothing.
package unnamed;

public class PolkaDotFilter extends GpuFilter {
}
