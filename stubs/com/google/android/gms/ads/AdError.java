// Stand-in for the Google Mobile Ads error type (not served by any registry).
package com.google.android.gms.ads;

/**
 * Has no code, message or domain, unlike the real AdError.
 */
public class AdError {
}
