package com.example.smartswitchfahadnew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import com.example.smartswitchfahadnew.activities.VideoCompressorTest;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The README's start command: boots the app as Android would (the Application from the manifest, then the
 * launcher activity), runs the main looper through the app's own timers, follows the activities it starts,
 * prints each screen's activity and visible texts, writes target/screens/NN_Activity.png, and taps the view
 * ids given in -Dtaps=id1,id2 in turn ("restart" opens the launcher again); -Dvideo=name.mp4 puts a clip on the
 * phone. Not part of the test suite (see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int shot;
    private Activity current;

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Without a launcher activity there is nothing to start, so the run ends without failing.
        if (found.isEmpty()) {
            System.out.println("No launcher activity is built yet.");
            return;
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // Android creates the manifest's providers once the application context exists; Robolectric creates them
        // earlier, where androidx.startup defers and TedPermission gets no context, so they are created again here
        // (androidx.startup starts the process lifecycle that calls MyApp's onStart/onStop).
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, pkg + ".androidx-startup");
        Robolectric.setupContentProvider(TedPermissionProvider.class, pkg + ".tedpermissionprovider");
        ShadowEnvironment.addExternalDir("sdcard"); // a phone's shared storage
        if (!System.getProperty("video", "").isBlank()) { // a clip with sound in DCIM, as the phone's media store lists it
            VideoCompressorTest.setUpStore(VideoCompressorTest.makeVideo(System.getProperty("video"), 12, 10));
        }
        // 16M blocks of 4 KiB give 64 GiB in total; the 6M free blocks give 24 GiB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 6 * 1024 * 1024, 6 * 1024 * 1024); // 64 GiB

        // The first match is used; an explicit class name lets open load the activity by name.
        launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        open(launcher);
        settle();
        // An empty -Dtaps splits into one blank entry, which is skipped.
        for (String id : System.getProperty("taps", "").split(",")) {
            if (id.isBlank()) continue;
            if (id.trim().equals("restart")) { // the user opens the app again; what it stored stays
                System.out.println("\n> restart");
                open(launcher);
                settle();
                continue;
            }
            View target = find(id.trim());
            System.out.println("\n> tap " + id + (target == null ? " (not on this screen)" : ""));
            if (target != null) {
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent(); // as a finger's tap
                target.performClick();
                settle();
            }
        }
    }

    /**
     * Only intents with a component can be opened; settle passes on no others.
     */
    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the app's timers (up to 20 s of app time), following started activities, then prints the screen. */
    private void settle() throws Exception {
        // Each round idles one second of looper time; a newly opened activity restarts the count.
        for (int second = 0; second < 20; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50); // the app's background threads run in real time
            Intent next = shadowOf(current).getNextStartedActivity();
            // Activities started from the application context are recorded on the application, not
            // on the activity.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                print();
                open(next);
                // Set to 0, the loop's increment makes it 1, so the new screen gets 19 more
                // rounds.
                second = 0;
            }
        }
        print();
    }

    private View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog dialog = shownDialog();
        // A dialog showing over the screen takes the tap when it holds the id.
        if (id != 0 && dialog != null && dialog.findViewById(id) != null) return dialog.findViewById(id);
        // getIdentifier returns 0 for an unknown name, which prints as not on this screen.
        return id == 0 ? null : current.findViewById(id);
    }

    /** The latest dialog while it shows over the current screen. */
    private Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        // A dialog still showing from an earlier activity is ignored.
        return context == current ? dialog : null;
    }

    private void print() throws Exception {
        View root = current.getWindow().getDecorView();
        Dialog dialog = shownDialog();
        if (dialog != null) root = dialog.getWindow().getDecorView();
        // createBitmap throws for a zero size, so an unmeasured root still gives a 1x1 image.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap)); // drawing also settles scrolling views (ViewPager scrolls in draw)
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("\n== " + current.getClass().getName() + (root != current.getWindow().getDecorView() ? " (dialog)" : ""));
        for (String t : texts) System.out.println("   " + t);
        File dir = new File("target/screens");
        dir.mkdirs();
        // shot counts every printed screen, so 01_, 02_ and so on keep the files in visit order.
        File png = new File(dir, String.format("%02d_%s.png", ++shot, current.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [" + png + "]");
    }

    private static void collect(View view, List<String> texts) {
        // Hidden or off-screen views are skipped together with all their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id have getId of -1 and print their text alone.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            texts.add((name.isEmpty() ? "" : name + ": ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
