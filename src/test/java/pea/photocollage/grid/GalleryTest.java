/*
 * Runs the gallery from the home screen with the sample photos. The tests check the albums, the
 * picks and the count shown, the picking limits, and which photos and turns reach the collage.
 * Every test starts on home through AppHost.home(), and the tests read the static
 * GalleryActivity.albums and selectedItems directly.
 */
package pea.photocollage.grid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pea.photocollage.grid.activity.GalleryActivity;
import pea.photocollage.grid.activity.MainPhotoActi;
import pea.photocollage.grid.collagem.CollageActi;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class GalleryTest {

    private final AppHost host = new AppHost();

    @Before
    public void home() {
        host.home();
        // Every test starts here, past the splash, disclaimer and permission screens.
        assertTrue(host.top() instanceof MainPhotoActi);
    }

    @Test
    public void picksPhotosAndOpensThemInTheCollage() {
        host.run("tap btn_collage; wait 1000");
        GalleryActivity gallery = (GalleryActivity) host.top();
        // Camera and Screenshots, the two folders of the sample photos.
        assertEquals(2, GalleryActivity.albums.size());
        // Newest first: Screenshots holds the two newest images.
        assertEquals("Screenshots", ((TextView) gallery.folderGrid.getChildAt(0).findViewById(R.id.textView_path)).getText());
        assertTrue(GalleryActivity.albums.get(0).photos.get(0).path.endsWith("IMG_4.jpg"));
        // Album 1 is Camera, newest first: IMG_2, IMG_1, IMG_0. Items 0 and 2 pick IMG_2, which is
        // blue and turned by EXIF, and IMG_0, which is red.
        host.run("item gridView 1; item gridView_2 0; item gridView_2 2");
        assertEquals("(2)", gallery.deleteAllText.getText().toString());
        host.run("tap txt_next; wait 500");
        // The interstitial came first: the collage opened from its dismissal.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TAG");
        assertEquals("The ad was dismissed.", logs.get(logs.size() - 1).msg);
        CollageActi collage = (CollageActi) host.top();
        assertArrayEquals(new long[]{3, 1}, collage.getIntent().getLongArrayExtra("photo_id_list"));
        // IMG_2's EXIF turns it by 90 degrees: the collage shows it upright, 48 x 64.
        assertArrayEquals(new int[]{90, 0}, collage.getIntent().getIntArrayExtra("photo_orientation_list"));
        assertEquals(2, collage.photos.size());
        assertEquals(48, collage.photos.get(0).getWidth());
        // JPEG shifts colors slightly, so each photo is checked only for a strong blue or red
        // channel, with the pixel in hex as the failure message.
        assertTrue(Integer.toHexString(collage.photos.get(0).getPixel(10, 10)), Color.blue(collage.photos.get(0).getPixel(10, 10)) > 200);
        assertTrue(Integer.toHexString(collage.photos.get(1).getPixel(10, 10)), Color.red(collage.photos.get(1).getPixel(10, 10)) > 200);
    }

    @Test
    public void aRecreatedGalleryShowsItsFoldersAgain() {
        host.run("tap btn_collage; wait 1000");
        // recreate() builds a new activity in place, so the folders must load again into the new
        // grid.
        host.top().recreate();
        host.run("wait 1000");
        assertEquals(2, GalleryActivity.albums.size());
        assertEquals(2, ((GalleryActivity) host.top()).folderGrid.getChildCount());
    }

    @Test
    public void nextWithNothingPickedAsksForAPhoto() {
        host.run("tap btn_collage; wait 1000; tap txt_next");
        assertEquals("Select at least 1 photo", ShadowToast.getTextOfLatestToast());
        GalleryActivity gallery = (GalleryActivity) host.top();
        assertEquals(android.view.View.VISIBLE, gallery.nextText.getVisibility());
    }

    @Test
    public void deletingAPickUpdatesCountAndGrid() {
        // Album 0 is Screenshots; its two photos are picked, then the delete button removes one
        // pick.
        host.run("tap btn_collage; wait 1000; item gridView 0; item gridView_2 0; item gridView_2 1; tap imageView_delete");
        GalleryActivity gallery = (GalleryActivity) host.top();
        assertEquals("(1)", gallery.deleteAllText.getText().toString());
        // The newest photo's pick is the one removed, and one pick remains.
        assertEquals(0, GalleryActivity.albums.get(0).photos.get(0).selectedCount);
        assertEquals(1, GalleryActivity.selectedItems.size());
        host.run("back");
        // Back from an opened album returns to the folder grid.
        assertEquals(android.view.View.VISIBLE, gallery.folderGrid.getVisibility());
    }

    @Test
    public void limitsPicksToFifteenForACollageAndTwentyForAScrapbook() {
        host.run("tap btn_collage; wait 1000; item gridView 0");
        // The same photo is tapped each time, so one photo counts as many picks; the sixteenth tap
        // is refused with a toast.
        for (int i = 0; i < 16; i++) host.run("item gridView_2 0");
        assertEquals(15, GalleryActivity.selectedItems.size());
        assertEquals("Max 15 Images", ShadowToast.getTextOfLatestToast());
        // Two backs return to the home screen, where the scrapbook allows twenty picks.
        host.run("back; back; tap btn_scrapbook; wait 1000; item gridView 0");
        for (int i = 0; i < 21; i++) host.run("item gridView_2 0");
        assertEquals(20, GalleryActivity.selectedItems.size());
        assertEquals("Max 20 Images", ShadowToast.getTextOfLatestToast());
    }
}
