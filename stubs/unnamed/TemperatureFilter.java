// Stand-in for the GPU image filter stack's TemperatureFilter (not served by any registry): draws nothing.
package unnamed;

public class TemperatureFilter extends GpuFilter {
}
