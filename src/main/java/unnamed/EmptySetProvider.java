/*
 * Ignores its module argument and returns the shared immutable empty set on each get, so the null
 * check can never fail.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider implements ValueFactory {
  public EmptySetProvider(SignalModule module) {}

  @Override
  public final Object get() {
    Set<Object> set = Collections.emptySet();
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
