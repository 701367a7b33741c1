/*
 * Routes a view click to the held activity's Back handling, so a button behaves like the system
 * Back key.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** A back button: does what the activity does for Back. */
public class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
