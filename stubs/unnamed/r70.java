// Stand-in for the Google Mobile Ads error type (not served by any registry).
package unnamed;

public class r70 {
}
