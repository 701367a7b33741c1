/*
 * Gives main-thread control over one fullscreen ad held in the renderer field: lifecycle
 * forwarding, showing, metadata reads and two settings. Eight of the nine methods are synchronized
 * on the controller, and seven run the main-thread check first. Calls into the ad are skipped when
 * no renderer is set. Immersive mode is stored here and read again each time the ad is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class FullscreenAdController extends FullscreenAdStub {

    public final AdHost host;
    public final ListenerStore store;
    public final AdMetadataHolder metadataHolder;

    @GuardedBy(value = "this")
    public FullscreenAd renderer;
    @GuardedBy(value = "this")
    public boolean immersiveMode;

    public final synchronized void resume(ObjectHandle handle) {
        AdUtils.checkMainThread("resume must be called on the main UI thread.");
        if (this.renderer != null) {
            // A null handle reaches the listener as a null context; otherwise the unwrapped object
            // is cast, so a non-Context object throws.
            Context context = handle == null ? null : (Context) ObjectWrapper.unwrap(handle);
            this.renderer.lifecycleListener.onResume(context);
        }
    }

    public final synchronized void destroy(ObjectHandle handle) {
        AdUtils.checkMainThread("destroy must be called on the main UI thread.");
        // The stored listener is cleared before the renderer is told, and it is cleared even when
        // no renderer exists.
        this.store.listenerRef.set(null);
        if (this.renderer != null) {
            Context context = handle != null ? (Context) ObjectWrapper.unwrap(handle) : null;
            this.renderer.lifecycleListener.onDestroy(context);
        }
    }

    public final Bundle getAdMetadata() {
        Bundle bundle;
        AdUtils.checkMainThread("getAdMetadata can only be called from the UI thread.");
        // This method is not synchronized on the controller; the copy is taken under the metadata
        // store's own lock, so the caller gets a separate bundle.
        FullscreenAd ad = this.renderer;
        if (ad != null) {
            AdMetadataStore metadata = ad.metadataStore;
            synchronized (metadata) {
                bundle = new Bundle(metadata.values);
            }
        } else {
            // With no ad, the caller still gets a non-null, empty bundle.
            bundle = new Bundle();
        }
        return bundle;
    }

    public final synchronized void showAd(ObjectHandle handle) throws RemoteException {
        AdUtils.checkMainThread("showAd must be called on the main UI thread.");
        if (this.renderer != null) {
            Activity activity = null;
            if (handle != null) {
                Object unwrapped = ObjectWrapper.unwrap(handle);
                // Anything that is not an Activity is dropped, and the ad is shown with a null
                // activity.
                if (unwrapped instanceof Activity) {
                    activity = (Activity) unwrapped;
                }
            }
            this.renderer.show(this.immersiveMode, activity);
        }
    }

    public final synchronized void setCustomData(String string) throws RemoteException {
        AdUtils.checkMainThread("#008 Must be called on the main UI thread.: setCustomData");
        this.metadataHolder.customData = string;
    }

    public final synchronized void setImmersiveMode(boolean z) {
        AdUtils.checkMainThread("setImmersiveMode must be called on the main UI thread.");
        this.immersiveMode = z;
    }

    public final synchronized boolean isLoaded() {
        FullscreenAd ad = this.renderer;
        // Loaded means an ad exists and its shown flag is not yet set; once shown, this returns
        // false until the renderer changes.
        if (ad == null || ad.showState.shown.get()) {
            return false;
        }
        return true;
    }

    public final synchronized RemoteVideoController getVideoController() throws RemoteException {
        // The video controller is returned only when the flag store enables it; otherwise the
        // result is null even if an ad exists.
        if (ClientSingletons.instance.flagStore.get(AdFlags.VIDEO_CONTROLLER_ENABLED).booleanValue()) {
            BaseAd ad = this.renderer;
            if (ad != null) {
                return ad.videoController;
            }
        }
        return null;
    }

    public final synchronized void pause(ObjectHandle handle) {
        AdUtils.checkMainThread("pause must be called on the main UI thread.");
        if (this.renderer != null) {
            Context context = handle == null ? null : (Context) ObjectWrapper.unwrap(handle);
            this.renderer.lifecycleListener.onPause(context);
        }
    }

    public FullscreenAdController(AdHost host, ListenerStore store, AdMetadataHolder metadataHolder) {
        // Immersive mode starts off until setImmersiveMode is called.
        this.immersiveMode = false;
        this.host = host;
        this.store = store;
        this.metadataHolder = metadataHolder;
    }
}
