package pea.photocollage.grid.collagem;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;

import pea.photocollage.grid.R;
import pea.photocollage.grid.activity.TextActivity;
import unnamed.StickerBitmaps;

/**
 * The collage. It shows the photos picked in GalleryActivity, loaded by their media ids and turned
 * by their orientations, in a plain grid, and is the hub for the stickers, texts and effects placed
 * on them and for saving.
 */
public class CollageActi extends AppCompatActivity {

    /** Whether the collage being made is a scrapbook; set by GalleryActivity before it opens. */
    public static boolean W0;

    public boolean isScrapBook, isShape;
    public FrameLayout collageFrame;
    public LinearLayout photoContainer;
    public final ArrayList<Bitmap> photos = new ArrayList<>();
    public final ArrayList<ImageView> photoViews = new ArrayList<>();
    /** The photo last tapped; the effects work on it. */
    public int selectedPhoto;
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
        long[] ids = getIntent().getLongArrayExtra("photo_id_list");
        int[] orientations = getIntent().getIntArrayExtra("photo_orientation_list");
        isScrapBook = getIntent().getBooleanExtra("is_scrap_book", false);
        isShape = getIntent().getBooleanExtra("is_shape", false);
        int columns = ids.length < 2 ? 1 : ids.length < 5 ? 2 : 3;
        LinearLayout row = null;
        for (int i = 0; i < ids.length; i++) {
            if (i % columns == 0) {
                row = new LinearLayout(this);
                photoContainer.addView(row, new LinearLayout.LayoutParams(-1, 0, 1f));
            }
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setPadding(4, 4, 4, 4);
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPhoto = index;
                }
            });
            Bitmap bitmap = loadPhoto(ids[i], orientations[i]);
            photos.add(bitmap);
            view.setImageBitmap(bitmap);
            photoViews.add(view);
            row.addView(view, new LinearLayout.LayoutParams(0, -1, 1f));
        }
        findViewById(R.id.btn_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CollageActi.this, TextActivity.class), REQUEST_TEXT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TEXT && resultCode == RESULT_OK) {
            texts.placeText(this, collageFrame, R.id.collage_fragment_container, data.getExtras());
        }
    }

    /** Replaces photo i of the collage, as an effect's result does. */
    public void setPhoto(int i, Bitmap bitmap) {
        photos.set(i, bitmap);
        photoViews.get(i).setImageBitmap(bitmap);
    }

    /** Decodes the media store image with that id at most about 1024 px wide, turned upright. */
    public Bitmap loadPhoto(long id, int orientation) {
        try {
            android.net.Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            BitmapFactory.Options options = new BitmapFactory.Options();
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
