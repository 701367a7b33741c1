/*
 * Handles a show-overlay message by making the sending container's view visible and marking the
 * presenter's overlay as shown.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.Objects;

public final class NativeOverlayListener implements MessageHandler {

    public final NativeAdPresenter owner;

    @Override
    public final void handle(Object obj, Map map) {
        NativeAdPresenter presenter = this.owner;
        AdContainer container = (AdContainer) obj;
        Objects.requireNonNull(presenter);
        AdUtils.logInfo("Showing native ads overlay.");
        container.getView().setVisibility(View.VISIBLE);
        presenter.overlayState.overlayShown = true;
    }

    public NativeOverlayListener(NativeAdPresenter presenter) {
        this.owner = presenter;
    }
}
