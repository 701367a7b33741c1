// Stand-in for the GPU image filter stack's TemperatureFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class TemperatureFilter extends GpuFilter {
}
