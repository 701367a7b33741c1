/*
 * Opens the text editor for a tapped text. Each tap builds a new ClgTextLibFragment that carries
 * the text's data as its argument. The fragment gets a StickerApplyCallback built from the same
 * owner, activity, container and id, and is then added to the view of containerId.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import pea.photocollage.grid.sticker.ClgTextLibFragment;
import pea.photocollage.grid.sticker.canvas.CanvasTextView;

/** A tap on a text opens the text editor with it, in the view of containerId over the collage. */
public class SingleTapListener {
    public final StickerBitmaps owner;
    public final AppCompatActivity activity;
    public final int containerId;
    public final ViewGroup container;

    public SingleTapListener(StickerBitmaps owner, AppCompatActivity activity, int containerId, ViewGroup container) {
        this.owner = owner;
        this.activity = activity;
        this.containerId = containerId;
        this.container = container;
    }

    public void onSingleTap(CanvasTextView view) {
        ClgTextLibFragment fragment = new ClgTextLibFragment();
        Bundle args = new Bundle();
        // The TextData travels as a Serializable in the fragment's arguments under "text_data".
        args.putSerializable("text_data", view.textData);
        fragment.setArguments(args);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragment.callback = new StickerBitmaps.StickerApplyCallback(owner, activity, container, containerId, fragmentManager);
        // The owner keeps a reference to the editor of the most recently tapped text.
        owner.textFragment = fragment;
        // add() puts the editor over whatever the container view already shows instead of
        // replacing it, and commit() carries out the transaction asynchronously.
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }
}
