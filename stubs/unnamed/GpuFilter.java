// Stand-in for the GPU image filter stack's base filter (not served by any registry): a renderer,
// so a plain stand-in; its filters draw nothing.
package unnamed;

public class GpuFilter {
}
