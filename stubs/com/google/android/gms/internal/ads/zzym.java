// Stand-in for a Google Mobile Ads internal type, the error info (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzym {
}
