// Stand-in for the GPU image filter stack's ToonFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class ToonFilter extends GpuFilter {
}
