// Stand-in for the Google Mobile Ads client API (not served by any registry).
package unnamed;

public class AdClientApi {
}
