// Stand-in for the photo-filter pack's brightness sub-filter (not served by any registry): adds
// the brightness to each channel.
package unnamed;

public class BrightnessAdjuster extends BitmapAdjuster {
    private final int brightness;

    public BrightnessAdjuster(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public int[][] tables() {
        int[] t = table(v -> v + brightness);
        return new int[][]{t, t, t};
    }
}
