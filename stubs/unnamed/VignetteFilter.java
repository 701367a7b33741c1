// Stand-in for the GPU image filter stack's VignetteFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class VignetteFilter extends GpuFilter {
}
