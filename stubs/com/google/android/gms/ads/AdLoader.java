// Stand-in for the Google Mobile Ads AdLoader (not served by any registry).
package com.google.android.gms.ads;

import android.content.Context;

import unnamed.AdLoaderClient;
import unnamed.AdRequestParcelFactory;

/**
 * Has no Builder or loadAd, unlike the real AdLoader.
 */
public class AdLoader {
    public final AdRequestParcelFactory requestParcelFactory;
    public final Context context;
    public final AdLoaderClient client;

    public AdLoader(Context context, AdLoaderClient client, AdRequestParcelFactory requestParcelFactory) {
        this.context = context;
        this.client = client;
        this.requestParcelFactory = requestParcelFactory;
    }
}
