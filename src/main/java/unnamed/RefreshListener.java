/*
 * Handles a refresh by loading content, preparing the host, then refreshing its controller, in
 * that order. The host's controller must be an AdViewController, and isManualCall is not read.
 */
package unnamed;

public final class RefreshListener implements RefreshCallback {
    public final ContentLoader loader;
    public final AdViewHost controller;

    public RefreshListener(ContentLoader loader, AdViewHost controller) {
        this.loader = loader;
        this.controller = controller;
    }

    @Override
    public final void onRefresh(boolean isManualCall) {
        ContentLoader loader = this.loader;
        AdViewHost controller = this.controller;
        loader.load();
        controller.prepareRefresh();
        ((AdViewController) controller.getController()).refresh();
    }
}
