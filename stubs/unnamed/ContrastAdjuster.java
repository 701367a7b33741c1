// Stand-in for the photo-filter pack's contrast sub-filter (not served by any registry): moves
// each channel away from the middle (128) by the factor.
package unnamed;

public class ContrastAdjuster extends BitmapAdjuster {
    private final float contrast;

    public ContrastAdjuster(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public int[][] tables() {
        int[] t = table(v -> Math.round((v - 128) * contrast + 128));
        return new int[][]{t, t, t};
    }
}
