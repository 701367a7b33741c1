// Stand-in for the photo-filter pack's sub-filter (not served by any registry): one step of a
// filter, a new value for each channel value of red, green and blue.
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapAdjuster {

    /** The tables of red, green and blue, each giving the new value of the values 0..255. */
    public abstract int[][] tables();

    /** Adjusts the bitmap in place when it is mutable, else a mutable copy, and returns it. */
    public Bitmap adjust(Bitmap bitmap) {
        if (!bitmap.isMutable()) bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int[][] t = tables();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = c & 0xff000000 | t[0][c >> 16 & 0xff] << 16 | t[1][c >> 8 & 0xff] << 8 | t[2][c & 0xff];
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** The table of f over 0..255, each value kept within 0..255. */
    public static int[] table(java.util.function.IntUnaryOperator f) {
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) t[v] = Math.max(0, Math.min(255, f.applyAsInt(v)));
        return t;
    }
}
