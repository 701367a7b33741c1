// Stand-in for the Google Mobile Ads native ad listener wrapper (not served by any registry).
package unnamed;

public class pz0 {
    private final le0.c listener;

    public pz0(le0.c listener) {
        this.listener = listener;
    }

    void a(le0 nativeAd) {
        listener.a(nativeAd);
    }
}
