// Stand-in for the GPU image filter stack's ContrastFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class ContrastFilter extends GpuFilter {
    /**
     * The contrast is ignored here; the real filter passes it to its shader.
     */
    public ContrastFilter(float contrast) {
    }
}
