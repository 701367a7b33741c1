/*
 * Drives a RecyclerView of square ImageViews built in code. onCreateViewHolder sizes each view to
 * size. onBindViewHolder sets each view's picture and background from selectedIndex and attaches
 * the tap handler. A tap goes through setSelectedIndex, which rebinds every row so that the old
 * and new selections repaint, and only then calls the listeners.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of thumbnails of which one is selected, shown on the selected colour, the others on the
 * normal one. A tap on an item selects it (unless it is locked: past freeCount in a locked list)
 * and tells the selection listener, then the item click listener.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int position);
    }

    public int[] thumbnails;
    public OnItemClickListener clickListener;
    public OnSelectionChangedListener selectionListener;
    /**
     * normalColor and selectedColor are colour resource ids, resolved with ContextCompat.getColor
     * on every bind.
     */
    public int normalColor;
    public int selectedColor;
    /** The side of a thumbnail, in pixels. */
    public int size;
    public boolean locked;
    /** In a locked list, the items up to this position are free. */
    public int freeCount = 4;
    /**
     * Starts at 0, so the first item shows as selected until setSelectedIndex is called.
     */
    public int selectedIndex;

    public ThumbnailAdapter(int[] thumbnails, OnItemClickListener clickListener, int normalColor, int selectedColor, int size, boolean locked) {
        this.thumbnails = thumbnails;
        this.clickListener = clickListener;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.size = size;
        this.locked = locked;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // notifyDataSetChanged rebinds every row, so callers never need to track the previous
        // selection.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return thumbnails.length;
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // The 6 px padding leaves a frame of background colour around the picture, and that frame
        // is how the selection shows.
        view.setPadding(6, 6, 6, 6);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ThumbnailHolder(view);
    }

    @Override
    public void onBindViewHolder(final ThumbnailHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageResource(thumbnails[position]);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), position == selectedIndex ? selectedColor : normalColor));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at tap time, not captured at bind time, so
                // it stays correct after items move; NO_POSITION means the holder has no position
                // at the moment.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || locked && position > freeCount) {
                    return;
                }
                // The selection changes before the listeners run, so they already see the new
                // selectedIndex.
                setSelectedIndex(position);
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(position);
                }
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    public static class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ThumbnailHolder(View view) {
            super(view);
        }
    }
}
