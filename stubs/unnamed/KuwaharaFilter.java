// Stand-in for the GPU image filter stack's KuwaharaFilter (not served by any registry): draws nothing.
package unnamed;

public class KuwaharaFilter extends GpuFilter {
    public KuwaharaFilter(float radius) {
    }
}
