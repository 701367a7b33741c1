/*
 * Holds what is needed to draw one text, and serializes its transient Paint by hand. set copies
 * another instance field by field, id included, while this instance keeps its own Paint object.
 * writeObject appends colour, size and alignment after the default fields, and readObject reads
 * them back in that order into a new Paint. The typeface itself is not written, only fontPath.
 */
package pea.photocollage.grid.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.UUID;

/**
 * A text on the collage: its message, paint, position (xPos, and yPos the baseline of its last
 * line), background colour or picture and opacity, font and id. The id stays with the text through set(), so
 * an edited copy finds the view that shows the text.
 */
public class TextData implements Serializable {
    public String message = "Preview Text";
    /** Not serializable itself: its colour, size and alignment are written in its place. */
    public transient Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float xPos, yPos;
    /** 0, or a colour with no alpha, is no background. */
    public int backgroundColor = 0;
    public int backgroundAlpha = 255;
    /** The drawable drawn behind the text in place of its background colour; 0 is none. */
    public int backgroundDrawable;
    public String fontPath;
    /**
     * Every new instance gets its own random id; only set() carries an id over.
     */
    public String id = UUID.randomUUID().toString();

    public TextData() {
    }

    public TextData(float textSize) {
        textPaint.setTextSize(textSize);
    }

    /**
     * Attributes are copied into this instance's Paint rather than sharing the other one, so later
     * edits to one text's paint do not reach the other.
     */
    public void set(TextData data) {
        message = data.message;
        textPaint.set(data.textPaint);
        xPos = data.xPos;
        yPos = data.yPos;
        backgroundColor = data.backgroundColor;
        backgroundAlpha = data.backgroundAlpha;
        backgroundDrawable = data.backgroundDrawable;
        fontPath = data.fontPath;
        id = data.id;
    }

    public void setTextFont(String path, Context context) {
        fontPath = path;
        textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
    }

    /** Sets the text colour, keeping the text's opacity, and returns the colour the text now has. */
    public int setTextColor(int color) {
        int alpha = textPaint.getAlpha();
        // setColor also replaces the alpha, so the alpha is saved first and put back: with alpha
        // 128, 0xFF00FF00 becomes 0x8000FF00.
        textPaint.setColor(color);
        textPaint.setAlpha(alpha);
        return textPaint.getColor();
    }

    /** The background colour with its own alpha scaled by backgroundAlpha (0..255). */
    public int getBackgroundColorWithAlpha() {
        // For example, a colour with alpha 128 and a backgroundAlpha of 128 gives 128*128/255 =
        // 64.
        return Color.argb(Color.alpha(backgroundColor) * backgroundAlpha / 255, Color.red(backgroundColor),
                Color.green(backgroundColor), Color.blue(backgroundColor));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // textPaint is transient, so the default form skips it, and these three values follow it
        // in the stream.
        out.defaultWriteObject();
        out.writeInt(textPaint.getColor());
        out.writeFloat(textPaint.getTextSize());
        out.writeInt(textPaint.getTextAlign().ordinal());
    }

    /** The font comes back from fontPath when the text is next edited (setTextFont). */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Transient fields come back null after deserialization, so a new Paint is built here.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(in.readInt());
        textPaint.setTextSize(in.readFloat());
        // The stored ordinal is mapped back through Paint.Align.values().
        textPaint.setTextAlign(Paint.Align.values()[in.readInt()]);
    }
}
