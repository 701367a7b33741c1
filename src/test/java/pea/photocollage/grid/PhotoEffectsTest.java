/*
 * Checks the effect screen opened on a collage of IMG_4: its tabs, the preview each list item
 * renders, the lock on items past the free ones, and cancel and apply. pick and shown tap an item,
 * then wait for the fragment's render task to finish before reading the bitmap in the collage's
 * first photo view. Colors are compared at (20, 15), inside the photo, against worked channel
 * values. Static switches a test sets are reset after it.
 */
package pea.photocollage.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import pea.photocollage.grid.collagem.CollageActi;
import pea.photocollage.grid.editimage.ClgImageEffectFragment;
import pea.photocollage.grid.editimage.TiltContext;
import unnamed.EffectResources;

@RunWith(RobolectricTestRunner.class)
public class PhotoEffectsTest {

    /** IMG_4, the newest photo: magenta, once a JPEG. */
    private static final int PHOTO = Color.rgb(255, 0, 254);
    private final AppHost host = new AppHost();
    private CollageActi collage;
    private Bitmap photo;
    private ClgImageEffectFragment fragment;

    @After
    public void forgetEffectMenuChoiceAndPayment() {
        // Both are static and outlive a test, so without this reset a later test would start with
        // the effect menu chosen or everything unlocked.
        ClgImageEffectFragment.hasSelection = false;
        EffectResources.allUnlocked = false;
    }

    /** From the launcher, a collage of the newest photo, with the effect screen opened on it. */
    private void openEffects() {
        host.collage().run("tap btn_effect");
        collage = (CollageActi) host.top();
        photo = collage.photos.get(0);
        fragment = (ClgImageEffectFragment) collage.getSupportFragmentManager().findFragmentById(R.id.collage_fragment_container);
    }

    /** Taps item position of the list and returns the collage's photo once rendered. */
    private Bitmap pick(String list, int position) throws InterruptedException {
        RecyclerView recycler = (RecyclerView) host.view(list);
        // Scrolling and a short wait lay the row out; a row off screen has no view holder.
        recycler.scrollToPosition(position);
        host.run("wait 100");
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shown();
    }

    private Bitmap shown() throws InterruptedException {
        // Sleeping lets a render running off the main thread go on, and idling the main looper
        // delivers what the task posts there.
        while (fragment.currentTask.getStatus() != AsyncTask.Status.FINISHED) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The preview is read from the photo view, since collage.photos keeps the original until
        // apply.
        return ((BitmapDrawable) collage.photoViews.get(0).getDrawable()).getBitmap();
    }

    /** Taps the effect menu's first item, which turns the fx list to its later effects. */
    private void chooseEffectMenu() {
        host.run("tap button_effect");
        ((RecyclerView) host.view("effect_RecyclerView")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_select).performClick();
        host.run("wait 300");
    }

    @Test
    public void effectOpensOnThePhotoAndEachTabShowsItsList() {
        openEffects();
        // The fragment works on the very bitmap the collage holds.
        assertSame(photo, fragment.sourceBitmap);
        String[][] tabs = {{"button_fx", "filter_RecyclerView"}, {"button_effect", "effect_RecyclerView"},
                {"button_texture", "texture_RecyclerView"}, {"button_texture", "border_RecyclerView"},
                {"button_tilt_shift", "effect1_RecyclerView"}};
        for (String[] tab : tabs) {
            host.run("tap " + tab[0]);
            assertTrue(tab[1], host.view(tab[1]).isShown());
        }
    }

    @Test
    public void fxEffectsRenderThePreview() throws InterruptedException {
        openEffects();
        host.run("tap button_fx");
        // Gray: 0.3 * 255 + 0.11 * 254 = 104.
        assertEquals(Color.rgb(104, 104, 104), pick("filter_RecyclerView", 1).getPixel(20, 15));
        // The source photo keeps its color; only the preview changed.
        assertEquals(PHOTO, photo.getPixel(20, 15));
    }

    @Test
    public void itemsPastTheFreeOnesAreRefusedUntilPaid() throws InterruptedException {
        openEffects();
        chooseEffectMenu();
        host.run("tap button_fx");
        RecyclerView filters = (RecyclerView) host.view("filter_RecyclerView");
        filters.scrollToPosition(18);
        host.run("wait 100");
        // Position 18 lies past the free items.
        filters.findViewHolderForAdapterPosition(18).itemView.performClick();
        host.run("wait 300");
        // The refused tap leaves the selection at 0 and the unchanged photo on show.
        assertEquals(0, fragment.filterList.selectedIndex);
        assertSame(photo, ((BitmapDrawable) collage.photoViews.get(0).getDrawable()).getBitmap());
        // Paid for: the effect screen opened again lets the item through.
        EffectResources.allUnlocked = true;
        // Cancel closes the effect screen and btn_effect opens a new fragment, so the field is
        // looked up again and the menu chosen again.
        host.run("tap button_cancel; tap btn_effect");
        fragment = (ClgImageEffectFragment) collage.getSupportFragmentManager().findFragmentById(R.id.collage_fragment_container);
        chooseEffectMenu();
        host.run("tap button_fx");
        // Clarendon: contrast 1.5 and brightness -10 give (245, 0, 245), the tone curves then
        // (247, 0, 252).
        assertEquals(Color.rgb(247, 0, 252), pick("filter_RecyclerView", 18).getPixel(20, 15));
    }

    @Test
    public void overlayTextureBorderAndBrightnessRenderThePreview() throws InterruptedException {
        openEffects();
        chooseEffectMenu();
        // Orange (255, 140, 0) screened over the photo.
        assertEquals(Color.rgb(255, 140, 254), pick("overlay_RecyclerView", 1).getPixel(20, 15));
        host.run("tap button_texture");
        // Brown (120, 90, 60) multiplied with that.
        assertEquals(Color.rgb(120, 49, 60), pick("texture_RecyclerView", 1).getPixel(20, 15));
        // A black frame over it.
        Bitmap preview = pick("border_RecyclerView", 2);
        // The frame covers the corner while the middle keeps the overlay and texture result.
        assertEquals(Color.BLACK, preview.getPixel(0, 0));
        assertEquals(Color.rgb(120, 49, 60), preview.getPixel(20, 15));
        // Brightness +100 first, under the same overlay, texture and frame.
        host.run("tap button_tilt_shift");
        SeekBar seekBar = (SeekBar) host.view("seek_bar_adjustment");
        seekBar.setProgress(70);
        // setProgress alone does not report a finished drag, so the listener is called as a lifted
        // finger would call it.
        fragment.seekListener.onStopTrackingTouch(seekBar);
        preview = shown();
        assertEquals(Color.BLACK, preview.getPixel(0, 0));
        assertEquals(Color.rgb(120, 65, 60), preview.getPixel(20, 15));
    }

    @Test
    public void tiltShiftBlursThePhotoItIsGivenNow() throws InterruptedException {
        openEffects();
        TiltContext tilt = new TiltContext();
        tilt.mode = TiltContext.TiltMode.LINEAR;
        // A gradient black at both ends gives one flat mask over the whole photo.
        tilt.shader = new LinearGradient(0, 0, 1, 0, Color.BLACK, Color.BLACK, Shader.TileMode.CLAMP);
        fragment.parameters.tiltContext = tilt;
        fragment.startRenderTask();
        // With that mask the middle pixel keeps the photo's own color.
        assertEquals(PHOTO, shown().getPixel(20, 15));
        Bitmap green = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        fragment.setSourceBitmap(green);
        fragment.startRenderTask();
        // The render reads the bitmap given to setSourceBitmap, not the one the screen opened
        // with.
        assertEquals(Color.GREEN, shown().getPixel(20, 15));
    }

    @Test
    public void adjustmentTabsShowTheSeekBar() {
        openEffects();
        // Tab 4 is opened directly, without a button tap.
        fragment.showTab(4);
        assertTrue(host.view("seek_bar_adjustment").isShown());
        assertTrue(host.view("button_auto_set_parameters").isShown());
    }

    @Test
    public void cancelRestoresThePhoto() throws InterruptedException {
        openEffects();
        host.run("tap button_fx");
        pick("filter_RecyclerView", 1);
        host.run("tap button_cancel");
        // Cancel puts the same bitmap object back in both the photo list and the view, and removes
        // the fragment.
        assertSame(photo, collage.photos.get(0));
        assertSame(photo, ((BitmapDrawable) collage.photoViews.get(0).getDrawable()).getBitmap());
        assertNull(collage.getSupportFragmentManager().findFragmentById(R.id.collage_fragment_container));
    }

    @Test
    public void applyPutsTheRenderedBitmapInTheCollage() throws InterruptedException {
        openEffects();
        host.run("tap button_fx");
        Bitmap preview = pick("filter_RecyclerView", 2);
        host.run("tap button_apply");
        // Apply hands over the rendered preview object itself.
        assertSame(preview, collage.photos.get(0));
        // Sepia: gray 0.213 * 255 + 0.072 * 254 = 73, its blue by 0.8.
        assertEquals(Color.rgb(73, 73, 58), collage.photos.get(0).getPixel(20, 15));
        assertNull(collage.getSupportFragmentManager().findFragmentById(R.id.collage_fragment_container));
    }

    @Test
    public void everyEffectAndFilterChangesThePixels() {
        Bitmap noise = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        // Seeded random colors fill all 256 pixels row by row (i % 16 is the column, i / 16 the
        // row), so every run sees the same varied input.
        for (int i = 0; i < 256; i++) noise.setPixel(i % 16, i / 16, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        // Only an activity is needed as context, so launch() alone is enough and no photos are
        // registered.
        android.app.Activity activity = host.launch().top();
        // 1..20 are the effects of effectNames; with the effect menu chosen, 17..32 are the
        // photo-filter pack's filters.
        for (int mode = 1; mode <= 20; mode++) {
            // sameAs compares pixels, so each mode must change at least one; the last argument
            // picks the effect menu's numbering.
            assertFalse("effect " + mode, ClgImageEffectFragment.renderEffect(activity, mode, noise, false, false, false).sameAs(noise));
        }
        for (int mode = 17; mode <= 32; mode++) {
            assertFalse("filter " + mode, ClgImageEffectFragment.renderEffect(activity, mode, noise, false, false, true).sameAs(noise));
        }
        // Mode 37 under the effect menu gives no bitmap at all.
        assertNull(ClgImageEffectFragment.renderEffect(activity, 37, noise, false, false, true));
    }
}
