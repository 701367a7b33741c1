/*
 * Builds the collage screen from the media ids and rotation angles in its launch intent. Each
 * photo is decoded downsampled and upright, and the photos are laid out in rows of equal weight.
 * The photos and photoViews lists are parallel by index, and setPhoto and the effect host always
 * change them together. Sticker and text results come back through onActivityResult and add views
 * above the grid inside collageFrame. save renders that whole frame into a PNG and hands its file
 * uri to the share screen.
 */
package pea.photocollage.grid.collagem;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import pea.photocollage.grid.R;
import pea.photocollage.grid.editimage.ClgImageEffectFragment;
import pea.photocollage.grid.editimage.ClgImageFullEffectFragment;
import pea.photocollage.grid.activity.ShareAlbumActivity;
import pea.photocollage.grid.activity.StickerActivity;
import pea.photocollage.grid.activity.TextActivity;
import unnamed.StickerBitmaps;
import unnamed.StickerClickListener;

/**
 * The collage. It shows the photos picked in GalleryActivity, loaded by their media ids and turned
 * by their orientations, in a plain grid, and is the hub for the stickers, texts and effects placed
 * on them and for saving.
 */
public class CollageActi extends AppCompatActivity {

    /** Whether the collage being made is a scrapbook; set by GalleryActivity before it opens. */
    public static boolean isScrapBook;

    /**
     * Holds the photo grid and every sticker and text view; save draws exactly this view.
     */
    public FrameLayout collageFrame;
    public LinearLayout photoContainer;
    /**
     * The current bitmap of each photo, at the same index as in photoViews and the launch arrays;
     * an entry is null when its photo failed to decode.
     */
    public final ArrayList<Bitmap> photos = new ArrayList<>();
    public final ArrayList<ImageView> photoViews = new ArrayList<>();
    /** The photo last tapped; the effects work on it. */
    public int selectedPhoto;
    /** StickerActivity's request code: its result is a sticker to place on the collage. */
    public static final int REQUEST_STICKER = 301;
    /** TextActivity's request code: its result is a text to place on the collage. */
    public static final int REQUEST_TEXT = 6;
    /** The handle bitmaps of the texts on the collage and their open editor. */
    public final StickerBitmaps texts = new StickerBitmaps();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_acti);
        collageFrame = findViewById(R.id.collage_frame);
        photoContainer = findViewById(R.id.photo_container);
        // Both arrays are read with the same index below, so the orientation array must be at
        // least as long as the id array.
        long[] ids = getIntent().getLongArrayExtra("photo_id_list");
        int[] orientations = getIntent().getIntArrayExtra("photo_orientation_list");
        // One photo takes one column, two to four take two, and five or more take three; for
        // example, five photos give three columns, with rows of 3 and 2.
        int columns = ids.length < 2 ? 1 : ids.length < 5 ? 2 : 3;
        LinearLayout row = null;
        for (int i = 0; i < ids.length; i++) {
            // A new row starts at every multiple of columns. Each row has height weight 1, so all
            // rows share the container height equally. In a short last row the photos widen to
            // fill it, so two photos each take half the width.
            if (i % columns == 0) {
                row = new LinearLayout(this);
                photoContainer.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setPadding(4, 4, 4, 4);
            // Copied to a final local so that each click listener keeps its own position.
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPhoto = index;
                }
            });
            // When the decode fails, null is stored and the view shows nothing.
            Bitmap bitmap = loadPhoto(ids[i], orientations[i]);
            photos.add(bitmap);
            view.setImageBitmap(bitmap);
            photoViews.add(view);
            row.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        findViewById(R.id.btn_effect).setOnClickListener(new EffectHost());
        findViewById(R.id.btn_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CollageActi.this, StickerActivity.class), REQUEST_STICKER);
            }
        });
        findViewById(R.id.btn_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CollageActi.this, TextActivity.class), REQUEST_TEXT);
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sticker result carries an asset url that placeSticker turns back into an asset path.
        if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK) placeSticker(data.getStringExtra(StickerClickListener.EXTRA_STICKER));
        if (requestCode == REQUEST_TEXT && resultCode == RESULT_OK) {
            // texts adds the text view itself; it receives the frame, the fragment container id
            // and the extras that TextActivity returned.
            texts.placeText(this, collageFrame, R.id.collage_fragment_container, data.getExtras());
        }
    }

    /** Places the sticker at that "file:///android_asset/..." url over the photos, in the middle. */
    public void placeSticker(String url) {
        try (InputStream in = getAssets().open(url.substring("file:///android_asset/".length()))) {
            ImageView sticker = new ImageView(this);
            sticker.setImageBitmap(BitmapFactory.decodeStream(in));
            // Added last, so it draws above the photos and any earlier stickers, at its natural
            // size and centred.
            collageFrame.addView(sticker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Replaces photo i of the collage, as an effect's result does. */
    public void setPhoto(int i, Bitmap bitmap) {
        // Both lists change together, so the stored bitmap and the one the view shows stay in
        // step.
        photos.set(i, bitmap);
        photoViews.get(i).setImageBitmap(bitmap);
    }

    /**
     * The photo effects. The Effect button opens ClgImageEffectFragment over the collage on the
     * selected photo, which then shows each rendered preview; the fragment's tabs show their
     * lists; apply puts the preview in place of the photo, cancel shows the photo again.
     */
    public class EffectHost implements View.OnClickListener, ClgImageEffectFragment.FullEffectCallback, ClgImageFullEffectFragment.EffectCallback {
        /**
         * Non-null only while the effect screen is open; it also keeps a second screen from being
         * opened.
         */
        public ClgImageEffectFragment fragment;
        /**
         * The photo the open effect screen works on. It is captured on opening, so taps on other
         * photos in the meantime do not change the target.
         */
        public int index;

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_effect) {
                if (fragment != null) return;
                index = selectedPhoto;
                fragment = new ClgImageEffectFragment();
                fragment.setSourceBitmap(photos.get(index));
                fragment.fullEffectCallback = this;
                // commitNow creates the fragment's view at once, which the findViewById loop below
                // needs.
                getSupportFragmentManager().beginTransaction().add(R.id.collage_fragment_container, fragment).commitNow();
                // The same listener also handles the fragment's tab, cancel and apply buttons,
                // told apart by view id.
                for (int button : new int[]{R.id.button_fx, R.id.button_effect, R.id.button_texture, R.id.button_tilt_shift, R.id.button_cancel, R.id.button_apply}) {
                    fragment.getView().findViewById(button).setOnClickListener(this);
                }
            } else if (id == R.id.button_fx) {
                fragment.showTab(0);
            } else if (id == R.id.button_effect) {
                fragment.showTab(1);
            } else if (id == R.id.button_texture) {
                fragment.showTab(3);
            } else if (id == R.id.button_tilt_shift) {
                fragment.showTab(13);
            } else {
                // Reached for cancel and apply. Apply with a preview stores that preview. Cancel,
                // or apply before any preview exists, puts the stored photo back, which also
                // undoes a preview that onEffectApplied showed in the view.
                Bitmap result = fragment.previewBitmap;
                setPhoto(index, id == R.id.button_apply && result != null ? result : photos.get(index));
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
                // Cleared so that the Effect button can open the screen again.
                fragment = null;
            }
        }

        @Override
        public void onEffectApplied(Bitmap bitmap) {
            // The preview is shown only in the view; photos keeps the original until apply.
            photoViews.get(index).setImageBitmap(bitmap);
        }
    }

    /**
     * Draws the collage, its photos with the stickers and texts on them, into a PNG file in the
     * app's storage (the folder the FileProvider shares) and opens it in ShareAlbumActivity.
     */
    public void save() {
        // A selected text's handles are not part of the picture.
        for (int i = 0; i < collageFrame.getChildCount(); i++) {
            collageFrame.getChildAt(i).setSelected(false);
        }
        // The bitmap matches the frame's laid-out size, so the saved picture has the on-screen
        // resolution.
        Bitmap bitmap = Bitmap.createBitmap(collageFrame.getWidth(), collageFrame.getHeight(), Bitmap.Config.ARGB_8888);
        collageFrame.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each save its own name in the Collage subfolder.
        File file = new File(getFilesDir(), "Collage/Collage_" + System.currentTimeMillis() + ".png");
        // The subfolder may not exist yet, and FileOutputStream fails without it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Any write failure ends here, with a message and no share screen.
            Toast.makeText(this, "Failed to save the collage", Toast.LENGTH_SHORT).show();
            return;
        }
        // The share screen receives a file uri of the saved PNG.
        startActivity(new Intent(this, ShareAlbumActivity.class).setData(Uri.fromFile(file)));
    }

    /** Decodes the media store image with that id at most about 1024 px wide, turned upright. */
    public Bitmap loadPhoto(long id, int orientation) {
        try {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the image size and uses up its stream, so a second stream
            // is opened for the real decode.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= 1024) options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A failed decode or an angle of 0 returns as it is; any other angle is rotated into a
            // new, filtered bitmap.
            if (bitmap == null || orientation == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
