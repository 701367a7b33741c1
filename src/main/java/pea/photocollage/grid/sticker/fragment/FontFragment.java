package pea.photocollage.grid.sticker.fragment;

import androidx.fragment.app.Fragment;

/** The fonts a text can take. */
public class FontFragment extends Fragment {
    /** Asset paths of the fonts, in the order the font grids show them. */
    public static String[] fontPaths = {"OpenSans-Regular.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf"};
}
