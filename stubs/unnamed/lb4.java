// Stand-in for the Google Mobile Ads client registry (not served by any registry).
package unnamed;

public class lb4 {
    public static final lb4 j = new lb4();

    /** The client API. */
    public final jb4 b = new jb4();
}
