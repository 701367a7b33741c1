/*
 * Blurs by first scaling the photo down to 40% and then running a separable box blur, one
 * horizontal and one vertical pass, each averaging over radius pixels on either side.
 */
package unnamed;

import android.graphics.Bitmap;

/** Blurs a photo for the tilt-shift, on a copy scaled to 0.4, which is drawn back at 2.5. */
public class BlurProcessor {

    /** A blurred mutable copy of src at 0.4 scale: each pixel the mean of those within radius. */
    public Bitmap blur(Bitmap src, int radius) {
        // Each side is scaled by 0.4 and rounded, never below 1; for example, 1000x750 gives
        // 400x300.
        int w = Math.max(1, Math.round(src.getWidth() * 0.4f)), h = Math.max(1, Math.round(src.getHeight() * 0.4f));
        Bitmap out = Bitmap.createScaledBitmap(src, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        // Rows go first (step 1, length w), then columns (step w, length h); together the two
        // passes give a square box average.
        pixels = pass(pass(pixels, w, h, radius, 1, w), w, h, radius, w, h);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box pass along rows (step 1, length w) or columns (step w, length h). */
    private static int[] pass(int[] in, int w, int h, int radius, int step, int length) {
        int[] out = new int[in.length];
        // A row pass walks h lines, each starting w pixels after the last; a column pass walks w
        // lines, starting at each column offset.
        int lines = step == 1 ? h : w, stride = step == 1 ? w : 1;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only the pixels inside it, so
                // edge pixels average fewer neighbours; radius 0 copies each pixel.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int p = in[line * stride + k * step];
                    r += p >> 16 & 0xff;
                    g += p >> 8 & 0xff;
                    b += p & 0xff;
                }
                int at = line * stride + i * step;
                // Alpha is taken unchanged from the source pixel; only red, green and blue are
                // averaged.
                out[at] = in[at] & 0xff000000 | r / n << 16 | g / n << 8 | b / n;
            }
        }
        return out;
    }
}
