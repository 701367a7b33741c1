// Stand-in for the photo-filter pack's tone curve sub-filter (not served by any registry): each
// curve joins its points (x ascending) with straight lines; the rgb curve applies to all three
// channels first, then each channel's own. A null curve changes nothing.
package unnamed;

public class ToneCurveAdjuster extends BitmapAdjuster {
    private final CurvePoint[] rgb, red, green, blue;

    public ToneCurveAdjuster(CurvePoint[] rgb, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
        this.rgb = rgb;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public int[][] tables() {
        CurvePoint[][] own = {red, green, blue};
        int[][] t = new int[3][];
        for (int c = 0; c < 3; c++) {
            CurvePoint[] curve = own[c];
            t[c] = table(v -> at(curve, at(rgb, v)));
        }
        return t;
    }

    /**
     * Joins points with straight lines; the real sub-filter fits a Bezier spline through them.
     */
    private static int at(CurvePoint[] curve, int v) {
        if (curve == null) return v;
        for (int i = 1; i < curve.length; i++) {
            CurvePoint a = curve[i - 1], b = curve[i];
            if (v <= b.x) return v <= a.x ? Math.round(a.y) : Math.round(a.y + (b.y - a.y) * (v - a.x) / (b.x - a.x));
        }
        return Math.round(curve[curve.length - 1].y);
    }
}
