/*
 * Lazily creates one PackageManagerHelper and caches it in a static holder, with creation and
 * reads guarded by a lock on that holder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class SharedHolder {
    public static SharedHolder sharedInstance = new SharedHolder();
    public PackageManagerHelper cache = null;

    @RecentlyNonNull
    public static PackageManagerHelper getInstance(@RecentlyNonNull Context context) {
        synchronized (sharedInstance) {
            if (sharedInstance.cache == null) {
                // The application context is used when available, otherwise the caller's own
                // context. Later calls reuse this helper whatever context they pass.
                Object applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }

                sharedInstance.cache = new PackageManagerHelper((Context) applicationContext);
            }

            return sharedInstance.cache;
        }
    }
}
