package unnamed;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Listener through which a mediation adapter reports a failed ad load.
 */
@ParametersAreNonnullByDefault
public interface MediationLoadListener<MediationAdT, MediationAdCallbackT> {

    /**
     * Called with a non-null error when an ad load fails.
     */
    void onFailure(@RecentlyNonNull AdError error);

}
