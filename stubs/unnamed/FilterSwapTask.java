// Stand-in for the GPU image filter stack's filter swap (a served GL renderer that cannot draw here): puts the
// filter on the renderer.
package unnamed;

public class FilterSwapTask implements Runnable {
    private final ImageFilterRenderer renderer;
    private final GpuFilter filter;

    public FilterSwapTask(ImageFilterRenderer renderer, GpuFilter filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        // Only sets the field; the real swap also destroys the old filter and initialises the new
        // one on the GL thread.
        renderer.filter = filter;
    }
}
