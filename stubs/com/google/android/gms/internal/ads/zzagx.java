// Stand-in for the Google Mobile Ads native ad options parcel (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzagx {
    public zzagx(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
