package unnamed;

/**
 * Supplies a single value; implementations decide whether each call creates a new one.
 */
public interface ValueProvider<T> {
    // gets the value
   T get();
}
