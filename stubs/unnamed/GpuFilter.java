// Stand-in for the GPU image filter stack's base filter (a served GL renderer that cannot draw here),
// so a plain stand-in; its filters draw nothing.
package unnamed;

/**
 * Empty here, with no shaders and no draw methods, unlike the real base filter.
 */
public class GpuFilter {
}
