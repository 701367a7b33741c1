// Stand-in for the androidx.annotation.RecentlyNonNull marker of Android's API stubs (no registry
// ships it).
package androidx.annotation;

public @interface RecentlyNonNull {
}
