/*
 * Request action that shows a fetched bitmap in an ImageView, or an error image on failure, and
 * reports the outcome to an optional callback. Success and failure both do nothing when the target
 * yields no view. Cancelling drops the callback, so any later outcome goes unreported.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewRequestTarget extends RequestAction<ImageView> {
    public ImageCallback requestListener;

    public ImageViewRequestTarget(ImageFetcher fetcher, ImageView imageView, ImageRequest request, int memoryPolicy, int networkPolicy,
                                  int errorResId, Drawable errorDrawable, String key, Object tag,
                                  ImageCallback callback, boolean noFade) {
        super(fetcher, imageView, request, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, noFade);
        this.requestListener = callback;
    }

    @Override
    public void onCancel() {
        cancelled = true;
        if (this.requestListener != null) {
            this.requestListener = null;
        }
    }

    @Override
    public void onResourceReady(Bitmap bitmap, ImageFetcher.Source source) {
        ImageView imageView = this.target.get();
        if (imageView != null) {
            ImageFetcher imageFetcher = fetcher;
            Context context = imageFetcher.context;
            boolean showIndicators = imageFetcher.showIndicators;
            // The fetcher's context and indicator setting, together with this action's noFade
            // flag, decide how the bitmap is applied.
            BitmapDisplay.setBitmap(imageView, context, bitmap, source, noFade, showIndicators);
            ImageCallback callback = this.requestListener;
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    @Override
    public void onLoadFailed(Exception exc) {
        ImageView imageView = this.target.get();
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            // A running animation in the old drawable is stopped before it is replaced; it stays
            // stopped when no error image is set.
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            int resId = errorResId;
            // A non-zero error resource id wins. The error drawable is used only when the id is 0,
            // and with neither set the current drawable stays.
            if (resId != 0) {
                imageView.setImageResource(resId);
            } else {
                Drawable fallback = errorDrawable;
                if (fallback != null) {
                    imageView.setImageDrawable(fallback);
                }
            }
            ImageCallback callback = this.requestListener;
            if (callback != null) {
                callback.onError(exc);
            }
        }
    }
}
