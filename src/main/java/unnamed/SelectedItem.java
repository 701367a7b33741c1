/*
 * A plain record of one pick; ItemClickListener reads albumIndex and imageIndex from it to scroll
 * the grid to that image.
 */
package unnamed;

/** A picked image: where it sits in GalleryActivity.albums, and its path. */
public class SelectedItem {
    public int albumIndex;
    public int imageIndex;
    public String path;

    public SelectedItem(int albumIndex, int imageIndex, String path) {
        this.albumIndex = albumIndex;
        this.imageIndex = imageIndex;
        this.path = path;
    }
}
