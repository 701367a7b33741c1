/*
 * Home screen with two buttons that both open GalleryActivity. The only difference is the
 * scrapbook flag each one writes into GalleryActivity's static field before that activity starts.
 */
package pea.photocollage.grid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import pea.photocollage.grid.R;

/**
 * The home screen: opens the gallery to pick photos for a collage or a scrapbook.
 */
public class MainPhotoActi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_photo_acti);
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
        // The mode travels in a static field, not in the intent, so it must be written before
        // startActivity, and it stays set for every later launch until a button changes it.
        GalleryActivity.scrapBookMode = scrapBook;
        startActivity(new Intent(this, GalleryActivity.class));
    }
}
