// Stand-in for the Google Mobile Ads load error (not served by any registry).
package com.google.android.gms.ads;

/**
 * Lacks the real getResponseInfo().
 */
public class LoadAdError extends AdError {
}
