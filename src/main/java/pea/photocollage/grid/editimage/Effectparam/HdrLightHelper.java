/*
 * Builds the eight HDR presets from a table of 14 numbers each, and provides the two pixel passes
 * a preset drives. The first pass screens a plasma of sines over the photo as coloured light. The
 * second applies a colour matrix whose change weakens as pixels get brighter. Both passes read the
 * pixels into an int array, rewrite red, green and blue, keep alpha and write the pixels back, so
 * the target bitmap must be mutable.
 */
package pea.photocollage.grid.editimage.Effectparam;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/** The HDR light presets of the effect screen and the two steps that render one on a photo. */
public class HdrLightHelper {
    /**
     * One entry per preset, in table order.
     */
    public final ArrayList<HdrParameter> hdrParameters = new ArrayList<>();

    public HdrLightHelper(Context context) {
        // Each preset: the plasma light's eight values, then the adjustment's contrast, its
        // red, green and blue tint, how much less it applies to bright pixels, and its strength.
        float[][] presets = {
                {1, 1, 0, 0, 255, 220, 180, 0.2f, 1.2f, 1, 1, 1, 0.5f, 50},
                {0, 0, 0, 2, 255, 255, 255, 0.25f, 1.3f, 1, 1, 1, 0.8f, 40},
                {2, 1, 1, 0, 255, 170, 120, 0.3f, 1.1f, 1.1f, 1, 0.9f, 0.5f, 50},
                {1, 2, 0, 1, 150, 200, 255, 0.3f, 1.1f, 0.9f, 1, 1.1f, 0.5f, 50},
                {0, 1, 1, 1, 255, 120, 200, 0.35f, 1.4f, 1, 1, 1, 0.9f, 60},
                {1, 0, 2, 0, 255, 210, 100, 0.4f, 1.2f, 1.15f, 1.05f, 0.85f, 0.6f, 50},
                {2, 2, 0, 3, 120, 255, 200, 0.35f, 1.3f, 0.9f, 1.1f, 1, 0.7f, 55},
                {0, 0, 1, 2, 255, 255, 220, 0.45f, 1.5f, 1, 1, 1, 1, 45}};
        for (float[] p : presets) {
            // k is the contrast and offset recentres it. Red out is k*tint*R + offset*tint*255,
            // because the fourth input is 255. With k 1.2 and tint 1, offset is -0.1: grey 128
            // gives 153.6 - 25.5 = 128.1, while 200 gives 214.5, so contrast grows around mid
            // grey.
            float k = p[8], offset = (1 - k) / 2, s = p[12];
            // The fourth row gives 255 minus s times the pixel's luma. With s 0.5, black keeps the
            // full change and white (luma 255) keeps half of it.
            float[] matrix = {k * p[9], 0, 0, offset * p[9], 0, k * p[10], 0, offset * p[10], 0, 0, k * p[11], offset * p[11],
                    -0.3f * s, -0.59f * s, -0.11f * s, 1};
            // The first eight table entries are the plasma values. Both offsets are 0, and the
            // last entry becomes the int strength.
            hdrParameters.add(new HdrParameter(p, matrix, 0, 0, (int) p[13]));
        }
    }

    /**
     * Lights dst (mutable) in place with a plasma of sines: at each pixel a light of the given
     * colour (0..255 each) and at most the given amount (0..1) is screened over it.
     */
    public static void renderPlasma(Bitmap dst, float freqX, float freqY, float freqXY, float freqRadial, float red, float green, float blue, float amount) {
        int w = dst.getWidth(), h = dst.getHeight();
        int[] pixels = new int[w * h];
        dst.getPixels(pixels, 0, w, 0, 0, w, h);
        double tau = 2 * Math.PI;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double u = (double) x / w, v = (double) y / h;
                // Three sines and a cosine of the distance from the centre each lie in -1..1, so
                // adding 4 and dividing by 8 maps the sum into 0..1 before amount scales it.
                float light = (float) ((Math.sin(tau * freqX * u) + Math.sin(tau * freqY * v) + Math.sin(tau * freqXY * (u + v))
                        + Math.cos(tau * freqRadial * Math.hypot(u - 0.5, v - 0.5)) + 4) / 8) * amount;
                int c = pixels[y * w + x];
                // Alpha is copied through, and each channel is screened by its light colour times
                // light. For example, red 100 with colour 255 and light 0.2 gives 100 + 155*51/255
                // = 131.
                pixels[y * w + x] = c & 0xff000000 | screen(c >> 16 & 0xff, red * light) << 16 | screen(c >> 8 & 0xff, green * light) << 8
                        | screen(c & 0xff, blue * light);
            }
        }
        dst.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Applies a colour matrix to the pixels of dst (mutable) within left, top, right, bottom. Its
     * rows give red, green and blue from (R, G, B, 255); the fourth row gives, the same way, how
     * much of the change applies (out of 255). strength scales the change further (1 is once).
     */
    public static void applyAdjustment(Bitmap dst, float m1, float m2, float m3, float m4, float m5, float m6, float m7, float m8,
                                       float m9, float m10, float m11, float m12, float m13, float m14, float m15, float m16,
                                       int left, int top, int right, int bottom, float strength) {
        float[] m = {m1, m2, m3, m4, m5, m6, m7, m8, m9, m10, m11, m12, m13, m14, m15, m16};
        int w = dst.getWidth();
        // The rectangle is clipped to the bitmap; an empty or inverted one returns with no change.
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(w, right);
        bottom = Math.min(dst.getHeight(), bottom);
        if (left >= right || top >= bottom) return;
        int[] pixels = new int[(right - left) * (bottom - top)];
        // A stride equal to the clipped width packs the region into the array row by row.
        dst.getPixels(pixels, 0, right - left, left, top, right - left, bottom - top);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The fourth input is always 255, so each row's fourth coefficient works as an offset
            // in 0..255 units.
            float[] in = {c >> 16 & 0xff, c >> 8 & 0xff, c & 0xff, 255};
            float[] out = new float[4];
            for (int row = 0; row < 4; row++) {
                for (int k = 0; k < 4; k++) out[row] += m[row * 4 + k] * in[k];
            }
            // The weight is clamped to 0..1 before strength scales it. A strength above 1 pushes
            // past the matrix result, and clamp keeps each channel within 0..255.
            float weight = Math.max(0, Math.min(1, out[3] / 255)) * strength;
            // Each channel moves from its input toward the matrix output by weight; input 100,
            // output 140 and weight 0.5 give 120.
            pixels[i] = c & 0xff000000 | clamp(in[0] + (out[0] - in[0]) * weight) << 16 | clamp(in[1] + (out[1] - in[1]) * weight) << 8
                    | clamp(in[2] + (out[2] - in[2]) * weight);
        }
        dst.setPixels(pixels, 0, right - left, left, top, right - left, bottom - top);
    }

    private static int screen(int channel, float light) {
        // Screen blend: a light of 255 turns the channel white, 0 leaves it unchanged, and values
        // in between move it that share of the way to 255.
        return clamp(channel + (255 - channel) * light / 255);
    }

    private static int clamp(float v) {
        // Rounds to the nearest integer, then limits the result to 0..255.
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
