/*
 * Shows a disclaimer screen with a status bar tinted bg1 and a message whose links can be tapped.
 * Txt_Yes only closes the screen. Txt_No stores the "inst" flag as true in the default shared
 * preferences, opens Permission_act in a new task and then closes this screen.
 */
package pea.photocollage.grid.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pea.photocollage.grid.R;

public class Disclaim_act extends AppCompatActivity {
    public Context context;
    public TextView yesView, noView, messageView;
    public SharedPreferences prefs;
    public Intent permissionIntent;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        setContentView(R.layout.activity_disclaim);

        // API 23 added the getColor overload that takes a theme, so older releases use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg1, getTheme()));
        }else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg1));
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        yesView = findViewById(R.id.Txt_Yes);
        noView = findViewById(R.id.Txt_No);
        messageView = findViewById(R.id.textmsg);
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes the flag asynchronously, so the launch below does not wait for the
                // disk write.
                prefs.edit().putBoolean("inst",true).apply();

                permissionIntent = new Intent(context, Permission_act.class);
                permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(permissionIntent);
                finish();
            }
        });
        // Without a link movement method, links in the message text are drawn but do not respond
        // to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
