/*
 * A supplier that, on each get, pulls an AdDelegate from the held provider and returns it inside a
 * new AdDelegateWrapper.
 */
package unnamed;

public final class ProviderWrapperFactory implements Supplier
{
    public final Provider<AdDelegate> adProvider;

    @Override
    public final Object get()
    {
        AdDelegate adDelegate = adProvider.get();

        return new AdDelegateWrapper(adDelegate);
    }

    public ProviderWrapperFactory(Provider<AdDelegate> adProvider)
    {
        this.adProvider = adProvider;
    }
}
