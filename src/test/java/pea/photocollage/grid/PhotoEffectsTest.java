package pea.photocollage.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pea.photocollage.grid.collagem.CollageActi;
import pea.photocollage.grid.editimage.ClgImageEffectFragment;

@RunWith(RobolectricTestRunner.class)
public class PhotoEffectsTest {

    private static final int PHOTO = Color.rgb(100, 150, 200);
    private final AppHost host = new AppHost();
    private final Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    private CollageActi collage;
    private ClgImageEffectFragment fragment;

    @After
    public void forgetEffectMenuChoice() {
        ClgImageEffectFragment.hasSelection = false;
    }

    /** A collage of one photo, all PHOTO, with the effect screen opened on it. */
    private void openEffects() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActi.class)
                .putExtra("photo_id_list", new long[0]).putExtra("photo_orientation_list", new int[0]);
        host.stack.add(Robolectric.buildActivity(CollageActi.class, intent).setup());
        collage = (CollageActi) host.top();
        photo.eraseColor(PHOTO);
        ImageView view = new ImageView(collage);
        collage.photoContainer.addView(view);
        collage.photos.add(photo);
        collage.photoViews.add(view);
        host.run("tap btn_effect");
        fragment = (ClgImageEffectFragment) collage.getSupportFragmentManager().findFragmentById(R.id.collage_fragment_container);
    }

    /** Taps item position of the list and returns the collage's photo once rendered. */
    private Bitmap pick(String list, int position) throws InterruptedException {
        RecyclerView recycler = (RecyclerView) host.view(list);
        recycler.scrollToPosition(position);
        host.run("wait 100");
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shown();
    }

    private Bitmap shown() throws InterruptedException {
        while (fragment.currentTask.getStatus() != AsyncTask.Status.FINISHED) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) collage.photoViews.get(0).getDrawable()).getBitmap();
    }

    @Test
    public void effectOpensOnThePhotoAndEachTabShowsItsList() {
        openEffects();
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
        // Gray: 0.3 * 100 + 0.59 * 150 + 0.11 * 200 = 140.
        assertEquals(Color.rgb(140, 140, 140), pick("filter_RecyclerView", 1).getPixel(20, 15));
        assertEquals(PHOTO, photo.getPixel(20, 15));
        // An HDR light preset.
        int hdr = pick("filter_RecyclerView", 38).getPixel(20, 15);
        assertNotEquals(PHOTO, hdr);
        assertNotEquals(Color.red(hdr), Color.blue(hdr));
    }

    @Test
    public void overlayTextureBorderAndBrightnessRenderThePreview() throws InterruptedException {
        openEffects();
        host.run("tap button_effect");
        ((RecyclerView) host.view("effect_RecyclerView")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_select).performClick();
        host.run("wait 300");
        // Orange (255, 140, 0) screened over the photo.
        assertEquals(Color.rgb(255, 208, 200), pick("overlay_RecyclerView", 1).getPixel(20, 15));
        host.run("tap button_texture");
        // Brown (120, 90, 60) multiplied with that.
        assertEquals(Color.rgb(120, 73, 47), pick("texture_RecyclerView", 1).getPixel(20, 15));
        // A black frame over it.
        Bitmap preview = pick("border_RecyclerView", 2);
        assertEquals(Color.BLACK, preview.getPixel(0, 0));
        assertEquals(Color.rgb(120, 73, 47), preview.getPixel(20, 15));
        // Brightness + 100 under the same overlay, texture and frame.
        host.run("tap button_tilt_shift");
        SeekBar seekBar = (SeekBar) host.view("seek_bar_adjustment");
        seekBar.setProgress(70);
        fragment.seekListener.onStopTrackingTouch(seekBar);
        preview = shown();
        assertEquals(Color.BLACK, preview.getPixel(0, 0));
        assertEquals(Color.rgb(120, 89, 60), preview.getPixel(20, 15));
    }

    @Test
    public void cancelRestoresThePhoto() throws InterruptedException {
        openEffects();
        host.run("tap button_fx");
        pick("filter_RecyclerView", 10);
        host.run("tap button_cancel");
        assertSame(photo, collage.photos.get(0));
        assertSame(photo, ((BitmapDrawable) collage.photoViews.get(0).getDrawable()).getBitmap());
        assertNull(collage.getSupportFragmentManager().findFragmentById(R.id.collage_fragment_container));
    }

    @Test
    public void applyPutsTheRenderedBitmapInTheCollage() throws InterruptedException {
        openEffects();
        host.run("tap button_fx");
        Bitmap preview = pick("filter_RecyclerView", 10);
        host.run("tap button_apply");
        assertSame(preview, collage.photos.get(0));
        assertEquals(Color.rgb(155, 105, 55), collage.photos.get(0).getPixel(20, 15));
        assertNull(collage.getSupportFragmentManager().findFragmentById(R.id.collage_fragment_container));
    }

    @Test
    public void effectNumbersPickTheirEffects() {
        Intent intent = new Intent().putExtra("photo_id_list", new long[0]).putExtra("photo_orientation_list", new int[0]);
        CollageActi activity = Robolectric.buildActivity(CollageActi.class, intent).setup().get();
        photo.eraseColor(PHOTO);
        // 10 is Invert.
        assertEquals(Color.rgb(155, 105, 55), ClgImageEffectFragment.renderEffect(activity, 10, photo, false, false, false).getPixel(5, 5));
        // With the effect menu chosen, 18 is Clarendon: contrast 1.5 (86, 161, 236), brightness
        // -10 (76, 151, 226), then each channel's tone curve.
        assertEquals(Color.rgb(88, 190, 247), ClgImageEffectFragment.renderEffect(activity, 18, photo, false, false, true).getPixel(5, 5));
        assertEquals(PHOTO, photo.getPixel(5, 5));
        // Numbers past the effects are none.
        assertNull(ClgImageEffectFragment.renderEffect(activity, 37, photo, false, false, true));
    }
}
