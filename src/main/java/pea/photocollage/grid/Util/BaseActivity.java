package pea.photocollage.grid.Util;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screens with their own toolbars build on this. */
public class BaseActivity extends AppCompatActivity {
}
