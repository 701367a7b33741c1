// Stand-in for the image effects library of the effect screen (not served by any registry): its
// nineteen effects, each a plain recipe on the pixels.
package unnamed;

import android.graphics.Bitmap;

public class ImageEffects {

    public enum Effect {
        GRAY, GOTHAM, RELIEF, AVERAGE_BLUR, OIL, NEON, PIXELATE, TV, INVERT, BLOCK, OLD, SHARPEN, LIGHT, LOMO, HDR,
        GAUSSIAN_BLUR, SOFT_GLOW, SKETCH, MOTION_BLUR
    }

    /** Returns a new ARGB_8888 bitmap with the effect applied; src is only read. */
    public static Bitmap apply(Bitmap src, Effect effect) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        int[] blur = effect == Effect.HDR || effect == Effect.SOFT_GLOW || effect == Effect.AVERAGE_BLUR || effect == Effect.OIL
                ? convolve(in, w, h, new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1}, 9) : null;
        int block = Math.max(2, Math.min(w, h) / 16);
        float cx = w / 2f, cy = h / 2f, far = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = in[i];
                int r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff, l = gray(c);
                float d = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / far;
                switch (effect) {
                    case GRAY: r = g = b = l; break;
                    case GOTHAM: r = (l - 128) * 13 / 10 + 118; g = (l - 128) * 13 / 10 + 128; b = (l - 128) * 13 / 10 + 148; break;
                    case RELIEF: r = g = b = 128 + l - gray(at(in, w, h, x - 1, y - 1)); break;
                    case AVERAGE_BLUR: c = blur[i]; r = c >> 16 & 0xff; g = c >> 8 & 0xff; b = c & 0xff; break;
                    case OIL: c = blur[i]; r = (c >> 16 & 0xff) / 48 * 48 + 24; g = (c >> 8 & 0xff) / 48 * 48 + 24; b = (c & 0xff) / 48 * 48 + 24; break;
                    case NEON: l = edge(in, w, h, x, y); r = l / 2; g = l * 2; b = l * 2; break;
                    case PIXELATE: c = at(in, w, h, x / block * block, y / block * block); r = c >> 16 & 0xff; g = c >> 8 & 0xff; b = c & 0xff; break;
                    case TV: if (y % 3 == 0) { r /= 2; g /= 2; b /= 2; } break;
                    case INVERT: r = 255 - r; g = 255 - g; b = 255 - b; break;
                    case BLOCK: r = g = b = l > 127 ? 255 : 0; break;
                    case OLD: { int r0 = r, g0 = g; r = (393 * r0 + 769 * g0 + 189 * b) / 1000; g = (349 * r0 + 686 * g0 + 168 * b) / 1000; b = (272 * r0 + 534 * g0 + 131 * b) / 1000; } break;
                    case LIGHT: r += (int) (90 * (1 - d)); g += (int) (90 * (1 - d)); b += (int) (70 * (1 - d)); break;
                    case LOMO: r = (int) (((r - 128) * 1.3f + 128) * (1 - 0.7f * d)); g = (int) (((g - 128) * 1.3f + 128) * (1 - 0.7f * d)); b = (int) (((b - 128) * 1.3f + 128) * (1 - 0.7f * d)); break;
                    case HDR: r += (r - (blur[i] >> 16 & 0xff)) * 2; g += (g - (blur[i] >> 8 & 0xff)) * 2; b += (b - (blur[i] & 0xff)) * 2; break;
                    case SOFT_GLOW: r = screen(r, blur[i] >> 16 & 0xff); g = screen(g, blur[i] >> 8 & 0xff); b = screen(b, blur[i] & 0xff); break;
                    case SKETCH: r = g = b = 255 - edge(in, w, h, x, y); break;
                    case MOTION_BLUR:
                        r = g = b = 0;
                        for (int k = -4; k <= 4; k++) {
                            int p = at(in, w, h, x + k, y);
                            r += (p >> 16 & 0xff) / 9; g += (p >> 8 & 0xff) / 9; b += (p & 0xff) / 9;
                        }
                        break;
                    default: break;
                }
                out[i] = c & 0xff000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        if (effect == Effect.SHARPEN) out = convolve(in, w, h, new int[]{0, -1, 0, -1, 5, -1, 0, -1, 0}, 1);
        if (effect == Effect.GAUSSIAN_BLUR) out = convolve(in, w, h, new int[]{1, 2, 1, 2, 4, 2, 1, 2, 1}, 16);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    private static int gray(int c) {
        return ((c >> 16 & 0xff) * 30 + (c >> 8 & 0xff) * 59 + (c & 0xff) * 11) / 100;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static int screen(int a, int b) {
        return 255 - (255 - a) * (255 - b) / 255;
    }

    /** The pixel at x, y, the nearest edge pixel outside the bitmap. */
    private static int at(int[] pixels, int w, int h, int x, int y) {
        return pixels[Math.max(0, Math.min(h - 1, y)) * w + Math.max(0, Math.min(w - 1, x))];
    }

    /** How much the gray changes towards the right and down neighbours, 0..255. */
    private static int edge(int[] pixels, int w, int h, int x, int y) {
        int l = gray(at(pixels, w, h, x, y));
        return clamp(Math.abs(l - gray(at(pixels, w, h, x + 1, y))) * 2 + Math.abs(l - gray(at(pixels, w, h, x, y + 1))) * 2);
    }

    /** Each channel weighted over the 3 x 3 around each pixel by the kernel and divided by div. */
    private static int[] convolve(int[] in, int w, int h, int[] kernel, int div) {
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    int p = at(in, w, h, x + k % 3 - 1, y + k / 3 - 1);
                    r += (p >> 16 & 0xff) * kernel[k]; g += (p >> 8 & 0xff) * kernel[k]; b += (p & 0xff) * kernel[k];
                }
                out[y * w + x] = in[y * w + x] & 0xff000000 | clamp(r / div) << 16 | clamp(g / div) << 8 | clamp(b / div);
            }
        }
        return out;
    }
}
