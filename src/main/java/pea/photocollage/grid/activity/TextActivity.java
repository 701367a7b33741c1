/*
 * Lets the user type a piece of text and style it, then hands the chosen settings back to the
 * calling screen as intent extras when the OK button is pressed. onCreate looks up every view,
 * wires the listeners, fills the icon and label arrays and opens the font panel. Two toolbars
 * drive the same editor. The tab layouts go through onClick and highlightTab, and the icon
 * containers go through ToolbarClickListener, showPanel and highlightIcon. Colour adapters, grid
 * listeners and seek bars all write to shared fields (textColor, shadowColor, bgColor, bgDrawable,
 * fontName and the hex strings), and onClick reads those fields when it builds the result.
 */
package pea.photocollage.grid.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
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
import androidx.viewpager.widget.ViewPager;

import pea.photocollage.grid.Custom.TextViewCustom;
import pea.photocollage.grid.R;
import pea.photocollage.grid.Util.BaseActivity;
import pea.photocollage.grid.sticker.fragment.FontFragment;
import pea.photocollage.grid.viewTemplates.customclass.AutoFitEditText;
import pea.photocollage.grid.viewTemplates.customclass.HorizontalListView;

import unnamed.AnimUtils;
import unnamed.BackTextImageRunnable;
import unnamed.BackgroundColorClickListener;
import unnamed.ColorGridAdapter;
import unnamed.ContainerLayoutListener;
import unnamed.EditorLayoutListener;
import unnamed.ShadowColorClickListener;
import unnamed.StickerPrefs;
import unnamed.TextChangeWatcher;
import unnamed.TextColorClickListener;
import unnamed.TextPagerAdapter;
import unnamed.TextPagerListener;

public class TextActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so the value is shared by every instance and outlives this activity; setTextShadow
     * writes it and TextColorGridClickListener reads it to decide whether to reapply a shadow
     * after a colour change.
     */
    public static boolean isShadowEnabled;
    /**
     * Slots follow the panel index fields: 0 keyboard, 1 font, 2 colour, 3 shadow, 4 background, 5
     * opacity. highlightIcon touches all six, so onCreate must fill every slot before the first
     * showPanel call.
     */
    public ImageView[] iconViews = new ImageView[6];
    /**
     * Parallel to iconViews; the label at each index belongs to the icon at the same index and is
     * recoloured with it.
     */
    public AppCompatTextView[] labelViews = new AppCompatTextView[6];
    public Activity activity;
    public AppCompatTextView fontLabel,
            opacityLabel,
            shadowLabel,
            colorLabel,
            bgColorLabel,
            keyboardLabel;
    public LinearLayout fontTabContainer,
            opacityTabContainer,
            shadowTabContainer,
            colorTabContainer,
            bgTabContainer,
            opacityPanel,
            shadowPanel;
    public AppCompatButton yesButton, noButton;
    public AutoFitEditText textEditor;
    public InputMethodManager inputMethodManager;
    public ImageView bgColorIcon, colorIcon, keyboardIcon, fontIcon, opacityIcon, shadowIcon;
    public GridView fontGrid,
            textColorGrid,
            backgroundColorGrid;
    /**
     * Asset path of the chosen font, taken from FontFragment.fontPaths; it stays empty until a
     * font cell is tapped and is returned under "fontName".
     */
    public String fontName = "";
    public FontAdapter fontAdapter;
    public int alpha = 255;
    /**
     * Together with bgDrawable this is what OK returns as the background; the "none" button resets
     * both, and each background swatch or grid cell overwrites bgColor with the picked colour.
     */
    public int bgColor = 0;
    public String bgDrawable = "0";
    public TextViewCustom okButton;
    /**
     * These indices are both the iconViews slots and the values showPanel compares against; index
     * 0 is the keyboard, which showPanel treats as "hide every panel".
     */
    public int bgPanelIndex = 4;
    public int colorPanelIndex = 2;
    public int fontPanelIndex = 1;
    public int opacityPanelIndex = 5;
    public int shadowPanelIndex = 3;
    public boolean keyboardShown = true;
    public ImageView backButton, backTextImage;
    public TextView hintText;
    public RelativeLayout bottomLayout, keyboardTab,
            colorTab, bgTab, shadowTab, fontTab, fontGridContainer,
            colorPanel, shadowRel, bgRel,
            editBackground;
    public View.OnClickListener tabClickListener = new ToolbarClickListener();
    public SeekBar.OnSeekBarChangeListener opacitySeekBarListener = new OpacitySeekBarListener();
    /**
     * Shared by the three horizontal colour lists (text, shadow, background). Each entry is parsed
     * with Color.parseColor every time a swatch is drawn or tapped, so every entry must be a form
     * that method accepts.
     */
    public String[] presetColors = {"#4182b6", "#4149b6", "#7641b6", "#b741a7", "#c54657", "#d1694a",
            "#24352a", "#b8c847", "#67bb43", "#41b691", "#293b2f", "#1c0101", "#420a09",
            "#b4794b", "#4b86b4", "#93b6d2", "#72aa52", "#67aa59", "#fa7916", "#16a1fa",
            "#165efa", "#1697fa"};
    /**
     * Overwritten by every seek bar handled in this class, so it only holds the most recent
     * progress from any bar; the initial 100 is pushed into seekBar1 in onCreate.
     */
    public int progressValue = 100;
    /**
     * Starting shadow colour; applyColor mode 2 and setTextShadow replace it, and OK returns it as
     * "shadowColor".
     */
    public int shadowColor = Color.parseColor("#7641b6");
    public int shadowRadius = 5;
    public int defaultOpacity = 100;
    /**
     * Starting text colour, returned as "tColor" unless a swatch or grid cell replaces it.
     */
    public int textColor = Color.parseColor("#4149b6");
    public Bundle textBundle;
    public String textValue = "";
    public View selectedTab, colorGridContainer, bgColorGridContainer;
    public SeekBar textAlphaSeekBar, shadowSeekBar, bgAlphaSeekBar,
            bgOpacitySeekBar,
            textOpacitySeekBar;
    public ViewPager viewPager;
    public TextPagerAdapter pagerAdapter;
    /**
     * Hex forms of the last applied text and shadow colours. They stay empty until applyColor or a
     * grid click sets them, and the shadow seek bar uses a fixed fallback colour while
     * shadowColorHex is empty.
     */
    public String textColorHex = "";
    public String shadowColorHex = "";

    /**
     * Resets each of the five tabs' first child to its inactive drawable, then switches on only
     * the tab whose id matches; an id that matches none leaves all five inactive. The keyboard
     * tab's first child is cast to ImageView, so the layout must keep an ImageView there.
     */
    public void highlightTab(int tabId) {
        keyboardTab.getChildAt(0).setBackgroundResource(R.drawable.ic_kb_inact);
        fontTab.getChildAt(0).setBackgroundResource(R.drawable.text_inactive);
        colorTab.getChildAt(0).setBackgroundResource(R.drawable.ic_tcolor_inact);
        shadowTab.getChildAt(0).setBackgroundResource(R.drawable.ic_tshadow_inact);
        bgTab.getChildAt(0).setBackgroundResource(R.drawable.ic_tbg_inact);
        ((ImageView) keyboardTab.getChildAt(0)).clearColorFilter();

        // The keyboard tab is tinted with a colour filter rather than given an active drawable.
        if (tabId == R.id.laykeyboard) {
            ((ImageView) keyboardTab.getChildAt(0)).setColorFilter(ContextCompat.getColor(activity, R.color.colorAccentLight), PorterDuff.Mode.SRC_IN);
        }
        if (tabId == R.id.lay_txtfont) {
            fontTab.getChildAt(0).setBackgroundResource(R.drawable.text_active);
        }
        if (tabId == R.id.lay_txtcolor) {
            colorTab.getChildAt(0).setBackgroundResource(R.drawable.ic_tcolor_act);
        }
        if (tabId == R.id.lay_txtshadow) {
            shadowTab.getChildAt(0).setBackgroundResource(R.drawable.ic_tshadow_act);
        }
        if (tabId == R.id.lay_txtbg) {
            bgTab.getChildAt(0).setBackgroundResource(R.drawable.ic_tbg_act);
        }
    }

    /**
     * The static flag is updated before the early return, so it reflects the request even when the
     * shadow is turned off. Turning it off sets a zero-radius layer and shadowColor 0, which is
     * what OK then returns. Turning it on copies the current text colour into a radius-5 shadow
     * offset 5 pixels down.
     */
    public void setTextShadow(Boolean isShadowEnabled) {
        TextActivity.isShadowEnabled = isShadowEnabled;
        if (!isShadowEnabled) {
            textEditor.setShadowLayer(0, 0, 0, 0);
            shadowColor = 0;
            return;
        }
        int color = textEditor.getCurrentTextColor();
        textEditor.setShadowLayer(5.0F, 0, 5.0F, color);
        shadowColor = color;
    }

    /**
     * Paints all six icons and labels white, then paints the one at index with the accent colour.
     * The index must be 0 to 5 or the array access throws, and every slot must already be filled,
     * as onCreate does.
     */
    public void highlightIcon(int index) {
        if (iconViews != null) {
            for (int i = 0; i < iconViews.length; i++) {
                ImageView icon = iconViews[i];
                TextView label = labelViews[i];
                icon.setColorFilter(ContextCompat.getColor(activity, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                label.setTextColor(getResources().getColor(R.color.colorWhite));
            }
            ImageView icon = iconViews[index];
            TextView label = labelViews[index];
            icon.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccentLight), PorterDuff.Mode.SRC_IN);
            label.setTextColor(getResources().getColor(R.color.colorAccentLight));
        }
    }

    /**
     * Makes at most one of the five panels visible and highlights the matching icon. Index 0 hides
     * them all and highlights the keyboard. For example showPanel(3) shows only shadowPanel and
     * lights slot 3. An index that matches no branch changes nothing.
     */
    public void showPanel(int i) {
        if (i == 0) {
            opacityPanel.setVisibility(View.GONE);
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorGridContainer.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightIcon(0);
        } else if (i == this.fontPanelIndex) {
            fontGrid.setVisibility(View.VISIBLE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorGridContainer.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightIcon(this.fontPanelIndex);
        } else if (i == this.colorPanelIndex) {
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.VISIBLE);
            bgColorGridContainer.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightIcon(this.colorPanelIndex);
        } else if (i == this.bgPanelIndex) {
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorGridContainer.setVisibility(View.VISIBLE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightIcon(this.bgPanelIndex);
        } else if (i == this.opacityPanelIndex) {
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorGridContainer.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.VISIBLE);
            shadowPanel.setVisibility(View.GONE);
            highlightIcon(opacityPanelIndex);
        } else if (i == shadowPanelIndex) {
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorGridContainer.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.VISIBLE);
            highlightIcon(shadowPanelIndex);
        }
    }

    /**
     * Mode 1 sets the text colour and mode 2 the shadow colour; any other mode is ignored. The
     * colour goes through a hex round trip: an opaque 0xFF4149B6 becomes "ff4149b6", and
     * "#ff4149b6" parses back as #AARRGGBB. The shadow here has radius 5 and no offset, unlike
     * setTextShadow, and a failing parse is caught and printed rather than thrown.
     */
    public void applyColor(int color, int mode) {
        if (mode == 1) {
            textColor = color;
            textColorHex = Integer.toHexString(color);
            textEditor.setTextColor(Color.parseColor("#" + textColorHex));
        } else if (mode == 2) {
            try {
                shadowColor = color;
                shadowColorHex = Integer.toHexString(color);
                textEditor.setShadowLayer(5.0F, 0f, 0f, Color.parseColor("#" + shadowColorHex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the back and OK buttons, the "no background" button and the inner tab layouts;
     * ToolbarClickListener handles the icon containers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Hides the keyboard before finishing. No setResult call is made, so the caller
                // receives the default cancelled result and no extras.
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                finish();
                return;
            case R.id.btn_ok:
                // Only text that is non-blank after trimming is accepted; otherwise a warning
                // toast is shown and the activity stays open.
                if (textEditor.getText().toString().trim().length() > 0) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    Intent result = new Intent();

                    // Reuses textBundle when it is already set, so keys written here replace
                    // earlier values in it.
                    if (textBundle == null) {
                        textBundle = new Bundle();
                    }

                    // Newlines become spaces after trimming, so "Hello\nWorld " is returned as
                    // "Hello World".
                    textValue = textEditor.getText().toString().trim().replace("\n", " ");
                    textBundle.putString("text", textValue);
                    textBundle.putString("fontName", fontName);
                    textBundle.putInt("tColor", textColor);
                    // The text opacity returned is the progress of textOpacitySeekBar; seekBar1's
                    // progress is not included.
                    textBundle.putInt("tAlpha", textOpacitySeekBar.getProgress());
                    textBundle.putInt("shadowColor", shadowColor);
                    // The returned shadow value is the constant 5, not the current progress of
                    // shadowSeekBar.
                    textBundle.putInt("shadowProg", 5);
                    textBundle.putString("bgDrawable", bgDrawable);
                    textBundle.putInt("bgColor", bgColor);
                    // Background opacity comes from bgOpacitySeekBar, the bar whose listener
                    // scales progress by 255.
                    textBundle.putInt("bgAlpha", bgOpacitySeekBar.getProgress());

                    // The extras carry every key written above; the caller reads them from this
                    // result intent.
                    result.putExtras(textBundle);
                    // The caller reads the keys above from the intent extras.
                    setResult(RESULT_OK, result);
                    finish();
                    return;
                }
                Toast.makeText(this, getResources().getString(R.string.warn_text), Toast.LENGTH_SHORT).show();
                return;
            // Hides the background image and writes the no-background values, so a following OK
            // returns bgColor 0 and bgDrawable "0".
            case R.id.txt_bg_none:
                backTextImage.setVisibility(View.GONE);
                bgDrawable = "0";
                bgColor = 0;
                return;
            // Each inner tab records itself in selectedTab, shows exactly one of the four tab
            // panels, shows the bottom layout and hides the keyboard so the panel is not covered.
            case R.id.lay_txtfont:
                highlightTab(v.getId());
                selectedTab = v;
                fontGridContainer.setVisibility(View.VISIBLE);
                colorPanel.setVisibility(View.GONE);
                shadowRel.setVisibility(View.GONE);
                bgRel.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                return;
            case R.id.lay_txtcolor:
                highlightTab(v.getId());
                selectedTab = v;
                fontGridContainer.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
                shadowRel.setVisibility(View.GONE);
                bgRel.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                return;
            case R.id.lay_txtbg:
                highlightTab(v.getId());
                selectedTab = v;
                fontGridContainer.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                shadowRel.setVisibility(View.GONE);
                bgRel.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                return;
            case R.id.lay_txtshadow:
                highlightTab(v.getId());
                selectedTab = v;
                fontGridContainer.setVisibility(View.GONE);
                shadowRel.setVisibility(View.VISIBLE);
                colorPanel.setVisibility(View.GONE);
                bgRel.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                return;
            // Only sets the flag and highlights the tab; the keyboard itself and the open panel
            // are left unchanged.
            case R.id.laykeyboard:
                keyboardShown = true;
                highlightTab(v.getId());
                return;
        }
    }

    /**
     * Order matters: views are looked up before listeners are attached, the icon and label arrays
     * are filled before showPanel runs, and the seek bar starting values are set relative to when
     * their listeners are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_acti);
        Log.e("text", "Activity");
        this.activity = this;
        Typeface font2 = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        Typeface font3 = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        this.inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        this.keyboardIcon = findViewById(R.id.img_lib_keyboard);
        this.fontIcon = findViewById(R.id.img_lib_font);
        this.colorIcon = findViewById(R.id.img_lib_color);
        this.bgColorIcon = findViewById(R.id.img_lib_bg_color);
        ImageView alignIcon = findViewById(R.id.img_lib_align);
        this.shadowIcon = findViewById(R.id.img_lib_shadow);
        this.opacityIcon = findViewById(R.id.img_lib_opacity);
        this.fontLabel = findViewById(R.id.txt_font);
        this.colorLabel = findViewById(R.id.txt_color);
        this.bgColorLabel = findViewById(R.id.txt_bgcolor);
        this.keyboardLabel = findViewById(R.id.txt_keyboard);
        this.shadowLabel = findViewById(R.id.txt_shadow);
        this.opacityLabel = findViewById(R.id.txt_opacity);

        this.fontTabContainer = findViewById(R.id.text_lib_font);
        this.colorTabContainer = findViewById(R.id.text_lib_color);
        this.bgTabContainer = findViewById(R.id.text_lib_bg_color);
        LinearLayout alignTabContainer = findViewById(R.id.text_lib_align);
        this.shadowTabContainer = findViewById(R.id.text_lib_shadow);
        this.opacityTabContainer = findViewById(R.id.text_lib_opacity);
        this.opacityPanel = findViewById(R.id.lnr_opacity);
        this.shadowPanel = findViewById(R.id.lnr_shadow);
        this.yesButton = findViewById(R.id.btn_yes);
        this.noButton = findViewById(R.id.btn_no);

        this.bgOpacitySeekBar = findViewById(R.id.seekbar_text_background_color_opacity);
        this.textOpacitySeekBar = findViewById(R.id.seekbar_text_color_opacity);

        // Both opacity bars share one OpacitySeekBarListener, which tells them apart by view id.
        this.bgOpacitySeekBar.setOnSeekBarChangeListener(opacitySeekBarListener);
        this.textOpacitySeekBar.setOnSeekBarChangeListener(opacitySeekBarListener);

        // The icon containers and the shadow yes/no buttons go to ToolbarClickListener; the inner
        // tab layouts are registered with this activity further down.
        this.fontTabContainer.setOnClickListener(tabClickListener);
        this.colorTabContainer.setOnClickListener(tabClickListener);
        this.bgTabContainer.setOnClickListener(tabClickListener);
        this.shadowTabContainer.setOnClickListener(tabClickListener);
        this.opacityTabContainer.setOnClickListener(tabClickListener);
        this.keyboardIcon.setOnClickListener(tabClickListener);
        this.yesButton.setOnClickListener(tabClickListener);
        this.noButton.setOnClickListener(tabClickListener);

        // Filled in the order given by the panel index fields, so highlightIcon(i) lights the icon
        // for panel i.
        iconViews[0] = keyboardIcon;
        iconViews[1] = fontIcon;
        iconViews[2] = colorIcon;
        iconViews[3] = shadowIcon;
        iconViews[4] = bgColorIcon;
        iconViews[5] = opacityIcon;

        labelViews[0] = keyboardLabel;
        labelViews[1] = fontLabel;
        labelViews[2] = colorLabel;
        labelViews[3] = shadowLabel;
        labelViews[4] = bgColorLabel;
        labelViews[5] = opacityLabel;
        this.colorGridContainer = findViewById(R.id.gridViewColorContainer);
        this.bgColorGridContainer = findViewById(R.id.gridViewBackgroundColorContainer);
        this.fontGrid = findViewById(R.id.gridview_font);
        // The font grid shows one cell per entry of FontFragment.fontPaths. Those entries are asset
        // paths loaded with Typeface.createFromAsset.
        FontAdapter fontAdapter = new FontAdapter(this.activity, R.layout.row_grid, FontFragment.fontPaths);
        // Kept in a field as well as set on the grid; taps are handled by FontItemClickListener,
        // which indexes the same path array.
        this.fontAdapter = fontAdapter;
        this.fontGrid.setAdapter(fontAdapter);
        this.fontGrid.setOnItemClickListener(new FontItemClickListener());

        final RelativeLayout container = findViewById(R.id.text_lib_container);
        final RelativeLayout mainLayout = findViewById(R.id.text_lib_main_layout);
        // Registered on the main layout's global layout events and given both the main layout and
        // the container.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ContainerLayoutListener(this, mainLayout, container));

        this.textEditor = findViewById(R.id.auto_fit_edit_text);
        this.editBackground = findViewById(R.id.rel_editbg);
        this.backTextImage = findViewById(R.id.lay_back_txt);
        this.backButton = findViewById(R.id.btn_back);
        this.okButton = findViewById(R.id.btn_ok);
        this.hintText = findViewById(R.id.hint_txt);
        this.bottomLayout = findViewById(R.id.lay_below);
        this.keyboardTab = findViewById(R.id.laykeyboard);
        this.fontTab = findViewById(R.id.lay_txtfont);
        this.colorTab = findViewById(R.id.lay_txtcolor);
        this.shadowTab = findViewById(R.id.lay_txtshadow);
        this.bgTab = findViewById(R.id.lay_txtbg);
        this.fontGridContainer = findViewById(R.id.font_grid_rel);
        this.colorPanel = findViewById(R.id.color_rel);
        this.shadowRel = findViewById(R.id.shadow_rel);
        this.bgRel = findViewById(R.id.bg_rel);
        // The font tab starts as the selected tab, matching the font panel opened at the end of
        // onCreate.
        this.selectedTab = this.fontTab;
        this.textAlphaSeekBar = findViewById(R.id.seekBar1);
        this.shadowSeekBar = findViewById(R.id.seekBar2);
        this.bgAlphaSeekBar = findViewById(R.id.seekBar3);
        // Set before this activity becomes the bar's listener further down, so this starting value
        // does not run onProgressChanged.
        this.textAlphaSeekBar.setProgress(this.progressValue);
        // Every later edit, including the setText done after a font change, goes through this
        // watcher.
        this.textEditor.addTextChangedListener(new TextChangeWatcher(this));
        findViewById(R.id.txt_bg_none).setOnClickListener(this);
        findViewById(R.id.color_picker3).setOnClickListener(new BackgroundColorClickListener(this));
        findViewById(R.id.color_picker2).setOnClickListener(new ShadowColorClickListener(this));
        // The three colour pickers and the three horizontal lists below are numbered 1 for text, 2
        // for shadow and 3 for background.
        findViewById(R.id.color_picker1).setOnClickListener(new TextColorClickListener(this));
        ((HorizontalListView) findViewById(R.id.color_listview3)).setAdapter(new BackgroundColorAdapter(this, this.presetColors));
        ((HorizontalListView) findViewById(R.id.color_listview2)).setAdapter(new ShadowColorAdapter(this, this.presetColors));
        ((HorizontalListView) findViewById(R.id.color_listview1)).setAdapter(new TextColorAdapter(this, this.presetColors));
        this.backButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.keyboardTab.setOnClickListener(this);
        this.fontTab.setOnClickListener(this);
        this.colorTab.setOnClickListener(this);
        this.shadowTab.setOnClickListener(this);
        this.bgTab.setOnClickListener(this);
        this.textAlphaSeekBar.setOnSeekBarChangeListener(this);
        this.shadowSeekBar.setOnSeekBarChangeListener(this);
        this.bgAlphaSeekBar.setOnSeekBarChangeListener(this);
        // Set after this activity is attached as listener. If the value changes, onProgressChanged
        // runs and, with shadowColorHex still empty, applies a radius-5 shadow in the fallback
        // colour.
        this.shadowSeekBar.setProgress(5);
        this.viewPager = findViewById(R.id.imageviewPager);
        pagerAdapter = new TextPagerAdapter(this, getSupportFragmentManager());
        // Assigned to a static field of TextPagerAdapter before the adapter is set on the pager,
        // so the listener exists before pages are created.
        TextPagerAdapter.listener = new TextPagerListener(this);
        viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(0);
        // Posting defers the runnable until after onCreate returns and the view is in the message
        // queue's turn, rather than running it now.
        backTextImage.post(new BackTextImageRunnable(this));
        textEditor.getViewTreeObserver().addOnGlobalLayoutListener(new EditorLayoutListener(this));
        // The keyboard is hidden before focus is requested, and the font panel is shown in
        // between.
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
        // Needs iconViews, labelViews and all five panel views assigned, which they are by this
        // point.
        showPanel(fontPanelIndex);
        this.textEditor.requestFocus();
        backgroundColorGrid = findViewById(R.id.gridViewBackgroundColor);
        ColorGridAdapter backgroundColorAdapter = new ColorGridAdapter(this.activity, 16777215);
        backgroundColorGrid.setAdapter(backgroundColorAdapter);
        // The listener holds the adapter so it can store the tapped position and redraw the
        // selection.
        backgroundColorGrid.setOnItemClickListener(new BackgroundColorGridClickListener(backgroundColorAdapter));
        textColorGrid = findViewById(R.id.gridViewColor);
        ColorGridAdapter textColorAdapter = new ColorGridAdapter(this.activity, Color.WHITE);
        textColorGrid.setAdapter(textColorAdapter);
        // Text colour grid taps go through TextColorGridClickListener, which also reapplies the
        // shadow.
        textColorGrid.setOnItemClickListener(new TextColorGridClickListener(textColorAdapter));
    }

    /**
     * Handles the three bars registered with this activity. seekBar1 sets text alpha to
     * progress/max (50 of 100 gives 0.5). seekBar2 uses progress as the shadow radius in the
     * current or fallback colour. seekBar3 sets background alpha to progress/255 (128 gives about
     * 0.5).
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Shared with OpacitySeekBarListener, so it keeps whichever bar moved last.
        progressValue = progress;

        switch (seekBar.getId()) {
            case R.id.seekBar1:
                float alpha = (float) ((float) seekBar.getProgress() / seekBar.getMax());
                textEditor.setAlpha(alpha);
                break;
            case R.id.seekBar2:
                if (shadowColorHex.equals("")) {
                    textEditor.setShadowLayer((float) progress, 0, 0, Color.parseColor("#fdab52"));
                } else {
                    // Same hex round trip as applyColor, so the shadow keeps the colour last
                    // picked there.
                    textEditor.setShadowLayer((float) progress, 0, 0, Color.parseColor("#" + shadowColorHex));
                }
                break;
            case R.id.seekBar3:
                // Divides by 255 rather than by the bar's max, so full opacity is reached only
                // when progress reaches 255.
                backTextImage.setAlpha((float) ((float) progress / 255));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    // font item click
    public class FontItemClickListener implements AdapterView.OnItemClickListener {
        public FontItemClickListener() {
        }

        /**
         * Loads the tapped font from assets and applies it to the editor; the path is remembered
         * so OK can return it.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions line up because FontAdapter is built from the same fontPaths array.
            fontName = FontFragment.fontPaths[position];
            Editable text = textEditor.getText();
            textEditor.setTypeface(Typeface.createFromAsset(getAssets(), fontName));
            // Setting the same Editable back runs the registered text watchers again after the
            // typeface change.
            textEditor.setText(text);
            textEditor.invalidate();
        }
    }

    /**
     * The superclass gets no items, so getCount is overridden to size the grid from the path
     * array. The constructor loads one Typeface per path, so a path missing from assets fails as
     * soon as the adapter is built.
     */
    public class FontAdapter extends ArrayAdapter<ClipData.Item> {
        public String[] fontNames;
        public Typeface[] fonts;

        public FontAdapter(Context context, int resourceId, String[] fontPaths) {
            super(context, resourceId);
            this.fontNames = fontPaths;
            this.fonts = new Typeface[this.fontNames.length];
            for (int i = 0; i < this.fontNames.length; i++) {
                this.fonts[i] = Typeface.createFromAsset(TextActivity.this.activity.getAssets(), this.fontNames[i]);
            }
        }

        @Override
        public int getCount() {
            return this.fontNames.length;
        }

        /**
         * Reuses convertView when present; only the typeface of item_text is set, and its text
         * comes from the row layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.row_grid, parent, false);
            }
            TextView itemText = v.findViewById(R.id.item_text);
            itemText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), this.fontNames[position]));
            return v;
        }
    }

    /**
     * Horizontal list of text colour swatches built from hex strings; a tap applies the colour
     * through applyColor mode 1.
     */
    public class TextColorAdapter extends BaseAdapter {
        public Context context;
        public final String[] colors;

        public class TextColorHolder {
            public ImageView swatch;
        }

        public TextColorAdapter(Context context, String[] colors) {
            this.context = context;
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return this.colors.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the parsed colour int, boxed; every row reports item id 0.
            return Integer.valueOf(Color.parseColor(this.colors[position]));
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Holder pattern: a recycled row keeps its swatch in the tag. The click listener is
         * replaced on every bind, so a recycled swatch applies the colour for its current
         * position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextColorHolder holder;
            if (convertView == null) {
                convertView = ((LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.btxt_lst_item, parent, false);
                holder = new TextColorHolder();
                holder.swatch = convertView.findViewById(R.id.grid_image);
                convertView.setTag(holder);

            } else {
                holder = (TextColorHolder) convertView.getTag();
            }
            // The swatch colour and the colour applied on click are parsed from the same entry, so
            // they always match.
            holder.swatch.setBackgroundColor(Color.parseColor(this.colors[position]));
            holder.swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("adapter3", "33..33");
                    TextActivity.this.applyColor(Color.parseColor(TextColorAdapter.this.colors[position]), 1);
                }
            });
            return convertView;

        }
    }

    /**
     * Same structure as TextColorAdapter, but a tap routes the colour to the shadow through
     * applyColor mode 2.
     */
    public class ShadowColorAdapter extends BaseAdapter {
        public Context context;
        public final String[] colors;

        public class ShadowColorHolder {
            public ImageView swatch;
        }

        public ShadowColorAdapter(Context context, String[] colors) {
            this.context = context;
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return this.colors.length;
        }

        @Override
        public Object getItem(int position) {
            return Integer.valueOf(Color.parseColor(this.colors[position]));
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * The listener is rebound on each call so that a recycled row applies the colour for its
         * new position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShadowColorHolder holder;
            if (convertView == null) {
                convertView = ((LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.btxt_lst_item, parent, false);
                holder = new ShadowColorHolder();
                holder.swatch = convertView.findViewById(R.id.grid_image);
                convertView.setTag(holder);
            } else {
                holder = (ShadowColorHolder) convertView.getTag();
            }
            holder.swatch.setBackgroundColor(Color.parseColor(this.colors[position]));
            holder.swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("adapter3", "33..33");
                    TextActivity.this.applyColor(Color.parseColor(ShadowColorAdapter.this.colors[position]), 2);
                }
            });
            return convertView;
        }
    }

    /**
     * Same structure as the other swatch lists, but a tap sets the background directly rather than
     * going through applyColor.
     */
    public class BackgroundColorAdapter extends BaseAdapter {
        public Context context;
        public final String[] colors;

        public class BackgroundColorHolder {
            public ImageView swatch;
        }

        public BackgroundColorAdapter(Context context, String[] colors) {
            this.context = context;
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return this.colors.length;
        }

        @Override
        public Object getItem(int position) {
            return Integer.valueOf(Color.parseColor(this.colors[position]));
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * A tap writes bgDrawable and bgColor, which OK returns, then clears any bitmap so the
         * plain colour shows, and paints both the background image and the editor background.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BackgroundColorHolder holder;
            if (convertView == null) {
                convertView = ((LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.btxt_lst_item, parent, false);
                holder = new BackgroundColorHolder();
                holder.swatch = convertView.findViewById(R.id.grid_image);
                convertView.setTag(holder);
            } else {
                holder = (BackgroundColorHolder) convertView.getTag();
            }
            holder.swatch.setBackgroundColor(Color.parseColor(this.colors[position]));
            holder.swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("adapter3", "33..33");
                    TextActivity.this.bgDrawable = "0";
                    TextActivity.this.bgColor = Color.parseColor(BackgroundColorAdapter.this.colors[position]);
                    backTextImage.setImageBitmap(null);
                    backTextImage.setBackgroundColor(bgColor);
                    editBackground.setBackgroundColor(bgColor);
                    backTextImage.setVisibility(View.VISIBLE);
                }
            });
            return convertView;
        }
    }

    /**
     * Handles the icon containers and the shadow yes/no buttons; each branch hides or toggles the
     * keyboard as needed and picks a panel by its index.
     */
    public class ToolbarClickListener implements View.OnClickListener {
        public ToolbarClickListener() {
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();

            // Panel branches hide the keyboard first so the panel below is not covered.
            if (id == R.id.text_lib_font) {
                ((InputMethodManager) TextActivity.this.activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(TextActivity.this.textEditor.getWindowToken(), 0);
                showPanel(TextActivity.this.fontPanelIndex);
            } else if (id == R.id.img_lib_keyboard) {
                // Index 0 hides every panel and lights the keyboard icon, then the soft keyboard
                // is toggled.
                TextActivity.this.showPanel(0);
                ((InputMethodManager) TextActivity.this.activity.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else if (id == R.id.text_lib_color) {
                ((InputMethodManager) TextActivity.this.activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(TextActivity.this.textEditor.getWindowToken(), 0);
                showPanel(TextActivity.this.colorPanelIndex);
            } else if (id == R.id.text_lib_bg_color) {
                ((InputMethodManager) TextActivity.this.activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(TextActivity.this.textEditor.getWindowToken(), 0);
                showPanel(TextActivity.this.bgPanelIndex);
            } else if (id == R.id.text_lib_shadow) {
                // This branch does not hide the keyboard. highlightIcon is called again after
                // showPanel with the same index, so the result is unchanged.
                showPanel(TextActivity.this.shadowPanelIndex);
                TextActivity.this.highlightIcon(TextActivity.this.shadowPanelIndex);
            } else if (id == R.id.text_lib_opacity) {
                ((InputMethodManager) TextActivity.this.activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(TextActivity.this.textEditor.getWindowToken(), 0);
                showPanel(TextActivity.this.opacityPanelIndex);
            } else if (id == R.id.text_lib_ok) {
                ((InputMethodManager) TextActivity.this.activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(TextActivity.this.textEditor.getWindowToken(), 0);
            } else if (id == R.id.image_back) {
                // clicks on the back image are ignored here
            } else if (id == R.id.btn_no) {
                // Stores the choice in preferences through StickerPrefs, then clears the shadow,
                // which also sets shadowColor to 0.
                AnimUtils.animate(TextActivity.this.noButton);
                boolean isShadow = Boolean.valueOf(false);
                StickerPrefs.setTextShadowEnabled(TextActivity.this.activity, false);
                TextActivity.this.setTextShadow(isShadow);
            } else if (id == R.id.btn_yes) {
                // Stores the choice, then builds a shadow from the current text colour.
                boolean isShadow = true;
                StickerPrefs.setTextShadowEnabled(TextActivity.this.activity, true);
                TextActivity.this.setTextShadow(isShadow);
            }
        }
    }

    /**
     * Handles taps on the background colour grid by reading the tapped cell's colour and marking
     * that cell as selected.
     */
    public class BackgroundColorGridClickListener implements AdapterView.OnItemClickListener {
        public ColorGridAdapter gridAdapter;

        public BackgroundColorGridClickListener(ColorGridAdapter gridAdapter) {
            this.gridAdapter = gridAdapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            bgDrawable = "0";
            bgColor = ((Integer) backgroundColorGrid.getItemAtPosition(position)).intValue();
            backTextImage.setImageBitmap(null);
            backTextImage.setBackgroundColor(bgColor);
            backTextImage.setVisibility(View.VISIBLE);
            // Storing the position and notifying lets the adapter redraw which cell is selected.
            this.gridAdapter.selectedPosition = position;
            this.gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles taps on the text colour grid and reapplies or clears the shadow according to the
     * static flag.
     */
    public class TextColorGridClickListener implements AdapterView.OnItemClickListener {
        public ColorGridAdapter gridAdapter;

        public TextColorGridClickListener(ColorGridAdapter gridAdapter) {
            this.gridAdapter = gridAdapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // This runs before the new text colour is set, so an enabled shadow takes the colour
            // that was in effect before this tap.
            if (TextActivity.isShadowEnabled) {
                TextActivity.this.setTextShadow(Boolean.valueOf(true));
            } else {
                TextActivity.this.setTextShadow(Boolean.valueOf(false));
            }
            TextActivity.this.textColor = ((Integer) TextActivity.this.textColorGrid.getItemAtPosition(position)).intValue();
            // Same hex round trip as applyColor mode 1, so textColorHex always tracks textColor
            // after a grid tap.
            textColorHex = Integer.toHexString(((Integer) TextActivity.this.textColorGrid.getItemAtPosition(position)).intValue());
            TextActivity.this.textEditor.setTextColor(Color.parseColor("#" + TextActivity.this.textColorHex));
            // selectedTab here becomes the tapped grid cell, not a tab layout.
            TextActivity.this.selectedTab = view;
            TextActivity.this.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            this.gridAdapter.selectedPosition = position;
            this.gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listens to the two opacity bars registered in onCreate. The text bar maps progress/max to
     * alpha, and the background bar maps progress/255 (51 gives 0.2). A progress outside 0 to 255
     * leaves alpha unchanged.
     */
    public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public OpacitySeekBarListener() {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int id = seekBar.getId();
            // Shared with onProgressChanged in the activity, so this field keeps the last progress
            // from any bar.
            TextActivity.this.progressValue = progress;

            if (id == R.id.seekbar_text_color_opacity) {
                float alpha1 = progress;
                // The bounds check uses the raw progress, while the alpha applied is scaled by the
                // bar's own max.
                if (alpha1 >= 0 && alpha1 <= 255) {
                    TextActivity.this.textEditor.setAlpha((float) ((float) seekBar.getProgress() / seekBar.getMax()));
                }
            } else if (id == R.id.seekbar_text_background_color_opacity) {
                float alpha = progress;
                if (alpha >= 0 && alpha <= 255) {
                    TextActivity.this.backTextImage.setAlpha((float) ((float) progress / 255));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
