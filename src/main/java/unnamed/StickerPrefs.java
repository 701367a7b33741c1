package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;

/** The sticker and text settings the user chose. */
public class StickerPrefs {

    /** Whether texts get a shadow in their text colour. */
    public static void setTextShadowEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("text_shadow", enabled).apply();
    }

    public static boolean isTextShadowEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("text_shadow", false);
    }

    /** The colour list at index of the attributes, as Material's text appearance reads it. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
