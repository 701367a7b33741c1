/*
 * Feeds a colour grid: position 0 is the caller's colour and positions 1 to 18 map onto the
 * palette. Each cell view paints its swatch and gets a white frame when it is selected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import pea.photocollage.grid.R;

/** A grid of colours (Integer items): the given first colour, then a fixed palette. The cell at selectedPosition is framed. */
public class ColorGridAdapter extends BaseAdapter {
    /**
     * Eighteen opaque ARGB colours; getCount and getItem are both derived from its length.
     */
    public static final int[] PALETTE = {0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFF795548};
    public final Context context;
    public final int firstColor;
    /**
     * -1 matches no position, so no cell is framed until the owner sets this and refreshes the
     * grid.
     */
    public int selectedPosition = -1;

    public ColorGridAdapter(Context context, int firstColor) {
        this.context = context;
        this.firstColor = firstColor;
    }

    @Override
    public int getCount() {
        // One more than the palette, for the leading first colour; 18 palette colours give 19
        // cells.
        return PALETTE.length + 1;
    }

    @Override
    public Object getItem(int position) {
        // Palette indices are shifted by one, so position 3 returns PALETTE[2].
        return Integer.valueOf(position == 0 ? firstColor : PALETTE[position - 1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell skips inflation; both colours below are always reset, so a reused view
        // keeps no stale swatch or frame.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.color_grid_item, parent, false);
        }
        convertView.findViewById(R.id.color_cell).setBackgroundColor((Integer) getItem(position));
        convertView.setBackgroundColor(position == selectedPosition ? Color.WHITE : Color.TRANSPARENT);
        return convertView;
    }
}
