/*
 * Feeds a pager of background pictures. getItem makes a Page fragment that carries only its
 * position. Each Page looks its drawable up in BACKGROUNDS and reports taps through the static
 * listener, a TextPagerListener, which applies the chosen background.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pea.photocollage.grid.R;

/** The text screen's background pictures, a page each. A tapped page is handed to the listener. */
public class TextPagerAdapter extends FragmentPagerAdapter {
    public static final int[] BACKGROUNDS = {R.drawable.text_bg1, R.drawable.text_bg2, R.drawable.text_bg3};
    /** Static, so that pages the fragment manager makes again reach the open screen. */
    public static TextPagerListener listener;

    public TextPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return BACKGROUNDS.length;
    }

    @Override
    public Fragment getItem(int position) {
        Page page = new Page();
        Bundle args = new Bundle();
        // The position travels in the arguments bundle instead of a field, so it is still there
        // when the fragment manager recreates the page.
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final int position = getArguments().getInt("position");
            ImageView image = (ImageView) inflater.inflate(R.layout.text_pager_page, container, false);
            image.setImageResource(BACKGROUNDS[position]);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read when the tap happens, not when the page is created, so a
                    // page made before the screen set it still reaches the current listener.
                    listener.onBackgroundPicked(position);
                }
            });
            return image;
        }
    }
}
