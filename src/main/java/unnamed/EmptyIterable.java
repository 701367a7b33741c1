package unnamed;

import java.util.Iterator;

// iterable that always hands out the same shared iterator
public final class EmptyIterable implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    // Every call returns the one shared instance instead of allocating.
    return EmptyIterator.INSTANCE;
  }
}
