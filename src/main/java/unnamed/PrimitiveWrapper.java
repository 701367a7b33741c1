/*
 * Adapts a KeyTypeHandler to PrimitiveFactory. Primitive requests are answered with new
 * KeyTypeManagerAdapter instances over the handler, and the supported primitive set and registry
 * class come from the handler.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * Exposes a {@link KeyTypeHandler} through the {@link PrimitiveFactory} interface.
 */
public final class PrimitiveWrapper implements PrimitiveFactory {
  public final KeyTypeHandler registry;

  public PrimitiveWrapper(KeyTypeHandler registry) {
    this.registry = registry;
  }

  @Override
  public final Class<?> getRegistryClass() {
    return registry.getClass();
  }

  @Override
  public final Class<?> getInputClass() {
    return null;
  }

  @Override
  public final PrimitiveKeyManager<?> createPrimitive() {
    // Uses the handler's primary primitive class, so no class argument is needed.
    return new KeyTypeManagerAdapter<>(registry, registry.primaryPrimitiveClass);
  }

  @Override
  public final <Q> PrimitiveKeyManager<Q> getPrimitive(Class<Q> clazz) throws GeneralSecurityException {
    try {
      // An IllegalArgumentException from the adapter constructor is rethrown as a checked
      // GeneralSecurityException, keeping the original as its cause.
      return new KeyTypeManagerAdapter<>(this.registry, clazz);
    } catch (IllegalArgumentException e) {
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }

  @Override
  public final Set<Class<?>> getPrimitiveClasses() {
    return registry.supportedPrimitives();
  }
}
