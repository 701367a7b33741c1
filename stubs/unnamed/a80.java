// Stand-in for the Google Mobile Ads full-screen content callback (not served by any registry).
package unnamed;

public abstract class a80 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(r70 adError) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
