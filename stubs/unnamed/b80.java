// Stand-in for the Google Mobile Ads load error (not served by any registry).
package unnamed;

public class b80 extends r70 {
}
