/*
 * Handles Next by swapping the button for the progress bar, asking the activity to start the
 * collage, and then checking the picked count itself.
 */
package unnamed;

import android.view.View;

import pea.photocollage.grid.activity.GalleryActivity;

/**
 * The gallery's Next: shows the progress and hides Next while the collage starts; onResume shows
 * Next again. If startCollage returns early (nothing or too much picked), Next is shown again here.
 */
public class NextClickListener implements View.OnClickListener {

    public final GalleryActivity gallery;

    public NextClickListener(GalleryActivity gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        gallery.progressBar.setVisibility(View.VISIBLE);
        gallery.nextText.setVisibility(View.GONE);
        gallery.startCollage();
        // Example: in scrapbook mode 21 picks exceed 20 and bring Next back; in normal mode 16
        // exceed 15, while 1 to 15 picks leave the progress bar showing.
        int max = GalleryActivity.scrapBookMode ? 20 : 15;
        if (GalleryActivity.selectedItems.isEmpty() || GalleryActivity.selectedItems.size() > max) {
            gallery.progressBar.setVisibility(View.GONE);
            gallery.nextText.setVisibility(View.VISIBLE);
        }
    }
}
