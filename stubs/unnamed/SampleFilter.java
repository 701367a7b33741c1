// Stand-in for the GPU image filter stack's SampleFilter (not served by any registry): draws nothing.
package unnamed;

public class SampleFilter extends GpuFilter {
}
