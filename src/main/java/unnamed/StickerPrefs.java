/*
 * Stores the text-shadow choice in the default shared preferences and builds the photo filters.
 * Every filter comes from filter(), which chains a ContrastAdjuster, a BrightnessAdjuster and a
 * ToneCurveAdjuster into one PhotoFilter. Each tone curve is written as a flat list of x, y pairs,
 * which points() turns into CurvePoint objects.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;

/** The sticker and text settings the user chose. */
public class StickerPrefs {

    /** Whether texts get a shadow in their text colour. */
    public static void setTextShadowEnabled(Context context, boolean enabled) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // isTextShadowEnabled sees it straight away.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("text_shadow", enabled).apply();
    }

    public static boolean isTextShadowEnabled(Context context) {
        // A value that was never set reads as false, so texts have no shadow until the user turns
        // it on.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("text_shadow", false);
    }

    /** The colour list at index of the attributes, as Material's text appearance reads it. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }

    /** Clarendon: more contrast, a little darker, and midtones lifted most in blue. */
    public static PhotoFilter getClarendonFilter(Context context) {
        // Each curve lists input, output pairs. The red curve here maps 56 to 68 and 196 to 206
        // and keeps 0 and 255 fixed.
        return filter(1.5f, -10, curve(0, 0, 56, 68, 196, 206, 255, 255), curve(0, 0, 46, 77, 160, 200, 255, 255),
                curve(0, 0, 33, 86, 126, 220, 255, 255));
    }

    public static PhotoFilter getEffect36Filter(Context context) {
        // A curve may start above 0, as red's 0 to 10 does here, which lifts the darkest tones;
        // the null green channel reaches the adjuster as a null point list.
        return filter(1.1f, 5, curve(0, 10, 128, 150, 255, 255), null, curve(0, 0, 255, 220));
    }

    public static PhotoFilter getEffect38Filter(Context context) {
        return filter(1.2f, 0, curve(0, 0, 255, 225), null, curve(0, 30, 128, 150, 255, 255));
    }

    public static PhotoFilter getEffect39Filter(Context context) {
        // There are no curves at all: only a contrast of 0.8 and a brightness of 15 change the
        // image.
        return filter(0.8f, 15, null, null, null);
    }

    public static PhotoFilter getEffect40Filter(Context context) {
        return filter(1.6f, -15, null, null, null);
    }

    public static PhotoFilter getEffect41Filter(Context context) {
        return filter(1.1f, 0, curve(0, 20, 128, 160, 255, 255), curve(0, 10, 128, 140, 255, 250), curve(0, 0, 255, 200));
    }

    public static PhotoFilter getEffect43Filter(Context context) {
        return filter(1f, 5, curve(0, 30, 128, 160, 255, 255), curve(0, 0, 128, 115, 255, 240), null);
    }

    public static PhotoFilter getEffect44Filter(Context context) {
        return filter(1.1f, 0, null, curve(0, 25, 100, 110, 255, 255), curve(0, 45, 100, 120, 255, 240));
    }

    public static PhotoFilter getEffect45Filter(Context context) {
        return filter(1f, 30, null, null, null);
    }

    public static PhotoFilter getEffect46Filter(Context context) {
        return filter(1.3f, -25, null, null, curve(0, 10, 255, 255));
    }

    public static PhotoFilter getEffect47Filter(Context context) {
        // Every channel ends below 255, so the brightest tones are pulled down in all three
        // channels.
        return filter(0.9f, 0, curve(0, 40, 255, 235), curve(0, 35, 255, 225), curve(0, 30, 255, 200));
    }

    public static PhotoFilter getEffect48Filter(Context context) {
        return filter(1.1f, 0, curve(0, 0, 255, 235), curve(0, 15, 128, 150, 255, 255), curve(0, 0, 255, 230));
    }

    public static PhotoFilter getEffect49Filter(Context context) {
        return filter(1.2f, 0, curve(0, 0, 64, 40, 192, 215, 255, 255), curve(0, 0, 64, 55, 192, 205, 255, 255), curve(0, 40, 255, 200));
    }

    public static PhotoFilter getEffect50Filter(Context context) {
        return filter(0.9f, 10, curve(0, 10, 255, 255), null, null);
    }

    public static PhotoFilter getEffect51Filter(Context context) {
        // One array serves all three channels, so red, green and blue get the same curve.
        float[] s = curve(0, 0, 64, 50, 192, 210, 255, 255);
        return filter(1.4f, 5, s, s, s);
    }

    /** Contrast, then brightness, then the tone curves of red, green and blue (null: unchanged). */
    private static PhotoFilter filter(float contrast, int brightness, float[] red, float[] green, float[] blue) {
        // The first ToneCurveAdjuster argument is always null here, and only the per-channel point
        // lists are given.
        return new PhotoFilter(new ContrastAdjuster(contrast), new BrightnessAdjuster(brightness),
                new ToneCurveAdjuster(null, points(red), points(green), points(blue)));
    }

    private static float[] curve(float... xy) {
        // Returns the varargs array itself, not a copy. Each call builds a new array, so arrays
        // are shared only when a caller passes the same one twice, as getEffect51Filter does.
        return xy;
    }

    private static CurvePoint[] points(float[] xy) {
        if (xy == null) return null;
        // Integer division drops a trailing unpaired value, so five numbers give two points. A
        // null list stays null, so the adjuster receives null for that channel.
        CurvePoint[] points = new CurvePoint[xy.length / 2];
        for (int i = 0; i < points.length; i++) points[i] = new CurvePoint(xy[2 * i], xy[2 * i + 1]);
        return points;
    }
}
