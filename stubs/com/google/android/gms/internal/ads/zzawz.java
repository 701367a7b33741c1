// Stand-in for a Google Mobile Ads internal type, the reward item (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzawz {
}
