/*
 * Holds the five handle bitmaps that every text shares and builds text views from the text
 * screen's result bundle. placeText fills a TextData from the bundle, positions it and makes sure
 * the bitmaps are decoded. It then attaches a StickerSelectListener and a SingleTapListener to
 * each new CanvasTextView, and both point back at this object. A later tap stores the open editor
 * in textFragment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import pea.photocollage.grid.R;
import pea.photocollage.grid.sticker.ClgTextLibFragment;
import pea.photocollage.grid.sticker.TextData;
import pea.photocollage.grid.sticker.canvas.CanvasTextView;

/** The handle bitmaps that every text on the collage shares, and the text editor open on it. */
public class StickerBitmaps {
    /**
     * These are null until load runs. After decoding they stay for the life of this object and are
     * passed to every CanvasTextView.
     */
    public Bitmap deleteBitmap, scaleBitmap, editBitmap, switchBitmap, blackBarBitmap;
    /**
     * Set by SingleTapListener to the editor fragment of the most recently tapped text.
     */
    public ClgTextLibFragment textFragment;

    /** Decodes the bitmaps not yet decoded. */
    public void load(AppCompatActivity activity) {
        // The null checks make load cheap to repeat: placeText calls it for every text, but each
        // resource is decoded only while its field is still null.
        if (deleteBitmap == null) deleteBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.delete);
        if (scaleBitmap == null) scaleBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.scale);
        if (editBitmap == null) editBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_text_snap_edit2);
        if (switchBitmap == null) switchBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_text_snap_switch);
        if (blackBarBitmap == null) blackBarBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_text_black_bar);
    }

    /**
     * Places the text of TextActivity's result on the container: in its font, colour, opacity,
     * shadow and background, centred across at a third of the container's height; a tap on it
     * opens the text editor in the view of containerId.
     */
    public CanvasTextView placeText(AppCompatActivity activity, ViewGroup container, int containerId, Bundle result) {
        // TextData starts from the R.dimen.font dimension, which getDimension returns in pixels.
        TextData data = new TextData(activity.getResources().getDimension(R.dimen.font));
        data.message = result.getString("text");
        // If fontName is absent or empty, TextData keeps its default font.
        if (!result.getString("fontName", "").isEmpty()) {
            data.setTextFont(result.getString("fontName"), activity);
        }
        data.setTextColor(result.getInt("tColor"));
        data.textPaint.setAlpha(result.getInt("tAlpha"));
        // A shadow colour of 0 is no shadow.
        if (result.getInt("shadowColor") != 0) {
            // shadowProg is used as the blur radius with no x or y offset, so the shadow spreads
            // evenly around the glyphs.
            data.textPaint.setShadowLayer(result.getInt("shadowProg"), 0, 0, result.getInt("shadowColor"));
        }
        data.backgroundColor = result.getInt("bgColor");
        data.backgroundAlpha = result.getInt("bgAlpha");
        // "0" is no background picture.
        if (!"0".equals(result.getString("bgDrawable", "0"))) {
            // getIdentifier looks the name up among this package's drawables and returns 0 when
            // nothing matches.
            data.backgroundDrawable = activity.getResources().getIdentifier(result.getString("bgDrawable"), "drawable", activity.getPackageName());
        }
        // Example: a 1000 px wide container and a message 200 px wide give an xPos of 400, which
        // centres the text; a 900 px tall container then gives a yPos of 300.
        data.xPos = container.getWidth() / 2f - data.textPaint.measureText(data.message) / 2;
        data.yPos = container.getHeight() / 3f;
        // Decoding happens before the view is built, because the constructor receives the fields
        // as they stand now and an undecoded one would be null.
        load(activity);
        CanvasTextView view = new CanvasTextView(activity, data, deleteBitmap, scaleBitmap, editBitmap, switchBitmap, blackBarBitmap);
        // Both listeners hold this object and the same container, so selection and a tap-opened
        // editor act on the same set of texts.
        view.setTextAndStickerViewSelectedListener(new StickerSelectListener(this, container));
        view.setSingleTapListener(new SingleTapListener(this, activity, containerId, container));
        container.addView(view);
        return view;
    }

    /** What the text editor's OK applies its text with: the container of the texts and the fragment manager to close it. */
    public static class StickerApplyCallback implements ClgTextLibFragment.StickerEditCallback {
        public final StickerBitmaps owner;
        public final AppCompatActivity activity;
        public final ViewGroup container;
        public final int containerId;
        /**
         * The fragment manager of the activity, taken when the text was tapped.
         */
        public final FragmentManager fragmentManager;

        public StickerApplyCallback(StickerBitmaps owner, AppCompatActivity activity, ViewGroup container, int containerId, FragmentManager fragmentManager) {
            this.owner = owner;
            this.activity = activity;
            this.container = container;
            this.containerId = containerId;
            this.fragmentManager = fragmentManager;
        }
    }
}
