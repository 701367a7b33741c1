// Stand-in for the GPU image filter stack's EmbossFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class EmbossFilter extends GpuFilter {
    /**
     * The intensity is ignored here; the real filter passes it to its shader.
     */
    public EmbossFilter(float intensity) {
    }
}
