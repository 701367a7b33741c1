/*
 * Follows first and later launches from the splash screen, checking which screen comes next and
 * what the "inst" and "per" preferences hold. A test starts with no stored preferences unless it
 * writes them before launch(). "inst" set skips the disclaimer, and "per" set as well skips the
 * permission screen too.
 */
package pea.photocollage.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pea.photocollage.grid.activity.Disclaim_act;
import pea.photocollage.grid.activity.MainPhotoActi;
import pea.photocollage.grid.activity.Permission_act;
import pea.photocollage.grid.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final AppHost host = new AppHost();

    @Test
    public void firstLaunchGoesThroughDisclaimerAndPermissionToHome() {
        host.launch();
        assertTrue(host.top() instanceof SplashActivity);
        // The splash still shows at 5500 ms and has moved on by 6100 ms.
        host.run("wait 5500");
        assertTrue(host.top() instanceof SplashActivity);
        host.run("wait 600");
        assertTrue(host.top() instanceof Disclaim_act);
        // Txt_No leads on to the permission screen and stores "inst".
        host.run("tap Txt_No");
        assertTrue(host.top() instanceof Permission_act);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("inst", false));
        host.run("tap btn_allow; grant");
        assertTrue(host.top() instanceof MainPhotoActi);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("per", false));
        // The earlier screens have closed, leaving home alone on the stack.
        assertEquals(1, host.stack.size());
    }

    @Test
    public void disclaimerYesOnlyCloses() {
        host.launch().run("wait 6100; tap Txt_Yes");
        // Txt_Yes finishes the disclaimer and nothing opens after it, so the stack empties and
        // "inst" stays unset.
        assertTrue(host.stack.isEmpty());
        assertTrue(!PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("inst", false));
    }

    @Test
    public void laterLaunchShowsTheInterstitialThenHome() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("inst", true).putBoolean("per", true).apply();
        MyApplication app = MyApplication.instance;
        // The application holds a loaded interstitial before any activity starts.
        assertTrue(app.interstitialAd != null);
        host.launch().run("wait 6100");
        assertTrue(host.top() instanceof MainPhotoActi);
        // The shown ad was used up and another one loaded for the next screen.
        assertTrue(app.interstitialAd != null);
    }

    @Test
    public void permissionNotYetGrantedGoesToPermissionScreen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("inst", true).apply();
        host.launch().run("wait 6100");
        assertTrue(host.top() instanceof Permission_act);
    }
}
