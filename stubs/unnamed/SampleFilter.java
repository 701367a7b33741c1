// Stand-in for the GPU image filter stack's SampleFilter (a served GL renderer that cannot draw here): draws nothing.
package unnamed;

public class SampleFilter extends GpuFilter {
}
