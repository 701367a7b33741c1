package unnamed;

/** What the text screen's helpers are to it; it asks nothing of them yet. */
public interface TextActivityCallback {
}
