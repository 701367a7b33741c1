// Stand-in for the GPU image filter stack's renderer (a served GL renderer that cannot draw here): it runs the
// queued tasks at once, as its next draw would.
package unnamed;

public class ImageFilterRenderer {
    public GpuFilter filter;

    /**
     * Runs on the caller's thread at once instead of queuing for the next GL frame.
     */
    public void runOnDraw(Runnable task) {
        task.run();
    }
}
