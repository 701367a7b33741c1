/*
 * Immutable name with a width and height; the constructor takes width before height.
 */
package unnamed;

public class NamedFloatPair {
  public final String name;
  public final float height;
  public final float width;

  public NamedFloatPair(String name, float width, float height) {
    this.name = name;
    this.height = height;
    this.width = width;
  }
}
