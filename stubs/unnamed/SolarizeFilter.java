// Stand-in for the GPU image filter stack's SolarizeFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class SolarizeFilter extends GpuFilter {
}
