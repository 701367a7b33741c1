/*
 * Reads a text appearance style resource into fields once, in the constructor, and later applies
 * them to a TextPaint. ensureTypeface builds a typeface from the font family name or the typeface
 * index. fetchFont then loads any font resource asynchronously and sets fontLoaded, so later calls
 * answer at once with the cached typeface. updateDrawState applies the current typeface right
 * away, starts fetchFont with a PaintFontCallback wrapping the paint, then sets color and shadow
 * from the style's color state lists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public class TextAppearanceStyle {
    public final ColorStateList textColor;
    public final int textStyle;
    /**
     * Read with a default of 1; ensureTypeface maps 1 to sans serif, 2 to serif, 3 to monospace
     * and any other value to the default typeface.
     */
    public final int typefaceIndex;
    /**
     * True only when the style defines letter spacing; otherwise applyTypeface leaves the paint's
     * spacing unchanged.
     */
    public final boolean letterSpacingSet;
    /**
     * Font resource id, 0 when the attribute is not a resource reference; fetchFont treats 0 as
     * nothing to load.
     */
    public final int fontFamilyId;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final String fontFamily;
    /**
     * Set once a load succeeds or fails, or turns out to be unnecessary; from then on fetchFont
     * reports the cached typeface without loading again.
     */
    public boolean fontLoaded = false;
    public float textSize;
    public final float letterSpacing;
    /**
     * Built lazily by ensureTypeface, and replaced when an asynchronous font load succeeds.
     */
    public Typeface typeface;

    public TextAppearanceStyle(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(id, MaterialStyleable.TextAppearance);
        this.textSize = a.getDimension(MaterialStyleable.TextAppearance_android_textSize, 0.0F);
        this.textColor = StickerPrefs.getColorStateList(context, a, MaterialStyleable.TextAppearance_android_textColor);
        StickerPrefs.getColorStateList(context, a, MaterialStyleable.TextAppearance_android_textColorHint);
        StickerPrefs.getColorStateList(context, a, MaterialStyleable.TextAppearance_android_textColorLink);
        this.textStyle = a.getInt(MaterialStyleable.TextAppearance_android_textStyle, 0);
        this.typefaceIndex = a.getInt(MaterialStyleable.TextAppearance_android_typeface, 1);
        // The unprefixed fontFamily attribute takes priority, and the android one is read only
        // when it is absent.
        int inx = MaterialStyleable.TextAppearance_fontFamily;
        if (!a.hasValue(inx)) {
            inx = MaterialStyleable.TextAppearance_android_fontFamily;
        }

        // One attribute yields both a resource id for fetchFont and a string that ensureTypeface
        // uses as a family name.
        this.fontFamilyId = a.getResourceId(inx, 0);
        this.fontFamily = a.getString(inx);
        a.getBoolean(MaterialStyleable.TextAppearance_textAllCaps, false);
        this.shadowColor = StickerPrefs.getColorStateList(context, a, MaterialStyleable.TextAppearance_android_shadowColor);
        this.shadowDx = a.getFloat(MaterialStyleable.TextAppearance_android_shadowDx, 0.0F);
        this.shadowDy = a.getFloat(MaterialStyleable.TextAppearance_android_shadowDy, 0.0F);
        this.shadowRadius = a.getFloat(MaterialStyleable.TextAppearance_android_shadowRadius, 0.0F);
        // Each TypedArray is recycled after its reads; letter spacing lives in a separate
        // styleable, which needs the second lookup.
        a.recycle();
        a = context.obtainStyledAttributes(id, MaterialStyleable.MaterialTextAppearance);
        inx = MaterialStyleable.MaterialTextAppearance_android_letterSpacing;
        this.letterSpacingSet = a.hasValue(inx);
        this.letterSpacing = a.getFloat(inx, 0.0F);
        a.recycle();
    }

    /**
     * Acts only while the typeface is still null: it tries the family name with textStyle first,
     * then the typeface index. A typeface already set, for example by a loaded font, is kept.
     */
    public final void ensureTypeface() {
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }

        if (this.typeface == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
            }

            // The base family chosen by index is restyled with textStyle; index 3 with style 1
            // gives bold monospace.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }

    }

    public void fetchFont(Context context, TextFontCallback callback) {
        this.ensureTypeface();
        int fontAsset = this.fontFamilyId;
        // With no font resource there is nothing to fetch, so the callback is answered at once
        // with the fallback typeface.
        if (fontAsset == 0) {
            this.fontLoaded = true;
        }

        if (this.fontLoaded) {
            // This path passes true and onLoaded passes false, which lets the callback tell an
            // immediate answer from a finished load.
            callback.onFontLoaded(this.typeface, true);
        } else {
            try {
                FontLoadCallback fontCallback = new FontLoadCallback() {
                    @Override
                    public void onFailed(int reason) {
                        // A failed load also sets fontLoaded, so later calls stop retrying and
                        // keep the fallback typeface.
                        TextAppearanceStyle.this.fontLoaded = true;
                        callback.onFontFailed(reason);
                    }

                    @Override
                    public void onLoaded(Typeface loaded) {
                        // The loaded font is restyled with textStyle before it is cached and
                        // delivered.
                        TextAppearanceStyle.this.typeface = Typeface.create(loaded, TextAppearanceStyle.this.textStyle);
                        TextAppearanceStyle.this.fontLoaded = true;
                        callback.onFontLoaded(TextAppearanceStyle.this.typeface, false);
                    }
                };
                // A restricted context reports failure reason -4 through failAsync and never
                // attempts a load.
                if (context.isRestricted()) {
                    fontCallback.failAsync(-4, null);
                } else {
                    FontResources.loadFont(context, fontAsset, new TypedValue(), 0, fontCallback, null, false);
                }
            } catch (Resources.NotFoundException notFound) {
                this.fontLoaded = true;
                callback.onFontFailed(1);
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
                this.fontLoaded = true;
                callback.onFontFailed(-3);
            }

        }
    }

    public void updateDrawState(Context context, TextPaint textPaint, TextFontCallback textAppearanceFontCallback) {
        this.ensureTypeface();
        // The paint gets the current typeface now. If fetchFont later loads the font, the
        // PaintFontCallback is built with this same paint.
        this.applyTypeface(textPaint, this.typeface);
        this.fetchFont(context, new PaintFontCallback(this, textPaint, textAppearanceFontCallback));
        ColorStateList textColor = this.textColor;
        // With no text color, the paint gets opaque black. Otherwise it gets the color for the
        // paint's drawable state, falling back to the list's default color.
        int textColorValue = textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : -16777216;
        textPaint.setColor(textColorValue);
        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        ColorStateList shadowColor = this.shadowColor;
        // With no shadow color, the color is 0, which is fully transparent.
        int shadowColorValue = shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : 0;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);
    }

    public void applyTypeface(TextPaint textPaint, Typeface tf) {
        textPaint.setTypeface(tf);
        int typefaceStyle = tf.getStyle();
        // Style bits the typeface lacks are simulated on the paint
        int need = this.textStyle & ~typefaceStyle;
        // Bit 1 is bold and bit 2 is italic. Style 3 on a bold typeface leaves need 2, so no fake
        // bold is set and only the -0.25 skew simulates italic.
        textPaint.setFakeBoldText((need & 1) != 0);
        textPaint.setTextSkewX((need & 2) != 0 ? -0.25F : 0.0F);
        // Text size is set on every call, but letter spacing only when the style defines it.
        textPaint.setTextSize(this.textSize);
        if (this.letterSpacingSet) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }

    }
}
