// Stand-in for the Google Mobile Ads AdLoader (not served by any registry).
package unnamed;

import android.content.Context;

public class v70 {
    public final ra4 a;
    public final Context b;
    public final ql0 c;

    public v70(Context context, ql0 loader, ra4 requestMaker) {
        this.b = context;
        this.c = loader;
        this.a = requestMaker;
    }
}
