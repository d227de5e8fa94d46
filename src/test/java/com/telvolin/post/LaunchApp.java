package com.telvolin.post;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvolin.post.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: runs the app under Robolectric from the manifest's launcher, prints each screen it reaches (activity,
 * visible texts) with a PNG screenshot, and walks the steps given in -Dsteps, separated by ';':
 * {@code tap:ID_OR_TEXT}, {@code type:ID=TEXT} (TEXT {@code {sms:PHONE}} is the code last sent to PHONE), {@code back},
 * {@code wait:SECONDS}. The backend stand-in runs on this
 * machine, and the app is pointed at it. Kept out of `mvn test`; see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File shots = new File(System.getProperty("screenshots", "target/screens"));
    private int shot;

    @Test
    public void start() throws Exception {
        BackendStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // the user allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        System.out.println("== " + app.getPackageName() + ", application " + app.getClass().getName());
        open(launch);
        settle(2);
        print();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("-- step " + step);
            if (step.equals("back")) {
                top().get().onBackPressed();
            } else if (step.startsWith("wait:")) {
                settle(Double.parseDouble(step.substring(5)));
                continue;
            } else if (step.startsWith("tap:")) {
                View v = find(step.substring(4));
                if (v == null) throw new AssertionError("no view " + step.substring(4));
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                View v = find(kv[0]);
                if (!(v instanceof EditText)) throw new AssertionError("no field " + kv[0]);
                String text = kv.length > 1 ? kv[1] : "";
                // {sms:PHONE} stands for the code the backend stand-in last sent to that phone
                if (text.startsWith("{sms:")) text = BackendStandIn.start().lastCode(text.substring(5, text.length() - 1));
                ((EditText) v).setText(text);
            } else {
                throw new AssertionError("unknown step " + step);
            }
            settle(1);
        }
        print();
    }

    private ActivityController<? extends Activity> top() {
        return stack.peek();
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(c, intent).setup());
    }

    /** Lets the app run for the given seconds (real time for its threads, clock time for its looper). */
    private void settle(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("(outside the app: " + next + ")");
                    continue;
                }
                open(next);
                print();
            }
            boolean topClosed = !stack.isEmpty() && top().get().isFinishing();
            stack.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null);
            if (topClosed && !stack.isEmpty()) {
                top().restart().resume();
                print();
            }
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
        if (stack.isEmpty()) System.out.println("== the app has closed");
    }

    private View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView() : null;
    }

    private View find(String idOrText) {
        View dialog = dialogRoot();
        View v = dialog == null ? null : find(dialog, idOrText);
        return v != null || stack.isEmpty() ? v : find(top().get().getWindow().getDecorView(), idOrText);
    }

    private View find(View v, String idOrText) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            try {
                if (v.getResources().getResourceEntryName(v.getId()).equals(idOrText)) return v;
            } catch (Exception ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView && idOrText.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), idOrText);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void print() throws Exception {
        if (stack.isEmpty()) return;
        Activity a = top().get();
        System.out.println("== screen " + a.getClass().getName());
        texts(a.getWindow().getDecorView(), "   ");
        View dialog = dialogRoot();
        if (dialog != null) {
            System.out.println("   [dialog]");
            texts(dialog, "     ");
        }
        screenshot(a.getWindow().getDecorView(), a.getClass().getSimpleName());
        if (dialog != null) screenshot(dialog, a.getClass().getSimpleName() + "-dialog");
    }

    private void texts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            String id = "";
            try {
                if (v.getId() > 0) id = "#" + v.getResources().getResourceEntryName(v.getId()) + " ";
            } catch (Exception ignored) {
                // an id without a name
            }
            if (t.length() > 0) System.out.println(indent + id + "\"" + t + "\"");
            else if (h != null && h.length() > 0) System.out.println(indent + id + "(" + h + ")");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    private void screenshot(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        shots.mkdirs();
        File f = new File(shots, String.format("%02d-%s.png", ++shot, name));
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + f);
    }
}
