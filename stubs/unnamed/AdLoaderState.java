// Stand-in for the Google Mobile Ads ad loader's state (not served by any registry).
package unnamed;

public class AdLoaderState {
    /** The listener that loaded native ads go to, if any. */
    NativeAdLoadedListenerWrapper nativeAdListener;
}
