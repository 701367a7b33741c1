/*
 * Declares three queries: whether the source is valid, its size and its count.
 */
package unnamed;

public interface SizedSource {
    
    public boolean isValid();

    public int getSize();

    public int getCount();
}
