// Stand-in for the GPU image filter stack's EmbossFilter (not served by any registry): draws nothing.
package unnamed;

public class EmbossFilter extends GpuFilter {
    public EmbossFilter(float intensity) {
    }
}
