// Stand-in for the Google Mobile Ads mediation adapter creator (not served by any registry).
package unnamed;

public class MediationAdapterCreator {
}
