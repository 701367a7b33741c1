/*
 * Generates symmetric keys. createKey fills a SymmetricKey builder with the default version and 32
 * bytes from RandomBytes. parseKey reads the key format from bytes using an empty extension
 * registry.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Creates new {@code SymmetricKey} instances holding 32 random key bytes.
 */
public final class KeyFactory extends KeyManagerBase {

  public KeyFactory(SymmetricKeyManager manager, Class keyClass) {
    super(keyClass);
  }

  @Override
  public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
    SymmetricKeyFormat format = (SymmetricKeyFormat) message;
  }

  @Override
  public final ProtoMessage parseKey(ByteData data) throws ProtoParseException {
    return SymmetricKeyFormat.parse(data, ProtoExtensionRegistry.empty());
  }

  @Override
  public final Object createKey(ProtoMessage message) throws GeneralSecurityException {
    SymmetricKeyFormat format = (SymmetricKeyFormat) message;
    SymmetricKeyBuilder builder = SymmetricKey.newBuilder();
    // If the builder was already built, its message is copied before each setter so the earlier
    // built instance stays unchanged; the same check runs again before the key value is set.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SymmetricKey.setDefaultVersion((SymmetricKey) builder.instance);
    // The 32 random bytes are copied into a ByteData at offset 0 with their full length before
    // being stored as the key value.
    byte[] key = RandomBytes.generate(32);
    ByteData value = ByteData.copyFrom(key, 0, key.length);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SymmetricKey.setKeyValue((SymmetricKey) builder.instance, value);
    return (SymmetricKey) builder.build();
  }
}
