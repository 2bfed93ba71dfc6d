package society.connect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's host under Robolectric: launches an activity, runs the main looper, and follows
 * the activities the program starts, as the system would.
 */
public class Host {
    private Activity current;

    public Activity launch(Class<? extends Activity> cls) {
        return show(Robolectric.buildActivity(cls));
    }

    private Activity show(ActivityController<? extends Activity> controller) {
        controller.setup();
        current = controller.get();
        idle(Duration.ofMillis(100));
        return current;
    }

    /** Runs the main looper for the given time, then follows every activity that was started. */
    public Activity run(Duration time) {
        idle(time);
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null
                || (current != null && (next = Shadows.shadowOf(current).getNextStartedActivity()) != null)) {
            if (next.getComponent() == null) continue;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                show(Robolectric.buildActivity(cls, next));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            idle(Duration.ofMillis(500));
        }
        return current;
    }

    /**
     * Signs a seeded resident in from the launcher, as SignInTest does: the number with Terms
     * ticked, then the code the backend issued. Returns the screen reached (Home for one flat).
     */
    public Activity signIn(backend.Backend backend, String mobile) {
        launch(com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity.class);
        Activity login = runUntil(a -> a.findViewById(R.id.etMob) != null);
        ((android.widget.EditText) login.findViewById(R.id.etMob)).setText(mobile);
        ((android.widget.CheckBox) login.findViewById(R.id.checkTerm)).setChecked(true);
        login.findViewById(R.id.btnSubmit).performClick();
        Activity otp = runUntil(a -> a.findViewById(R.id.hidden_edittext) != null);
        ((android.widget.EditText) otp.findViewById(R.id.hidden_edittext)).setText(backend.lastOtp(mobile));
        runUntil(a -> a.findViewById(R.id.hidden_edittext) == null);
        return run(Duration.ofSeconds(2));
    }

    /** Runs the program until the current screen satisfies the condition (at most 30 s). */
    public Activity runUntil(java.util.function.Predicate<Activity> condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.test(run(Duration.ofMillis(300)))) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not reached: " + current + " " + visibleTexts());
        }
        return current;
    }

    /** The fragment that HomeActivity shows in its container. */
    public androidx.fragment.app.Fragment fragment() {
        return ((androidx.fragment.app.FragmentActivity) current).getSupportFragmentManager()
                .findFragmentById(R.id.fragContainer);
    }

    public static void idle(Duration time) {
        long end = System.currentTimeMillis() + time.toMillis();
        do {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            ShadowLooper.idleMainLooper();
        } while (System.currentTimeMillis() < end);
    }

    public Activity current() {
        return current;
    }

    /** The texts of the visible text views of the current screen, in layout order. */
    public List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    /** Clicks the nearest clickable view around the visible text, as a tap on it would. */
    public void tapText(String text) {
        View v = find(current.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + visibleTexts());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Clicks the view as a finger would: only a view that is shown and has a size can be hit. */
    public static void tap(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("cannot be tapped (hidden or 0 px): " + v + " " + v.getWidth() + "x" + v.getHeight());
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the dialogs on screen. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** Clicks the nearest clickable view around a text of a dialog on screen. */
    public static void tapDialogText(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View v = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (v == null) continue;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            tap(v);
            return;
        }
        throw new AssertionError("no dialog shows " + text + " in " + dialogTexts());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) out.add(s.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the current screen into a PNG file. */
    public void screenshot(String path) throws IOException {
        View root = current.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
