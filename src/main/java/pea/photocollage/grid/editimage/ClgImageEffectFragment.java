/*
 * Edits a photo through a fragment that has horizontal thumbnail lists, tab buttons and one
 * adjustment seek bar, and renders the chosen look onto a preview bitmap off the UI thread.
 * Listeners write each choice into the shared ImageParameter object. storeSelections,
 * refreshPreview or the end of a seek bar drag then calls startRenderTask, which runs at most one
 * RenderTask at a time. RenderTask copies the source, adds a stack blur and a tilt-shift mask,
 * then lets applyEffectToPreview add the numbered effect, brightness, overlay, texture and border
 * before the preview goes to fullEffectCallback. Static flags shift the chosen effect index into
 * other effect ranges, and renderEffect repeats that index mapping for full-size copies.
 */
package pea.photocollage.grid.editimage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pea.photocollage.grid.editimage.Effectparam.HdrLightHelper;
import pea.photocollage.grid.editimage.Effectparam.HdrParameter;

import unnamed.ToneCurveAdjuster;
import unnamed.ImageFilterRenderer;
import unnamed.StickerPrefs;
import unnamed.TemperatureFilter;
import unnamed.PolkaDotFilter;
import unnamed.ListItemAnimator;
import unnamed.EmbossFilter;
import unnamed.ImageEffects;
import unnamed.CanvasFactory;
import unnamed.ContrastFilter;
import unnamed.SaturateFilter;
import unnamed.SampleFilter;
import unnamed.ThumbnailAdapter;
import unnamed.ToonFilter;
import unnamed.EffectResources;
import unnamed.KuwaharaFilter;
import unnamed.BlurProcessor;
import unnamed.CurvePoint;
import unnamed.SolarizeFilter;
import unnamed.RgbFilter;
import unnamed.BitmapAdjuster;
import unnamed.NeonFilter;
import unnamed.BrightnessAdjuster;
import unnamed.ImageFilterProcessor;
import unnamed.VignetteFilter;
import unnamed.WhiteBalanceFilter;
import unnamed.ContrastAdjuster;
import unnamed.FilterSwapTask;
import unnamed.BulgeFilter;

/**
 * setSourceBitmap and fullEffectCallback must be set before any render runs, because
 * doInBackground copies sourceBitmap and onPostExecute casts and calls fullEffectCallback. Views
 * are looked up through getView, so the tab methods, listeners and setup all assume the layout has
 * been inflated.
 */
public class ClgImageEffectFragment extends Fragment {

    /**
     * Static and reassigned by onAttach, onActivityCreated and renderEffect, so the StickerPrefs
     * filters and the colour lookups use whichever activity was stored last.
     */
    public static Activity hostActivity;
    /**
     * hasSelection, useSecondSet and useThirdSet are static, so every instance shares them, and
     * EffectAdapter clicks set them. When the effect index is above zero, they add 20, 16 and 16
     * to it in renderEffect and applyEffectToPreview. This moves a list position into the
     * processor, StickerPrefs or channel-mix ranges of the effect table.
     */
    public static boolean hasSelection = false;
    /**
     * Replaced by onActivityCreated, by renderEffect and by the first branch of
     * applyEffectToPreview; applyProcessorEffect installs its filter on whichever instance this
     * field holds at the moment of the call.
     */
    public static ImageFilterProcessor imageProcessor;
    public static boolean useSecondSet = false;
    public static boolean useThirdSet = false;

    static {
        // Loads the native library when the class initializes so that calculateAutoParameters can
        // be bound. If loading fails, class initialization fails with UnsatisfiedLinkError before
        // any instance exists.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * bitmapWidth and bitmapHeight are copied from the source by setSourceBitmap, and only decide
     * whether an overlay frame is turned 90 degrees to match the photo's orientation.
     */
    public int bitmapHeight;
    /**
     * The single mutable state that every listener writes and RenderTask reads during a render; it
     * is parcelled into the saved-state bundle and restored in onActivityCreated.
     */
    public ImageParameter parameters;
    public int bitmapWidth;
    public Context context;
    /**
     * Static paints built in onActivityCreated from colour matrices. In both matrices the alpha
     * row keeps only the alpha input, so transparency passes through unchanged.
     */
    public static Paint sepiaPaint;
    public ThumbnailAdapter borderList;
    public ThumbnailAdapter textureList;
    public ThumbnailAdapter effectList;
    /**
     * Adapter for the top-level effect buttons. Its clicks set the static set flags and can swap
     * effectList for another thumbnail set.
     */
    public EffectAdapter effectAdapter;
    public ViewSwitcher viewSwitcher;
    public ViewFlipper controlFlipper;
    public Animation slideInLeft;
    public Animation slideOutLeft;
    public Animation slideInRight;
    public Animation slideOutRight;
    public SeekBar seekBar;
    public TextView seekHint;
    public Dialog loadingDialog;
    /**
     * Shows effectList. EffectAdapter puts a new adapter here whenever it swaps to another
     * thumbnail set, so this recycler and the effectList field must change together.
     */
    public RecyclerView subEffectRecycler;
    /**
     * A saturation-zero matrix: every colour channel becomes the same weighted gray, and alpha is
     * unchanged.
     */
    public static Paint grayPaint;
    public RecyclerView effectRecycler;
    public LinearLayout cancelYesLayout;
    /**
     * tabButtons and tabIcons are filled lazily, four entries each, by the first highlightTab
     * call, and are then reused.
     */
    public LinearLayout[] tabButtons;
    public ImageView[] tabIcons;
    public HdrLightHelper hdrHelper;
    /**
     * Looked up lazily by showTab; it is made visible only for tab ids 4 to 12 and hidden for
     * every other id.
     */
    public View autoSetButton;
    /**
     * The unmodified input. Each render starts by drawing it into previewBitmap, so edits from
     * earlier renders never accumulate.
     */
    public Bitmap sourceBitmap;
    /**
     * The last task started. startRenderTask checks its status so that two renders never run at
     * once.
     */
    public RenderTask currentTask;
    /**
     * Reused output of renders, which is handed to the callback. The brightness step in
     * applyEffectToPreview can replace it with a new bitmap, so a caller must read this field
     * again after each render instead of keeping an older reference.
     */
    public Bitmap previewBitmap;

    public BlurProcessor blurHelper;
    /**
     * Tilt-shift blur of the whole source. It is built once on the first render that has a tilt
     * mode, and only setSourceBitmap clears it.
     */
    public Bitmap blurredBitmap;
    public float[] scratchFloats;
    /**
     * Must hold an object that also implements ClgImageFullEffectFragment.EffectCallback, because
     * onPostExecute casts it to that type before it delivers the preview; null fails there too.
     */
    public ClgImageEffectFragment.FullEffectCallback fullEffectCallback;
    public ThumbnailAdapter overlayList;
    public ThumbnailAdapter filterList;
    public LinearLayout.LayoutParams hintLayoutParams;
    /**
     * Maps seek bar progress to the parameter picked by adjustmentMode, and starts a render only
     * when a drag ends.
     */
    public SeekBar.OnSeekBarChangeListener seekListener = new ClgImageEffectFragment.HintSeekBarListener();
    /**
     * Snapshot that restoreLastParameters copies back into parameters; it starts out as a fresh
     * ImageParameter.
     */
    public ImageParameter lastParameters = new ImageParameter();
    public int lastTab = 4;
    /**
     * Scratch rectangle reused by every hint update to measure the progress text, so no rectangle
     * is allocated per change.
     */
    public Rect textBounds = new Rect();
    /**
     * Tab shown when the views are set up. The default -1 matches no branch in showTab and makes
     * highlightTab tint every icon white.
     */
    public int initialTab = -1;
    /**
     * The array length, 21, sets the reset bound in renderEffect and applyEffectToPreview: an
     * index of 21 + 16 = 37 or more is treated as 0, which means no effect.
     */
    public static String effectNames[] = {"None", "Gray", "Sepia", "Gotham", "Relief", "Average Blur", "Oil", "Neon", "Pixelate", "Tv", "Invert", "Block", "Old", "Sharpen", "Light", "Lomo",
            "Hdr", "Gaussian Blur", "Soft Glow", "Sketch", "Motion Blur"};

    /**
     * Implemented in the library loaded by the static block; the caller supplies the array that
     * receives the result.
     */
    public native static void calculateAutoParameters(Bitmap source, float[] result);

    /**
     * Draws src over the whole of dst, stretched separately on each axis to dst's size, so dst is
     * changed in place. blendSetup 0 selects OVERLAY, 2 removes the transfer mode so src is
     * painted normally, and any other value keeps SCREEN. RenderTask passes 1 for overlay frames.
     */
    public static void blendLayer(Bitmap src, Bitmap dst, int blendSetup) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        PorterDuff.Mode mode = PorterDuff.Mode.SCREEN;
        if (blendSetup == 0) {
            mode = PorterDuff.Mode.OVERLAY;
        }
        paint.setXfermode(new PorterDuffXfermode(mode));

        int blendMode = blendSetup;
        // Checked after the mode has been set, so a value of 2 replaces the SCREEN or OVERLAY mode
        // with plain source-over drawing.
        if (blendMode == 2) {
            paint.setXfermode(null);
        }
        Matrix matrix = new Matrix();

        // Scale factors per axis, so the aspect ratio is not kept. Example: a 500x400 src on a
        // 1000x1000 dst gives 2.0 across and 2.5 down.
        float scaleWidth = (float) dst.getWidth() / (float) src.getWidth();
        float scaleHeight = (float) dst.getHeight() / (float) src.getHeight();
        matrix.reset();
        Canvas canvas = new Canvas(dst);
        matrix.postScale(scaleWidth, scaleHeight);
        canvas.drawBitmap(src, matrix, paint);
    }

    /**
     * Returns a new bitmap in which each pixel is its gray level plus baseBlend times a
     * per-channel weight, capped at 255, with alpha copied. Example: (100, 150, 200) gives gray
     * int(30 + 88.5 + 22) = 140, and with baseBlend 5 and weights 5, 6, 0 the output is (165, 170,
     * 140). Pixels are read and written one at a time, so the cost grows with the pixel count.
     */
    public static Bitmap applyWeightedTone(Bitmap src, int baseBlend, double redWeight, double greenWeight, double blueWeight) {
        Bitmap result;
        int width = src.getWidth();
        int height = src.getHeight();
        // The output has the source's size and config, and the source is only read.
        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
        // Here y walks the columns and x walks the rows, which matches the (x, y) argument order
        // of getPixel and setPixel despite the names.
        for (int y = 0; y < width; ++y) {
            for (int x = 0; x < height; ++x) {
                int color = src.getPixel(y, x);
                int alpha = Color.alpha(color);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // Integer gray from 0.3 red, 0.59 green and 0.11 blue. The weights add up to 1, so
                // gray stays within 0 to 255.
                double gray = (int) (0.11 * (double) blue + (0.59 * (double) green + 0.3 * (double) red));
                int refRed = (int) ((double) baseBlend * redWeight + gray);
                // Only the upper bound needs a check, because gray is never negative and every
                // caller in this class passes a nonnegative blend and nonnegative weights.
                if (refRed > 255) {
                    refRed = 255;
                }
                int refGreen = (int) ((double) baseBlend * greenWeight + gray);
                if (refGreen > 255) {
                    refGreen = 255;
                }
                int refBlue = (int) ((double) baseBlend * blueWeight + gray);
                if (refBlue > 255) {
                    refBlue = 255;
                }
                bmOut.setPixel(y, x, Color.argb(alpha, refRed, refGreen, refBlue));
            }
        }
        result = bmOut;
        return result;
    }

    /**
     * Uses the same arithmetic as applyWeightedTone: gray plus factor times weight for each
     * channel, capped at 255. Example: factor 15 with weights 10, 5, 0 turns gray 100 into (250,
     * 175, 100). Weights 0, 0, 0, as in the factor-20 call, leave a plain gray image.
     */
    public static Bitmap applyChannelMix(Bitmap src, int factor, double redWeight, double greenWeight, double blueWeight) {
        Bitmap result;
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
        for (int y = 0; y < width; ++y) {
            for (int x = 0; x < height; ++x) {
                int color = src.getPixel(y, x);
                int alpha = Color.alpha(color);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                double gray = (int) (0.11 * (double) blue + (0.59 * (double) green + 0.3 * (double) red));
                int refRed = (int) ((double) factor * redWeight + gray);
                if (refRed > 255) {
                    refRed = 255;
                }
                int refGreen = (int) ((double) factor * greenWeight + gray);
                if (refGreen > 255) {
                    refGreen = 255;
                }
                int refBlue = (int) ((double) factor * blueWeight + gray);
                if (refBlue > 255) {
                    refBlue = 255;
                }
                bmOut.setPixel(y, x, Color.argb(alpha, refRed, refGreen, refBlue));
            }
        }
        result = bmOut;
        return result;
    }

    /**
     * Returns a new full-size bitmap with one numbered effect applied, or null for index 0 and for
     * any index past the table. The index is shifted by the three flag arguments in the same way
     * applyEffectToPreview shifts it for the preview. The two methods must change together, or the
     * preview and the full-size result will use different effects.
     */
    public static Bitmap renderEffect(Context context, int effectMode, Bitmap source, boolean useSecond, boolean useThird, boolean hasEffect) {
        // A new processor on each call, stored in the static field that applyProcessorEffect and
        // the processor branches below read.
        imageProcessor = new ImageFilterProcessor(context);
        // The cast throws ClassCastException for a Context that is not an Activity. The value is
        // kept in the static hostActivity that the StickerPrefs branches use.
        hostActivity = (Activity) context;
        int effectCount = effectNames.length;
        // Indexes of 37 (21 + 16) or more become 0, and 0 returns null.
        if (effectMode >= effectCount + 16) {
            effectMode = 0;
        }
        // The shifts run in this order and only for nonzero indexes. Example: index 3 with
        // hasEffect gives 23, so mix is 22 and applyProcessorEffect(3) installs SampleFilter.
        // Adding useSecond gives 39, which is mix 38, the Effect38 filter. Adding useThird as well
        // gives 55, mix 54, a channel mix.
        if (hasEffect && effectMode > 0) {
            effectMode += 20;
        }
        if (useSecond && effectMode > 0) {
            effectMode += 16;
        }
        if (useThird && effectMode > 0) {
            effectMode += 16;
        }
        // mix is the zero-based table position; -1 means no effect was chosen.
        int mix = effectMode - 1;
        if (mix == -1) {
            return null;
        }
        // Positions 0 to 19 follow effectNames from its second entry, so mix k uses the effect
        // named effectNames[k + 1]. Position 1, named Sepia, is rendered by toGrayTint rather than
        // ImageEffects.
        if (mix == 0) {
            // Each branch works on a new mutable ARGB_8888 copy, so effects that draw in place
            // cannot alter the caller's source.
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.GRAY);
        }
        if (mix == 1) {
            return toGrayTint(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 2) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.GOTHAM);
        }
        if (mix == 3) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.RELIEF);
        }
        if (mix == 4) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.AVERAGE_BLUR);
        }
        if (mix == 5) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.OIL);
        }
        if (mix == 6) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.NEON);
        }
        if (mix == 7) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.PIXELATE);
        }
        if (mix == 8) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.TV);
        }
        if (mix == 9) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.INVERT);
        }
        if (mix == 10) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.BLOCK);
        }
        if (mix == 11) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.OLD);
        }
        if (mix == 12) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.SHARPEN);
        }
        if (mix == 13) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.LIGHT);
        }
        if (mix == 14) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.LOMO);
        }
        if (mix == 15) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.HDR);
        }
        if (mix == 16) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.GAUSSIAN_BLUR);
        }
        if (mix == 17) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.SOFT_GLOW);
        }
        if (mix == 18) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.SKETCH);
        }
        if (mix == 19) {
            return ImageEffects.apply(source.copy(Bitmap.Config.ARGB_8888, true), ImageEffects.Effect.MOTION_BLUR);
        }
        // Positions 20 to 35 install processor filter number mix - 19 on the static processor, for
        // example filter 5 for mix 24, before getFilteredBitmap is called on that same processor.
        if (mix == 20) {
            applyProcessorEffect(1);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 21) {
            applyProcessorEffect(2);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 22) {
            applyProcessorEffect(3);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 23) {
            applyProcessorEffect(4);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 24) {
            applyProcessorEffect(5);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 25) {
            applyProcessorEffect(6);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 26) {
            applyProcessorEffect(7);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 27) {
            applyProcessorEffect(8);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 28) {
            applyProcessorEffect(9);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 29) {
            applyProcessorEffect(10);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 30) {
            applyProcessorEffect(11);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 31) {
            applyProcessorEffect(12);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 32) {
            applyProcessorEffect(13);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 33) {
            applyProcessorEffect(14);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 34) {
            applyProcessorEffect(15);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 35) {
            applyProcessorEffect(16);
            return imageProcessor.getFilteredBitmap(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        // Positions 36 to 51 use the StickerPrefs filters bound to hostActivity; positions 37 and
        // 42 both use the Clarendon filter.
        if (mix == 36) {
            return StickerPrefs.getEffect36Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 37) {
            return StickerPrefs.getClarendonFilter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 38) {
            return StickerPrefs.getEffect38Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 39) {
            return StickerPrefs.getEffect39Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 40) {
            return StickerPrefs.getEffect40Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 41) {
            return StickerPrefs.getEffect41Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 42) {
            return StickerPrefs.getClarendonFilter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 43) {
            return StickerPrefs.getEffect43Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 44) {
            return StickerPrefs.getEffect44Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 45) {
            return StickerPrefs.getEffect45Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 46) {
            return StickerPrefs.getEffect46Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 47) {
            return StickerPrefs.getEffect47Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 48) {
            return StickerPrefs.getEffect48Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 49) {
            return StickerPrefs.getEffect49Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 50) {
            return StickerPrefs.getEffect50Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mix == 51) {
            return StickerPrefs.getEffect51Filter(hostActivity).processFilter(source.copy(Bitmap.Config.ARGB_8888, true));
        }
        // Positions 52 to 61 are gray-plus-tint mixes. Position 52 goes through applyWeightedTone
        // and the rest through applyChannelMix, each with the factor and weights written in the
        // call.
        if (mix == 52) {
            return applyWeightedTone(source.copy(Bitmap.Config.ARGB_8888, true), 5, 5.0, 6.0, 0.0);
        }
        if (mix == 53) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 5, 5.0, 0.0, 10.0);
        }
        if (mix == 54) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 5, 0.0, 10.0, 0.0);
        }
        if (mix == 55) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 15, 5.0, 0.0, 10.0);
        }
        if (mix == 56) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 5, 10.0, 0.0, 0.0);
        }
        if (mix == 57) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 5, 10.0, 10.0, 10.0);
        }
        if (mix == 58) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 15, 5.0, 5.0, 10.0);
        }
        if (mix == 59) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 20, 0.0, 0.0, 0.0);
        }
        if (mix == 60) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 15, 10.0, 5.0, 0.0);
        }
        if (mix == 61) {
            return applyChannelMix(source.copy(Bitmap.Config.ARGB_8888, true), 5, 10.0, 5.0, 15.0);
        }
        // Reached when mix is above 61, for example index 36 with all three flags set, which gives
        // 36 + 52 = 88.
        return null;
    }

    /**
     * Builds the filter for the given number (1 to 16) and stores it in imageProcessor.filter. It
     * then queues a FilterSwapTask on the renderer with runOnDraw and requests a render.
     * imageProcessor must already be set, and any other number does nothing. Numbers 8, 9 and 10
     * differ only in which RgbFilter argument is 1.2.
     */
    public static void applyProcessorEffect(int effect) {
        switch (effect) {
            case 1:
                ImageFilterProcessor processor1 = imageProcessor;
                // The assignment stores the filter on the processor, and the cast only narrows the
                // assignment's value back to the concrete type for the swap task.
                ContrastFilter contrastEffect = (ContrastFilter) (processor1.filter = new ContrastFilter(2.0f));
                ImageFilterRenderer chain1 = processor1.renderer;
                // The swap is queued before requestRender is called, so the render request always
                // follows the queued swap.
                chain1.runOnDraw(new FilterSwapTask(chain1, contrastEffect));
                processor1.requestRender();
                // Each case returns at once, so a call installs exactly one filter.
                return;
            case 2:
                ImageFilterProcessor processor2 = imageProcessor;
                SaturateFilter saturateEffect = (SaturateFilter) (processor2.filter = new SaturateFilter());
                ImageFilterRenderer chain2 = processor2.renderer;
                chain2.runOnDraw(new FilterSwapTask(chain2, saturateEffect));
                processor2.requestRender();
                return;
            case 3:
                ImageFilterProcessor processor3 = imageProcessor;
                SampleFilter sampleEffect = (SampleFilter) (processor3.filter = new SampleFilter());
                ImageFilterRenderer chain3 = processor3.renderer;
                chain3.runOnDraw(new FilterSwapTask(chain3, sampleEffect));
                processor3.requestRender();
                return;
            case 4:
                ImageFilterProcessor processor4 = imageProcessor;
                EmbossFilter embossEffect = (EmbossFilter) (processor4.filter = new EmbossFilter(0.5f));
                ImageFilterRenderer chain = processor4.renderer;
                chain.runOnDraw(new FilterSwapTask(chain, embossEffect));
                processor4.requestRender();
                return;
            case 5:
                ImageFilterProcessor processor5 = imageProcessor;
                KuwaharaFilter kuwaharaEffect = (KuwaharaFilter) (processor5.filter = new KuwaharaFilter(20.0f));
                ImageFilterRenderer chain4 = processor5.renderer;
                chain4.runOnDraw(new FilterSwapTask(chain4, kuwaharaEffect));
                processor5.requestRender();
                return;
            case 6:
                ImageFilterProcessor processor6 = imageProcessor;
                // The bulge is centred at (0.5, 0.5); the remaining arguments are passed straight
                // to the filter.
                BulgeFilter bulgeEffect = (BulgeFilter) (processor6.filter = new BulgeFilter(new PointF(0.5f, 0.5f), new float[]{0.3f, 0.0f, 0.0f}, 0.1f, 0.7f));
                ImageFilterRenderer chain5 = processor6.renderer;
                chain5.runOnDraw(new FilterSwapTask(chain5, bulgeEffect));
                processor6.requestRender();
                return;
            case 7:
                ImageFilterProcessor processor7 = imageProcessor;
                NeonFilter neonEffect = (NeonFilter) (processor7.filter = new NeonFilter());
                ImageFilterRenderer chain6 = processor7.renderer;
                chain6.runOnDraw(new FilterSwapTask(chain6, neonEffect));
                processor7.requestRender();
                return;
            case 8:
                ImageFilterProcessor processor8 = imageProcessor;
                RgbFilter pixEffect = (RgbFilter) (processor8.filter = new RgbFilter(1.2f, 1.0f, 1.0f));
                ImageFilterRenderer chain7 = processor8.renderer;
                chain7.runOnDraw(new FilterSwapTask(chain7, pixEffect));
                processor8.requestRender();
                return;
            case 9:
                ImageFilterProcessor processor9 = imageProcessor;
                RgbFilter pixEffect2 = (RgbFilter) (processor9.filter = new RgbFilter(1.0f, 1.2f, 1.0f));
                ImageFilterRenderer chain8 = processor9.renderer;
                chain8.runOnDraw(new FilterSwapTask(chain8, pixEffect2));
                processor9.requestRender();
                return;
            case 10:
                ImageFilterProcessor processor10 = imageProcessor;
                RgbFilter pixEffect3 = (RgbFilter) (processor10.filter = new RgbFilter(1.0f, 1.0f, 1.2f));
                ImageFilterRenderer chain9 = processor10.renderer;
                chain9.runOnDraw(new FilterSwapTask(chain9, pixEffect3));
                processor10.requestRender();
                return;
            case 11:
                ImageFilterProcessor processor11 = imageProcessor;
                SolarizeFilter solarizeEffect = (SolarizeFilter) (processor11.filter = new SolarizeFilter());
                ImageFilterRenderer chain10 = processor11.renderer;
                chain10.runOnDraw(new FilterSwapTask(chain10, solarizeEffect));
                processor11.requestRender();
                return;
            case 12:
                ImageFilterProcessor processor12 = imageProcessor;
                VignetteFilter vignetteEffect = (VignetteFilter) (processor12.filter = new VignetteFilter());
                ImageFilterRenderer chain11 = processor12.renderer;
                chain11.runOnDraw(new FilterSwapTask(chain11, vignetteEffect));
                processor12.requestRender();
                return;
            case 13:
                ImageFilterProcessor processor13 = imageProcessor;
                PolkaDotFilter polkaDotEffect = (PolkaDotFilter) (processor13.filter = new PolkaDotFilter());
                ImageFilterRenderer chain12 = processor13.renderer;
                chain12.runOnDraw(new FilterSwapTask(chain12, polkaDotEffect));
                processor13.requestRender();
                return;
            case 14:
                ImageFilterProcessor processor14 = imageProcessor;
                ToonFilter toonEffect = (ToonFilter) (processor14.filter = new ToonFilter());
                ImageFilterRenderer chain13 = processor14.renderer;
                chain13.runOnDraw(new FilterSwapTask(chain13, toonEffect));
                processor14.requestRender();
                return;
            case 15:
                ImageFilterProcessor processor15 = imageProcessor;
                WhiteBalanceFilter whiteBalance = (WhiteBalanceFilter) (processor15.filter = new WhiteBalanceFilter());
                ImageFilterRenderer chain14 = processor15.renderer;
                chain14.runOnDraw(new FilterSwapTask(chain14, whiteBalance));
                processor15.requestRender();
                return;
            case 16:
                ImageFilterProcessor processor16 = imageProcessor;
                TemperatureFilter temperature = (TemperatureFilter) (processor16.filter = new TemperatureFilter());
                ImageFilterRenderer chain15 = processor16.renderer;
                chain15.runOnDraw(new FilterSwapTask(chain15, temperature));
                processor16.requestRender();
                return;
            default:
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size: the input is desaturated and blue is then
     * scaled by 0.8. A gray level of 200 comes out as (200, 200, 160). Both rendering paths use it
     * for the Sepia position, and the input is only read.
     */
    public static Bitmap toGrayTint(Bitmap bitmap) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.0f);

        // tint the image brown
        ColorMatrix cmMod = new ColorMatrix();
        cmMod.setScale(1.0f, 1.0f, 0.8f, 1.0f);

        // and mix the two together
        cm.postConcat(cmMod);
        // postConcat puts the blue scaling after the desaturation, so the 0.8 acts on the gray
        // value rather than on the original blue channel.
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap bmOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOut);
        Paint paint = new Paint();
        paint.setColorFilter(cf);
        // Drawn at the origin through the filter into a bitmap of the same size, so the result
        // lines up pixel for pixel with the input.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bmOut;
    }

    /**
     * Puts lastParameters back into parameters and re-renders, only when some field differs.
     * For tilt, null on one side counts as changed, and both null counts as unchanged. With both
     * present, the mode is compared first, then the nine matrix values; a null matrix on either
     * side counts as unchanged.
     */
    public final void restoreLastParameters() {
        boolean hasChanged;
        ImageParameter current = this.parameters;
        ImageParameter last = this.lastParameters;
        // Thirteen fields are compared with ==, with float fields compared exactly, and then the
        // tilt context; the first difference marks a change. adjustmentMode is not compared, so a
        // difference in mode alone never triggers a restore.
        if (current.adjustmentValue1 == last.adjustmentValue1) {
            if (current.brightness == last.brightness) {
                if (current.adjustmentValue3 == last.adjustmentValue3) {
                    if (current.adjustmentValue2 == last.adjustmentValue2) {
                        if (current.adjustmentValue4 == last.adjustmentValue4) {
                            if (current.adjustmentValue5 == last.adjustmentValue5) {
                                if (current.blurRadius == last.blurRadius) {
                                    if (current.adjustmentValue7 == last.adjustmentValue7) {
                                        if (current.adjustmentValue8 == last.adjustmentValue8) {
                                            if (current.borderIndex == last.borderIndex) {
                                                if (current.filterIndex == last.filterIndex) {
                                                    if (current.overlayIndex == last.overlayIndex) {
                                                        if (current.textureIndex == last.textureIndex) {
                                                            TiltContext currentTilt = current.tiltContext;
                                                            if (currentTilt != null || last.tiltContext == null) {
                                                                if (currentTilt == null || last.tiltContext != null) {
                                                                    if (currentTilt == null && last.tiltContext == null || currentTilt == null) {
                                                                        hasChanged = false;
                                                                    } else if (last.tiltContext == null) {
                                                                        hasChanged = false;
                                                                    } else if (currentTilt.mode != last.tiltContext.mode) {
                                                                        hasChanged = true;
                                                                    } else {
                                                                        Matrix currentMatrix = current.tiltContext.matrix;
                                                                        Matrix lastMatrix = last.tiltContext.matrix;
                                                                        if (currentMatrix != null) {
                                                                            if (lastMatrix != null) {
                                                                                float p1[] = new float[9];
                                                                                float p2[] = new float[9];
                                                                                currentMatrix.getValues(p1);
                                                                                lastMatrix.getValues(p2);
                                                                                boolean equal = true;
                                                                                // Compares all nine matrix values exactly and stops
                                                                                // at the first value that differs.
                                                                                for (int i = 0; i < 9; i++) {
                                                                                    if (p1[i] != p2[i]) {
                                                                                        equal = false;
                                                                                        break;
                                                                                    }
                                                                                }
                                                                                hasChanged = !equal;
                                                                            } else {
                                                                                hasChanged = false;
                                                                            }
                                                                        } else {
                                                                            hasChanged = false;
                                                                        }
                                                                    }
                                                                } else {
                                                                    hasChanged = true;
                                                                }
                                                            } else {
                                                                hasChanged = true;
                                                            }
                                                        } else {
                                                            hasChanged = true;
                                                        }
                                                    } else {
                                                        hasChanged = true;
                                                    }
                                                } else {
                                                    hasChanged = true;
                                                }
                                            } else {
                                                hasChanged = true;
                                            }
                                        } else {
                                            hasChanged = true;
                                        }
                                    } else {
                                        hasChanged = true;
                                    }
                                } else {
                                    hasChanged = true;
                                }
                            } else {
                                hasChanged = true;
                            }
                        } else {
                            hasChanged = true;
                        }
                    } else {
                        hasChanged = true;
                    }
                } else {
                    hasChanged = true;
                }
            } else {
                hasChanged = true;
            }
        } else {
            hasChanged = true;
        }
        // On a change, the whole snapshot is copied, the four lists are re-selected and a render
        // starts. When nothing differs, nothing is copied or rendered.
        if (hasChanged) {
            this.parameters.copyFrom(this.lastParameters);
            this.textureList.setSelectedIndex(this.parameters.textureIndex);
            this.borderList.setSelectedIndex(this.parameters.borderIndex);
            this.overlayList.setSelectedIndex(this.parameters.overlayIndex);
            // A filter index beyond the filter thumbnails falls back to 0, so the list never gets
            // an out-of-range selection. parameters is corrected as well, so the render uses 0
            // too.
            if (this.parameters.filterIndex >= this.filterList.thumbnails.length) {
                this.parameters.filterIndex = 0;
            }
            this.filterList.setSelectedIndex(this.parameters.filterIndex);
            startRenderTask();
        }
    }

    /**
     * Reads each list's selectedIndex into parameters and starts a render. filterIndex is written
     * twice and ends up holding effectList's selection, so filterList's choice survives only when
     * both lists agree, which FilterChangeListener arranges.
     */
    public void storeSelections() {
        this.parameters.filterIndex = filterList.selectedIndex;
        this.parameters.borderIndex = borderList.selectedIndex;
        this.parameters.textureIndex = textureList.selectedIndex;
        this.parameters.overlayIndex = overlayList.selectedIndex;
        this.parameters.filterIndex = effectList.selectedIndex;
        startRenderTask();
    }

    /**
     * Starts a render only when none is running. A request made during a running render is dropped
     * rather than queued, so changes made meanwhile appear only after the next start. A new
     * RenderTask is made each time because an AsyncTask can be executed only once.
     */
    public void startRenderTask() {
        if (this.currentTask == null || this.currentTask.getStatus() != AsyncTask.Status.RUNNING) {
            this.currentTask = new ClgImageEffectFragment.RenderTask();
            try {
                this.currentTask.execute();
            } catch (Exception ex) {
                // a task that cannot be started is skipped
            }
        }
    }

    /**
     * Returns parameters to their defaults and updates the lists and the seek bar without
     * rendering, so a caller that needs a fresh preview must start a render itself. setProgress
     * can fire the seek listener, which writes the mapped value back into parameters.
     */
    public void resetAndRefresh() {
        this.parameters.reset();
        syncListSelections();
        updateSeekBarProgress();
    }

    /**
     * Pushes parameters into the seek bar and the lists, then renders. The seek bar update runs
     * first, and its listener can rewrite the active value before the render reads it.
     */
    public void refreshPreview() {
        updateSeekBarProgress();
        syncListSelections();
        startRenderTask();
    }

    /**
     * Must be called before the first render, because doInBackground copies or draws sourceBitmap
     * without checking it.
     */
    public void setSourceBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = this.sourceBitmap.getHeight();
        // Clearing the preview makes the next render allocate a fresh copy at the new size, and
        // clearing the tilt-shift blur makes it blur the new image. The width and height kept here
        // decide overlay rotation.
        this.previewBitmap = null;
        this.blurredBitmap = null;
    }

    /**
     * Inverse of the HintSeekBarListener mapping for the active adjustmentMode; any other mode
     * shows 50. Brightness uses two slopes: -30 maps to 50 - 10 = 40 and 100 maps to 50 + 20 = 70.
     * Blur radius maps to radius times 4, so a radius of 15 shows 60.
     */
    public void updateSeekBarProgress() {
        int progress = 50;
        if (this.parameters.adjustmentMode == 0) {
            int brightness = this.parameters.brightness;
            // Integer division truncates toward zero, so the round trip can move a value.
            // Brightness -31 shows 40, and the listener then turns 40 back into -30.
            if (brightness < 0) {
                progress = 50 + brightness / 3;
            } else {
                progress = 50 + brightness / 5;
            }
        } else if (this.parameters.adjustmentMode == 1) {
            progress = 50 + this.parameters.adjustmentValue1 / 2;
        } else if (this.parameters.adjustmentMode == 2) {
            progress = 50 + this.parameters.adjustmentValue2 / 2;
        } else if (this.parameters.adjustmentMode == 3) {
            progress = this.parameters.adjustmentValue3;
        } else if (this.parameters.adjustmentMode == 4) {
            progress = 50 + this.parameters.adjustmentValue4;
        } else if (this.parameters.adjustmentMode == 5) {
            // Mode 5 holds a fraction, so 0.35 shows 35; modes 7 and 8 scale by 255 around a
            // centre of 50.
            progress = (int) (this.parameters.adjustmentValue5 * 100.0f);
        } else if (this.parameters.adjustmentMode == 6) {
            progress = this.parameters.blurRadius * 4;
        } else if (this.parameters.adjustmentMode == 7) {
            progress = (int) ((float) 50 + this.parameters.adjustmentValue7 * 255.0f);
        } else if (this.parameters.adjustmentMode == 8) {
            progress = (int) ((float) 50 + this.parameters.adjustmentValue8 * 255.0f);
        }
        // The listener fires only when this differs from the current progress, and SeekBar clamps
        // the value to its range.
        this.seekBar.setProgress(progress);
    }

    /**
     * effectList and filterList both show filterIndex. Unlike restoreLastParameters and
     * onActivityCreated, this method does not bound-check the index.
     */
    public void syncListSelections() {
        this.textureList.setSelectedIndex(this.parameters.textureIndex);
        this.borderList.setSelectedIndex(this.parameters.borderIndex);
        this.overlayList.setSelectedIndex(this.parameters.overlayIndex);
        this.effectList.setSelectedIndex(this.parameters.filterIndex);
        this.filterList.setSelectedIndex(this.parameters.filterIndex);
    }

    /**
     * Maps a tab id to a flipper child and picks the slide direction: a move to a child further
     * right slides in from the right. Tab 3 highlights the same icon as tab 2. Tab 13 and tabs 4 to
     * 12 show child 4 with icon 3. An id matching no branch, such as -1, only runs the common
     * setup below.
     */
    public void showTab(int tabId) {
        int currentIndex;
        // Every call shows the confirm bar, switches viewSwitcher to child 0 and hides the
        // auto-set button; the branch for ids 4 to 12 shows the button again.
        cancelYesLayout.setVisibility(View.VISIBLE);
        this.viewSwitcher.setDisplayedChild(0);
        // The button is found on the first call and kept; getView must be non-null then.
        if (this.autoSetButton == null) {
            this.autoSetButton = getView().findViewById(pea.photocollage.grid.R.id.button_auto_set_parameters);
        }
        this.autoSetButton.setVisibility(View.INVISIBLE);
        currentIndex = this.controlFlipper.getDisplayedChild();
        // Each tab branch returns early when its child is already shown, so the slide animation
        // does not replay. The branches are separate ifs, but at most one matches a given id.
        if (tabId == 0) {
            highlightTab(0);
            if (currentIndex == 0) {
                return;
            }
            // Child 0 is the leftmost, so moving to it always slides in from the left.
            this.controlFlipper.setInAnimation(this.slideInLeft);
            this.controlFlipper.setOutAnimation(this.slideOutRight);
            this.controlFlipper.setDisplayedChild(0);
        }
        if (tabId == 1) {
            highlightTab(1);
            if (currentIndex == 1) {
                return;
            }
            if (currentIndex == 0) {
                this.controlFlipper.setInAnimation(this.slideInRight);
                this.controlFlipper.setOutAnimation(this.slideOutLeft);
            } else {
                this.controlFlipper.setInAnimation(this.slideInLeft);
                this.controlFlipper.setOutAnimation(this.slideOutRight);
            }
            this.controlFlipper.setDisplayedChild(1);
        }
        if (tabId == 2) {
            highlightTab(2);
            if (currentIndex == 2) {
                return;
            }
            // From children 3 or 4, which lie to the right, child 2 enters from the left; from
            // children 0 or 1 it enters from the right.
            if (currentIndex == 3 || currentIndex == 4) {
                this.controlFlipper.setInAnimation(this.slideInLeft);
                this.controlFlipper.setOutAnimation(this.slideOutRight);
            } else {
                this.controlFlipper.setInAnimation(this.slideInRight);
                this.controlFlipper.setOutAnimation(this.slideOutLeft);
            }
            this.controlFlipper.setDisplayedChild(2);
        }
        if (tabId == 3) {
            highlightTab(2);
            if (currentIndex == 3) {
                return;
            }
            // From child 4, the only child to the right of 3, child 3 enters from the left; from
            // any other child it enters from the right.
            if (currentIndex == 4) {
                this.controlFlipper.setInAnimation(this.slideInLeft);
                this.controlFlipper.setOutAnimation(this.slideOutRight);
            } else {
                this.controlFlipper.setInAnimation(this.slideInRight);
                this.controlFlipper.setOutAnimation(this.slideOutLeft);
            }
            this.controlFlipper.setDisplayedChild(3);
        }
        if (tabId == 13) {
            highlightTab(3);
            if (currentIndex == 13) {
                return;
            }
            if (currentIndex == 3) {
                this.controlFlipper.setInAnimation(this.slideInLeft);
                this.controlFlipper.setOutAnimation(this.slideOutRight);
            } else {
                this.controlFlipper.setInAnimation(this.slideInRight);
                this.controlFlipper.setOutAnimation(this.slideOutLeft);
            }
            this.controlFlipper.setDisplayedChild(4);
        }
        // Ids 4 to 12 share child 4 and show the auto-set button. There is no early return, so
        // picking one of them again re-highlights the icon and shows the button without replaying
        // the slide.
        if (tabId == 4 || tabId == 6 || tabId == 7 || tabId == 5 || tabId == 8 || tabId == 9 || tabId == 10 || tabId == 11 || tabId == 12) {
            highlightTab(3);
            this.autoSetButton.setVisibility(View.VISIBLE);
            if (currentIndex != 4) {
                this.controlFlipper.setInAnimation(this.slideInRight);
                this.controlFlipper.setOutAnimation(this.slideOutLeft);
                this.controlFlipper.setDisplayedChild(4);
            }
        }
    }

    /**
     * Builds the adapters, lists, animations and seek bar once the view exists. Listeners, showTab
     * and highlightTab all look up views through getView, so this setup must come after
     * onCreateView. parameters comes from saved state first, then from the arguments, and is a
     * fresh ImageParameter when neither provides one.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (bundle != null) {
            // getParcelable returns null for a missing key, which falls through to the fresh
            // object created below.
            this.parameters = (ImageParameter) bundle.getParcelable(getString(pea.photocollage.grid.R.string.effect_bundle_name));
        } else if (getArguments() != null) {
            this.parameters = (ImageParameter) getArguments().getParcelable(getString(pea.photocollage.grid.R.string.effect_bundle_name));
        }
        if (this.parameters == null) {
            this.parameters = new ImageParameter();
        }
        this.context = getActivity();
        hostActivity = getActivity();
        // The static paints are rebuilt on every call, so all instances share the most recent
        // ones.
        sepiaPaint = new Paint();
        ColorMatrix sepiaMatrix = new ColorMatrix();
        sepiaMatrix.set(new float[]{0.393f, 0.769f, 0.189f, 0.0f, 0.0f, 0.349f, 0.686f, 0.168f, 0.0f, 0.0f, 0.272f, 0.534f, 0.131f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f});
        sepiaPaint.setColorFilter(new ColorMatrixColorFilter(sepiaMatrix));
        ColorMatrix grayMatrix = new ColorMatrix();
        grayPaint = new Paint();
        grayMatrix.setSaturation(0.0f);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(grayMatrix));
        // Each thumbnail list gets a click listener that applies the lock rule and a selection
        // listener that writes its index into parameters. The border list has no click listener;
        // its selection listener both writes borderIndex and starts a render.
        ThumbnailAdapter borderAdapter = new ThumbnailAdapter(EffectResources.borderThumbs, null, pea.photocollage.grid.R.color.white, pea.photocollage.grid.R.color.colorAccentLight, 100,
                !EffectResources.allUnlocked);
        this.borderList = borderAdapter;
        borderAdapter.selectionListener = new ClgImageEffectFragment.BorderSelectListener();
        ThumbnailAdapter textureAdapter = new ThumbnailAdapter(EffectResources.textureThumbs, new ClgImageEffectFragment.TextureChangeListener(), pea.photocollage.grid.R.color.white,
                pea.photocollage.grid.R.color.colorAccentLight, 100, !EffectResources.allUnlocked);
        this.textureList = textureAdapter;
        textureAdapter.selectionListener = new TextureSelectListener();
        ThumbnailAdapter effectListAdapter = new ThumbnailAdapter(EffectResources.effectThumbs, new ClgImageEffectFragment.EffectListChangeListener(), pea.photocollage.grid.R.color.white,
                pea.photocollage.grid.R.color.colorAccentLight, 100, !EffectResources.allUnlocked);
        this.effectList = effectListAdapter;
        effectListAdapter.selectionListener = new ClgImageEffectFragment.EffectSelectListener();
        // Two labels give two items, and thumbResIds must have at least as many entries as there
        // are labels for onBindViewHolder to succeed.
        this.effectAdapter = new ClgImageEffectFragment.EffectAdapter(new String[]{"Light", "Black and white"}, this.context);
        ThumbnailAdapter overlayAdapter = new ThumbnailAdapter(EffectResources.overlayThumbs, new OverlayChangeListener(), pea.photocollage.grid.R.color.white, pea.photocollage.grid.R.color.colorAccentLight,
                100, !EffectResources.allUnlocked);
        this.overlayList = overlayAdapter;
        overlayAdapter.selectionListener = new OverlaySelectListener();
        ThumbnailAdapter filterAdapter = new ThumbnailAdapter(EffectResources.filterThumbs, new FilterChangeListener(), pea.photocollage.grid.R.color.white,
                pea.photocollage.grid.R.color.colorAccentLight, 100, !EffectResources.allUnlocked);
        this.filterList = filterAdapter;
        filterAdapter.selectionListener = new FilterSelectListener();
        // Each list gets its own horizontal LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        RecyclerView borderRecycler = getView().findViewById(pea.photocollage.grid.R.id.border_RecyclerView);
        LinearLayoutManager borderLayoutManager = new LinearLayoutManager(this.context);
        borderLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        borderRecycler.setLayoutManager(borderLayoutManager);
        borderRecycler.setAdapter(this.borderList);
        borderRecycler.setItemAnimator(new ListItemAnimator());
        RecyclerView textureRecycler = getView().findViewById(pea.photocollage.grid.R.id.texture_RecyclerView);
        LinearLayoutManager textureLayoutManager = new LinearLayoutManager(this.context);
        textureLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        textureRecycler.setLayoutManager(textureLayoutManager);
        textureRecycler.setAdapter(this.textureList);
        textureRecycler.setItemAnimator(new ListItemAnimator());
        this.effectRecycler = (RecyclerView) getView().findViewById(pea.photocollage.grid.R.id.effect_RecyclerView);
        LinearLayoutManager effectLayoutManager = new LinearLayoutManager(this.context);
        effectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.effectRecycler.setLayoutManager(effectLayoutManager);
        this.effectRecycler.setAdapter(this.effectAdapter);
        this.effectRecycler.setItemAnimator(new ListItemAnimator());
        RecyclerView overlayRecycler = getView().findViewById(pea.photocollage.grid.R.id.overlay_RecyclerView);
        LinearLayoutManager overlayLayoutManager = new LinearLayoutManager(this.context);
        overlayLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        overlayRecycler.setLayoutManager(overlayLayoutManager);
        overlayRecycler.setAdapter(this.overlayList);
        overlayRecycler.setItemAnimator(new ListItemAnimator());
        this.subEffectRecycler = (RecyclerView) getView().findViewById(pea.photocollage.grid.R.id.effect1_RecyclerView);
        LinearLayoutManager subEffectLayoutManager = new LinearLayoutManager(this.context);
        subEffectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.subEffectRecycler.setLayoutManager(subEffectLayoutManager);
        this.subEffectRecycler.setAdapter(this.effectList);
        this.subEffectRecycler.setItemAnimator(new ListItemAnimator());
        RecyclerView filterRecycler = getView().findViewById(pea.photocollage.grid.R.id.filter_RecyclerView);
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(this.context);
        filterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterRecycler.setLayoutManager(filterLayoutManager);
        filterRecycler.setAdapter(this.filterList);
        filterRecycler.setItemAnimator(new ListItemAnimator());
        // Selections are applied after the adapters exist, so restored parameters show in the
        // lists. The filter index is bound-checked before filterList gets it, but effectList
        // receives it unchecked.
        this.textureList.setSelectedIndex(this.parameters.textureIndex);
        this.effectList.setSelectedIndex(this.parameters.filterIndex);
        this.borderList.setSelectedIndex(this.parameters.borderIndex);
        this.overlayList.setSelectedIndex(this.parameters.overlayIndex);
        if (this.parameters.filterIndex >= this.filterList.thumbnails.length) {
            this.parameters.filterIndex = 0;
        }
        this.filterList.setSelectedIndex(this.parameters.filterIndex);
        // Replaces the shared static processor with one bound to this fragment's context.
        imageProcessor = new ImageFilterProcessor(this.context);
        this.viewSwitcher = (ViewSwitcher) getView().findViewById(pea.photocollage.grid.R.id.viewswitcher);
        this.controlFlipper = (ViewFlipper) getView().findViewById(pea.photocollage.grid.R.id.control_container);
        this.cancelYesLayout = (LinearLayout) getView().findViewById(pea.photocollage.grid.R.id.lnr_cancel_yes);
        this.effectRecycler = (RecyclerView) getView().findViewById(pea.photocollage.grid.R.id.effect_RecyclerView);
        this.subEffectRecycler = (RecyclerView) getView().findViewById(pea.photocollage.grid.R.id.effect1_RecyclerView);
        // Loaded once here; showTab reuses the four animations for every slide.
        this.slideInLeft = AnimationUtils.loadAnimation(hostActivity, pea.photocollage.grid.R.anim.slide_in_left);
        this.slideOutLeft = AnimationUtils.loadAnimation(hostActivity, pea.photocollage.grid.R.anim.slide_out_left);
        this.slideInRight = AnimationUtils.loadAnimation(hostActivity, pea.photocollage.grid.R.anim.slide_in_right);
        this.slideOutRight = AnimationUtils.loadAnimation(hostActivity, pea.photocollage.grid.R.anim.slide_out_right);
        // showTab switches viewSwitcher to child 0, and the next line replaces that with child 1,
        // so this order decides which switcher child appears first. With the default initialTab of
        // -1, showTab runs only its common setup and highlightTab tints every icon white.
        showTab(this.initialTab);
        this.viewSwitcher.setDisplayedChild(1);
        highlightTab(this.initialTab);
        SeekBar seekBarView = (SeekBar) getView().findViewById(pea.photocollage.grid.R.id.seek_bar_adjustment);
        this.seekBar = seekBarView;
        seekBarView.setOnSeekBarChangeListener(this.seekListener);
        // Created here so that RenderTask can reuse it; applyEffectToPreview creates one itself if
        // this is still null.
        this.hdrHelper = new HdrLightHelper(this.context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = getActivity();
        hostActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getResources().getDimension(pea.photocollage.grid.R.dimen.thumb_save_size);
        return layoutInflater.inflate(pea.photocollage.grid.R.layout.horizontal_effect_fragment, viewGroup, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putParcelable(getString(pea.photocollage.grid.R.string.effect_bundle_name), this.parameters);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Tints all tab icons white and the icon at the given position with the accent color.
     */
    public final void highlightTab(int position) {
        int i = 0;
        // The four buttons and icons are found on the first call only, so getView must be non-null
        // then.
        if (this.tabButtons == null) {
            this.tabButtons = new LinearLayout[4];
            this.tabIcons = new ImageView[4];
            this.tabButtons[0] = (LinearLayout) getView().findViewById(pea.photocollage.grid.R.id.button_fx);
            this.tabIcons[0] = (ImageView) getView().findViewById(pea.photocollage.grid.R.id.img_fx);
            this.tabButtons[1] = (LinearLayout) getView().findViewById(pea.photocollage.grid.R.id.button_effect);
            this.tabIcons[1] = (ImageView) getView().findViewById(pea.photocollage.grid.R.id.img_effect);
            this.tabButtons[2] = (LinearLayout) getView().findViewById(pea.photocollage.grid.R.id.button_texture);
            this.tabIcons[2] = (ImageView) getView().findViewById(pea.photocollage.grid.R.id.img_texture);
            this.tabButtons[3] = (LinearLayout) getView().findViewById(pea.photocollage.grid.R.id.button_tilt_shift);
            this.tabIcons[3] = (ImageView) getView().findViewById(pea.photocollage.grid.R.id.img_blur);
        }

        ImageView[] imageViewArr = this.tabIcons;
        int len = imageViewArr.length;

        while (i < len) {
            imageViewArr[i].setColorFilter(ContextCompat.getColor(hostActivity, pea.photocollage.grid.R.color.colorWhite), PorterDuff.Mode.SRC_IN);
            i++;
        }

        // A negative position leaves every icon white; any position must stay below 4, the array
        // length.
        if (position >= 0) {
            this.tabIcons[position].setColorFilter(ContextCompat.getColor(hostActivity, pea.photocollage.grid.R.color.colorAccentLight), PorterDuff.Mode.SRC_IN);
        }
    }

    public interface FullEffectCallback {
    }

    /**
     * Renders one preview. onPreExecute shows a loading dialog on the UI thread, doInBackground
     * composes previewBitmap, and onPostExecute or onCancelled dismisses the dialog.
     * startRenderTask creates a new instance for every render, so the blur cache fields below
     * start at -1 and null each time.
     */
    public class RenderTask extends AsyncTask<Void, Void, Void> {
        /**
         * Radius of the blur now held in blurSource; it stays -1 until the first blur finishes.
         */
        public int lastBlurRadius = -1;
        /**
         * Reset before each use, so one matrix serves both the 0.4 downscale and the 2.5 upscale.
         */
        public Matrix scaleMatrix = new Matrix();
        /**
         * Smooths the 0.4 and 2.5 scaling.
         */
        public Paint scalePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        /**
         * Holds the 0.4-scale copy of the source and, after blurring, the blurred result. If it is
         * already set when a new radius is requested, the source is redrawn into it instead of
         * allocating a new bitmap.
         */
        public Bitmap blurSource;

        /**
         * Applies, in order, the numbered effect or HDR preset, the brightness matrix, the overlay
         * frame, the texture and the border, all onto dst. Indexes up to 37 use the same shifted
         * table as renderEffect, and larger ones select an HDR preset. The brightness step can
         * replace dst with a new bitmap and updates previewBitmap to match.
         */
        public void applyEffectToPreview(Bitmap dst) {
            if (ClgImageEffectFragment.this.parameters.filterIndex <= 37) {
                boolean useSecond = ClgImageEffectFragment.useSecondSet;
                boolean useThird = ClgImageEffectFragment.useThirdSet;
                boolean hasEffect = ClgImageEffectFragment.hasSelection;
                Context context = ClgImageEffectFragment.this.context;
                // A new processor for each render, stored in the static field that the processor
                // branches use.
                ClgImageEffectFragment.imageProcessor = new ImageFilterProcessor(context);

                int effectMode = ClgImageEffectFragment.this.parameters.filterIndex;
                int effectCount = ClgImageEffectFragment.effectNames.length;
                // The same reset and flag shifts as in renderEffect; keep the two in step, or the
                // preview and the full-size result will use different effects.
                if (effectMode >= effectCount + 16) {
                    effectMode = 0;
                }

                if (hasEffect && effectMode > 0) {
                    effectMode += 20;
                }

                if (useSecond && effectMode > 0) {
                    effectMode += 16;
                }

                if (useThird && effectMode > 0) {
                    effectMode += 16;
                }

                int mix = effectMode - 1;
                if (mix != -1) {
                    // Each branch draws its result over dst at the origin, so effects that return
                    // a new bitmap still end up in dst.
                    if (mix == 0) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.GRAY), 0.0F, 0.0F, null);
                    } else if (mix == 1) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.toGrayTint(dst), 0.0F, 0.0F, null);
                    } else if (mix == 2) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.GOTHAM), 0.0F, 0.0F, null);
                    } else if (mix == 3) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.RELIEF), 0.0F, 0.0F, null);
                    } else if (mix == 4) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.AVERAGE_BLUR), 0.0F, 0.0F, null);
                    } else if (mix == 5) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.OIL), 0.0F, 0.0F, null);
                    } else if (mix == 6) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.NEON), 0.0F, 0.0F, null);
                    } else if (mix == 7) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.PIXELATE), 0.0F, 0.0F, null);
                    } else if (mix == 8) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.TV), 0.0F, 0.0F, null);
                    } else if (mix == 9) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.INVERT), 0.0F, 0.0F, null);
                    } else if (mix == 10) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.BLOCK), 0.0F, 0.0F, null);
                    } else if (mix == 11) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.OLD), 0.0F, 0.0F, null);
                    } else if (mix == 12) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.SHARPEN), 0.0F, 0.0F, null);
                    } else if (mix == 13) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.LIGHT), 0.0F, 0.0F, null);
                    } else if (mix == 14) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.LOMO), 0.0F, 0.0F, null);
                    } else if (mix == 15) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.HDR), 0.0F, 0.0F, null);
                    } else if (mix == 16) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.GAUSSIAN_BLUR), 0.0F, 0.0F, null);
                    } else if (mix == 17) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.SOFT_GLOW), 0.0F, 0.0F, null);
                    } else if (mix == 18) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.SKETCH), 0.0F, 0.0F, null);
                    } else if (mix == 19) {
                        new Canvas(dst).drawBitmap(ImageEffects.apply(dst, ImageEffects.Effect.MOTION_BLUR), 0.0F, 0.0F, null);
                    } else if (mix == 20) {
                        // Java evaluates createForEffect(n, dst) before the getFilteredBitmap
                        // argument, so whatever that call prepares happens before the processor
                        // filters dst. The result is then drawn through the canvas that
                        // createForEffect returns.
                        CanvasFactory.createForEffect(1, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 21) {
                        CanvasFactory.createForEffect(2, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 22) {
                        CanvasFactory.createForEffect(3, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 23) {
                        CanvasFactory.createForEffect(4, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 24) {
                        CanvasFactory.createForEffect(5, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 25) {
                        CanvasFactory.createForEffect(6, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 26) {
                        CanvasFactory.createForEffect(7, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 27) {
                        CanvasFactory.createForEffect(8, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 28) {
                        CanvasFactory.createForEffect(9, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 29) {
                        CanvasFactory.createForEffect(10, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 30) {
                        CanvasFactory.createForEffect(11, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 31) {
                        CanvasFactory.createForEffect(12, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 32) {
                        CanvasFactory.createForEffect(13, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 33) {
                        CanvasFactory.createForEffect(14, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 34) {
                        CanvasFactory.createForEffect(15, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 35) {
                        CanvasFactory.createForEffect(16, dst).drawBitmap(ClgImageEffectFragment.imageProcessor.getFilteredBitmap(dst), 0.0F, 0.0F, null);
                    } else if (mix == 36) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect36Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 37) {
                        // Position 37 is built here from contrast 1.5, brightness -10 and three
                        // tone curves, while renderEffect uses the StickerPrefs Clarendon filter
                        // for the same position, so the two paths run different code for it.
                        Canvas canvas = new Canvas(dst);
                        // Per-channel point lists for the tone curve adjuster, each starting at
                        // (0, 0) and ending at (255, 255).
                        CurvePoint[] redCurve = new CurvePoint[]{new CurvePoint(0.0F, 0.0F), new CurvePoint(56.0F, 68.0F), new CurvePoint(196.0F, 206.0F), new CurvePoint(255.0F, 255.0F)};
                        CurvePoint[] greenCurve = new CurvePoint[]{new CurvePoint(0.0F, 0.0F), new CurvePoint(46.0F, 77.0F), new CurvePoint(160.0F, 200.0F), new CurvePoint(255.0F, 255.0F)};
                        CurvePoint[] blueCurve = new CurvePoint[]{new CurvePoint(0.0F, 0.0F), new CurvePoint(33.0F, 86.0F), new CurvePoint(126.0F, 220.0F), new CurvePoint(255.0F, 255.0F)};
                        ClgImageEffectFragment.hostActivity.getString(pea.photocollage.grid.R.string.clarendon);
                        ArrayList<BitmapAdjuster> colorAdjusters = new ArrayList<>();
                        colorAdjusters.add(new ContrastAdjuster(1.5F));
                        colorAdjusters.add(new BrightnessAdjuster(-10));
                        colorAdjusters.add(new ToneCurveAdjuster(null, redCurve, greenCurve, blueCurve));

                        Bitmap adjusted = dst;
                        if (dst != null) {
                            // Adjusters run in list order, each taking the previous result. On
                            // OutOfMemoryError a garbage collection is requested and the step is
                            // retried once; if that also fails, the step is skipped and the
                            // earlier result carries on.
                            for (BitmapAdjuster adjuster : colorAdjusters) {
                                try {
                                    adjusted = adjuster.adjust(adjusted);
                                } catch (OutOfMemoryError oome) {
                                    System.gc();

                                    try {
                                        adjusted = adjuster.adjust(adjusted);
                                    } catch (OutOfMemoryError ignored) {
                                        // the adjustment is skipped when memory stays short
                                    }
                                }
                            }
                        }

                        canvas.drawBitmap(adjusted, 0.0F, 0.0F, null);
                    } else if (mix == 38) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect38Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 39) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect39Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 40) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect40Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 41) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect41Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 42) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getClarendonFilter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 43) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect43Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 44) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect44Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 45) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect45Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 46) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect46Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 47) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect47Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 48) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect48Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 49) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect49Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 50) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect50Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 51) {
                        new Canvas(dst).drawBitmap(StickerPrefs.getEffect51Filter(ClgImageEffectFragment.hostActivity).processFilter(dst), 0.0F, 0.0F, null);
                    } else if (mix == 52) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyWeightedTone(dst, 5, 5.0, 6.0, 0.0), 0.0F, 0.0F, null);
                    } else if (mix == 53) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyChannelMix(dst, 5, 5.0, 0.0, 10.0), 0.0F, 0.0F, null);
                    } else if (mix == 54) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyChannelMix(dst, 5, 0.0, 10.0, 0.0), 0.0F, 0.0F, null);
                    } else if (mix == 55) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyChannelMix(dst, 15, 5.0, 0.0, 10.0), 0.0F, 0.0F, null);
                    } else if (mix == 56) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyChannelMix(dst, 5, 10.0, 0.0, 0.0), 0.0F, 0.0F, null);
                    } else if (mix == 57) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyChannelMix(dst, 5, 10.0, 10.0, 10.0), 0.0F, 0.0F, null);
                    } else if (mix == 58) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyChannelMix(dst, 15, 5.0, 5.0, 10.0), 0.0F, 0.0F, null);
                    } else if (mix == 59) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyChannelMix(dst, 20, 0.0, 0.0, 0.0), 0.0F, 0.0F, null);
                    } else if (mix == 60) {
                        new Canvas(dst).drawBitmap(ClgImageEffectFragment.applyChannelMix(dst, 15, 10.0, 5.0, 0.0), 0.0F, 0.0F, null);
                    } else if (mix == 61) {
                        // grayscale copy tinted with a half-transparent color
                        Canvas canvas = new Canvas(dst);
                        // The alpha byte is 0x80 and the colour bytes come from 50, 25 and 75, so
                        // the matrix below scales red, green and blue by 50/256, 25/256 and
                        // 75/256, and alpha by 128/256.
                        int tintColor = Color.parseColor(String.format("#80%02x%02x%02x", 50, 25, 75));
                        Bitmap tinted = Bitmap.createBitmap(dst.getWidth(), dst.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas tintCanvas = new Canvas(tinted);
                        Paint tintPaint = new Paint();
                        // Only diagonal entries and no offsets are set. An opaque gray pixel of
                        // 200 becomes about 39, 20 and 59 with alpha about 128, so when drawn
                        // normally it covers dst about halfway.
                        tintPaint.setColorFilter(new ColorMatrixColorFilter(new float[]{(tintColor >> 16 & 0xff) / 256.0F,
                                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (tintColor >> 8 & 0xff) / 256.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                0.0F, (tintColor & 0xff) / 256.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                (tintColor >> 24 & 0xff) / 256.0F, 0.0F}));
                        // The gray copy is ARGB_4444, so each channel keeps only 4 bits before the
                        // tint is applied.
                        Bitmap grayBitmap = Bitmap.createBitmap(dst.getWidth(), dst.getHeight(), Bitmap.Config.ARGB_4444);
                        Canvas grayCanvas = new Canvas(grayBitmap);
                        Paint grayscalePaint = new Paint();
                        ColorMatrix grayMatrix = new ColorMatrix();
                        grayMatrix.setSaturation(0.0F);
                        grayscalePaint.setColorFilter(new ColorMatrixColorFilter(grayMatrix));
                        grayCanvas.drawBitmap(dst, 0.0F, 0.0F, grayscalePaint);
                        tintCanvas.drawBitmap(grayBitmap, 0.0F, 0.0F, tintPaint);
                        canvas.drawBitmap(tinted.copy(Bitmap.Config.ARGB_8888, false), 0.0F, 0.0F, null);
                    }

                }
            } else {
                // Indexes above 37 are HDR presets read at filterIndex - 34, so filterIndex 38
                // reads entry 4, and the helper's list must hold that entry.
                if (ClgImageEffectFragment.this.hdrHelper == null) {
                    ClgImageEffectFragment.this.hdrHelper = new HdrLightHelper(ClgImageEffectFragment.this.context);
                }

                HdrLightHelper helper = ClgImageEffectFragment.this.hdrHelper;
                int preset = ClgImageEffectFragment.this.parameters.filterIndex;
                int presetIndex = preset - 34;
                HdrParameter paramsHdr = helper.hdrParameters.get(presetIndex);
                HdrLightHelper.renderPlasma(dst, paramsHdr.plasmaFreqX, paramsHdr.plasmaFreqY, paramsHdr.plasmaFreqXY, paramsHdr.plasmaFreqRadial,
                        paramsHdr.plasmaRed, paramsHdr.plasmaGreen, paramsHdr.plasmaBlue, paramsHdr.plasmaAmount);
                // Strength is divided by 50, so 50 gives 1.0 and 25 gives 0.5. The rectangle runs
                // from the preset offset to the offset plus dst's width and height.
                HdrLightHelper.applyAdjustment(dst, paramsHdr.adjustValue1, paramsHdr.adjustValue2, paramsHdr.adjustValue3, paramsHdr.adjustValue4,
                        paramsHdr.adjustValue5, paramsHdr.adjustValue6, paramsHdr.adjustValue7, paramsHdr.adjustValue8, paramsHdr.adjustValue9, paramsHdr.adjustValue10,
                        paramsHdr.adjustValue11, paramsHdr.adjustValue12, paramsHdr.adjustValue13, paramsHdr.adjustValue14, paramsHdr.adjustValue15,
                        paramsHdr.adjustValue16, paramsHdr.offsetX, paramsHdr.offsetY, paramsHdr.offsetX + dst.getWidth(),
                        paramsHdr.offsetY + dst.getHeight(), paramsHdr.strength / 50.0F);
            }


            // Runs when any listed adjustment differs from its neutral value: 0 for most and 50
            // for adjustmentValue3, since 50 / 50 = 1. adjustmentValue5 and blurRadius take no
            // part in this check.
            if (ClgImageEffectFragment.this.parameters.adjustmentValue1 != 0 || ClgImageEffectFragment.this.parameters.brightness != 0 || -ClgImageEffectFragment.this.parameters.adjustmentValue2 != 0 || ClgImageEffectFragment.this.parameters.adjustmentValue3 / 50.0F != 1.0F || ClgImageEffectFragment.this.parameters.adjustmentValue4 != 0 || ClgImageEffectFragment.this.parameters.adjustmentValue7 != 0.0F || ClgImageEffectFragment.this.parameters.adjustmentValue8 != 0.0F) {
                float brightness = (float) ClgImageEffectFragment.this.parameters.brightness;
                // Identity with the brightness added to red, green and blue. matrix.set on the
                // next lines replaces the saturation setting, so only this offset reaches the
                // filter. Brightness 30 turns a channel of 100 into 130, and results are clamped
                // at 255.
                float brightnessValues[] = new float[]{1.0F, 0.0F, 0.0F, 0.0F, brightness, 0.0F, 1.0F, 0.0F, 0.0F, brightness, 0.0F, 0.0F, 1.0F, 0.0F, brightness, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0.0F);
                matrix.set(brightnessValues);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                Paint paint = new Paint();
                paint.setColorFilter(filter);
                // The adjusted copy replaces both dst and previewBitmap, so the overlay, texture
                // and border below are drawn onto it and onPostExecute delivers it.
                Bitmap bmOut = dst.copy(Bitmap.Config.ARGB_8888, true);
                Canvas adjustCanvas = new Canvas(bmOut);
                adjustCanvas.drawBitmap(bmOut, 0.0F, 0.0F, paint);
                ClgImageEffectFragment.this.previewBitmap = dst = bmOut;
            }


            if (ClgImageEffectFragment.this.parameters.adjustmentValue5 > 0.0F) {
                System.nanoTime();
                System.nanoTime();
            }

            // overlayIndex 0 means no overlay. Decoding is skipped when the fragment is not
            // attached, because getResources needs the fragment attached.
            int imgId = ClgImageEffectFragment.this.parameters.overlayIndex;
            Bitmap bmTransparent = null;
            if (ClgImageEffectFragment.this.isAdded()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // When EffectResources.availableMemory reports more than 1.024E7, frames are
                // decoded at full size; otherwise inSampleSize 2 halves both sides, leaving a
                // quarter of the pixels. blendLayer stretches the frame to dst either way.
                if ((double) EffectResources.availableMemory() > 1.024E7D) {
                    options.inSampleSize = 1;
                } else {
                    options.inSampleSize = 2;
                }

                if (imgId > 0) {
                    if (imgId < EffectResources.overlayFrames.length) {
                        Bitmap bm = BitmapFactory.decodeResource(ClgImageEffectFragment.this.getResources(), EffectResources.overlayFrames[imgId], options);
                        // Converts the frame to ARGB_8888 when the decoder returned another
                        // config, and recycles the original only when the copy is a different
                        // object.
                        if (bm.getConfig() != Bitmap.Config.ARGB_8888) {
                            Bitmap convertedBitmap = bm.copy(Bitmap.Config.ARGB_8888, false);
                            if (convertedBitmap != bm) {
                                bm.recycle();
                            }

                            bm = convertedBitmap;
                        }

                        int nWidth = bm.getWidth();
                        int nHeight = bm.getHeight();
                        // Turns the frame 90 degrees when its orientation is opposite to the
                        // photo's. Example: a 1000x1500 photo with an 800x600 frame gets a 600x800
                        // frame. A square photo or a square frame is never rotated.
                        if (ClgImageEffectFragment.this.bitmapHeight > ClgImageEffectFragment.this.bitmapWidth && nHeight < nWidth || ClgImageEffectFragment.this.bitmapHeight < ClgImageEffectFragment.this.bitmapWidth && nHeight > nWidth) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(90.0F);
                            Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                            if (rotatedBitmap != bm) {
                                bm.recycle();
                            }

                            bm = rotatedBitmap;
                        }

                        bmTransparent = bm;
                    }
                }
            }

            // blendSetup 1 selects SCREEN, stretched over the whole of dst.
            if (bmTransparent != null && !bmTransparent.isRecycled()) {
                ClgImageEffectFragment.blendLayer(bmTransparent, dst, 1);
            }

            // textureIndex 0 means no texture. textureBlendModes picks MULTIPLY for 1, OVERLAY for
            // 2 and SCREEN for anything else.
            int textureId = ClgImageEffectFragment.this.parameters.textureIndex;
            if (textureId != 0 && ClgImageEffectFragment.this.isAdded()) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                PorterDuff.Mode textureMode = PorterDuff.Mode.SCREEN;
                if (EffectResources.textureBlendModes[textureId] == 1) {
                    textureMode = PorterDuff.Mode.MULTIPLY;
                } else if (EffectResources.textureBlendModes[textureId] == 2) {
                    textureMode = PorterDuff.Mode.OVERLAY;
                }

                paint.setXfermode(new PorterDuffXfermode(textureMode));
                Matrix transMatrix = new Matrix();
                BitmapFactory.Options options = new BitmapFactory.Options();
                if ((double) EffectResources.availableMemory() > 1.024E7D) {
                    options.inSampleSize = 1;
                } else {
                    options.inSampleSize = 2;
                }

                // Decoded with the same memory-based sample size as overlays, stretched on each
                // axis to dst, and recycled once drawn.
                Bitmap bmTexture = BitmapFactory.decodeResource(ClgImageEffectFragment.this.getResources(), EffectResources.textureFrames[textureId], options);
                float width = (float) dst.getWidth();
                float height = (float) dst.getHeight();
                float textureWidth = (float) bmTexture.getWidth();
                float textureHeight = (float) bmTexture.getHeight();
                float scaleWidth = width / textureWidth;
                float scaleHeight = height / textureHeight;
                transMatrix.reset();
                Canvas layer1Canvas = new Canvas(dst);
                transMatrix.postScale(scaleWidth, scaleHeight);
                layer1Canvas.drawBitmap(bmTexture, transMatrix, paint);
                if (dst != bmTexture) {
                    bmTexture.recycle();
                }
            }

            int borderId = ClgImageEffectFragment.this.parameters.borderIndex;
            // Border drawing is synchronized on the fragment. borderIndex 0 means no border, and
            // indexes past borderFrames are ignored. Borders decode at full size with default
            // options and are drawn normally, so their transparent pixels leave the image
            // unchanged.
            synchronized (ClgImageEffectFragment.this) {
                if (ClgImageEffectFragment.this.isAdded() && borderId != 0 && EffectResources.borderFrames.length > borderId) {
                    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    Matrix borderMatrix = new Matrix();
                    Bitmap bmBorder = BitmapFactory.decodeResource(ClgImageEffectFragment.this.getResources(), EffectResources.borderFrames[borderId]);
                    float widthOfBitmap = (float) dst.getWidth();
                    float heightOfBitmap = (float) dst.getHeight();
                    float borderWidth = (float) bmBorder.getWidth();
                    float borderHeight = (float) bmBorder.getHeight();
                    float scaleWidth = widthOfBitmap / borderWidth;
                    float scaleHeight = heightOfBitmap / borderHeight;
                    borderMatrix.reset();
                    Canvas layer1Canvas = new Canvas(dst);
                    borderMatrix.postScale(scaleWidth, scaleHeight);
                    layer1Canvas.drawBitmap(bmBorder, borderMatrix, borderPaint);
                    if (dst != bmBorder) {
                        bmBorder.recycle();
                    }
                }
            }

            Canvas layer1Canvas = new Canvas(dst);
            if (ClgImageEffectFragment.this.parameters.filterIndex < 2) {
                layer1Canvas.drawBitmap(dst, 0.0F, 0.0F, new Paint());
            }

        }

        /**
         * Runs on the UI thread before the background work. The dialog is full width and content
         * height, with a transparent window background.
         */
        @Override
        public void onPreExecute() {
            try {
                // A new dialog for each render, stored on the fragment so that onPostExecute and
                // onCancelled can dismiss it.
                ClgImageEffectFragment.this.loadingDialog = new Dialog(ClgImageEffectFragment.this.context);
                ClgImageEffectFragment.this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ClgImageEffectFragment.this.loadingDialog.setContentView(pea.photocollage.grid.R.layout.layoutr_loader);
                ClgImageEffectFragment.this.loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ClgImageEffectFragment.this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                ClgImageEffectFragment.this.loadingDialog.show();
            } catch (Exception ignored) {
                // the preview is rendered without a loading dialog
            }

        }

        /**
         * Runs off the UI thread and builds the preview in layers: a fresh copy of the source, an
         * optional stack blur, an optional tilt-shift mask, then applyEffectToPreview. If the
         * fragment is not attached at the start, nothing is drawn and onPostExecute still runs.
         */
        @Override
        public Void doInBackground(Void... params) {
            TiltContext currentTilt;
            if (ClgImageEffectFragment.this.isAdded()) {
                // The preview is allocated once per source and reused afterwards by drawing the
                // source over it; setSourceBitmap clears it, so a source of a new size gets a new
                // bitmap.
                if (ClgImageEffectFragment.this.previewBitmap == null) {
                    ClgImageEffectFragment.this.previewBitmap = ClgImageEffectFragment.this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                } else {
                    (new Canvas(ClgImageEffectFragment.this.previewBitmap)).drawBitmap(ClgImageEffectFragment.this.sourceBitmap, 0.0F, 0.0F, new Paint());
                }

                // This canvas on previewBitmap is kept for the tilt-shift layer further down.
                Canvas canvas = new Canvas(ClgImageEffectFragment.this.previewBitmap);
                canvas.drawBitmap(ClgImageEffectFragment.this.sourceBitmap, 0.0F, 0.0F, new Paint());

                int blurRadius1 = ClgImageEffectFragment.this.parameters.blurRadius;
                // blurRadius is set only by seek mode 6, which caps it at 25; 0 means no blur.
                if (blurRadius1 > 0) {
                    Bitmap dstBitmap;
                    // Reuses the stored blur only when this task already blurred at the same
                    // radius.
                    if (this.lastBlurRadius == blurRadius1 && this.blurSource != null) {
                        dstBitmap = this.blurSource;
                    } else {
                        Bitmap pix = this.blurSource;
                        if (pix == null) {
                            // Downscales to 0.4 and raises odd sides by one. Example: 1003x757
                            // gives 401.2 and 302.8, which round to 401 and 303 and are then
                            // raised to 402 and 304.
                            int scaledWidth = Math.round((float) ClgImageEffectFragment.this.sourceBitmap.getWidth() * 0.4F);
                            int scaledHeight = Math.round((float) ClgImageEffectFragment.this.sourceBitmap.getHeight() * 0.4F);
                            if (scaledWidth % 2 == 1) {
                                ++scaledWidth;
                            }

                            if (scaledHeight % 2 == 1) {
                                ++scaledHeight;
                            }

                            this.blurSource = Bitmap.createScaledBitmap(ClgImageEffectFragment.this.sourceBitmap, scaledWidth, scaledHeight, false);
                        } else {
                            // Reuses the existing bitmap: the source is redrawn over it at 0.4
                            // scale with bitmap filtering.
                            Canvas scaledCanvas = new Canvas(pix);
                            this.scaleMatrix.reset();
                            this.scaleMatrix.postScale(0.4F, 0.4F);
                            scaledCanvas.drawBitmap(ClgImageEffectFragment.this.sourceBitmap, this.scaleMatrix, this.scalePaint);
                        }

                        Bitmap source = this.blurSource;
                        // Scaled by 1.0, so this is a same-size copy; the mutable copy made next
                        // is what gets blurred.
                        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round((float) source.getWidth() * 1.0F), Math.round((float) source.getHeight() * 1.0F), false);
                        Bitmap blurred = scaled.copy(scaled.getConfig(), true);

                        // stack blur of the downscaled copy
                        if (blurRadius1 < 1) {
                            blurred = null;
                        } else {
                            int w = blurred.getWidth();
                            int h = blurred.getHeight();
                            int wh = w * h;
                            int[] pixels = new int[wh];
                            blurred.getPixels(pixels, 0, w, 0, 0, w, h);
                            int wm = w - 1;
                            int hm = h - 1;
                            // div is the window width 2r + 1, and divsum is (r + 1) squared, the
                            // total of the triangular weights. For r = 2 the weights are 1, 2, 3,
                            // 2, 1 and divsum is 9, and dv maps every weighted sum from 0 to 9 *
                            // 256 - 1 to sum / divsum, the weighted mean.
                            int div = blurRadius1 + blurRadius1 + 1;
                            int[] red = new int[wh];
                            int[] green = new int[wh];
                            int[] blue = new int[wh];
                            int[] vmin = new int[Math.max(w, h)];
                            int divsum = div + 1 >> 1;
                            divsum *= divsum;
                            int dvLength = divsum * 256;
                            int[] dv = new int[dvLength];
                            for (int i = 0; i < dvLength; i++) {
                                dv[i] = i / divsum;
                            }
                            // stack is a ring of the div most recent samples. The sums change by
                            // removing the sample that leaves the window and adding the one that
                            // enters, so each pixel costs the same whatever the radius.
                            int[][] stack = new int[div][3];
                            int r1 = blurRadius1 + 1;
                            int yi = 0;
                            int yw = 0;
                            // Horizontal pass: the weighted means of each row go into red, green
                            // and blue, and pixels is not changed yet.
                            for (int y = 0; y < h; y++) {
                                int rsum = 0;
                                int gsum = 0;
                                int bsum = 0;
                                int routsum = 0;
                                int goutsum = 0;
                                int boutsum = 0;
                                int rinsum = 0;
                                int ginsum = 0;
                                int binsum = 0;
                                for (int i = -blurRadius1; i <= blurRadius1; i++) {
                                    // Samples past either end of the row are clamped to the first
                                    // or last pixel, so edges repeat instead of reading into the
                                    // next row.
                                    int p = pixels[Math.min(wm, Math.max(i, 0)) + yi];
                                    int[] sir = stack[i + blurRadius1];
                                    sir[0] = (p & 0xff0000) >> 16;
                                    sir[1] = (p & 0xff00) >> 8;
                                    sir[2] = p & 0xff;
                                    int rbs = r1 - Math.abs(i);
                                    rsum += sir[0] * rbs;
                                    gsum += sir[1] * rbs;
                                    bsum += sir[2] * rbs;
                                    if (i > 0) {
                                        rinsum += sir[0];
                                        ginsum += sir[1];
                                        binsum += sir[2];
                                    } else {
                                        routsum += sir[0];
                                        goutsum += sir[1];
                                        boutsum += sir[2];
                                    }
                                }
                                int stackPointer = blurRadius1;
                                for (int x = 0; x < w; x++) {
                                    red[yi] = dv[rsum];
                                    green[yi] = dv[gsum];
                                    blue[yi] = dv[bsum];
                                    rsum -= routsum;
                                    gsum -= goutsum;
                                    bsum -= boutsum;
                                    int[] sir = stack[(stackPointer - blurRadius1 + div) % div];
                                    routsum -= sir[0];
                                    goutsum -= sir[1];
                                    boutsum -= sir[2];
                                    if (y == 0) {
                                        // vmin caches, on the first row only, the clamped column
                                        // of the pixel that enters the window; every later row
                                        // reuses it.
                                        vmin[x] = Math.min(x + blurRadius1 + 1, wm);
                                    }
                                    int p = pixels[yw + vmin[x]];
                                    sir[0] = (p & 0xff0000) >> 16;
                                    sir[1] = (p & 0xff00) >> 8;
                                    sir[2] = p & 0xff;
                                    rinsum += sir[0];
                                    ginsum += sir[1];
                                    binsum += sir[2];
                                    rsum += rinsum;
                                    gsum += ginsum;
                                    bsum += binsum;
                                    stackPointer = (stackPointer + 1) % div;
                                    sir = stack[stackPointer % div];
                                    routsum += sir[0];
                                    goutsum += sir[1];
                                    boutsum += sir[2];
                                    rinsum -= sir[0];
                                    ginsum -= sir[1];
                                    binsum -= sir[2];
                                    yi++;
                                }
                                yw += w;
                            }
                            // Vertical pass over the horizontal results, writing the final colours
                            // back into pixels.
                            for (int x = 0; x < w; x++) {
                                int i = -blurRadius1;
                                int yp = i * w;
                                int rsum = 0;
                                int gsum = 0;
                                int bsum = 0;
                                int routsum = 0;
                                int goutsum = 0;
                                int boutsum = 0;
                                int rinsum = 0;
                                int ginsum = 0;
                                int binsum = 0;
                                for (; i <= blurRadius1; i++) {
                                    // Rows above the top are clamped to row 0 through max(0, yp).
                                    int index = Math.max(0, yp) + x;
                                    int[] sir = stack[i + blurRadius1];
                                    sir[0] = red[index];
                                    sir[1] = green[index];
                                    sir[2] = blue[index];
                                    int rbs = r1 - Math.abs(i);
                                    rsum += red[index] * rbs;
                                    gsum += green[index] * rbs;
                                    bsum += blue[index] * rbs;
                                    if (i > 0) {
                                        rinsum += sir[0];
                                        ginsum += sir[1];
                                        binsum += sir[2];
                                    } else {
                                        routsum += sir[0];
                                        goutsum += sir[1];
                                        boutsum += sir[2];
                                    }
                                    if (i < hm) {
                                        yp += w;
                                    }
                                }
                                int index = x;
                                int stackPointer = blurRadius1;
                                for (int y = 0; y < h; y++) {
                                    // Keeps the pixel's alpha byte and replaces only red, green
                                    // and blue.
                                    pixels[index] = pixels[index] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                                    rsum -= routsum;
                                    gsum -= goutsum;
                                    bsum -= boutsum;
                                    int[] sir = stack[(stackPointer - blurRadius1 + div) % div];
                                    routsum -= sir[0];
                                    goutsum -= sir[1];
                                    boutsum -= sir[2];
                                    if (x == 0) {
                                        // Cached, clamped row offset of the pixel entering the
                                        // window, filled in on the first column only.
                                        vmin[y] = Math.min(y + r1, hm) * w;
                                    }
                                    int p = vmin[y] + x;
                                    sir[0] = red[p];
                                    sir[1] = green[p];
                                    sir[2] = blue[p];
                                    rinsum += sir[0];
                                    ginsum += sir[1];
                                    binsum += sir[2];
                                    rsum += rinsum;
                                    gsum += ginsum;
                                    bsum += binsum;
                                    stackPointer = (stackPointer + 1) % div;
                                    sir = stack[stackPointer];
                                    routsum += sir[0];
                                    goutsum += sir[1];
                                    boutsum += sir[2];
                                    rinsum -= sir[0];
                                    ginsum -= sir[1];
                                    binsum -= sir[2];
                                    index += w;
                                }
                            }
                            blurred.setPixels(pixels, 0, w, 0, 0, w, h);
                        }

                        // The blurred bitmap becomes the stored result for this radius.
                        this.blurSource = blurred;
                        this.lastBlurRadius = blurRadius1;
                        dstBitmap = this.blurSource;
                    }

                    // Scaling by 2.5 undoes the 0.4 downscale. Example: 402x304 becomes 1005x760,
                    // a little larger than the 1003x757 preview, and the excess is clipped. The
                    // blur covers the whole preview and replaces its sharp content.
                    Canvas blurCanvas = new Canvas(ClgImageEffectFragment.this.previewBitmap);
                    this.scaleMatrix.reset();
                    this.scaleMatrix.postScale(2.5f, 2.5f);
                    blurCanvas.drawBitmap(dstBitmap, this.scaleMatrix, this.scalePaint);
                }

                currentTilt = ClgImageEffectFragment.this.parameters.tiltContext;
                if (currentTilt != null && currentTilt.mode != TiltContext.TiltMode.NONE) {
                    // blurredBitmap is built once per source image and kept for later renders.
                    // Later tilt changes only change the mask, not this blur.
                    if (ClgImageEffectFragment.this.blurredBitmap == null) {
                        ClgImageEffectFragment fragment = ClgImageEffectFragment.this;

                        if (fragment.blurHelper == null) {
                            fragment.blurHelper = new BlurProcessor();
                        }

                        // The factor is the width squared over 4194304, so blur is 15 * width /
                        // 2048. Width 1024 gives 7.5 and a radius of 7; width 100 gives about
                        // 0.73, which is raised to 1.5 and becomes 1 when cast.
                        float factor = (float) (fragment.sourceBitmap.getWidth() * fragment.sourceBitmap.getWidth()) / 4.194304E6F;
                        float blur = (float) Math.sqrt(factor) * 15.0F;
                        if (blur < 1.5D) {
                            blur = 1.5F;
                        }

                        fragment.blurredBitmap = fragment.blurHelper.blur(fragment.sourceBitmap, (int) blur);
                    }
                }

                // Masking runs only when a tilt mode is set and the blur exists. It draws into the
                // canvas on previewBitmap created above, before any effect or brightness step.
                if ((currentTilt = ClgImageEffectFragment.this.parameters.tiltContext) != null && ClgImageEffectFragment.this.blurredBitmap != null && currentTilt.mode != TiltContext.TiltMode.NONE) {
                    int previewWidth = ClgImageEffectFragment.this.previewBitmap.getWidth();
                    int previewHeight = ClgImageEffectFragment.this.previewBitmap.getHeight();
                    if (currentTilt.mode != TiltContext.TiltMode.NONE) {
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setFilterBitmap(true);
                        float width = (float) previewWidth;
                        float height = (float) previewHeight;
                        // Blurred pixels are drawn into an offscreen layer. DST_IN with the tilt
                        // shader then keeps them only where the shader has alpha, and restoring
                        // the layer composites that masked blur over the sharp preview.
                        int state = canvas.saveLayer(0.0F, 0.0F, width, height, paint, Canvas.ALL_SAVE_FLAG);
                        Matrix blurMatrix = new Matrix();
                        // The stored tilt blur is drawn at 2.5 times its own size.
                        blurMatrix.postScale(2.5F, 2.5F);
                        canvas.drawBitmap(ClgImageEffectFragment.this.blurredBitmap, blurMatrix, paint);
                        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        maskPaint.setShader(currentTilt.shader);
                        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                        canvas.drawRect(0.0F, 0.0F, width, height, maskPaint);
                        canvas.restoreToCount(state);
                    }
                }


                // A fragment detached mid-render cancels the task, so onPostExecute and the
                // callback are skipped; onCancelled takes the loading dialog down.
                if (ClgImageEffectFragment.this.isAdded()) {
                    applyEffectToPreview(ClgImageEffectFragment.this.previewBitmap);
                } else {
                    this.cancel(true);
                }
            }

            return null;
        }

        /**
         * Runs on the UI thread. The preview goes to the callback only while the fragment is
         * attached, and a null or differently typed fullEffectCallback throws here.
         */
        @Override
        public void onPostExecute(Void result) {
            try {
                ClgImageEffectFragment.this.loadingDialog.dismiss();
            } catch (Exception ignored) {
                // the dialog may not have been shown
            }

            if (ClgImageEffectFragment.this.isAdded()) {
                ((ClgImageFullEffectFragment.EffectCallback) ClgImageEffectFragment.this.fullEffectCallback).onEffectApplied(ClgImageEffectFragment.this.previewBitmap);
            }

        }

        /**
         * Called instead of onPostExecute when doInBackground cancels the task.
         */
        @Override
        public void onCancelled(Void result) {
            try {
                ClgImageEffectFragment.this.loadingDialog.dismiss();
            } catch (Exception ignored) {
                // the dialog may not have been shown
            }
        }
    }

    /**
     * Both setProgress calls and user drags reach onProgressChanged, and fromUser is ignored, so
     * every change updates the hint and writes the mapped value into parameters. Rendering waits
     * until the drag ends.
     */
    public class HintSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The hint view and its layout params are found on first use and kept, so getView must
            // be non-null then.
            if (ClgImageEffectFragment.this.seekHint == null) {
                ClgImageEffectFragment.this.seekHint = (TextView) ClgImageEffectFragment.this.getView().findViewById(pea.photocollage.grid.R.id.seekbar_hint);
            }

            if (ClgImageEffectFragment.this.hintLayoutParams == null) {
                ClgImageEffectFragment.this.hintLayoutParams = (LinearLayout.LayoutParams) ClgImageEffectFragment.this.seekHint.getLayoutParams();
            }

            // The cast requires the layout's seek bar to be a SeekBarClass, which exposes the
            // thumb drawable.
            SeekBarClass thumbSeekBar = (SeekBarClass) seekBar;
            Rect thumbBounds = thumbSeekBar.getSeekBarThumb().getBounds();
            ClgImageEffectFragment.this.seekHint.setText(String.valueOf(progress));
            ClgImageEffectFragment.this.seekHint.getPaint().getTextBounds(ClgImageEffectFragment.this.seekHint.getText().toString(), 0, ClgImageEffectFragment.this.seekHint.getText().length(), ClgImageEffectFragment.this.textBounds);
            // Centres the hint on the thumb: a thumb centre of 300 and a text width of 40 give a
            // left margin of 280.
            ClgImageEffectFragment.this.hintLayoutParams.setMargins(thumbBounds.centerX() - ClgImageEffectFragment.this.textBounds.width() / 2, 0, 0, 0);
            ClgImageEffectFragment.this.seekHint.setLayoutParams(ClgImageEffectFragment.this.hintLayoutParams);
            // Brightness uses 3 per step below 50 and 5 per step above it: progress 20 gives -90,
            // and progress 90 gives 200.
            if (ClgImageEffectFragment.this.parameters.adjustmentMode == 0) {
                progress -= 50;
                if (progress < 0) {
                    ClgImageEffectFragment.this.parameters.brightness = progress * 3;
                } else {
                    ClgImageEffectFragment.this.parameters.brightness = progress * 5;
                }
            } else if (ClgImageEffectFragment.this.parameters.adjustmentMode == 1) {
                ClgImageEffectFragment.this.parameters.adjustmentValue1 = (progress - 50) * 2;
            } else if (ClgImageEffectFragment.this.parameters.adjustmentMode == 2) {
                ClgImageEffectFragment.this.parameters.adjustmentValue2 = (progress - 50) * 2;
            } else if (ClgImageEffectFragment.this.parameters.adjustmentMode == 3) {
                ClgImageEffectFragment.this.parameters.adjustmentValue3 = progress;
            } else if (ClgImageEffectFragment.this.parameters.adjustmentMode == 4) {
                ClgImageEffectFragment.this.parameters.adjustmentValue4 = progress - 50;
            } else if (ClgImageEffectFragment.this.parameters.adjustmentMode == 5) {
                ClgImageEffectFragment.this.parameters.adjustmentValue5 = (float) progress / 100.0F;
            } else if (ClgImageEffectFragment.this.parameters.adjustmentMode == 6) {
                // Radius is progress / 4, truncated and capped at 25: progress 63 gives 15, and
                // progress 100 or more gives 25.
                ClgImageEffectFragment.this.parameters.blurRadius = Math.min((int) ((float) progress / 4.0F), 25);
            } else if (ClgImageEffectFragment.this.parameters.adjustmentMode == 7) {
                // Modes 7 and 8 are centred at 50 and divided by 255, so progress 100 gives 50 /
                // 255, about 0.196.
                ClgImageEffectFragment.this.parameters.adjustmentValue7 = (float) (progress - 50) / 255.0F;
            } else {
                if (ClgImageEffectFragment.this.parameters.adjustmentMode == 8) {
                    ClgImageEffectFragment.this.parameters.adjustmentValue8 = (float) (progress - 50) / 255.0F;
                }

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (ClgImageEffectFragment.this.seekHint == null) {
                ClgImageEffectFragment.this.seekHint = (TextView) ClgImageEffectFragment.this.getView().findViewById(pea.photocollage.grid.R.id.seekbar_hint);
            }

            ClgImageEffectFragment.this.seekHint.setVisibility(View.VISIBLE);
        }

        /**
         * Hides the hint and renders once per drag, so the render is not repeated for every
         * progress step.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (ClgImageEffectFragment.this.seekHint == null) {
                ClgImageEffectFragment.this.seekHint = (TextView) ClgImageEffectFragment.this.getView().findViewById(pea.photocollage.grid.R.id.seekbar_hint);
            }

            ClgImageEffectFragment.this.seekHint.setVisibility(View.INVISIBLE);
            ClgImageEffectFragment.this.startRenderTask();
        }
    }

    /**
     * Binds the top-level effect buttons. A click sets the static set flags, which shift
     * filterIndex into other effect ranges, and then switches tab.
     */
    public class EffectAdapter extends RecyclerView.Adapter<ClgImageEffectFragment.EffectAdapter.EffectViewHolder> {
        public Context context;
        public String[] labels;
        /**
         * Indexed by position in onBindViewHolder, so it needs an entry for every label.
         */
        public int[] thumbResIds = new int[]{pea.photocollage.grid.R.drawable.effect_1, pea.photocollage.grid.R.drawable.effect_2};

        public EffectAdapter(String[] labels, Context context) {
            this.labels = labels;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return this.labels.length;
        }

        @Override
        public void onBindViewHolder(final EffectViewHolder holder, int position) {
            // Each bound item gets a new click listener that uses the position it was bound at.
            holder.thumbView.setImageResource(this.thumbResIds[position]);
            holder.thumbView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every click first sets hasSelection and clears both set flags, and the
                    // branches then change them as needed. Example: after a click at 0,
                    // filterIndex 1 is shifted to 21, which is mix 20, the contrast filter.
                    ClgImageEffectFragment.hasSelection = true;
                    ClgImageEffectFragment.useSecondSet = false;
                    ClgImageEffectFragment.useThirdSet = false;
                    int clickedPosition = position;
                    if (clickedPosition == 0) {
                        ClgImageEffectFragment.this.cancelYesLayout.setVisibility(View.VISIBLE);
                        ClgImageEffectFragment.this.showTab(2);
                    } else if (clickedPosition == 1) {
                        ClgImageEffectFragment.this.cancelYesLayout.setVisibility(View.VISIBLE);
                        ClgImageEffectFragment.this.showTab(3);
                    } else if (clickedPosition == 2) {
                        // Positions 2 to 4 build a fresh adapter on another thumbnail set, attach
                        // it to subEffectRecycler and show tab 13. The previous adapter's
                        // selection is not copied over.
                        ClgImageEffectFragment.useSecondSet = false;
                        ClgImageEffectFragment.useThirdSet = false;
                        ClgImageEffectFragment.this.cancelYesLayout.setVisibility(View.VISIBLE);
                        ClgImageEffectFragment.this.effectList = new ThumbnailAdapter(EffectResources.effectThumbs, ClgImageEffectFragment.this.new EffectListChangeListener(), pea.photocollage.grid.R.color.white, pea.photocollage.grid.R.color.colorAccentLight, 100, !EffectResources.allUnlocked);
                        ClgImageEffectFragment.this.effectList.selectionListener = ClgImageEffectFragment.this.new EffectSelectListener();
                        ClgImageEffectFragment.this.subEffectRecycler.setAdapter(ClgImageEffectFragment.this.effectList);
                        ClgImageEffectFragment.this.showTab(13);
                    } else if (clickedPosition == 3) {
                        ClgImageEffectFragment.useThirdSet = false;
                        // With hasSelection also set, index 1 becomes 1 + 20 + 16 = 37, which is
                        // mix 36, the Effect36 StickerPrefs filter.
                        ClgImageEffectFragment.useSecondSet = true;
                        ClgImageEffectFragment.this.cancelYesLayout.setVisibility(View.VISIBLE);
                        ClgImageEffectFragment.this.effectList = new ThumbnailAdapter(EffectResources.secondEffectThumbs, ClgImageEffectFragment.this.new EffectListChangeListener(), pea.photocollage.grid.R.color.white, pea.photocollage.grid.R.color.colorAccentLight, 100, !EffectResources.allUnlocked);
                        ClgImageEffectFragment.this.effectList.selectionListener = ClgImageEffectFragment.this.new EffectSelectListener();
                        ClgImageEffectFragment.this.subEffectRecycler.setAdapter(ClgImageEffectFragment.this.effectList);
                        ClgImageEffectFragment.this.showTab(13);
                    } else if (clickedPosition == 4) {
                        ClgImageEffectFragment.useSecondSet = true;
                        // All three flags together add 52, so index 1 becomes 53, which is mix 52,
                        // applyWeightedTone.
                        ClgImageEffectFragment.useThirdSet = true;
                        ClgImageEffectFragment.this.cancelYesLayout.setVisibility(View.VISIBLE);
                        ClgImageEffectFragment.this.effectList = null;
                        ClgImageEffectFragment.this.effectList = new ThumbnailAdapter(EffectResources.thirdEffectThumbs, ClgImageEffectFragment.this.new EffectListChangeListener(), pea.photocollage.grid.R.color.white, pea.photocollage.grid.R.color.colorAccentLight, 100, !EffectResources.allUnlocked);
                        ClgImageEffectFragment.this.effectList.selectionListener = ClgImageEffectFragment.this.new EffectSelectListener();
                        ClgImageEffectFragment.this.subEffectRecycler.setAdapter(ClgImageEffectFragment.this.effectList);
                        ClgImageEffectFragment.this.showTab(13);
                    }

                }
            });
        }

        @Override
        public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ClgImageEffectFragment.EffectAdapter.EffectViewHolder(LayoutInflater.from(this.context).inflate(pea.photocollage.grid.R.layout.layout_effect, parent, false));
        }

        public class EffectViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbView;

            public EffectViewHolder(View view) {
                super(view);
                this.thumbView = (ImageView) view.findViewById(pea.photocollage.grid.R.id.img_select);
            }
        }
    }

    /**
     * Selection listeners only write their index into parameters; the matching click listeners
     * decide when to render.
     */
    public class FilterSelectListener implements ThumbnailAdapter.OnSelectionChangedListener {
        public FilterSelectListener() {
        }

        @Override
        public void onSelectionChanged(int position) {
            ClgImageEffectFragment.this.parameters.filterIndex = position;
        }
    }

    public class FilterChangeListener implements ThumbnailAdapter.OnItemClickListener {
        public FilterChangeListener() {
        }

        /**
         * Applies only unlocked positions: all of them when EffectResources.allUnlocked is set,
         * otherwise those up to freeCount. Both lists are set to the same position, so
         * storeSelections, which takes filterIndex from effectList, keeps it.
         */
        @Override
        public void onItemClick(int position) {
            if (EffectResources.allUnlocked || position <= ClgImageEffectFragment.this.filterList.freeCount) {
                ClgImageEffectFragment.this.filterList.selectedIndex = position;
                ClgImageEffectFragment.this.filterList.selectionListener.onSelectionChanged(position);
                ClgImageEffectFragment.this.effectList.selectedIndex = position;
                ClgImageEffectFragment.this.effectList.selectionListener.onSelectionChanged(position);
                ClgImageEffectFragment.this.parameters.filterIndex = position;
                ClgImageEffectFragment.this.storeSelections();
            }
        }
    }

    public class EffectListChangeListener implements ThumbnailAdapter.OnItemClickListener {
        public EffectListChangeListener() {
        }

        /**
         * The lock check reads filterList's freeCount, so both lists share one free range.
         */
        @Override
        public void onItemClick(int position) {
            if (EffectResources.allUnlocked || position <= ClgImageEffectFragment.this.filterList.freeCount) {
                ClgImageEffectFragment.this.effectList.selectedIndex = position;
                ClgImageEffectFragment.this.effectList.selectionListener.onSelectionChanged(position);
                ClgImageEffectFragment.this.parameters.filterIndex = position;
                ClgImageEffectFragment.this.storeSelections();
            }
        }
    }

    public class OverlaySelectListener implements ThumbnailAdapter.OnSelectionChangedListener {
        public OverlaySelectListener() {
        }

        @Override
        public void onSelectionChanged(int position) {
            ClgImageEffectFragment.this.parameters.overlayIndex = position;
        }
    }

    public class OverlayChangeListener implements ThumbnailAdapter.OnItemClickListener {
        public OverlayChangeListener() {
        }

        /**
         * Passes no index itself. storeSelections reads overlayList.selectedIndex, so the adapter
         * must already hold the clicked position when this runs.
         */
        @Override
        public void onItemClick(int position) {
            if (EffectResources.allUnlocked || position <= ClgImageEffectFragment.this.overlayList.freeCount) {
                ClgImageEffectFragment.this.storeSelections();
            }
        }
    }

    public class EffectSelectListener implements ThumbnailAdapter.OnSelectionChangedListener {
        public EffectSelectListener() {
        }

        @Override
        public void onSelectionChanged(int position) {
            ClgImageEffectFragment.this.parameters.filterIndex = position;
        }
    }

    public class TextureSelectListener implements ThumbnailAdapter.OnSelectionChangedListener {
        public TextureSelectListener() {
        }

        @Override
        public void onSelectionChanged(int position) {
            ClgImageEffectFragment.this.parameters.textureIndex = position;
        }
    }

    public class TextureChangeListener implements ThumbnailAdapter.OnItemClickListener {
        public TextureChangeListener() {
        }

        /**
         * Works like the overlay listener: the texture index comes from textureList.selectedIndex
         * inside storeSelections.
         */
        @Override
        public void onItemClick(int position) {
            if (EffectResources.allUnlocked || position <= ClgImageEffectFragment.this.textureList.freeCount) {
                ClgImageEffectFragment.this.storeSelections();
            }
        }
    }

    public class BorderSelectListener implements ThumbnailAdapter.OnSelectionChangedListener {
        public BorderSelectListener() {
        }

        /**
         * Unlike the other selection listeners, this one renders at once, because the border list
         * has no click listener to do it.
         */
        @Override
        public void onSelectionChanged(int position) {
            ClgImageEffectFragment.this.parameters.borderIndex = position;
            ClgImageEffectFragment.this.storeSelections();
        }
    }
}
