/*
 * Removes one entry from the gallery's shared static selection when its delete control is tapped.
 * It undoes the entry's selected count on the source photo and refreshes the counter text and both
 * adapters.
 */
package unnamed;

import android.view.View;

import pea.photocollage.grid.activity.GalleryActivity;

public class GalleryDeleteClickListener implements View.OnClickListener {

    public final int position;
    public final GalleryActivity.SelectedImageAdapter adapterHolder;

    @Override
    public void onClick(View view) {
        try {
            // The entry at position names an album index and an image index; that photo's
            // selection count drops by one before the entry is removed.
            GalleryActivity.albums.get(GalleryActivity.selectedItems.get(this.position).albumIndex).photos.get(GalleryActivity.selectedItems.get(this.position).imageIndex).selectedCount--;
            if (this.adapterHolder.gallery.imageAdapter.albumIndex == GalleryActivity.selectedItems.get(this.position).albumIndex) {
                this.adapterHolder.gallery.imageAdapter.notifyDataSetChanged();
            }
            // The three lists are parallel by index, so all three must lose the same position to
            // stay aligned.
            GalleryActivity.selectedItems.remove(this.position);
            GalleryActivity.photoIds.remove(this.position);
            GalleryActivity.photoOrientations.remove(this.position);
            // Shows the remaining count, e.g. "(2)" after removing one of three.
            this.adapterHolder.gallery.deleteAllText.setText("(" + GalleryActivity.selectedItems.size() + ")");
            this.adapterHolder.notifyDataSetChanged();
        }
        catch (Exception e) {
            // Any failure, such as an index out of range, is only printed, and the listener
            // returns normally.
            e.printStackTrace();
        }
    }

    public GalleryDeleteClickListener(GalleryActivity.SelectedImageAdapter adapter, int position) {
        this.adapterHolder = adapter;
        this.position = position;
    }
}
