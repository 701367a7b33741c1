/*
 * Builds a new colour dialog on each click. Three seek bars from the color_picker layout start at
 * the channels of startColor(). One shared listener repaints the dialog background whenever any
 * bar moves, and OK passes the mixed colour to pick(). Subclasses change only startColor and pick,
 * as ShadowColorClickListener does.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import pea.photocollage.grid.R;
import pea.photocollage.grid.activity.TextActivity;

/**
 * The text colour picker: a dialog of red, green and blue bars, starting at the current colour and
 * showing the colour they make; OK hands it to pick.
 */
public class TextColorClickListener implements View.OnClickListener {
    public final TextActivity activity;

    public TextColorClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Inflated with no parent, because the dialog becomes its parent through setView.
        final View view = activity.getLayoutInflater().inflate(R.layout.color_picker, null);
        final SeekBar[] bars = {view.findViewById(R.id.picker_red), view.findViewById(R.id.picker_green), view.findViewById(R.id.picker_blue)};
        int color = startColor();
        bars[0].setProgress(Color.red(color));
        bars[1].setProgress(Color.green(color));
        bars[2].setProgress(Color.blue(color));
        // The start colour's alpha is replaced with full opacity, so a translucent colour previews
        // as solid, just as Color.rgb makes the colours built on bar moves and on OK opaque.
        view.setBackgroundColor(color | 0xFF000000);
        SeekBar.OnSeekBarChangeListener preview = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                view.setBackgroundColor(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // One listener serves all three bars, because it rereads every bar instead of using the
        // single progress value it is given.
        for (SeekBar bar : bars) {
            bar.setOnSeekBarChangeListener(preview);
        }
        // Cancel has a null listener, so it only closes the dialog and pick is never called.
        new AlertDialog.Builder(activity).setView(view).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pick(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
                    }
                }).show();
    }

    public int startColor() {
        return activity.textColor;
    }

    public void pick(int color) {
        activity.applyColor(color, 1);
    }
}
