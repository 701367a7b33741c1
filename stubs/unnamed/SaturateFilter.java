// Stand-in for the GPU image filter stack's SaturateFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class SaturateFilter extends GpuFilter {
}
