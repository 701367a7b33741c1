/*
 * Declares only the callback through which an effect screen hands its host each rendered preview
 * bitmap.
 */
package pea.photocollage.grid.editimage;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/** The full-size effect screen; its host receives each rendered preview through EffectCallback. */
public class ClgImageFullEffectFragment extends Fragment {

    public interface EffectCallback {
        void onEffectApplied(Bitmap bitmap);
    }
}
