/*
 * Robolectric tests of text on a collage. One group drives the text screen: placing text in a
 * chosen font and colour, the blank-text warning, the tab panels, the colour strip and picker,
 * shadow, background colour and opacity. The other group starts from "Hello" already placed as a
 * CanvasTextView in the collage frame. Tapping that text opens the editor fragment held by the
 * collage's texts, the editor's changes must land on that same view, and dragging or the delete
 * handle act on it. The helper methods build these starting states and send touches straight to
 * the frame.
 */
package pea.photocollage.grid.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pea.photocollage.grid.AppHost;
import pea.photocollage.grid.R;
import pea.photocollage.grid.activity.TextActivity;
import pea.photocollage.grid.collagem.CollageActi;
import pea.photocollage.grid.sticker.TextData;
import pea.photocollage.grid.sticker.canvas.CanvasTextView;
import unnamed.StickerBitmaps;

/** The text screen, from the collage's Text button, and the text editor, from a text on the collage. */
@RunWith(RobolectricTestRunner.class)
public class TextTest {

    final AppHost host = new AppHost();

    /** From the launcher, a collage of the newest photo, with the text screen open on it. */
    TextActivity openText() {
        host.collage().run("tap btn_text");
        return (TextActivity) host.top();
    }

    @Test
    public void okPlacesTheTextInItsFontAndColour() {
        TextActivity text = openText();
        // The font grid is the panel already showing when the screen opens.
        assertEquals(View.VISIBLE, text.fontGrid.getVisibility());
        text.textEditor.setText("Hello\nthere");
        // The items are picked by index, and the font path and colour asserted below are what
        // indices 1 and 3 are expected to give.
        host.run("item gridview_font 1; tap text_lib_color; item gridViewColor 3; tap btn_ok");
        CollageActi collage = (CollageActi) host.top();
        CanvasTextView placed = (CanvasTextView) collage.collageFrame.getChildAt(1);
        // The newline is placed as a space.
        assertEquals("Hello there", placed.textData.message);
        assertEquals("fonts/DejaVuSerif.ttf", placed.textData.fontPath);
        assertEquals(0xFFF44336, placed.textData.textPaint.getColor());
    }

    @Test
    public void okWithBlankTextWarnsAndStays() {
        // Text made only of spaces counts as blank.
        openText().textEditor.setText("  ");
        host.run("tap btn_ok");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.warn_text), ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof TextActivity);
    }

    @Test
    public void backPlacesNothing() {
        openText().textEditor.setText("Hello");
        host.run("tap btn_back");
        // Only the photos stay in the frame, so Back throws away the typed text.
        assertEquals(1, ((CollageActi) host.top()).collageFrame.getChildCount());
    }

    @Test
    public void eachTabShowsItsPanel() {
        TextActivity text = openText();
        // The two arrays run in parallel: tapping tabs[i] must show panels[i] and hide every other
        // panel.
        View[] panels = {text.fontGrid, text.colorGridContainer, text.shadowPanel, text.bgColorGridContainer, text.opacityPanel};
        String[] tabs = {"text_lib_font", "text_lib_color", "text_lib_shadow", "text_lib_bg_color", "text_lib_opacity"};
        for (int i = 0; i < tabs.length; i++) {
            host.run("tap " + tabs[i]);
            for (int j = 0; j < panels.length; j++) assertEquals(tabs[i], i == j, panels[j].getVisibility() == View.VISIBLE);
        }
        // The keyboard button hides every panel.
        host.run("tap img_lib_keyboard");
        for (View panel : panels) assertEquals(View.GONE, panel.getVisibility());
        // The three strip buttons toggle their own views, again with only one shown at a time.
        View[] strips = {text.colorPanel, text.shadowRel, text.bgRel};
        tabs = new String[] {"lay_txtcolor", "lay_txtshadow", "lay_txtbg"};
        for (int i = 0; i < tabs.length; i++) {
            host.run("tap " + tabs[i]);
            for (int j = 0; j < strips.length; j++) assertEquals(tabs[i], i == j, strips[j].getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void stripAndPickerSetTheTextColour() {
        TextActivity text = openText();
        host.run("tap lay_txtcolor");
        ((ViewGroup) ((ViewGroup) host.view("color_listview1")).getChildAt(0)).getChildAt(4).performClick();
        // presetColors[4] is the colour string of the fifth swatch that was just clicked.
        assertEquals(Color.parseColor(text.presetColors[4]), text.textEditor.getCurrentTextColor());
        host.run("tap color_picker1");
        ((SeekBar) host.view("picker_green")).setProgress(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Gives work posted by the dialog's confirm time to reach the editor before the check.
        host.run("wait 100");
        assertEquals(Color.parseColor(text.presetColors[4]) & 0xFFFF00FF, text.textEditor.getCurrentTextColor());
    }

    @Test
    public void shadowBackgroundAndOpacity() {
        TextActivity text = openText();
        host.run("tap text_lib_shadow; tap btn_no");
        // No turns the shadow off, which reads as a radius of zero.
        assertEquals(0, text.textEditor.getShadowRadius(), 0);
        host.run("tap btn_yes");
        // Yes gives a shadow in the text's current colour.
        assertEquals(text.textEditor.getCurrentTextColor(), text.textEditor.getShadowColor());
        host.run("tap text_lib_bg_color; item gridViewBackgroundColor 2");
        assertEquals(View.VISIBLE, text.backTextImage.getVisibility());
        assertEquals(0xFF9E9E9E, ((ColorDrawable) text.backTextImage.getBackground()).getColor());
        host.run("tap txt_bg_none");
        assertEquals(View.GONE, text.backTextImage.getVisibility());
        host.run("tap text_lib_opacity");
        // Opacity is progress divided by 255, so 51 / 255 = 0.2.
        text.textOpacitySeekBar.setProgress(51);
        assertEquals(0.2f, text.textEditor.getAlpha(), 0.001);
    }

    /** "Hello" placed on the collage. */
    CanvasTextView placeHello() {
        openText().textEditor.setText("Hello");
        host.run("tap btn_ok");
        return (CanvasTextView) ((CollageActi) host.top()).collageFrame.getChildAt(1);
    }

    /**
     * The collage's StickerBitmaps, which holds the text editor fragment.
     */
    StickerBitmaps texts() {
        return ((CollageActi) host.top()).texts;
    }

    /** A finger on the collage: down at x, y, moved by dx, dy, and up. */
    void touch(float x, float y, float dx, float dy) {
        View frame = ((CollageActi) host.top()).collageFrame;
        // All three events use time 0 and coordinates in the frame's own space, and with dx and dy
        // at 0 the touch acts as a tap.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Lets posted work, such as showing the editor, run before the caller asserts.
        host.run("wait 0");
    }

    void tap(CanvasTextView text) {
        // A tap at the centre of the text's current box selects that text.
        RectF box = text.getTextBox();
        touch(box.centerX(), box.centerY(), 0, 0);
    }

    /** The collage as Save writes it, from the share screen that Save opens. */
    Bitmap save() {
        host.run("tap btn_save; wait 500");
        // After Save, the share screen is on top, and its intent data points to the written file.
        return BitmapFactory.decodeFile(host.top().getIntent().getData().getPath());
    }

    @Test
    public void aBackgroundPictureIsPlacedAndSavedBehindTheText() {
        TextActivity text = openText();
        text.textEditor.setText("Hello");
        host.run("tap lay_txtbg");
        ((ViewPager) host.view("imageviewPager")).getChildAt(0).performClick();
        host.run("tap btn_ok");
        CanvasTextView placed = (CanvasTextView) ((CollageActi) host.top()).collageFrame.getChildAt(1);
        assertEquals(R.drawable.text_bg1, placed.textData.backgroundDrawable);
        // A copy keeps the box as it was before saving.
        RectF box = new RectF(placed.getTextBox());
        // The picture's pixel at 4,4 is compared with the saved pixel just inside the box's
        // bottom-left corner, so the picture must be drawn behind the text there.
        int picture = BitmapFactory.decodeResource(placed.getResources(), R.drawable.text_bg1).getPixel(4, 4);
        assertEquals(picture, save().getPixel((int) box.left + 2, (int) box.bottom - 2));
    }

    @Test
    public void saveLeavesTheSelectedTextsHandlesOut() {
        CanvasTextView placed = placeHello();
        tap(placed);
        // Closing the editor leaves the text selected, with its handles drawn on screen.
        host.run("tap image_back");
        RectF box = new RectF(placed.getTextBox());
        // Where the delete handle was drawn: the newest photo, magenta.
        int pixel = save().getPixel((int) box.left + 2, (int) box.top + 2);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) > 200 && Color.green(pixel) < 50);
    }

    @Test
    public void tapOpensTheEditorWithTheText() {
        tap(placeHello());
        // Tapping a placed text adds the editor fragment.
        assertTrue(texts().textFragment.isAdded());
        assertEquals("Hello", ((EditText) host.view("text_lib_edittext")).getText().toString());
    }

    @Test
    public void editorOkAppliesToTheSameText() {
        CanvasTextView placed = placeHello();
        tap(placed);
        ((EditText) host.view("text_lib_edittext")).setText("Bye");
        host.run("item gridview_font 2; tap text_lib_opacity");
        ((SeekBar) host.view("seekbar_text_color_opacity")).setProgress(128);
        host.run("tap text_lib_color; item gridViewColor 3; tap text_lib_bg_color; item gridViewBackgroundColor 2;"
                + " tap text_lib_shadow; tap btn_yes; tap text_lib_align; tap text_lib_ok");
        // The frame still has one text, so the edit changed the existing view and added no new
        // one.
        assertEquals(2, ((CollageActi) host.top()).collageFrame.getChildCount());
        TextData data = placed.textData;
        assertEquals("Bye", data.message);
        assertEquals("fonts/DejaVuSansMono.ttf", data.fontPath);
        assertEquals(0x80F44336, data.textPaint.getColor());
        assertEquals(0x80F44336, data.textPaint.getShadowLayerColor());
        // The background colour keeps full alpha, so the opacity setting applies only to the text
        // paint.
        assertEquals(0xFF9E9E9E, data.getBackgroundColorWithAlpha());
        // One tap on text_lib_align gives centre alignment.
        assertEquals(Paint.Align.CENTER, data.textPaint.getTextAlign());
        assertFalse(texts().textFragment.isAdded());
    }

    @Test
    public void editorBackLeavesTheText() {
        CanvasTextView placed = placeHello();
        tap(placed);
        ((EditText) host.view("text_lib_edittext")).setText("Bye");
        host.run("tap text_lib_color; item gridViewColor 3; tap image_back");
        assertEquals("Hello", placed.textData.message);
        // Back drops the editor's changes, so the text keeps the colour it was placed with.
        assertEquals(0xFF4149B6, placed.textData.textPaint.getColor());
        assertFalse(texts().textFragment.isAdded());
    }

    @Test
    public void editorOkWithEmptyTextWarnsAndStays() {
        tap(placeHello());
        ((EditText) host.view("text_lib_edittext")).setText("");
        // An empty message is refused, and the editor stays open.
        host.run("tap text_lib_ok");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.canvas_enter_text), ShadowToast.getTextOfLatestToast());
        assertTrue(texts().textFragment.isAdded());
    }

    @Test
    public void dragMovesTheTextAndItsDeleteHandleRemovesIt() {
        CanvasTextView placed = placeHello();
        RectF box = new RectF(placed.getTextBox());
        // A 40 px drag to the right, starting from the centre of the box.
        touch(box.centerX(), box.centerY(), 40, 0);
        // xPos must follow the box's left edge, at the old left plus 40.
        assertEquals(box.left + 40, placed.textData.xPos, 0.01);
        // A drag does not select the text, so the editor fragment is never created.
        assertNull(texts().textFragment);
        // The delete handle sits at the moved box's top-left corner, and tapping it removes the
        // text, leaving only the photos.
        touch(box.left + 40, placed.getTextBox().top, 0, 0);
        assertEquals(1, ((CollageActi) host.top()).collageFrame.getChildCount());
    }
}
