package pea.photocollage.grid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import pea.photocollage.grid.R;

/**
 * The home screen: opens the gallery to pick photos for a collage or a scrapbook. ShareAlbumActivity's home button comes back here with CLEAR_TOP and the "EXIT"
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
        findViewById(R.id.btn_collage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery(false);
            }
        });
        findViewById(R.id.btn_scrapbook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery(true);
            }
        });
    }

    private void openGallery(boolean scrapBook) {
        GalleryActivity.scrapBookMode = scrapBook;
        startActivity(new Intent(this, GalleryActivity.class));
    }
}
