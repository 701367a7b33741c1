// Stand-in for a Google Mobile Ads internal type, the load error (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzyz {
}
