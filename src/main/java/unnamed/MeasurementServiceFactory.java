/*
 * Builds a new measurement service on each get from the context, version info, signals config and
 * storage, and pairs it with the light executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbl;

public final class MeasurementServiceFactory implements ValueFactory {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<zzbbl> configProvider;
  public final ValueProvider<SignalsConfig> signalsProvider;
  public final ValueProvider<AdStorage> storageProvider;

  public MeasurementServiceFactory(MeasurementModule module, ValueProvider<Context> provider, ValueProvider<zzbbl> provider2, ValueProvider<SignalsConfig> provider3, ValueProvider<AdStorage> provider4) {
    this.contextProvider = provider;
    this.configProvider = provider2;
    this.signalsProvider = provider3;
    this.storageProvider = provider4;
  }

  @Override
  public final Object get() {
    // Three providers are cast to concrete factory types to call provide(), so providers of
    // another type fail with ClassCastException here rather than in the constructor.
    return new ListenerWithExecutor<>(new MeasurementService(this.contextProvider.get(), ((VersionInfoFactory) (configProvider)).provide(), ((SignalsConfigFactory) (signalsProvider)).provide(), ((StorageFactory) (storageProvider)).provide()), AdExecutors.lightExecutor);
  }
}
