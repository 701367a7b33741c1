// Stand-in for the Google Mobile Ads ad listener (not served by any registry).
package unnamed;

public abstract class t70 {
    /** The ad failed to load. */
    public void c(b80 error) {
    }
}
