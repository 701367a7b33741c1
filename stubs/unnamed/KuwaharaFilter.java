// Stand-in for the GPU image filter stack's KuwaharaFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class KuwaharaFilter extends GpuFilter {
    /**
     * The radius is ignored; the real filter passes it to its shader.
     */
    public KuwaharaFilter(float radius) {
    }
}
