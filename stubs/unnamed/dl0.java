// Stand-in for the Google Mobile Ads AdRequest (not served by any registry).
package unnamed;

public class dl0 {
    public dl0(cl0 builder) {
    }
}
