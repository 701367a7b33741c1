// Stand-in for the Google Mobile Ads native ad (not served by any registry); a blank ad.
package unnamed;

public class le0 {
    /** Receives a loaded native ad. */
    public interface c {
        void a(le0 nativeAd);
    }
}
