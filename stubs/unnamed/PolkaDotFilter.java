// Stand-in for the GPU image filter stack's PolkaDotFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class PolkaDotFilter extends GpuFilter {
}
