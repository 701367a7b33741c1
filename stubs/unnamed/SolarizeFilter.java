// Stand-in for the GPU image filter stack's SolarizeFilter (not served by any registry): draws nothing.
package unnamed;

public class SolarizeFilter extends GpuFilter {
}
