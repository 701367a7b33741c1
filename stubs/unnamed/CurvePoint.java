// Stand-in for the photo-filter pack's curve point (not served by any registry).
package unnamed;

public class CurvePoint {
    public final float x;
    public final float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
