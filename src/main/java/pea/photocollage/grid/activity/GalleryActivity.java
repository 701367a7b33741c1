package pea.photocollage.grid.activity;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.util.ArrayList;

import pea.photocollage.grid.MyApplication;
import pea.photocollage.grid.R;
import pea.photocollage.grid.collagem.CollageActi;

import unnamed.Album;
import unnamed.AnimUtils;
import unnamed.BackClickListener;
import unnamed.GalleryDeleteClickListener;
import unnamed.ItemClickListener;
import unnamed.NextClickListener;
import unnamed.Photo;
import unnamed.SelectedItem;

/**
 * Image picker. It shows a grid of folders first, then the images of a chosen folder, with a
 * horizontal strip of picked images. Images come from a MediaStore cursor loader.
 */
public class GalleryActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {

    /**
     * These static fields outlive the activity. onCreate replaces the lists, so picks from an
     * earlier visit do not carry over. scrapBookMode is not reset, so whatever value was set
     * before keeps applying.
     */
    public static RecyclerView recyclerView;
    public static SelectedImageAdapter selectedAdapter;
    public static ArrayList<Album> albums = new ArrayList<>();
    public static TextView headerText;
    public static boolean scrapBookMode = false;
    /**
     * photoIds, photoOrientations and selectedItems are appended together in one click handler.
     * startCollage reads the first two by index up to selectedItems.size(), so all three must stay
     * the same length and order.
     */
    public static ArrayList<Integer> photoOrientations = new ArrayList<>();
    public static ArrayList<Long> photoIds = new ArrayList<>();
    public static ArrayList<SelectedItem> selectedItems = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public FolderAdapter folderAdapter;
    public LinearLayout footer;
    public AppCompatTextView loadingText, deleteAllText, nextText;
    public ProgressBar progressBar;
    public GridView folderGrid, imageGrid;
    public RelativeLayout nextContainer, gridContainer;
    public Boolean found = false;
    public int spacing = 5;
    public ImageView backButton;

    public MyApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_picker_acti);
        this.app = MyApplication.instance;

        albums = new ArrayList<>();
        selectedItems = new ArrayList<>();
        photoIds = new ArrayList<>();
        photoOrientations = new ArrayList<>();
        nextContainer = findViewById(R.id.gallery_tool_next);
        footer = findViewById(R.id.footer);
        deleteAllText = findViewById(R.id.txt_delete_all);
        gridContainer = findViewById(R.id.rel_);
        loadingText = findViewById(R.id.loading);
        progressBar = findViewById(R.id.progressBar_done);
        loadingText.setVisibility(View.VISIBLE);
        folderGrid = findViewById(R.id.gridView);
        imageGrid = findViewById(R.id.gridView_2);
        recyclerView = findViewById(R.id.recyclerView);
        selectedItems = new ArrayList<>();
        folderGrid.setNumColumns(3);
        imageGrid.setNumColumns(3);
        folderGrid.setHorizontalSpacing(spacing);
        imageGrid.setHorizontalSpacing(spacing);
        folderGrid.setVerticalSpacing(spacing);
        imageGrid.setVerticalSpacing(spacing);
        headerText = findViewById(R.id.txt_header);
        backButton = findViewById(R.id.img_back);
        nextText = findViewById(R.id.txt_next);
        // Loader id 0. The cursor arrives in onLoadFinished.
        getLoaderManager().initLoader(0, null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(GalleryActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(5));
        selectedAdapter = new SelectedImageAdapter();
        recyclerView.setAdapter(selectedAdapter);
        headerText.setText("Gallery");
        backButton.setOnClickListener(new BackClickListener(this));
        nextText.setOnClickListener(new NextClickListener(this));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // A null projection returns every column. Rows come newest first, and photos are appended
        // in cursor order. So each album's first photo is its most recently added image, and it
        // becomes the folder thumbnail.
        return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
    }

    @Override
    public void onLoadFinished(Loader loader, Object obj) {
        loadAlbums((Cursor) obj);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    // Groups the images of the cursor into albums by their parent folder.
    public void loadAlbums(Cursor cursor) {
        // Albums are rebuilt only while the image grid is hidden. If the loader delivers while a
        // folder is open, albums stays unchanged, so ImageAdapter's albumIndex still points at the
        // same folder.
        if (imageGrid.getVisibility() == View.GONE) {
            albums = new ArrayList<>();
            // "_data" is required, and its absence throws here. The other columns use
            // getColumnIndex, which returns -1 when a column is absent.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
            int columnIndex = cursor.getColumnIndex("bucket_display_name");
            int columnIndex2 = cursor.getColumnIndex("bucket_id");
            int columnIndex3 = cursor.getColumnIndex("_id");
            int columnIndex4 = cursor.getColumnIndex("orientation");
            found = false;
            int i = 0;
            // Albums keep first-seen order: a folder sits where its newest image appeared in the
            // cursor, read from its start even when the loader delivers it again.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                try {
                    String string = cursor.getString(columnIndexOrThrow);
                    File parentFile = new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))).getParentFile();
                    int i3 = 0;
                    while (i3 < albums.size()) {
                        // Albums are keyed by the absolute path of the parent folder, so two
                        // folders with the same name in different places stay separate.
                        if (albums.get(i3).folderPath.equals(parentFile.getAbsolutePath())) {
                            found = true;
                            i = i3;
                            break;
                        } else {
                            found = false;
                            i3++;
                        }
                    }
                    if (found.booleanValue()) {
                        ArrayList photos = new ArrayList();
                        Photo photo = new Photo();
                        photo.path = string;
                        photo.selectedCount = 0;
                        photo.id = cursor.getLong(columnIndex3);
                        photo.orientation = cursor.getInt(columnIndex4);
                        photos.addAll(albums.get(i).photos);
                        photos.add(photo);
                        albums.get(i).photos = photos;
                    } else {
                        ArrayList photos2 = new ArrayList();
                        Photo photo2 = new Photo();
                        photo2.path = string;
                        photo2.selectedCount = 0;
                        photo2.id = cursor.getLong(columnIndex3);
                        photo2.orientation = cursor.getInt(columnIndex4);
                        photos2.add(photo2);
                        Album album = new Album();
                        String cursor2 = parentFile.getAbsolutePath();
                        album.folderPath = cursor2;
                        album.photos = photos2;
                        albums.add(album);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.gridContainer.requestLayout();
            // -1, -1 is MATCH_PARENT both ways, so the folder grid fills the container again.
            this.gridContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            this.folderAdapter = new FolderAdapter();
            this.folderGrid.setHorizontalSpacing(spacing);
            this.folderGrid.setVerticalSpacing(spacing);
            folderGrid.setNumColumns(3);
            GalleryActivity.headerText.setText("Gallery");
            this.folderGrid.setAdapter(folderAdapter);
            // 8 is View.GONE.
            this.loadingText.setVisibility(8);
        }
    }

    /**
     * Gives every item 5 px on each side, so neighbouring thumbnails in the strip end up 10 px
     * apart.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public SpacingItemDecoration(int i) {
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            rect.set(0, 0, 0, 0);
            rect.set(5, 5, 5, 5);
        }
    }

    /**
     * Adapter for the strip of picked images. Position i is an index into selectedItems, which it
     * reads directly.
     */
    public class SelectedImageAdapter extends RecyclerView.Adapter {
        public final GalleryActivity gallery = GalleryActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new SelectedImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selectimage_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            SelectedImageViewHolder selectedImageViewHolder = (SelectedImageViewHolder) viewHolder;
            // Errors while binding one row are logged so the other rows still bind.
            try {
                Glide.with(getApplicationContext()).load(selectedItems.get(i).path).into(selectedImageViewHolder.image);
                // The position is captured at bind time and matches selectedItems only as long as
                // that list keeps its order.
                selectedImageViewHolder.image.setOnClickListener(new ItemClickListener(this,i));
                selectedImageViewHolder.deleteImage.setOnClickListener(new GalleryDeleteClickListener(this, i));
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return selectedItems.size();
        }

        public class SelectedImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public ImageView deleteImage;

            public SelectedImageViewHolder(View view) {
                super(view);
                this.image = view.findViewById(R.id.imageView);
                this.deleteImage = view.findViewById(R.id.imageView_delete);
            }
        }
    }

    /**
     * Adapter for the folder grid, with one cell per album.
     */
    public class FolderAdapter extends BaseAdapter {
        public int cycle = 0;

        public class FolderViewHolder {
            public CardView cardView;
            public ImageView selectIcon;
            public ImageView thumb;
            public TextView pathText;
            public RelativeLayout container;
            public View textContainer;
        }

        public LayoutInflater inflater = LayoutInflater.from(GalleryActivity.this.getApplicationContext());

        public FolderAdapter() {
            SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        }

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int i) {
            return Integer.valueOf(i);
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final FolderViewHolder folderViewHolder;
            // Each cell is inflated once and its holder kept in the view tag for reuse.
            if (view == null) {
                view = this.inflater.inflate(R.layout.gridimage_item, viewGroup, false);
                folderViewHolder = new FolderViewHolder();
                folderViewHolder.thumb = (ImageView) view.findViewById(R.id.imageView);
                folderViewHolder.pathText = (TextView) view.findViewById(R.id.textView_path);
                folderViewHolder.selectIcon = view.findViewById(R.id.img_select);
                folderViewHolder.selectIcon.setVisibility(View.GONE);
                TextView textViewCount = view.findViewById(R.id.textViewCount);
                folderViewHolder.textContainer = view.findViewById(R.id.grid_item_text_container);
                folderViewHolder.cardView = view.findViewById(R.id.cardview);
                folderViewHolder.container = view.findViewById(R.id.rel_main);
                final TextView textViewSelectedItemCount = view.findViewById(R.id.textViewSelectedItemCount);
                view.setTag(folderViewHolder);
            } else {
                folderViewHolder = (FolderViewHolder) view.getTag();
            }
            // Reset on every bind because ImageAdapter styles the same layout differently: hidden
            // text, 3 px padding and square corners.
            folderViewHolder.textContainer.setVisibility(View.VISIBLE);
            folderViewHolder.container.setPadding(7, 7, 7, 7);
            folderViewHolder.cardView.setRadius(15.0f);
            if (this.cycle > 3) {
                this.cycle = 0;
            }
            this.cycle++;
            // photos.get(0) is always present, since an album is created only together with its
            // first photo.
            Glide.with(getApplicationContext()).load(albums.get(i).photos.get(0).path).into(folderViewHolder.thumb);
            try {
                final File file = new File(((Album) GalleryActivity.albums.get(i)).folderPath);
                folderViewHolder.pathText.setText(file.getName());
                // The click opens album i in the image grid.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Switches from the folder grid to the images of the chosen folder.
                            nextContainer.setVisibility(View.VISIBLE);
                            footer.setVisibility(View.VISIBLE);
                            imageAdapter = new ImageAdapter(i);
                            ArrayList<Album> arrayList = albums;
                            gridContainer.requestLayout();
                            // Height 0 with weight 4.8 lets the grid share the vertical space with
                            // its siblings instead of filling it. onBackPressed does not restore
                            // this; loadAlbums sets MATCH_PARENT again.
                            gridContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 4.8f));
                            folderGrid.setVisibility(View.GONE);
                            GalleryActivity.headerText.setText(file.getName());
                            imageGrid.setAdapter(imageAdapter);
                            imageGrid.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    /**
     * Adapter for the image grid, with one cell per photo of album albumIndex. It reads albums on
     * every call instead of keeping its own copy.
     */
    public class ImageAdapter extends BaseAdapter {
        public int albumIndex;
        public LayoutInflater inflater;

        public class ImageViewHolder {
            public CardView cardView;
            public ImageView selectIcon;
            public ImageView thumb;
            public RelativeLayout container;
            public View textContainer;
        }

        public ImageAdapter(int i) {
            inflater = LayoutInflater.from(GalleryActivity.this);
            albumIndex = i;
        }

        @Override
        public int getCount() {
            return GalleryActivity.albums.get(albumIndex).photos.size();
        }

        @Override
        public Object getItem(int i) {
            return GalleryActivity.albums.get(albumIndex).photos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final ImageViewHolder imageViewHolder;
            if (view == null) {
                view = inflater.inflate(R.layout.gridimage_item, viewGroup, false);
                imageViewHolder = new ImageViewHolder();
                imageViewHolder.thumb = (ImageView) view.findViewById(R.id.imageView);
                imageViewHolder.selectIcon = (ImageView) view.findViewById(R.id.img_select);
                TextView textViewPath = view.findViewById(R.id.textView_path);
                final TextView textViewCount = view.findViewById(R.id.textViewCount);
                imageViewHolder.textContainer = view.findViewById(R.id.grid_item_text_container);
                imageViewHolder.cardView = view.findViewById(R.id.cardview);
                imageViewHolder.container = view.findViewById(R.id.rel_main);
                final TextView textViewSelectedItemCount = view.findViewById(R.id.textViewSelectedItemCount);
                view.setTag(imageViewHolder);
            } else {
                imageViewHolder = (ImageViewHolder) view.getTag();
            }
            // Restyles a cell only once. After the first pass the text container is GONE and this
            // block is skipped.
            if (imageViewHolder.textContainer.getVisibility() == View.VISIBLE) {
                imageViewHolder.textContainer.setVisibility(View.GONE);
                imageViewHolder.selectIcon.setVisibility(View.VISIBLE);
                imageViewHolder.container.setPadding(3, 3, 3, 3);
                imageViewHolder.cardView.setRadius(0.0f);
            }
            try {
                ArrayList<Album> arrayList = GalleryActivity.albums;
                imageViewHolder.selectIcon.setVisibility(View.VISIBLE);
                Glide.with(GalleryActivity.this).load(albums.get(albumIndex).photos.get(i).path).into(imageViewHolder.thumb);
                // Any count above zero shows the selected icon.
                if (GalleryActivity.albums.get(this.albumIndex).photos.get(i).selectedCount == 0) {
                    imageViewHolder.selectIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_unselect));
                } else {
                    imageViewHolder.selectIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                }
                final View view2 = view;
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            ArrayList<Album> arrayList = GalleryActivity.albums;
                            Photo photo;
                            // At most 15 images for a collage, 20 for a scrapbook.
                            if(scrapBookMode == false){
                                if(selectedItems.size() >= 15){
                                    Toast.makeText(GalleryActivity.this,"Max 15 Images",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }else if(scrapBookMode == true){
                                if(selectedItems.size() >= 20){
                                    Toast.makeText(GalleryActivity.this,"Max 20 Images",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The same photo is not checked for earlier picks. Tapping it three
                            // times raises selectedCount to 3 and adds three entries to each list.
                            photo = GalleryActivity.albums.get(ImageAdapter.this.albumIndex).photos.get(i);
                            photo.selectedCount++;
                            photoIds.add(Long.valueOf(Long.valueOf(GalleryActivity.albums.get(ImageAdapter.this.albumIndex).photos.get(i).id).longValue()));
                            photoOrientations.add(Integer.valueOf(GalleryActivity.albums.get(ImageAdapter.this.albumIndex).photos.get(i).orientation));
                            GalleryActivity.selectedItems.add(new SelectedItem(ImageAdapter.this.albumIndex, i, GalleryActivity.albums.get(ImageAdapter.this.albumIndex).photos.get(i).path));
                            deleteAllText.setText("(" + GalleryActivity.selectedItems.size() + ")");
                            imageViewHolder.selectIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                            selectedAdapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(GalleryActivity.selectedItems.size() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whenever the screen returns to the foreground, the progress bar is hidden and Next is
        // shown again.
        this.progressBar.setVisibility(View.GONE);
        nextText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back from the image grid returns to the folder grid and keeps the picks. Only from the
        // folder grid does it leave the activity.
        if (folderGrid.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        nextContainer.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        try {
            headerText.setText("Gallery");
            imageGrid.setVisibility(View.GONE);
            folderGrid.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the pick limits again, copies ids and orientations into arrays, and opens CollageActi
     * with them as extras.
     */
    public void startCollage() {
        long[] pIds;
        int[] pOrientations;
        if(scrapBookMode == false){
            if(selectedItems.size() > 15){
                Toast.makeText(GalleryActivity.this,"Max 15 Images",Toast.LENGTH_SHORT).show();
                return;
            }
        }else if(scrapBookMode == true){
            if(selectedItems.size() > 20){
                Toast.makeText(GalleryActivity.this,"Max 20 Images",Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (selectedItems.size() > 0) {
            pIds = new long[selectedItems.size()];

            // The arrays are sized from selectedItems, so photoIds and photoOrientations must hold
            // at least that many entries.
            for (int i = 0; i < pIds.length; i++) {
                pIds[i] = photoIds.get(i);
            }
            pOrientations = new int[selectedItems.size()];
            for (int i = 0; i < pOrientations.length; i++) {
                pOrientations[i] = photoOrientations.get(i);
            }
        } else {
            // Shown when nothing is picked: the string is formatted with 1, duration 1 is
            // LENGTH_LONG, and gravity 17 is Gravity.CENTER.
            Toast toast = Toast.makeText(this,
                    String.format(getString(R.string.gallery_select_pic_min), new Object[]{Integer.valueOf(1)}), 1);
            toast.setGravity(17, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return;
        }
        Interpolator interpolator = AnimUtils.overshootInterpolator;
        boolean isScrapBook = GalleryActivity.scrapBookMode;
        CollageActi.W0 = isScrapBook;
        Intent intent = new Intent(this, CollageActi.class);
        intent.putExtra("photo_id_list", pIds);
        intent.putExtra("photo_orientation_list", pOrientations);
        intent.putExtra("is_scrap_book", isScrapBook);
        intent.putExtra("is_shape", false);
        final Intent intent2 = intent;
        // Shows the loaded interstitial first and opens the collage once it is closed.
        if (this.app.interstitialAd != null) {
            this.app.interstitialAd.show(this);
            this.app.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    // The collage opens from the dismiss and failure callbacks, not from the shown
                    // callback.
                    app.interstitialAd = null;
                    app.loadInterstitialAd();
                    GalleryActivity.this.startActivity(intent2);

                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    app.interstitialAd = null;
                    app.loadInterstitialAd();
                    GalleryActivity.this.startActivity(intent2);
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    app.interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
            // Returning here keeps the collage from being started twice; it opens from the
            // callbacks instead.
            return;
        }
        startActivity(intent);
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }
}
