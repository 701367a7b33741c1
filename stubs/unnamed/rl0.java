// Stand-in for the Google Mobile Ads ad loader's state (not served by any registry).
package unnamed;

public class rl0 {
    /** The listener that loaded native ads go to, if any. */
    pz0 a;
}
