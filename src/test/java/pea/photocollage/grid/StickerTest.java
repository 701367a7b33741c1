/*
 * Robolectric tests of the sticker picker that opens from the collage screen. They cover switching
 * tabs, placing a picked sticker on the collage frame, backing out, and a sticker list that is
 * built off the UI thread. Each test starts from a built collage whose frame has exactly one
 * child, so a placed sticker shows up as a second child.
 */
package pea.photocollage.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import pea.photocollage.grid.activity.StickerActivity;
import pea.photocollage.grid.collagem.CollageActi;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class StickerTest {

    private final AppHost host = new AppHost();
    private CollageActi collage;

    @Before
    public void collage() {
        host.collage();
        collage = (CollageActi) host.top();
    }

    /**
     * Returns the colour when the background is a ColorDrawable and 0 otherwise, so a drawable
     * background or none at all counts as not highlighted.
     */
    private static int background(View view) {
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    @Test
    public void eachTabShowsItsFolderAndHighlightsItsTab() {
        host.run("tap btn_sticker");
        StickerActivity stickers = (StickerActivity) host.top();
        // Every folder is expected to show three sticker rows, and the picker opens on the neon
        // folder.
        assertEquals(3, stickers.recyclerView.getChildCount());
        assertEquals("stickers/neon/neon_1.png", ((StickerActivity.StickerAdapter) stickers.adapter).items.get(0));
        int pressed = stickers.getColor(R.color.pressed);
        // Each entry pairs a tab's view id with the asset folder that the tab should list.
        String[] tabs = {"valentineDay neon", "loveframeView love", "birthday_view birthday", "candyView smily", "Comic flower", "Gift_candy butterfly", "Emoji emoji", "newYearView holi"};
        for (String tab : tabs) {
            String[] word = tab.split(" ");
            host.run("tap " + word[0]);
            List<String> items = ((StickerActivity.StickerAdapter) stickers.adapter).items;
            assertEquals(tab, 3, stickers.recyclerView.getChildCount());
            assertTrue(tab, items.get(0).startsWith("stickers/" + word[1] + "/"));
            int highlighted = 0;
            // Exactly one tab may hold the pressed colour, so a switch must also clear the
            // highlight on the tab pressed before.
            for (String other : tabs) if (background(host.view(other.split(" ")[0])) == pressed) highlighted++;
            assertEquals(tab, 1, highlighted);
            assertEquals(tab, pressed, background(host.view(word[0])));
        }
    }

    @Test
    public void pickedStickerIsPlacedOverThePhotos() {
        // Picking a row must return to the same collage instance and add the sticker as a new
        // child of the frame.
        host.run("tap btn_sticker; tap loveframeView; row recycler 1; wait 300");
        assertTrue(host.top() == collage);
        assertEquals(2, collage.collageFrame.getChildCount());
        Bitmap sticker = ((BitmapDrawable) ((ImageView) collage.collageFrame.getChildAt(1)).getDrawable()).getBitmap();
        // The sampled pixel shows that the sticker's own bitmap reached the placed ImageView.
        assertEquals(0xFFFF1744, sticker.getPixel(48, 48));
    }

    @Test
    public void backPlacesNothing() {
        host.run("tap btn_sticker; tap ic_back; wait 300");
        assertTrue(host.top() == collage);
        assertEquals(1, collage.collageFrame.getChildCount());
    }

    @Test
    public void firstTabShowsStickersListedInTheBackground() throws InterruptedException {
        List<Runnable> background = new ArrayList<>();
        // Background tasks are queued in this list instead of running, which holds back the
        // sticker listing until the test releases it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        host.run("tap btn_sticker");
        StickerActivity stickers = (StickerActivity) host.top();
        // While the listing is still held, the recycler shows no rows.
        assertEquals(0, stickers.recyclerView.getChildCount());
        // The held tasks run on a separate thread, as a real background executor would run them.
        Thread lister = new Thread(() -> background.forEach(Runnable::run));
        lister.start();
        lister.join();
        // The shown list changes only on the UI thread.
        assertEquals(0, ((StickerActivity.StickerAdapter) stickers.adapter).items.size());
        // Only once the main looper runs does the listed result reach the adapter and the rows.
        host.run("wait 300");
        assertEquals(3, stickers.recyclerView.getChildCount());
    }
}
