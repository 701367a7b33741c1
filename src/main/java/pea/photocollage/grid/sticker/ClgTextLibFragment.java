/*
 * Runs a text-sticker editor whose EditText previews the text while toolbar tabs switch between a
 * font grid, text and background colour grids, opacity seek bars and a shadow yes/no choice.
 * onCreateView wires the views and listeners, then fills a separate working TextData, either from
 * the "text_data" argument or as a new default placed on screen. Each later edit is written both
 * to that TextData and to the EditText, and TextInputWatcher keeps the message in step with
 * typing. When OK is tapped, the callback is cast to StickerApplyCallback; its container gets a
 * new CanvasTextView, or the one with the same TextData id is updated, and the owner's
 * textFragment is removed. Shadow state lives in StickerPrefs and in the static shadowEnabled
 * field.
 */
package pea.photocollage.grid.sticker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pea.photocollage.grid.Custom.CustomRegularFontEditText;
import pea.photocollage.grid.Custom.TextViewCustom;
import pea.photocollage.grid.R;
import pea.photocollage.grid.sticker.canvas.CanvasTextView;
import pea.photocollage.grid.sticker.fragment.FontFragment;

import unnamed.StickerPrefs;
import unnamed.SingleTapListener;
import unnamed.StickerBitmaps;
import unnamed.StickerBitmaps.StickerApplyCallback;
import unnamed.StickerSelectListener;
import unnamed.ColorGridAdapter;

/**
 * One editing session holds its own TextData copy in this.textData, so the canvas container only
 * sees the result when OK is handled.
 */
public class ClgTextLibFragment extends Fragment {

    //Panel indices
    public int bgColorMode = 4;
    /**
     * The mode numbers double as slots in iconViews and labelViews (0 keyboard, 1 font, 2 colour,
     * 3 shadow, 4 background colour, 5 opacity), so changing a value here also means changing the
     * order in which onCreateView fills those arrays.
     */
    public int colorMode = 2;
    public int fontMode = 1;
    public int opacityMode = 5;
    public int shadowMode = 3;
    /**
     * Starts at 0, meaning left alignment, so the first tap on the align tab moves to centre and
     * the third returns to left.
     */
    public int alignIndex = 0;

    /**
     * The working copy that every listener edits; it is a fresh TextData filled with set(), and is
     * only set in onCreateView when the fragment has arguments.
     */
    public TextData textData;

    public Activity activity;
    public View.OnClickListener clickListener = new ToolbarClickListener();
    public SeekBar.OnSeekBarChangeListener seekBarListener = new OpacityChangeListener();
    public ClgTextLibFragment.StickerEditCallback callback;
    /**
     * Shared by every animateBounce call, which is why it is static.
     */
    public static Interpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator();
    /**
     * Static, so the value written by setShadowEnabled is shared by every instance of this
     * fragment.
     */
    public static boolean shadowEnabled = false;
    /**
     * Kept as a field so onDestroy can drop the Typeface array the adapter preloaded.
     */
    public ClgTextLibFragment.FontListAdapter fontAdapter;

    /**
     * Both arrays have six slots that onCreateView fills, and highlightTab walks them, so it must
     * not run before onCreateView has filled every slot.
     */
    public ImageView[] iconViews = new ImageView[6];
    public AppCompatTextView[] labelViews = new AppCompatTextView[6];
    //UI Components
    public View colorPanel;
    public View bgColorPanel;
    public CustomRegularFontEditText editText;

    public LinearLayout fontTab;
    public LinearLayout colorTab;
    public LinearLayout alignTab;
    public LinearLayout bgColorTab;

    public LinearLayout shadowTab;
    public LinearLayout opacityTab;
    public LinearLayout opacityPanel;
    public LinearLayout shadowPanel;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView bgColorGrid;

    public AppCompatTextView fontLabel;
    public AppCompatTextView colorLabel;
    public AppCompatTextView opacityLabel;
    public AppCompatTextView shadowLabel;
    public AppCompatTextView bgColorLabel;
    public AppCompatTextView keyboardLabel;

    public ImageView keyboardIcon;
    public ImageView fontIcon;
    public ImageView colorIcon;
    public ImageView bgColorIcon;
    public ImageView shadowIcon;
    public ImageView opacityIcon;
    public ImageView alignIcon;
    public TextViewCustom okButton;
    public ImageView backIcon;
    public AppCompatButton yesButton;
    public AppCompatButton noButton;

    /**
     * Snaps the view to 90% scale and animates it back to full size over 100 ms; the overshoot
     * interpolator makes it briefly pass 1.0 before settling, so a tap reads as a small bounce. A
     * null view is ignored and any exception is only printed.
     */
    static public void animateBounce(View view) {
        if (view != null) {
            try {
                float shrinkSize = 0.9F;
                int duration = 100;
                view.setScaleY(shrinkSize);
                view.setScaleX(shrinkSize);
                view.animate().scaleY(1.0F).scaleX(1.0F).setDuration((long)duration).setInterpolator(OVERSHOOT_INTERPOLATOR).start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The shadow has radius 5 and a 5 px downward offset, tinted with the EditText's text colour
     * at the time of the call, so after a colour change this must be called again for the shadow
     * to follow. Radius 0 removes the shadow layer.
     */
    public void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;
        if (enabled) {
            editText.setShadowLayer(5.0F, 0.0F, 5.0F, editText.getCurrentTextColor());
        } else {
            editText.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
        }

    }

    /**
     * Resets all six icons and labels to white, then tints slot i with the accent colour; i must
     * lie between 0 and 5, which the mode fields guarantee.
     */
    public void highlightTab(int i){
        if(iconViews != null) {
            for (int ind = 0; ind < iconViews.length;ind++){
                ImageView icon = iconViews[ind];
                TextView label = labelViews[ind];
                icon.setColorFilter(ContextCompat.getColor(activity, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                label.setTextColor(getResources().getColor(R.color.colorWhite));
            }
            iconViews[i].setColorFilter(ContextCompat.getColor(activity, R.color.colorAccentLight), PorterDuff.Mode.SRC_IN);
            labelViews[i].setTextColor(getResources().getColor(R.color.colorAccentLight));
        }
    }

    /**
     * Index 0 hides every panel, which is the keyboard state; each other mode shows exactly its
     * own panel and highlights its tab. A value that matches no mode changes nothing, and
     * alignment has no panel of its own.
     */
    public void showPanel(int i) {
        if (i==0){
            opacityPanel.setVisibility(View.GONE);
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(0);
        }else if (i == fontMode) {
            fontGrid.setVisibility(View.VISIBLE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(fontMode);
        }else if (i == colorMode) {
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.VISIBLE);
            bgColorPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(colorMode);
        }else if (i == bgColorMode) {
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.VISIBLE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(bgColorMode);
        }else if (i == opacityMode) {
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.VISIBLE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(opacityMode);
        }else if (i == shadowMode) {
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.VISIBLE);
            highlightTab(shadowMode);
        }
    }

    /**
     * Runs after onCreateView has requested the keyboard, so it hides it again and opens the font
     * grid; the first thing the user sees is the font list rather than the keyboard.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        //Show Font List By default
        showPanel(fontMode);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, finds the views, attaches the shared listeners, fills textData and the
     * preview, then builds the font and colour grids; later steps read fields set by earlier ones,
     * so the order matters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_textsticker, container, false);
        // Must be set before FontListAdapter is built, because its constructor reads this.activity
        // for the asset manager.
        activity = getActivity();

        SeekBar textOpacitySeekBar = v.findViewById(R.id.seekbar_text_color_opacity);
        // Both seek bars share one listener, which tells them apart by view id.
        textOpacitySeekBar.setOnSeekBarChangeListener(this.seekBarListener);
        SeekBar bgOpacitySeekBar = v.findViewById(R.id.seekbar_text_background_color_opacity);
        bgOpacitySeekBar.setOnSeekBarChangeListener(this.seekBarListener);
        this.opacityPanel = (LinearLayout)v.findViewById(R.id.lnr_opacity);
        LinearLayout toggleKeyboardTab = (LinearLayout)v.findViewById(R.id.text_lib_keyboard);
        this.fontTab = (LinearLayout)v.findViewById(R.id.text_lib_font);
        this.colorTab = (LinearLayout)v.findViewById(R.id.text_lib_color);
        this.bgColorTab = (LinearLayout)v.findViewById(R.id.text_lib_bg_color);
        this.alignTab = (LinearLayout)v.findViewById(R.id.text_lib_align);
        this.shadowTab = (LinearLayout)v.findViewById(R.id.text_lib_shadow);
        this.opacityTab = (LinearLayout)v.findViewById(R.id.text_lib_opacity);
        yesButton = (AppCompatButton)v.findViewById(R.id.btn_yes);
        noButton = (AppCompatButton)v.findViewById(R.id.btn_no);
        this.shadowPanel = (LinearLayout)v.findViewById(R.id.lnr_shadow);
        this.keyboardIcon = (ImageView)v.findViewById(R.id.img_lib_keyboard);
        this.backIcon = (ImageView)v.findViewById(R.id.image_back);
        this.fontIcon = (ImageView)v.findViewById(R.id.img_lib_font);
        this.colorIcon = (ImageView)v.findViewById(R.id.img_lib_color);
        this.bgColorIcon = (ImageView)v.findViewById(R.id.img_lib_bg_color);
        this.alignIcon = (ImageView)v.findViewById(R.id.img_lib_align);
        this.shadowIcon = (ImageView)v.findViewById(R.id.img_lib_shadow);
        this.opacityIcon = (ImageView)v.findViewById(R.id.img_lib_opacity);
        this.fontLabel = (AppCompatTextView)v.findViewById(R.id.txt_font);
        this.colorLabel = (AppCompatTextView)v.findViewById(R.id.txt_color);
        this.bgColorLabel = (AppCompatTextView)v.findViewById(R.id.txt_bgcolor);
        this.keyboardLabel = (AppCompatTextView)v.findViewById(R.id.txt_keyboard);
        this.shadowLabel = (AppCompatTextView)v.findViewById(R.id.txt_shadow);
        this.opacityLabel = (AppCompatTextView)v.findViewById(R.id.txt_opacity);
        this.alignIcon = (ImageView)v.findViewById(R.id.img_lib_align);
        this.okButton = (TextViewCustom)v.findViewById(R.id.text_lib_ok);


        //list of iconviews keyboard,font,color,shadow,bgcolor,opacity
        this.iconViews[0] = keyboardIcon;
        // The order matches the mode fields: font 1, colour 2, shadow 3, background colour 4,
        // opacity 5.
        this.iconViews[1] = fontIcon;
        this.iconViews[2] = colorIcon;
        this.iconViews[3] = shadowIcon;

        this.iconViews[4] = bgColorIcon;
        this.iconViews[5] = opacityIcon;
        // Labels follow the same slot order as the icons, so highlightTab tints each icon together
        // with its own label.
        this.labelViews[0] = keyboardLabel;
        this.labelViews[1] = fontLabel;
        this.labelViews[2] = colorLabel;

        this.labelViews[3] = shadowLabel;

        this.labelViews[4] = bgColorLabel;
        this.labelViews[5] = opacityLabel;
        // The keyboard toggle listens on its icon, while the other tabs listen on their whole
        // LinearLayout.
        this.keyboardIcon.setOnClickListener(this.clickListener);
        this.fontTab.setOnClickListener(this.clickListener);
        this.colorTab.setOnClickListener(this.clickListener);

        this.bgColorTab.setOnClickListener(this.clickListener);
        this.alignTab.setOnClickListener(this.clickListener);

        this.shadowTab.setOnClickListener(this.clickListener);
        this.opacityTab.setOnClickListener(this.clickListener);
        this.okButton.setOnClickListener(this.clickListener);
        this.backIcon.setOnClickListener(this.clickListener);
        noButton.setOnClickListener(this.clickListener);
        yesButton.setOnClickListener(this.clickListener);
        // Found before the argument handling below, which writes text, colour, typeface, shadow
        // and background into it.
        this.editText = (CustomRegularFontEditText)v.findViewById(R.id.text_lib_edittext);
        LinearLayout editTextLayout = (LinearLayout)v.findViewById(R.id.lnr_edittext);

        // When there are no arguments, this block is skipped and textData is left unset.
        Bundle arg = this.getArguments();
        if (arg != null) {
            TextData textData = (TextData)arg.getSerializable("text_data");

            // No TextData was passed, so this is a new sticker: the shadow preference is reset to
            // off and a default is built at the R.dimen.font size.
            if(textData == null){
                StickerPrefs.setTextShadowEnabled(activity, false);
                //Set Defaults
                TextData mTextData = new TextData(activity.getResources().getDimension(R.dimen.font));
                Rect bounds = new Rect();
                Paint paint = mTextData.textPaint;
                String previewText = "Preview Text";
                int text_len = previewText.length();
                paint.getTextBounds(previewText, 0, text_len, bounds);
                // Centres the placeholder horizontally, e.g. a 1080 px wide screen and a 401 px
                // text bounds give 540 - 200 = 340, because bounds.width() / 2 is integer
                // division; y sits a third of the way down, 640 on a 1920 px screen.
                float x = (float)this.getResources().getDisplayMetrics().widthPixels / 2.0F - bounds.width() / 2;
                float y = (float)this.getResources().getDisplayMetrics().heightPixels / 3.0F;
                mTextData.xPos = x;
                mTextData.yPos = y;
                // Editing happens on a separate TextData filled by set, not on the default object
                // built above.
                this.textData = new TextData();
                this.textData.set(mTextData);
            }else{
                this.textData = new TextData();
                this.textData.set(textData);
                // "Preview Text" is the placeholder message that TextInputWatcher stores for empty
                // input, so only real text is put into the field as editable.
                if(!this.textData.message.equals("Preview Text")) {
                    this.editText.setText(this.textData.message, TextView.BufferType.EDITABLE);
                }

                this.editText.setTextColor(this.textData.textPaint.getColor());
                this.editText.setText(this.textData.message);
                this.editText.setTypeface(this.textData.textPaint.getTypeface());
                // The shadow follows the saved preference and uses the sticker's own text colour,
                // matching setShadowEnabled.
                if(!StickerPrefs.isTextShadowEnabled(activity)) {
                    editText.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                }else{
                    editText.setShadowLayer(5.0F, 0.0F, 5.0F, this.textData.textPaint.getColor());
                }

                // A stored font path is applied again to textData and loaded as a Typeface for the
                // preview, overriding the typeface copied from the paint just above.
                if (this.textData.fontPath != null) {
                    this.textData.setTextFont(this.textData.fontPath,this.activity);
                    Typeface tf = Typeface.createFromAsset(this.activity.getAssets(), this.textData.fontPath);
                    if(tf != null) {
                        this.editText.setTypeface(tf);
                    }
                }
                // The listeners are already attached, so setProgress calls OpacityChangeListener
                // whenever the value differs from the bar's current progress, which writes the
                // same alpha back and repaints the preview.
                bgOpacitySeekBar.setProgress(this.textData.backgroundAlpha);
                textOpacitySeekBar.setProgress(this.textData.textPaint.getAlpha());
                this.editText.setBackgroundColor(this.textData.getBackgroundColorWithAlpha());
            }
        }

        // The panels are looked up here, but they are first used by showPanel in
        // onActivityCreated, which runs after this method returns.
        this.colorPanel = v.findViewById(R.id.gridViewColorContainer);
        this.bgColorPanel = v.findViewById(R.id.gridViewBackgroundColorContainer);
        this.fontGrid = v.findViewById(R.id.gridview_font);
        // FontFragment.fontPaths supplies both the grid cells and the asset paths that
        // FontItemClickListener loads by position.
        this.fontAdapter = new FontListAdapter(this.activity, R.layout.row_grid, FontFragment.fontPaths);
        this.fontGrid.setAdapter(this.fontAdapter);
        this.fontGrid.setOnItemClickListener(new FontItemClickListener());
        final RelativeLayout textContainer = v.findViewById(R.id.text_lib_container);
        final RelativeLayout mainLayout = v.findViewById(R.id.text_lib_main_layout);
        //This Listener will adjust the size of the root container based on the size of the keypad when its launched.
        //if main container size is not changed then keypad will hide the editable
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Resizes the text area to the part of the screen the keyboard covers. Example: a 1800
            // px layout with a visible frame from 60 to 1000 gives 1800 - 940 = 860, which is over
            // 150, so the container becomes 860 px tall. Smaller differences leave it alone, and
            // the height check stops requestLayout from re-triggering this listener with the same
            // value.
            public void onGlobalLayout() {
                int realMainContainerHeight = mainLayout.getHeight();
                Rect visibleFrame = new Rect();
                mainLayout.getWindowVisibleDisplayFrame(visibleFrame);
                int visibleBottom = visibleFrame.bottom;
                int visibleTop = visibleFrame.top;
                //height hidden behind the keypad
                int overlappedHeight = realMainContainerHeight - (visibleBottom - visibleTop);
                if(overlappedHeight > 150 && textContainer.getLayoutParams().height != overlappedHeight) {
                    textContainer.getLayoutParams().height = overlappedHeight;
                    textContainer.requestLayout();
                }
            }
        });
        // Focus and focusable-in-touch mode let the keyboard attach to the EditText as soon as the
        // view appears.
        this.editText.requestFocus();
        this.editText.addTextChangedListener(new TextInputWatcher());
        this.editText.setFocusableInTouchMode(true);
        ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.editText, 0);
        this.bgColorGrid = (GridView)v.findViewById(R.id.gridViewBackgroundColor);
        // The grid items are Integer colours, which the click listeners read back through
        // getItemAtPosition.
        ColorGridAdapter bgColorAdapter = new ColorGridAdapter(this.activity, 16777215);
        this.bgColorGrid.setAdapter(bgColorAdapter);
        this.bgColorGrid.setOnItemClickListener(new BgColorItemClickListener(bgColorAdapter));
        this.colorGrid = (GridView)v.findViewById(R.id.gridViewColor);
        ColorGridAdapter colorAdapter = new ColorGridAdapter(this.activity, Color.WHITE);
        this.colorGrid.setAdapter(colorAdapter);
        this.colorGrid.setOnItemClickListener(new ColorItemClickListener(colorAdapter));
        return v;
    }

    /**
     * Clears every preloaded Typeface slot and then the array itself, so the adapter no longer
     * holds them once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.fontAdapter != null) {
            if (this.fontAdapter.fonts != null) {
                int count = this.fontAdapter.fonts.length;

                for(int index = 0; index < count; ++index) {
                    this.fontAdapter.fonts[index] = null;
                }
            }

            this.fontAdapter.fonts = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the tapped colour as the background colour, while the alpha stays separate in
     * backgroundAlpha; getBackgroundColorWithAlpha combines the two for the preview.
     */
    public class BgColorItemClickListener implements AdapterView.OnItemClickListener {
        public ColorGridAdapter bgColorAdapter;

        public BgColorItemClickListener(ColorGridAdapter adapter) {
            this.bgColorAdapter = adapter;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ClgTextLibFragment.this.textData.backgroundColor = (Integer)ClgTextLibFragment.this.bgColorGrid.getItemAtPosition(position);
            ClgTextLibFragment.this.editText.setBackgroundColor(ClgTextLibFragment.this.textData.getBackgroundColorWithAlpha());
            // selectedPosition together with notifyDataSetChanged lets the adapter redraw the grid
            // with the tapped cell marked.
            this.bgColorAdapter.selectedPosition = position;
            this.bgColorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies a tapped text colour to the TextData, the EditText text and the hint, then
     * re-applies the shadow so its tint follows the new colour.
     */
    public class ColorItemClickListener implements AdapterView.OnItemClickListener {
        public ColorGridAdapter colorAdapter;

        public ColorItemClickListener(ColorGridAdapter adapter) {
            this.colorAdapter = adapter;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ClgTextLibFragment.this.textData.setTextColor((Integer)ClgTextLibFragment.this.bgColorGrid.getItemAtPosition(position));
            // The value returned by TextData.setTextColor is passed straight to the EditText, so
            // the preview shows whatever colour the TextData kept.
            ClgTextLibFragment.this.editText.setTextColor(ClgTextLibFragment.this.textData.setTextColor((Integer)ClgTextLibFragment.this.colorGrid.getItemAtPosition(position)));
            ClgTextLibFragment.this.editText.setHintTextColor(ClgTextLibFragment.this.textData.setTextColor((Integer)ClgTextLibFragment.this.colorGrid.getItemAtPosition(position)));

            // Must come after the EditText colour is set, because setShadowEnabled tints the
            // shadow with the EditText's current text colour.
            if(StickerPrefs.isTextShadowEnabled(activity)) {
                ClgTextLibFragment.this.setShadowEnabled(true);
            } else {
                ClgTextLibFragment.this.setShadowEnabled(false);
            }
            this.colorAdapter.selectedPosition = position;
            this.colorAdapter.notifyDataSetChanged();
        }
    }

    public class FontItemClickListener implements AdapterView.OnItemClickListener {
        public FontItemClickListener() {
        }

        /**
         * Loads the Typeface for the tapped asset path for the preview and records the same path
         * in textData, which is what the canvas view and any later reopening use.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Typeface tf = Typeface.createFromAsset(ClgTextLibFragment.this.getContext().getAssets(), FontFragment.fontPaths[position]);

            if(tf != null) {
                editText.setTypeface(tf);
            }
            textData.setTextFont(FontFragment.fontPaths[position], activity);
        }
    }

    //inner class for font list adapter
    public class FontListAdapter extends ArrayAdapter<ClipData.Item> {
        /**
         * fontNames holds asset paths, not display names, and fonts is a parallel array of the
         * same length built from them.
         */
        public String[] fontNames;
        public Typeface[] fonts;

        /**
         * Builds one Typeface per path when the adapter is created; it reads the outer activity,
         * so this.activity must already be set.
         */
        public FontListAdapter(Context context, int resource, String[] names) {
            super(context, resource);
            this.fontNames = names;
            int count = names.length;
            this.fonts = new Typeface[count];

            for(int index = 0; index < count; ++index) {
                this.fonts[index] = Typeface.createFromAsset(ClgTextLibFragment.this.activity.getAssets(), this.fontNames[index]);
            }
        }

        /**
         * No items are ever added to the ArrayAdapter itself, so the count comes from the path
         * array, letting the grid show one cell per font.
         */
        public int getCount() {
            return this.fontNames.length;
        }

        /**
         * Reuses convertView when the grid offers one and only sets the typeface on item_text,
         * loaded from the path at this position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.row_grid, parent, false);
            }

            TextView itemText = (TextView)convertView.findViewById(R.id.item_text);
            itemText.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), this.fontNames[position]));
            return convertView;
        }
    }

    public class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
        public OpacityChangeListener() {
        }

        /**
         * Progress runs from 0 to 255, the same range as a Paint alpha. Text opacity goes into the
         * paint, so getColor then returns the colour with that alpha, e.g. 128 on white gives a
         * half-transparent white preview. Background opacity is stored separately and combined
         * with backgroundColor when painting.
         */
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int seekBarId = seekBar.getId();
            if(seekBarId == R.id.seekbar_text_color_opacity) {
                if(progress >= 0 && progress <= 255) {
                    ClgTextLibFragment.this.textData.textPaint.setAlpha(progress);
                    ClgTextLibFragment.this.editText.setTextColor(ClgTextLibFragment.this.textData.textPaint.getColor());
                }
            } else if(seekBarId == R.id.seekbar_text_background_color_opacity && progress >= 0 && progress <= 255) {
                ClgTextLibFragment.this.textData.backgroundAlpha = progress;
                ClgTextLibFragment.this.editText.setBackgroundColor(ClgTextLibFragment.this.textData.getBackgroundColorWithAlpha());
            }

        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Every toolbar tab, the OK, back, yes and no buttons share this dispatcher, which branches on
     * the view id.
     */
    public class ToolbarClickListener implements View.OnClickListener {

        public ToolbarClickListener() {
        }

        public void onClick(View v) {
            int viewId = v.getId();
            // The panel tabs hide the keyboard first so that it does not cover the panel they
            // open.
            if (viewId == R.id.text_lib_font) {
                ((InputMethodManager)ClgTextLibFragment.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ClgTextLibFragment.this.editText.getWindowToken(), 0);
                showPanel(fontMode);
            }
            else {
            // The keyboard tab hides every panel and toggles the soft keyboard, so a second tap
            // hides it again.
            if (viewId == R.id.img_lib_keyboard) {
                showPanel(0);
                ((InputMethodManager)ClgTextLibFragment.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }else if (viewId == R.id.text_lib_color) {
                ((InputMethodManager)ClgTextLibFragment.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ClgTextLibFragment.this.editText.getWindowToken(), 0);
                showPanel(colorMode);
            } else if (viewId == R.id.text_lib_bg_color) {
                ((InputMethodManager)ClgTextLibFragment.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ClgTextLibFragment.this.editText.getWindowToken(), 0);
                showPanel(bgColorMode);
            }
                else if (viewId == R.id.text_lib_align) {
                    // The index cycles 0, 1, 2, 0: left, centre and right.
                    ClgTextLibFragment.this.alignIndex = (ClgTextLibFragment.this.alignIndex + 1) % 3;
                    Paint.Align align = Paint.Align.LEFT;
                    int iconRes = R.drawable.ic_text_lib_align_left;
                    // The EditText gravity and the Paint alignment are kept in step.
                    int gravity = Gravity.LEFT;
                    // Index 1 selects centre and index 2 selects right; anything else keeps the
                    // left defaults set above.
                    if(ClgTextLibFragment.this.alignIndex == 1) {
                        iconRes = R.drawable.ic_text_lib_align_center;
                        gravity = Gravity.CENTER;
                        align = Paint.Align.CENTER;
                    }

                    if(ClgTextLibFragment.this.alignIndex == 2) {
                        iconRes = R.drawable.ic_text_lib_align_right;
                        gravity = Gravity.RIGHT;
                        align = Paint.Align.RIGHT;
                    }

                    ClgTextLibFragment.this.editText.setGravity(gravity);
                    // The paint alignment decides how the canvas draws the text relative to xPos,
                    // while the gravity only affects the preview.
                    ClgTextLibFragment.this.textData.textPaint.setTextAlign(align);
                    ClgTextLibFragment.this.alignIcon.setImageResource(iconRes);
                }
                else if (viewId == R.id.text_lib_shadow) {
                    // Unlike the other panel tabs, this one leaves the keyboard open; highlightTab
                    // has already run inside showPanel.
                    showPanel(shadowMode);
                    highlightTab(shadowMode);
                }
                else if (viewId == R.id.text_lib_opacity) {
                    ((InputMethodManager) ClgTextLibFragment.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ClgTextLibFragment.this.editText.getWindowToken(), 0);
                    showPanel(opacityMode);
                }
                else if (viewId == R.id.text_lib_ok) {
                    // TextInputWatcher turns empty input into "Preview Text", so this
                    // case-insensitive check rejects both an empty field and text typed as e.g.
                    // "PREVIEW TEXT", showing a toast and leaving the editor open.
                    String enteredText = textData.message;
                    //if text is empty added
                    if(enteredText.compareToIgnoreCase("Preview Text") == 0 || enteredText.length() == 0) {
                        // Fetched again in case the field was cleared, because the toast needs a
                        // context.
                        if(activity == null) {
                            activity = getActivity();
                        }
                        Toast toast = Toast.makeText(ClgTextLibFragment.this.activity, ClgTextLibFragment.this.getString(R.string.canvas_enter_text), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                        toast.show();
                        return;
                    }
                    if (enteredText.length() == 0) {
                        textData.message = "Preview Text";
                    } else {
                        textData.message = enteredText;
                    }

                    // With no callback, nothing is applied to the canvas and the editor stays
                    // open; only the keyboard is hidden below.
                    if (callback != null) {
                        TextData data = textData;
                        StickerApplyCallback cb = (StickerApplyCallback)callback;
                        StickerBitmaps owner = cb.owner;
                        // The five control bitmaps are decoded only once and kept on the owner, so
                        // every CanvasTextView it creates shares them.
                        if (owner.deleteBitmap == null) {
                            owner.deleteBitmap = BitmapFactory.decodeResource(cb.activity.getResources(), R.drawable.delete);
                        }
                        if (owner.scaleBitmap == null) {
                            owner.scaleBitmap = BitmapFactory.decodeResource(cb.activity.getResources(), R.drawable.scale);
                        }
                        if (owner.editBitmap == null) {
                            owner.editBitmap = BitmapFactory.decodeResource(cb.activity.getResources(), R.drawable.ic_text_snap_edit2);
                        }
                        if (owner.switchBitmap == null) {
                            owner.switchBitmap = BitmapFactory.decodeResource(cb.activity.getResources(), R.drawable.ic_text_snap_switch);
                        }
                        if (owner.blackBarBitmap == null) {
                            owner.blackBarBitmap = BitmapFactory.decodeResource(cb.activity.getResources(), R.drawable.ic_text_black_bar);
                        }

                        //Reuse the text view that already shows this text, if any
                        CanvasTextView textView = null;
                        // Finds an existing canvas view whose TextData id equals this one; the
                        // loop does not stop at a match, so if several match, the last one wins.
                        for (int index = 0; index < cb.container.getChildCount(); index++) {
                            View child = cb.container.getChildAt(index);
                            if (child instanceof CanvasTextView) {
                                CanvasTextView canvasTextView = (CanvasTextView)child;
                                if (canvasTextView.textData.id.compareTo(data.id) == 0) {
                                    textView = canvasTextView;
                                }
                            }
                        }

                        if (textView == null) {
                            // Measures the widest line and sums the line heights as a negative
                            // offset. With two lines, ascent 40 and descent 10, heightOffset ends
                            // at -100 and yPos becomes top - (50 - 100) = top + 50, where top is
                            // the screen height divided by 3.5, about 548.6 on 1920 px. x centres
                            // the widest line.
                            Rect bounds = new Rect();
                            String[] lines = data.message.split("\n");
                            int maxWidth = 0;
                            int heightOffset = 0;
                            for (String line : lines) {
                                float ascent = -data.textPaint.ascent();
                                heightOffset = (int)(heightOffset - (data.textPaint.descent() + ascent));
                                data.textPaint.getTextBounds(line, 0, line.length(), bounds);
                                if (bounds.width() > maxWidth) {
                                    maxWidth = bounds.width();
                                }
                            }
                            data.xPos = cb.activity.getResources().getDisplayMetrics().widthPixels / 2.0F - maxWidth / 2;
                            float top = cb.activity.getResources().getDisplayMetrics().heightPixels / 3.5F;
                            float lineAscent = -data.textPaint.ascent();
                            data.yPos = top - (int)(data.textPaint.descent() + lineAscent + heightOffset);
                            textView = new CanvasTextView(cb.activity, data, owner.deleteBitmap, owner.scaleBitmap, owner.editBitmap, owner.switchBitmap, owner.blackBarBitmap);
                            // These listeners pass selection and single taps back to the owner and
                            // its container, so the placed text can be selected and edited later.
                            textView.setTextAndStickerViewSelectedListener(cb.container == null ? null : new StickerSelectListener(owner, cb.container));
                            textView.setSingleTapListener(cb.activity != null && cb.container != null
                                    ? new SingleTapListener(owner, cb.activity, cb.containerId, cb.container) : null);
                            cb.container.addView(textView);
                        } else {
                            // An existing view takes the new values through set; its typeface is
                            // copied separately when a font path exists, and its shadow follows
                            // the saved preference.
                            textView.textData.set(data);
                            if (data.fontPath != null) {
                                textView.textData.textPaint.setTypeface(data.textPaint.getTypeface());
                            }
                            if (StickerPrefs.isTextShadowEnabled(cb.activity)) {
                                textView.textData.textPaint.setShadowLayer(5.0F, 0.0F, 5.0F, data.textPaint.getColor());
                            } else {
                                textView.textData.textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                            }
                        }
                        // Redraws the view with the new data, then removes the fragment the owner
                        // keeps as textFragment.
                        textView.invalidate();
                        FragmentTransaction transaction = cb.fragmentManager.beginTransaction();
                        transaction.remove(owner.textFragment);
                        transaction.commit();
                    }

                    // Runs whether or not a callback was set, so the keyboard is hidden in both
                    // cases.
                    final InputMethodManager inputManager = (InputMethodManager) ClgTextLibFragment.this.activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(ClgTextLibFragment.this.editText.getWindowToken(), 0);
                }
                else if (viewId == R.id.image_back) {
                    //Remove the text editor fragment
                    StickerApplyCallback cb = (StickerApplyCallback)ClgTextLibFragment.this.callback;
                    // Removes the editor through the activity's support fragment manager without
                    // changing anything in the container.
                    FragmentManager fragmentManager = cb.activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(cb.owner.textFragment);
                    transaction.commit();
                }
                else if (viewId == R.id.btn_no) {
                    // The preference is saved so that the OK handler and later editing sessions
                    // read the same choice, and setShadowEnabled updates the preview at once.
                    animateBounce(ClgTextLibFragment.this.noButton);
                    StickerPrefs.setTextShadowEnabled(activity, false);
                    ClgTextLibFragment.this.setShadowEnabled(false);
                } else if (viewId == R.id.btn_yes) {
                    // Turns the shadow on in both the preference and the preview, tinted with the
                    // current text colour.
                    animateBounce(ClgTextLibFragment.this.yesButton);
                    StickerPrefs.setTextShadowEnabled(activity, true);
                    ClgTextLibFragment.this.setShadowEnabled(true);
                }
            }
        }
    }

    public class TextInputWatcher implements TextWatcher {
         public TextInputWatcher() {
        }

        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        /**
         * compareToIgnoreCase("") is non-zero only for non-empty text, so clearing the field
         * stores the placeholder that the OK handler rejects.
         */
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            ClgTextLibFragment.this.textData.message = sequence.toString().compareToIgnoreCase("") != 0?sequence.toString():"Preview Text";
        }
    }

    /**
     * Declares no methods; the OK and back handlers cast the callback to StickerApplyCallback, so
     * that is the type they need it to be.
     */
    public interface StickerEditCallback {
    }
}
