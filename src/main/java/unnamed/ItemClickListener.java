/*
 * Scrolls the image grid to a picked image when its thumbnail in the strip is tapped. Each
 * listener is built for one strip position and reads the item at that position from the static
 * GalleryActivity.selectedItems. It scrolls only when the grid is visible and shows that item's
 * album.
 */
package unnamed;

import android.view.View;

import pea.photocollage.grid.activity.GalleryActivity;

/**
 * Tapping a picked thumbnail in the strip: when the image grid shows the album it came from, the
 * grid scrolls to that image.
 */
public class ItemClickListener implements View.OnClickListener {

    public final GalleryActivity.SelectedImageAdapter adapter;
    public final int position;

    public ItemClickListener(GalleryActivity.SelectedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GalleryActivity gallery = adapter.gallery;
        SelectedItem item = GalleryActivity.selectedItems.get(position);
        // Both checks are needed because imageIndex only names a grid row while the grid is
        // showing item.albumIndex.
        if (gallery.imageGrid.getVisibility() == View.VISIBLE && gallery.imageAdapter.albumIndex == item.albumIndex) {
            gallery.imageGrid.smoothScrollToPosition(item.imageIndex);
        }
    }
}
