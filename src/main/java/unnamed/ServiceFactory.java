/*
 * Creates a new SettingsClient on each call from the config holder's value, the settings store and
 * a background executor taken from AdUtils.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceFactory implements Supplier {
    public final Provider<ConfigHolder> configProvider;
    public final Provider<SettingsStore> settingsProvider;

    public ServiceFactory(Provider<ConfigHolder> configProvider, Provider<SettingsStore> settingsProvider, Provider<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object create() {
        ConfigHolder config = this.configProvider.get();
        SettingsStore settings = this.settingsProvider.get();
        BackgroundExecutor executor = AdUtils.backgroundExecutor();
        // A null executor fails here with NullPointerException and never reaches SettingsClient.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new SettingsClient(config.value, settings, executor);
    }
}
