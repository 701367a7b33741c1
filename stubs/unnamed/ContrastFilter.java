// Stand-in for the GPU image filter stack's ContrastFilter (not served by any registry): draws nothing.
package unnamed;

public class ContrastFilter extends GpuFilter {
    public ContrastFilter(float contrast) {
    }
}
