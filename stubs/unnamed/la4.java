// Stand-in for the Google Mobile Ads ad listener wrapper (not served by any registry).
package unnamed;

public class la4 {
    public la4(t70 adListener) {
    }
}
