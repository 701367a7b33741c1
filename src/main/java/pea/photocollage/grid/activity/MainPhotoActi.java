package pea.photocollage.grid.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import pea.photocollage.grid.R;

/**
 * The home screen. ShareAlbumActivity's home button comes back here with CLEAR_TOP and the "EXIT"
 * extra, which clears the screens of the finished collage above it.
 */
public class MainPhotoActi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_photo_acti);
        if (getIntent().getBooleanExtra("EXIT", false)) {
            Log.d("TAG", "Back home from a saved collage.");
        }
    }
}
