// Stand-in for the GPU image filter stack's WhiteBalanceFilter (not served by any registry): draws nothing.
package unnamed;

public class WhiteBalanceFilter extends GpuFilter {
}
