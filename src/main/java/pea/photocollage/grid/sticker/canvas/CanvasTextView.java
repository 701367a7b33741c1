/*
 * Renders one TextData and edits it by touch. The box from getTextBox drives drawing, handle
 * placement and hit testing, and it is recomputed from the paint every time, so moving or resizing
 * the text moves every handle with it. A touch that lands on the text or on a handle is followed
 * until it ends. The hit kind, the start point and whether the touch slop was passed then decide
 * on release between delete, click or nothing.
 */
package pea.photocollage.grid.sticker.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import pea.photocollage.grid.sticker.TextData;
import unnamed.SingleTapListener;
import unnamed.StickerSelectListener;

/**
 * Draws a TextData over the collage, its lines upwards from the baseline at yPos, on its
 * background picture, else its background colour. A touch on the text selects it, which shows the delete, edit and scale
 * handles at its corners; a drag moves it (or, from the scale handle, resizes it), a tap on the
 * delete handle removes it, and any other tap clicks the view, which tells the single tap listener.
 */
public class CanvasTextView extends View {
    /**
     * Hit kinds returned by touchedAt; touched keeps one from ACTION_DOWN until the next down.
     */
    public static final int NONE = 0, TEXT = 1, DELETE = 2, EDIT = 3, SCALE = 4;
    public TextData textData;
    public Bitmap deleteBitmap, scaleBitmap, editBitmap, switchBitmap, blackBarBitmap;
    public final Paint backgroundPaint = new Paint();
    /**
     * Every getTextBox call reuses this box, so a box already returned changes on the next call.
     */
    public final RectF box = new RectF();
    public int touched;
    /**
     * The down values are where the touch began and serve the slop test; the last values are the
     * previous event and serve the step-by-step moves.
     */
    public float downX, downY, lastX, lastY;
    public boolean moved;
    public StickerSelectListener selectListener;
    public SingleTapListener singleTapListener;

    public CanvasTextView(Context context, TextData textData, Bitmap deleteBitmap, Bitmap scaleBitmap, Bitmap editBitmap, Bitmap switchBitmap, Bitmap blackBarBitmap) {
        super(context);
        this.textData = textData;
        this.deleteBitmap = deleteBitmap;
        this.scaleBitmap = scaleBitmap;
        this.editBitmap = editBitmap;
        this.switchBitmap = switchBitmap;
        this.blackBarBitmap = blackBarBitmap;
    }

    /** The box of the text: its widest line across, from the first line's top to the last one's bottom. */
    public RectF getTextBox() {
        Paint paint = textData.textPaint;
        // split drops trailing empty strings, so a message ending in a newline counts one line
        // fewer, and an empty message is one line of width 0.
        String[] lines = textData.message.split("\n");
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        float lineHeight = paint.descent() - paint.ascent();
        // Example: three lines with ascent -30 and descent 10 (line height 40) and yPos 200 give a
        // top of 200 - 80 - 30 = 90 and a bottom of 210.
        box.set(textData.xPos, textData.yPos - (lines.length - 1) * lineHeight + paint.ascent(),
                textData.xPos + width, textData.yPos + paint.descent());
        return box;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF box = getTextBox();
        if (textData.backgroundDrawable != 0) {
            // Mutated, so that its alpha stays off the other drawables of that resource.
            Drawable picture = getContext().getDrawable(textData.backgroundDrawable).mutate();
            // The picture is stretched over the box, rounded to whole pixels, and takes its alpha
            // from backgroundAlpha.
            picture.setBounds(Math.round(box.left), Math.round(box.top), Math.round(box.right), Math.round(box.bottom));
            picture.setAlpha(textData.backgroundAlpha);
            picture.draw(canvas);
        } else {
            // With a colour whose alpha is 0 the rectangle is still drawn, but it cannot be seen.
            backgroundPaint.setColor(textData.getBackgroundColorWithAlpha());
            canvas.drawRect(box, backgroundPaint);
        }
        Paint paint = textData.textPaint;
        // The paint's alignment places each line within the box.
        float x = paint.getTextAlign() == Paint.Align.CENTER ? box.centerX() : paint.getTextAlign() == Paint.Align.RIGHT ? box.right : box.left;
        String[] lines = textData.message.split("\n");
        float lineHeight = paint.descent() - paint.ascent();
        for (int i = 0; i < lines.length; i++) {
            // Line i sits (lines - 1 - i) line heights above yPos, so three lines of height 40
            // with yPos 200 have baselines at 120, 160 and 200.
            canvas.drawText(lines[i], x, textData.yPos - (lines.length - 1 - i) * lineHeight, paint);
        }
        // The handles sit at three corners: delete at top left, edit at top right and scale at
        // bottom right.
        if (isSelected()) {
            drawHandle(canvas, deleteBitmap, box.left, box.top);
            drawHandle(canvas, editBitmap, box.right, box.top);
            drawHandle(canvas, scaleBitmap, box.right, box.bottom);
        }
    }

    public void drawHandle(Canvas canvas, Bitmap bitmap, float x, float y) {
        if (bitmap != null) {
            // Centred on the corner point, so half of each handle lies outside the box.
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, null);
        }
    }

    /** What a touch at x, y is on: a handle of the selected text, the text, or nothing. */
    public int touchedAt(float x, float y) {
        RectF box = getTextBox();
        // Handles are tested only while the text is selected, in the order delete, edit, scale, so
        // where handles overlap the earlier one wins; a handle area outside the box still counts.
        if (isSelected()) {
            if (onHandle(deleteBitmap, box.left, box.top, x, y)) return DELETE;
            if (onHandle(editBitmap, box.right, box.top, x, y)) return EDIT;
            if (onHandle(scaleBitmap, box.right, box.bottom, x, y)) return SCALE;
        }
        return box.contains(x, y) ? TEXT : NONE;
    }

    public boolean onHandle(Bitmap bitmap, float handleX, float handleY, float x, float y) {
        // The hit area is the bitmap's size centred on the corner; a null bitmap is never hit.
        return bitmap != null && Math.abs(x - handleX) <= bitmap.getWidth() / 2f && Math.abs(y - handleY) <= bitmap.getHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = touchedAt(x, y);
                // Touches off the text go on to the views below.
                if (touched == NONE) {
                    return false;
                }
                // Any hit selects the text and reports it to the select listener.
                select();
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once the slop is passed, moved stays true until the next down. Motion within the
                // slop is never applied, because lastX and lastY still move on.
                moved |= Math.abs(x - downX) > slop || Math.abs(y - downY) > slop;
                if (moved && touched == SCALE) {
                    // The size changes by the mean of the horizontal and vertical step, so 20 px
                    // right and 10 px down add 15; it never goes below 8.
                    textData.textPaint.setTextSize(Math.max(8, textData.textPaint.getTextSize() + (x - lastX + y - lastY) / 2));
                } else if (moved) {
                    // Moves by the step since the last event, so the text follows the finger.
                    textData.xPos += x - lastX;
                    textData.yPos += y - lastY;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Deletes only on a release that did not drag; the removal casts the parent to
                // ViewGroup.
                if (!moved && touched == DELETE) {
                    ((ViewGroup) getParent()).removeView(this);
                } else if (!moved && touched != SCALE) {
                    // A tap on the text or on the edit handle clicks the view; a tap on the scale
                    // handle does nothing.
                    performClick();
                }
                return true;
        }
        // Other actions, such as cancel, are consumed with no change.
        return true;
    }

    public void select() {
        setSelected(true);
        if (selectListener != null) {
            selectListener.onSelected(this);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (singleTapListener != null) {
            singleTapListener.onSingleTap(this);
        }
        // Always reports the click as handled, whether or not a listener is set.
        return true;
    }

    public void setTextAndStickerViewSelectedListener(StickerSelectListener listener) {
        selectListener = listener;
    }

    public void setSingleTapListener(SingleTapListener listener) {
        singleTapListener = listener;
    }
}
