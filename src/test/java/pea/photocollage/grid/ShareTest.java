/*
 * Robolectric tests of the share screen that opens after a collage is saved. Every test starts
 * from the same setup: a collage is built and saved, and the saved file is located through the
 * data URI of the share activity's intent, so each test works on an image actually written to
 * disk. The tests check the written pixels and the preview, the send intents handed to other apps,
 * the delete confirmation and its failure path, and the way home.
 */
package pea.photocollage.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import pea.photocollage.grid.activity.MainPhotoActi;
import pea.photocollage.grid.activity.ShareAlbumActivity;
import pea.photocollage.grid.collagem.CollageActi;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * JUnit makes a fresh test instance for every test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();
    private ShareAlbumActivity share;
    private File file;

    @Before
    public void saveACollage() {
        host.collage().run("tap btn_save; wait 500");
        share = (ShareAlbumActivity) host.top();
        // The share screen receives the saved image as its intent data, and the path of that URI
        // is the file that these tests read and delete.
        file = new File(share.getIntent().getData().getPath());
    }

    @Test
    public void saveWritesTheCollageAndShowsIt() throws Exception {
        // The entry second from the top of the stack is the collage screen left under the share
        // screen, and its get() yields that activity.
        CollageActi collage = (CollageActi) host.stack.get(host.stack.size() - 2).get();
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // Save must write into a Collage folder inside the app's private files directory.
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Collage"), file.getParentFile());
        // The saved image keeps the width of the collage frame, so it is not scaled horizontally.
        assertEquals(collage.collageFrame.getWidth(), saved.getWidth());
        // IMG_4, the newest photo, is magenta.
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // The loose limits (red and blue over 200, green under 50) let slight colour shifts pass,
        // and the hex string becomes the failure message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) > 200 && Color.green(pixel) < 50);
        // The preview appears asynchronously, so this polls up to 50 times at 100 ms (about 5 s)
        // and lets the host settle each round.
        for (int i = 0; i < 50 && share.finalImage.getDrawable() == null; i++) {
            Thread.sleep(100);
            host.settle(0);
        }
        // If no preview ever appeared, getDrawable is still null here and getBitmap fails the
        // test.
        Bitmap shown = ((BitmapDrawable) share.finalImage.getDrawable()).getBitmap();
        assertEquals(saved.getWidth(), shown.getWidth());
        // Tapping the preview card must open a dialog that holds the full image.
        host.run("tap img_final_card");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.iv_image) instanceof ImageView);
        // The blank native ad reached the template.
        assertEquals(View.GONE, share.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(View.VISIBLE, share.findViewById(R.id.reladview).getVisibility());
    }

    @Test
    public void eachShareButtonSendsTheContentUriToItsApp() {
        host.run("tap btnInstagram; tap btnFacebook; tap btnWhatsApp; tap btnShareMore");
        // Share More has no package, so its intent leaves the choice of app open.
        String[] packages = {"com.instagram.android", "com.facebook.katana", "com.whatsapp", null};
        assertEquals(4, host.system.size());
        for (int i = 0; i < 4; i++) {
            Intent intent = host.system.get(i);
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals(packages[i], intent.getPackage());
            // Each intent carries a content URI with the app's provider authority and the saved
            // file's name, never the raw file path.
            assertEquals(Uri.parse("content://pea.photocollage.grid.fileprovider/collages/" + file.getName()), intent.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals("image/png", intent.getType());
            // Without this read grant, the receiving app could not open the content URI.
            assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void deleteAsksThenRemovesTheFile() {
        host.run("tap ivDelete");
        assertEquals("Delete Image ツ", ((TextView) host.view("text_dialog")).getText());
        // Tapping No only closes the dialog and leaves the file in place.
        host.run("tap tvNo");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(file.exists());
        // Confirming deletes the file, shows the toast and closes the share screen, which leaves
        // the collage screen on top.
        host.run("tap ivDelete; tap tvYes");
        assertFalse(file.exists());
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof CollageActi);
    }

    @Test
    public void deletingAMissingFileTellsOfAnError() {
        // Deleting the file first makes the app's own delete fail, so the error toast must appear
        // and the share screen must stay open.
        file.delete();
        host.run("tap ivDelete; tap tvYes");
        assertEquals("Something into Wrong111111111", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof ShareAlbumActivity);
    }

    @Test
    public void homeGoesBackToTheHomeScreen() {
        host.run("tap ivHome");
        assertTrue(host.top() instanceof MainPhotoActi);
        // Home relaunches the home screen with EXIT set to true and clears the stack down to that
        // one screen.
        assertTrue(host.top().getIntent().getBooleanExtra("EXIT", false));
        assertEquals(1, host.stack.size());
    }
}
