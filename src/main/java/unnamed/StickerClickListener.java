/*
 * Returns the tapped sticker to whatever started StickerActivity. The listener holds the sticker's
 * url; a tap stores it under EXTRA_STICKER in a new result intent, sets RESULT_OK and finishes the
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pea.photocollage.grid.activity.StickerActivity;

/** A sticker of the grid: returns its url to the caller under EXTRA_STICKER and closes the screen. */
public class StickerClickListener implements View.OnClickListener {

    public static final String EXTRA_STICKER = "sticker";

    public final StickerActivity.StickerAdapter adapter;
    public final String imageUrl;

    public StickerClickListener(StickerActivity.StickerAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        // The view's context is cast to StickerActivity, so a view from any other context throws
        // ClassCastException here.
        StickerActivity activity = (StickerActivity) view.getContext();
        activity.intent = new Intent();
        activity.intent.putExtra(EXTRA_STICKER, imageUrl);
        activity.setResult(Activity.RESULT_OK, activity.intent);
        activity.finish();
    }
}
