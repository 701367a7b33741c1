// Stand-in for the GPU image filter stack's WhiteBalanceFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class WhiteBalanceFilter extends GpuFilter {
}
