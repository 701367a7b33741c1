/*
 * Supplies the request id as a ValueFactory. Each get() reads owner.request.requestId again, so a
 * changed request is seen on the next call and nothing is cached here.
 */
package unnamed;

import java.util.Objects;

/** a provider which returns the string held by the module's request */
public final class RequestIdProvider implements ValueFactory {
    public final RequestModule owner;

    @Override
    public final Object get() {
        RequestModule context = this.owner;
        java.lang.String str = context.request.requestId;
        // Throws NullPointerException when the request has no requestId, rather than handing null
        // to consumers.
        Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    public RequestIdProvider(RequestModule context) {
        this.owner = context;
    }
}
