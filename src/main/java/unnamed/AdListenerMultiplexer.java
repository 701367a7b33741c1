/*
 * Fans each ad lifecycle callback out to whichever of four optional, format-specific listeners are
 * set, so one object can be registered for every callback interface it implements. Each method
 * reads the relevant public fields and forwards only to the non-null ones. Some events go straight
 * to a listener's own method. For the banner listener, several events are spread over its state,
 * interaction or failure listener collections through AsyncUtil.forEachListener. The listener
 * fields can be assigned at any time, and while a field is unset its format receives nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzyz;

import javax.annotation.Nullable;

public final class AdListenerMultiplexer extends AdListenerBase implements AdOpenedListener, AdClientListener, AdImpressionListener, AppEventListener,
        AdClickListener, AdEventListener, AdMetadataListener, AdFailureListener
{
    @Nullable
    public BannerAdListener bannerListener;
    @Nullable
    public NativeAdListener nativeListener;
    @Nullable
    public InterstitialAdListener interstitialListener;
    @Nullable
    public VideoAdListener videoListener;
    /**
     * Created per instance with a reference to this multiplexer, during field initialization,
     * while every listener field is still null.
     */
    public final MultiplexerHelper helper = new MultiplexerHelper(this);

    /**
     * Calls the notifier on the subject only when the subject is non-null, so a missing listener
     * is silently skipped; used where one event is forwarded through a method reference.
     */
    public static <T> void notifyIfNotNull(@Nullable T subject, ListenerAction<T> notifier) {
        if (subject != null) {
            notifier.apply(subject);
        }
    }

    @Override
    public final void onAdEvent() {
        // Reading the field once into a local means the null check and the call use the same
        // listener even if the field is reassigned between them; the same pattern is used below.
        VideoAdListener videoAdListener = this.videoListener;
        if (videoAdListener != null) {
            videoAdListener.onAdEvent();
        }
    }

    @Override
    public final void onAdOpened() {
        // The banner listener is notified before the interstitial one; the native and video
        // listeners do not receive this event.
        notifyIfNotNull(this.bannerListener, BannerAdListener::onAdOpened);
        notifyIfNotNull(this.interstitialListener, InterstitialAdListener::onAdOpened);
    }

    @Override
    public final void onRewarded(int i) {
        VideoAdListener videoAdListener = this.videoListener;
        if (videoAdListener != null) {
            videoAdListener.onRewarded(i);
        }
    }

    @Override
    public final void onAdLeftApplication() {
        VideoAdListener videoAdListener = this.videoListener;
        if (videoAdListener != null) {
            videoAdListener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAppEvent(AppEventSource source, String str, String str2) {
        BannerAdListener bannerAdListener = this.bannerListener;

        // App events reach only the native listener.
        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            nativeAdListener.onAppEvent(source, str, str2);
        }
    }

    @Override
    public final void onAdRequestSent(zzym request) {
        // The native listener is notified before the banner one here, the reverse of the order
        // used by onAdLoaded.
        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            nativeAdListener.onAdRequestSent(request);
        }

        BannerAdListener bannerAdListener = this.bannerListener;
        if (bannerAdListener != null) {
            bannerAdListener.onAdRequestSent(request);
        }

    }

    @Override
    public final void onAdLoaded() {
        BannerAdListener bannerAdListener = this.bannerListener;
        if (bannerAdListener != null) {
            // For the banner, the load is fanned out to every registered state listener rather
            // than to the banner listener itself.
            AsyncUtil.forEachListener(bannerAdListener.stateListeners, AdStateListener::onAdLoaded);
        }

        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            nativeAdListener.onAdLoaded();
        }

    }

    @Override
    public final void onCustomEvent(String str, String str2) {
        BannerAdListener bannerAdListener = this.bannerListener;
        if (bannerAdListener != null) {
            bannerAdListener.onCustomEvent(str, str2);
        }

    }

    @Override
    public final void onAdClicked() {
        BannerAdListener bannerAdListener = this.bannerListener;
        if (bannerAdListener != null) {
            // Each state listener is told of the click first. Each interaction listener then gets
            // onAdClicked and, in a separate pass, onAdInteraction, so one click yields two calls
            // per interaction listener.
            AsyncUtil.forEachListener(bannerAdListener.stateListeners, AdStateListener::onAdClicked);
            AsyncUtil.forEachListener(bannerAdListener.interactionListeners, AdInteractionListener::onAdClicked);
            AsyncUtil.forEachListener(bannerAdListener.interactionListeners, AdInteractionListener::onAdInteraction);
        }

        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            nativeAdListener.onAdClicked();
        }

    }

    @Override
    public final void onAdClosed() {
        BannerAdListener bannerAdListener = this.bannerListener;

        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            nativeAdListener.onAdClosed();
        }

    }

    @Override
    public final void onAdImpression() {
        BannerAdListener bannerAdListener = this.bannerListener;

        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            nativeAdListener.onAdImpression();
        }

    }

    @Override
    public final void onVideoStart() {
        BannerAdListener bannerAdListener = this.bannerListener;
        if (bannerAdListener != null) {
            // Video start goes to both banner collections, whereas onVideoEnd reaches only the
            // state listeners and not the native listener.
            AsyncUtil.forEachListener(bannerAdListener.stateListeners, AdStateListener::onVideoStart);
            AsyncUtil.forEachListener(bannerAdListener.interactionListeners, AdInteractionListener::onVideoStart);
        }

        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            nativeAdListener.onVideoStart();
        }

    }

    @Override
    public final void onVideoEnd() {
        BannerAdListener bannerAdListener = this.bannerListener;
        if (bannerAdListener != null) {
            AsyncUtil.forEachListener(bannerAdListener.stateListeners, AdStateListener::onVideoEnd);
        }
    }

    @Override
    public final void onAdFailed(zzyz error) {
        BannerAdListener bannerAdListener = this.bannerListener;
        if (bannerAdListener != null) {
            // A fresh AdFailureAction carries the error to each banner failure listener; the same
            // error object is then passed to the native and video listeners, in that order.
            AsyncUtil.forEachListener(bannerAdListener.failureListeners, new AdFailureAction(error));
        }

        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            nativeAdListener.onAdFailed(error);
        }

        VideoAdListener videoAdListener = this.videoListener;
        if (videoAdListener != null) {
            videoAdListener.onAdFailed(error);
        }

    }

    @Override
    public final void onPaidEvent() {
        notifyIfNotNull(this.nativeListener, NativeAdListener::onPaidEvent);
    }

    @Override
    public final void onAdSwipe() {
        VideoAdListener videoAdListener = this.videoListener;
        if (videoAdListener != null) {
            videoAdListener.onAdSwipe();
        }

    }

    @Override
    public final void onAdMuted() {
        VideoAdListener videoAdListener = this.videoListener;
    }

    @Override
    public final void onAdUnmuted() {
        VideoAdListener videoAdListener = this.videoListener;
    }
}
