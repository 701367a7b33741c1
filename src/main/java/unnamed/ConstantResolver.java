/*
 * Resolves resource entries to fixed answers: resolveEntry returns 0 whatever it is given, and
 * getFallbackId returns the id passed to the constructor.
 */
package unnamed;

import android.content.Context;

public final class ConstantResolver implements ResourceResolver {
    public final int fallbackId;

    public ConstantResolver(int fallbackId) {
        this.fallbackId = fallbackId;
    }

    @Override
    public final int resolveEntry(Context context, String resourceName, boolean noPackage) {
        return 0;
    }

    @Override
    public final int getFallbackId(Context context, String resourceName) {
        return this.fallbackId;
    }
}
