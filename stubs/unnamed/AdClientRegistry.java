// Stand-in for the Google Mobile Ads client registry (not served by any registry).
package unnamed;

public class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final AdClientApi clientApi = new AdClientApi();
}
