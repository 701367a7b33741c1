/*
 * Gates the app on read access to photos. The permission name is chosen once per process from the
 * SDK level. Tapping Allow goes straight home when access is already granted, and otherwise asks
 * the system; the result callback goes home only on a grant. Going home records the grant in the
 * default shared preferences, starts MainPhotoActi and finishes this screen.
 */
package pea.photocollage.grid.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import pea.photocollage.grid.R;

/**
 * Asks for the permission to read the device's photos, which the gallery needs. Once it is granted
 * it stores "per" as true, which SplashActivity reads, and opens MainPhotoActi.
 */
public class Permission_act extends AppCompatActivity {

    /**
     * From API 33 image access needs READ_MEDIA_IMAGES; below that, READ_EXTERNAL_STORAGE covers
     * the gallery.
     */
    public static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_act);
        findViewById(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(Permission_act.this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                    openHome();
                } else {
                    ActivityCompat.requestPermissions(Permission_act.this, new String[]{PERMISSION}, 1);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is checked. A denial, or an
        // empty result from an interrupted dialog, leaves the user on this screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openHome();
        }
    }

    private void openHome() {
        // apply() writes the flag asynchronously, so the home screen starts without waiting for
        // the disk.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("per", true).apply();
        Intent intent = new Intent(getApplicationContext(), MainPhotoActi.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing removes this screen, so Back from the home screen does not return here.
        finish();
    }
}
