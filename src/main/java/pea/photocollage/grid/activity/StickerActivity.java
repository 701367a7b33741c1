/*
 * Shows sticker images packaged as app assets in a three-column grid, grouped into eight tabs. On
 * creation it binds the tab views and starts LoadStickersTask to list each sticker folder off the
 * UI thread. It shows the neon list at once, and that list stays empty until the task fills it.
 * Each tab handler highlights its own view, clears the other seven and sets a new StickerAdapter
 * over one of the shared lists. Tapping a thumbnail hands its asset URL to a StickerClickListener.
 */
package pea.photocollage.grid.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pea.photocollage.grid.R;

import unnamed.BackClickListener;
import unnamed.StickerClickListener;
import unnamed.ViewUtils;

public class StickerActivity extends AppCompatActivity {


    /**
     * Tab views, looked up in onCreate. Each tab handler sets exactly one of these eight to the
     * pressed color and the other seven to transparent.
     */
    public View birthdayView;
    public View candyView;

    public View comicView;
    public View giftCandyView;
    public ImageView backButton;
    public View loveFrameView;

    public View emojiView;
    public View valentineView;
    /**
     * Each ...Files list is created once and never reassigned. loadFiles refills it in place and
     * adapters read it by reference, so it stays empty until LoadStickersTask has listed its
     * folder.
     */
    public List<String> butterflyFiles = new ArrayList();
    /**
     * Asset folder paths are relative to the assets root and have no trailing separator, because
     * loadFiles adds one before each file name.
     */
    public String butterflyPath = "stickers/butterfly";
    public String flowerPath = "stickers/flower";
    public View newYearView;
    public String birthdayPath = "stickers/birthday";
    public String neonPath = "stickers/neon";
    public String smileyPath = "stickers/smily";
    public String emojiPath = "stickers/emoji";
    public String holiPath = "stickers/holi";

    /**
     * The adapter currently set on recyclerView. Every handler assigns it together with
     * setAdapter, so onPostExecute notifies the adapter on screen.
     */
    public RecyclerView.Adapter adapter;
    public List<String> flowerFiles;
    public List<String> birthdayFiles;
    public List<String> neonFiles;
    public List<String> smileyFiles;
    public List<String> emojiFiles;
    public Intent intent;

    public List<String> holiFiles;
    public String  lovePath = "stickers/love";
    public List<String> loveFiles;
    public RecyclerView recyclerView;

    /**
     * Together with the butterflyFiles initializer, this creates all eight lists before onCreate
     * runs, so the task and the first adapter get non-null lists.
     */
    public StickerActivity() {
        this.flowerFiles = new ArrayList();
        this.birthdayFiles = new ArrayList();
        this.neonFiles = new ArrayList();
        this.smileyFiles = new ArrayList();
        this.emojiFiles = new ArrayList();
        this.holiFiles = new ArrayList();
        this.loveFiles = new ArrayList();
    }

    /**
     * Selects the birthday tab by highlighting birthdayView and showing birthdayFiles. The View
     * argument is not read by any tab handler.
     */
    public void Birthday(View v) {
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.loveFrameView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.newYearView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.valentineView);
        ViewUtils.setBackgroundColorRes(this, R.color.pressed, this.birthdayView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.comicView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.candyView);
        this.giftCandyView.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.emojiView);
        this.adapter = new StickerAdapter(this.birthdayFiles);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * The butterfly tab is shown by giftCandyView and lists butterflyFiles.
     */
    public void Butterfly(View v) {
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.valentineView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.newYearView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.birthdayView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.loveFrameView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.comicView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.candyView);
        this.giftCandyView.setBackgroundColor(getResources().getColor(R.color.pressed));
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.emojiView);
        this.adapter = new StickerAdapter(this.butterflyFiles);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * The candy tab highlights candyView but lists smileyFiles, which loadFiles fills from
     * "stickers/smily".
     */
    public void Candy(View v) {
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.valentineView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.newYearView);
        ViewUtils.setBackgroundColorRes(this, R.color.pressed, this.candyView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.loveFrameView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.birthdayView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.comicView);
        this.giftCandyView.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.emojiView);
        // A new adapter is built on each click and the previous one is dropped. The list itself is
        // shared with the new adapter, not copied.
        StickerAdapter stickerAdapter = new StickerAdapter(this.smileyFiles);
        this.adapter = stickerAdapter;
        this.recyclerView.setAdapter(stickerAdapter);
    }

    /**
     * The emoji tab highlights emojiView and lists emojiFiles.
     */
    public void Emoji(View v) {
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.valentineView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.newYearView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.birthdayView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.loveFrameView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.comicView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.candyView);
        this.giftCandyView.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewUtils.setBackgroundColorRes(this, R.color.pressed, this.emojiView);
        StickerAdapter stickerAdapter = new StickerAdapter(this.emojiFiles);
        this.adapter = stickerAdapter;
        this.recyclerView.setAdapter(stickerAdapter);
    }

    /**
     * Replaces the list's contents in place rather than assigning a new list, because adapters
     * keep a reference to these same list objects. Entries are asset-relative paths, for example
     * "stickers/love" plus "a.png" gives "stickers/love/a.png". Any exception ends the scan, and
     * the list keeps only the entries found before it. The list is changed on the UI thread, where
     * the shown adapter reads it.
     */
    public void loadFiles(final List<String> textureList, String filePath) {
        // Names are collected in a local list first, so the shared list is never touched from the
        // background thread.
        final List<String> found = new ArrayList<>();
        try {
            for (String item : getAssets().list(filePath)) {
                found.add(filePath + File.separator + item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing before adding means a second call for the same folder replaces the
                // entries instead of duplicating them.
                textureList.clear();
                textureList.addAll(found);
            }
        });
    }

    /**
     * Lists the sticker folders on a background thread so that listing them does not block the UI
     * thread.
     */
    public class LoadStickersTask extends AsyncTask<Void, String, Void> {
        public LoadStickersTask() {
        }

        /**
         * Lists the eight folders one after another on the worker thread. loadFiles handles its
         * own exceptions, so a failing folder leaves its list empty and the later folders are
         * still listed.
         */
        @Override
        protected Void doInBackground(Void... params) {

            try {
                loadFiles(StickerActivity.this.neonFiles, StickerActivity.this.neonPath);
                loadFiles(StickerActivity.this.loveFiles, StickerActivity.this.lovePath);
                loadFiles(StickerActivity.this.birthdayFiles, StickerActivity.this.birthdayPath);
                loadFiles(StickerActivity.this.smileyFiles, StickerActivity.this.smileyPath);
                loadFiles(StickerActivity.this.flowerFiles, StickerActivity.this.flowerPath);
                loadFiles(StickerActivity.this.butterflyFiles, StickerActivity.this.butterflyPath);
                loadFiles(StickerActivity.this.emojiFiles, StickerActivity.this.emojiPath);
                loadFiles(StickerActivity.this.holiFiles, StickerActivity.this.holiPath);

            } catch (Exception ignored) {
            }
            // Returns null because the result type is Void and onPostExecute ignores it.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the list updates that loadFiles posted earlier to the
            // same thread. Only the adapter now shown is notified. Adapters created later read the
            // already filled lists when they are set.
            StickerActivity.this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * The balloon tab is shown by comicView and lists the flower folder.
     */
    public void balloon(View v) {

        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.valentineView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.newYearView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.birthdayView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.loveFrameView);
        ViewUtils.setBackgroundColorRes(this, R.color.pressed, this.comicView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.candyView);
        this.giftCandyView.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.emojiView);
        this.adapter = new StickerAdapter(this.flowerFiles);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * The cake tab is shown by valentineView and lists the neon folder.
     */
    public void cake(View v) {

        ViewUtils.setBackgroundColorRes(this, R.color.pressed, this.valentineView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.newYearView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.birthdayView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.loveFrameView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.comicView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.candyView);

        this.giftCandyView.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.emojiView);
        this.adapter = new StickerAdapter(this.neonFiles);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * The holi tab highlights newYearView, the same view onCreate highlights for the initial neon
     * list, and shows holiFiles.
     */
    public void holi(View v) {
        ViewUtils.setBackgroundColorRes(this, R.color.pressed, this.newYearView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.valentineView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.birthdayView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.loveFrameView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.comicView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.candyView);
        this.giftCandyView.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.emojiView);
        StickerAdapter stickerAdapter = new StickerAdapter(this.holiFiles);
        this.adapter = stickerAdapter;
        this.recyclerView.setAdapter(stickerAdapter);
    }

    /**
     * The love tab highlights loveFrameView and lists loveFiles.
     */
    public void love(View v) {
        ViewUtils.setBackgroundColorRes(this, R.color.pressed, this.loveFrameView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.newYearView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.valentineView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.birthdayView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.comicView);
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.candyView);
        this.giftCandyView.setBackgroundColor(getResources().getColor(R.color.transparent));
        ViewUtils.setBackgroundColorRes(this, R.color.transparent, this.emojiView);
        this.adapter = new StickerAdapter(this.loveFiles);
        this.recyclerView.setAdapter(this.adapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.sticker_activity);
        } catch (OutOfMemoryError e) {
            finish();
        }
        // Every tab handler later touches all eight of these views, so each id must resolve in the
        // sticker_activity layout.
        this.loveFrameView = findViewById(R.id.loveframeView);
        this.newYearView = findViewById(R.id.newYearView);
        this.valentineView = findViewById(R.id.valentineDay);
        this.birthdayView = findViewById(R.id.birthday_view);
        this.candyView = findViewById(R.id.candyView);
        this.comicView = findViewById(R.id.Comic);
        this.giftCandyView = findViewById(R.id.Gift_candy);
        this.emojiView = findViewById(R.id.Emoji);
        this.backButton = findViewById(R.id.ic_back);
        // The back arrow in the layout is wired here. The toolbar home button is handled
        // separately in onOptionsItemSelected.
        this.backButton.setOnClickListener(new BackClickListener(this));
        // The task starts before the RecyclerView and its adapter are set up; when it is done, the
        // shown adapter is told that its list was filled.
        new LoadStickersTask().execute();
        this.recyclerView = findViewById(R.id.recycler);
        // Lets RecyclerView skip re-measuring itself when adapter contents change, since the
        // grid's size does not depend on its items.
        this.recyclerView.setHasFixedSize(true);
        // Three columns, so for example 10 stickers fill four rows, with one sticker in the last
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(layoutManager);
        // Initial tab shows the neon stickers, with newYearView highlighted.
        this.adapter = new StickerAdapter(this.neonFiles);
        ViewUtils.setBackgroundColorRes(this, R.color.pressed, this.newYearView);
        // Attaching the adapter here shows an empty grid until LoadStickersTask finishes and
        // notifies it.
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * The toolbar home item behaves like the back key. Every other item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows one list of asset paths as thumbnails. The list is held by reference, so changes made
     * by loadFiles show up after notifyDataSetChanged.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
        public List<String> items;

        public class StickerViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public StickerViewHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(R.id.imgSticker);
            }
        }

        public StickerAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            final String imageUrl = "file:///android_asset/" + this.items.get(position);
            try {
                // Decodes each sticker at a size of at most 200 by 200 to keep memory low. The
                // request uses the application context, so it is not tied to this activity's
                // lifecycle.
                Glide.with(StickerActivity.this.getApplicationContext()).load(imageUrl).apply(new RequestOptions().override(200, 200)).into(holder.thumbnail);
            } catch (OutOfMemoryError e) {
            }
            // A new listener is set on each bind because a recycled holder may have shown another
            // sticker. It carries the full asset URL for the current position.
            holder.thumbnail.setOnClickListener(new StickerClickListener(this, imageUrl));
        }

        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = null;
            try {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item, parent, false);
            } catch (OutOfMemoryError e) {
            }
            return new StickerViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // Zero until loadFiles has filled the list, which gives an empty grid.
            return this.items.size();
        }
    }
}
