/*
 * Supplies a new SignalsSession, built from two SignalsConstants values, on each call.
 */
package unnamed;

public final class RendererSupplier implements Supplier {

    @Override
    public final Object createRenderer() {
        return new SignalsSession(SignalsConstants.SIGNALS,
                    SignalsConstants.RENDERER);
    }
    
}
