// Stand-in for the crypto library (Tink) and protobuf-lite internals that the app bundled under
// other names (not served under these names): key managers, primitive sets and message builders.
// Plain: nothing here makes or uses a key.
package unnamed;

import java.util.Set;

abstract class KeyManagerBase {
    KeyManagerBase(Class keyClass) {
    }

    abstract void validateKey(ProtoMessage message) throws java.security.GeneralSecurityException;

    abstract ProtoMessage parseKey(ByteData data) throws ProtoParseException;

    abstract Object createKey(ProtoMessage message) throws java.security.GeneralSecurityException;
}

class SymmetricKeyManager {
}

interface ProtoMessage {
}

class ProtoParseException extends Exception {
}

class ProtoExtensionRegistry {
    static ProtoExtensionRegistry empty() {
        // Returns null here; protobuf-lite's empty registry is a shared, non-null instance.
        return null;
    }
}

class ByteData {
    /**
     * Returns null here rather than a copy of the given range, as protobuf's ByteString.copyFrom
     * gives.
     */
    static ByteData copyFrom(byte[] bytes, int offset, int size) {
        return null;
    }
}

class RandomBytes {
    /**
     * Leaves every byte zero; Tink fills the array from a SecureRandom.
     */
    static byte[] generate(int size) {
        return new byte[size];
    }
}

class SymmetricKeyFormat implements ProtoMessage {
    static SymmetricKeyFormat parse(ByteData data, ProtoExtensionRegistry registry) throws ProtoParseException {
        return null;
    }
}

class SymmetricKey {
    static SymmetricKeyBuilder newBuilder() {
        return new SymmetricKeyBuilder();
    }

    static void setDefaultVersion(SymmetricKey key) {
    }

    static void setKeyValue(SymmetricKey key, ByteData value) {
    }
}

class SymmetricKeyBuilder {
    boolean isBuilt;
    Object instance;

    void copyOnWrite() {
    }

    Object build() {
        return instance;
    }
}

class KeyTypeHandler {
    Class<?> primaryPrimitiveClass;

    Set<Class<?>> supportedPrimitives() {
        return null;
    }
}

interface PrimitiveFactory {
    Class<?> getRegistryClass();

    Class<?> getInputClass();

    PrimitiveKeyManager<?> createPrimitive();

    <Q> PrimitiveKeyManager<Q> getPrimitive(Class<Q> type) throws java.security.GeneralSecurityException;

    Set<Class<?>> getPrimitiveClasses();
}

interface PrimitiveKeyManager<P> {
}

class KeyTypeManagerAdapter<P> implements PrimitiveKeyManager<P> {
    KeyTypeManagerAdapter(KeyTypeHandler handler, Class<P> primitiveClass) {
    }
}

class TagHeader {
}

class TagFooter {
}

class MessageBuilder<M, B> {
    boolean needsCopy;
    M instance;

    MessageBuilder(M instance) {
        this.instance = instance;
    }

    void copyOnWrite() {
    }
}

class Options {
    static Options defaultInstance() {
        return null;
    }
}

interface MessageView {
}

class OptionsMarker {
}

interface SettingsConsumer {
    void configure(SettingsBuilder builder);
}

class SettingsData {
}

class SettingsMessage {
    static void setSettings(SettingsMessage message, SettingsData settings) {
    }
}

class SettingsBuilder {
    boolean isBuilt;
    SettingsMessage instance;

    void copyOnWrite() {
    }
}
