// Stand-in for the Google Mobile Ads AdRequest and its builder (not served by any registry).
package com.google.android.gms.ads;

import java.util.HashSet;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /**
     * Has no build(), unlike the real Builder.
     */
    public static class Builder {
        public final HashSet<String> testDeviceIds = new HashSet<>();
    }
}
