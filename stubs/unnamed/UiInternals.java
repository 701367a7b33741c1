// Stand-in for view-side library internals that the app bundled under other names (not served
// under these names): Material Components' text appearance attributes and font loading, and a
// video decoder's error. Plain: no attribute ids, no fonts.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;

class MaterialStyleable {
    static final int[] TextAppearance = {}, MaterialTextAppearance = {};
    static int TextAppearance_android_textSize, TextAppearance_android_textColor, TextAppearance_android_textColorHint,
            TextAppearance_android_textColorLink, TextAppearance_android_textStyle, TextAppearance_android_typeface,
            TextAppearance_fontFamily, TextAppearance_android_fontFamily, TextAppearance_textAllCaps,
            TextAppearance_android_shadowColor, TextAppearance_android_shadowDx, TextAppearance_android_shadowDy,
            TextAppearance_android_shadowRadius, MaterialTextAppearance_android_letterSpacing;
}

abstract class TextFontCallback {
    abstract void onFontLoaded(Typeface typeface, boolean immediately);

    abstract void onFontFailed(int reason);
}

class PaintFontCallback extends TextFontCallback {
    PaintFontCallback(TextAppearanceStyle style, TextPaint paint, TextFontCallback callback) {
    }

    void onFontLoaded(Typeface typeface, boolean immediately) {
    }

    void onFontFailed(int reason) {
    }
}

abstract class FontLoadCallback {
    public abstract void onFailed(int reason);

    public abstract void onLoaded(Typeface typeface);

    void failAsync(int reason, Handler handler) {
    }
}

class FontResources {
    /**
     * Always gives null and never calls back, unlike the real loader, which returns the font or
     * reports to the callback.
     */
    static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback, Handler handler, boolean isRequest) {
        return null;
    }
}

class DecoderConfigurationException extends Exception {
}
