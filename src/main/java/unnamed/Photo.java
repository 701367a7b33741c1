/*
 * A plain mutable record of one media-store image; the fields are public and unchecked, so callers
 * keep them consistent.
 */
package unnamed;

/** An image of the media store as the gallery lists it. */
public class Photo {
    public String path;
    /** How many times it is picked; the grid shows it as selected above zero. */
    public int selectedCount;
    public long id;
    /** Degrees the image is turned by, from the media store. */
    public int orientation;
}
