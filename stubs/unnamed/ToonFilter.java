// Stand-in for the GPU image filter stack's ToonFilter (not served by any registry): draws nothing.
package unnamed;

public class ToonFilter extends GpuFilter {
}
