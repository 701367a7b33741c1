// Stand-in for the GPU image filter stack's NeonFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class NeonFilter extends GpuFilter {
}
