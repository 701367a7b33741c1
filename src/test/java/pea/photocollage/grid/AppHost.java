/*
 * Drives the app inside Robolectric as a device and its user would. launch() starts the manifest's
 * launcher activity, run() parses user steps and acts on views found by their id names, and
 * settle() advances the main looper in 100 ms slices. After each slice settle() turns newly
 * started intents into pushed activities, closes the finishing ones, and prints logs, toasts,
 * screens and fragments. The stack and requestCodes lists grow and shrink together, one entry per
 * activity, and a result goes back only when the top activity closes. Photos must be registered
 * with withPhotos before launch so the gallery's first query finds them.
 */
package pea.photocollage.grid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import device.MediaStoreProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Android and a user would do it: starts the launcher activity of the
 * manifest's application, runs the main looper on, opens each activity that is started, delivers
 * results and permission answers, and prints each screen as it opens. Run as the README's start
 * command, with the user's steps in -Dapp.do, separated by ";":
 * wait MS | tap VIEW_ID | type VIEW_ID TEXT | touch VIEW_ID X Y (fractions of its size) | item VIEW_ID POSITION | row VIEW_ID POSITION (of a RecyclerView) | grant | back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** The started activities, the top one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The started intents that no app activity takes (share sheets, other apps), oldest first. */
    public final List<Intent> system = new ArrayList<>();
    /**
     * One entry per stack entry at the same index: the request code the activity was started with,
     * or -1 when it owes no result; close() removes both together.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * The toast last printed, compared by identity, so a new toast with the same text is printed
     * again.
     */
    private CharSequence lastToast;
    /**
     * How many "TAG" log entries have been printed so far; settle() prints only the ones past this
     * index.
     */
    private int printedLogs;
    /**
     * Fragments already announced, so each is printed once however many settle passes see it.
     */
    private final java.util.Set<Fragment> fragments = new java.util.HashSet<>();

    @Test
    public void start() {
        // A property left blank or beginning with "$" counts as unset, giving the sample photos
        // and a 7 second wait; the closing second lets the last step's screens open and print.
        String steps = System.getProperty("app.do", "");
        String photos = System.getProperty("app.photos", "");
        withPhotos(photos.isEmpty() || photos.startsWith("$") ? samplePhotos() : new File(photos));
        launch();
        run(steps.startsWith("$") || steps.isEmpty() ? "wait 7000" : steps);
        run("wait 1000");
    }

    /** The device's photos: the media store stand-in answers from the image files under root. */
    public AppHost withPhotos(File root) {
        // Attaching the info before registering gives the provider the application context and the
        // MediaStore authority; registered under that authority, it receives the app's media
        // queries made through the content resolver.
        MediaStoreProvider provider = new MediaStoreProvider(root);
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        provider.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
        return this;
    }

    /** A few plain photos in two folders, Camera and Screenshots, made as a camera would. */
    public static File samplePhotos() {
        try {
            // Five solid-color images of 64 x 48: IMG_0 to IMG_2 go in Camera, IMG_3 and IMG_4 in
            // Screenshots.
            File root = java.nio.file.Files.createTempDirectory("photos").toFile();
            int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
            for (int i = 0; i < colors.length; i++) {
                File dir = new File(root, i < 3 ? "Camera" : "Screenshots");
                dir.mkdirs();
                File file = new File(dir, "IMG_" + i + ".jpg");
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(colors[i]);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                if (i == 2) {
                    // Taken with the camera turned: the pixels lie sideways, EXIF says turn by 90.
                    ExifInterface exif = new ExifInterface(file.getPath());
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
                    exif.saveAttributes();
                }
                // Modified times rise by one minute per image, so IMG_4 is the newest and
                // Screenshots holds the two newest; the gallery tests rely on this order.
                file.setLastModified(1_700_000_000_000L + i * 60_000L);
            }
            return root;
        } catch (java.io.IOException e) {
            // A failure to write the photos stops the run as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /** A returning user's launch, with the sample photos, up to the home screen. */
    public AppHost home() {
        // Setting "inst" and "per" first skips the first-launch disclaimer and permission screens,
        // as LaunchTest shows; 6100 ms outlasts the splash, which still shows at 5500 ms.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("inst", true).putBoolean("per", true).apply();
        return withPhotos(samplePhotos()).launch().run("wait 6100");
    }

    /** From the home screen, a collage of the newest photo. */
    public AppHost collage() {
        // gridView lists the albums and gridView_2 the photos of the opened one; album 0 is
        // Screenshots and its item 0 is IMG_4.
        return home().run("tap btn_collage; wait 500; item gridView 0; item gridView_2 0; tap txt_next; wait 500");
    }

    public AppHost launch() {
        // Background tasks (the gallery's cursor loader) run in step with the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, and -1 marks that the first activity owes
        // no result.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        return settle(100);
    }

    /** Carries out the steps, each followed by the main looper running on for a moment. */
    public AppHost run(String steps) {
        // Each ";"-separated step is trimmed and split on whitespace. An empty step, such as one
        // after a trailing ";", does nothing but still waits 300 ms. Every action step is followed
        // by settle(300), so "tap a; tap b" gives the app 300 ms between the taps, while "wait"
        // skips that extra settle and waits only its own time.
        for (String step : steps.split(";")) {
            String[] word = step.trim().split("\\s+");
            switch (word[0]) {
                case "wait": settle(Long.parseLong(word[1])); continue;
                case "tap": view(word[1]).performClick(); break;
                // A split into at most three parts keeps the typed text whole: "type name John
                // Smith" sets "John Smith".
                case "type": ((android.widget.TextView) view(word[1])).setText(step.trim().split("\\s+", 3)[2]); break;
                case "item": {
                    AdapterView<?> list = (AdapterView<?>) view(word[1]);
                    int position = Integer.parseInt(word[2]);
                    // An AdapterView has children only for the rows it shows, indexed from the
                    // first visible position: position 5 with first visible 3 is child 2. The
                    // message gives the counts and height needed to see why a row is missing.
                    View child = list.getChildAt(position - list.getFirstVisiblePosition());
                    if (child == null) throw new IllegalStateException(word[1] + " shows " + list.getChildCount() + " of " + list.getCount() + " from " + list.getFirstVisiblePosition() + " h=" + list.getHeight());
                    // A row with its own click listener takes the tap itself; otherwise the list's
                    // item click goes out with the adapter's id for that position.
                    if (child.hasOnClickListeners()) child.performClick();
                    else list.performItemClick(child, position, list.getItemIdAtPosition(position));
                    break;
                }
                case "row": {
                    // Only a laid-out row has a view holder, so the row must be on screen.
                    RecyclerView.ViewHolder row = ((RecyclerView) view(word[1])).findViewHolderForAdapterPosition(Integer.parseInt(word[2]));
                    if (row == null) throw new IllegalStateException(word[1] + " shows no row " + word[2]);
                    row.itemView.performClick();
                    break;
                }
                case "touch": {
                    // A finger down and up at a point given as fractions of the view's width and height.
                    View target = view(word[1]);
                    // For "touch v 0.5 0.25" on a 200 x 400 view the point is (100, 100); down and
                    // up come 50 ms apart at that point.
                    float x = Float.parseFloat(word[2]) * target.getWidth(), y = Float.parseFloat(word[3]) * target.getHeight();
                    target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                    target.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
                    break;
                }
                case "grant": grant(); break;
                case "back": top().onBackPressed(); break;
                default: if (!word[0].isEmpty()) throw new IllegalArgumentException("unknown step: " + step);
            }
            settle(300);
        }
        return this;
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** A view of the showing dialog, else of the top activity, by its id's name. */
    public View view(String idName) {
        Activity activity = top();
        // The id is looked up by its resource name in the app's package. A showing dialog is
        // searched first, and the activity only when the dialog lacks the view.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        view = view != null ? view : activity.findViewById(id);
        if (view == null) throw new IllegalStateException("no view " + idName + " on " + activity.getClass().getSimpleName());
        return view;
    }

    /** Answers the top activity's permission dialog as a user who allows it. */
    public void grant() {
        Activity activity = top();
        // Reads the top activity's last permission request, so the activity must have asked before
        // this step. Every requested permission is granted to the application before the callback
        // runs, so checks made inside onRequestPermissionsResult already see it granted.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Runs the main looper on for the given time, opening and closing screens as they ask. */
    public AppHost settle(long millis) {
        // The first pass idles for 0 ms, running only what is already due, and each later pass
        // advances 100 ms. settle(300) makes four passes over 300 ms, while settle(150) advances
        // only 100 ms because time moves in whole slices.
        for (long t = 0; t <= millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t == 0 ? 0 : 100));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TAG");
            for (; printedLogs < logs.size(); printedLogs++) System.out.println("log: " + logs.get(printedLogs).msg);
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && toast != lastToast) System.out.println("toast: " + (lastToast = toast));
            Intent started;
            // Each intent started since the last pass is taken in order; its request code comes
            // from the top activity's next start-for-result record when there is one, else -1.
            while ((started = nextStarted()) != null) {
                ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
                start(started, forResult != null ? forResult.requestCode : -1);
            }
            // Walking from the top down keeps the indexes still to visit unchanged as entries are
            // removed.
            for (int i = stack.size() - 1; i >= 0; i--) if (stack.get(i).get().isFinishing()) close(i);
            if (!stack.isEmpty() && top() instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                    // Only the app's own fragments, by the "pea." class prefix, are announced.
                    if (f.getClass().getName().startsWith("pea.") && fragments.add(f)) System.out.println("opened on " + top().getClass().getSimpleName() + ": " + f.getClass().getSimpleName());
                }
            }
        }
        return this;
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void start(Intent intent, int requestCode) {
        // An intent that names no component gives no class to build, so it is only recorded in
        // system.
        if (intent.getComponent() == null) {
            // A system screen (a permission dialog, a share sheet): the host only tells of it.
            System.out.println("system: " + intent.getAction());
            system.add(intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // With FLAG_ACTIVITY_CLEAR_TOP, the first activity of the same class and every one
            // above it are finished. They leave the stack on the next settle pass, below the new
            // one, so they hand back no result.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                boolean above = false;
                for (ActivityController<? extends Activity> c : stack) if (above |= c.get().getClass() == type) c.get().finish();
            }
            // The front activity is paused and stopped before the new one is set up, and setup()
            // carries the new one through create, start and resume.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(type, intent).setup());
            // Pushed at the same index as its controller, which keeps the two lists paired.
            requestCodes.add(requestCode);
            System.out.println("screen: " + type.getSimpleName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void close(int index) {
        ActivityController<? extends Activity> closing = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        closing.pause().stop().destroy();
        System.out.println("closed: " + closing.get().getClass().getSimpleName());
        // Only closing the top activity hands back a result and brings the next one forward;
        // closing a lower activity, or the last one, ends here.
        if (stack.isEmpty() || index < stack.size()) return;
        // A request code of 0 or more means the closed activity was started for a result, so its
        // result code and data go to the activity now on top.
        if (requestCode >= 0) {
            ShadowActivity finished = shadowOf(closing.get());
            shadowOf(top()).receiveResult(closing.getIntent(), finished.getResultCode(), finished.getResultIntent());
        }
        // The new top is restarted and resumed unless it is finishing too, in which case a later
        // pass closes it.
        if (!top().isFinishing()) stack.get(stack.size() - 1).restart().resume();
    }
}
