/*
 * Drives the app under Robolectric as a scripted phone session, printing each screen's texts and
 * saving PNG screenshots. walk() opens the launcher activity and applies each step from the steps
 * property. settle() advances the main looper after each step, opens activities the app started,
 * and closes finished ones, passing results back to callers. All of them share a Deque of Screen
 * entries, top first; print() and find() read the top entry together with any showing dialog,
 * pop-up or overlay window. An exit anywhere in the app sets exited and throws Exit, which start()
 * catches to end the walk.
 */
package com.telvolin.post;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.telvolin.post.activity.PushHandleActivity;
import com.telvolin.post.host.HostCamera;
import com.telvolin.post.host.HostNetwork;
import com.telvolin.post.server.BackendStandIn;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.imsdk.v2.OtherUser;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.WeakHashMap;

/**
 * The start: runs the app under Robolectric from the manifest's launcher, prints each screen it reaches (activity,
 * visible texts, an open dialog's or pop-up window's texts) with a PNG screenshot, and walks the steps given in
 * -Dsteps, separated by ';': {@code tap:ID_OR_TEXT}, {@code type:ID=TEXT} (TEXT {@code {sms:PHONE}} is the code last
 * sent to PHONE), {@code back}, {@code wait:SECONDS}, {@code open:CLASS?KEY=VALUE&KEY=int:N} (starts an activity of
 * the manifest), {@code pick:FILE} (the other app answers the app's last request outside itself with FILE),
 * {@code camera:FILE} (the camera sees FILE), {@code im:FROM_USER=TEXT} (another IM user sends the logged-in user
 * TEXT), {@code push:VENDOR=EXT} (a push notification to the user is tapped), {@code net:off}/{@code net:on} and
 * {@code server:METHOD=ARG,ARG} (calls the backend stand-in's METHOD). It plays the phone around the app:
 * results go back to the screen that asked for them, the top screen has window focus, its surfaces are created,
 * external storage is mounted, there is a back camera and the app may show windows over other apps. The backend stand-in runs on this machine, and the app is
 * pointed at it. Kept out of `mvn test`; see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HostCamera.OldCamera.class, HostCamera.Session.class, HostCamera.Reader.class})
public class LaunchApp {

    /** A screen on the stack, with the screen that started it for a result (requestCode >= 0). */
    private static final class Screen {
        /**
         * Controller that moves this activity through its lifecycle; it is null only for entries
         * kept in outside, which record a request to another app.
         */
        final ActivityController<? extends Activity> c;
        /**
         * Activity that receives the result when this screen closes; null for screens opened by
         * walk(), push() or an open: step, which pass no caller.
         */
        final Activity caller;
        final Intent request;
        /**
         * Any negative value, as the -1 passed by walk() and push(), means no result is sent back
         * when the screen closes.
         */
        final int requestCode;
        /**
         * Set false once the screen is paused and stopped under a newer one, so closing it skips a
         * second pause and stop.
         */
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> c, Activity caller, Intent request, int requestCode) {
            this.c = c;
            this.caller = caller;
            this.request = request;
            this.requestCode = requestCode;
        }
    }

    // Screens top first: push() and peek() work on the head, and peekLast() is the first screen
    // the app opened.
    private final Deque<Screen> stack = new ArrayDeque<>();
    // Screenshots go to the directory named by the screenshots property, else target/screens under
    // the working directory.
    private final File shots = new File(System.getProperty("screenshots", "target/screens"));
    // SurfaceViews already given surfaceCreated, so each gets it once; weak keys let views of
    // destroyed screens be collected.
    private final Set<View> surfaced = Collections.newSetFromMap(new WeakHashMap<>());
    /** The app's last request to another app (gallery, crop, camera), not yet answered. */
    private Screen outside;
    /** The dialog and pop-up window last printed, to print again when another one shows. */
    private View shownDialog;
    // Compared by identity in settle() against popupRoot(), so a pop-up opening, closing or being
    // replaced triggers a new print().
    private View shownPopup;
    /** The texts last printed. */
    private String shownTexts = "";
    /** The toast last printed. */
    private Toast shownToast;
    // Running screenshot counter, incremented before use, so the first file starts with 01 and
    // names sort in the order they were taken.
    private int shot;

    /** What System.exit throws in the app here: its process ends, and with it the walk. */
    private static final class Exit extends Error {
        /**
         * An Error rather than an Exception, so it passes through app code that catches Exception
         * and reaches start().
         */
        Exit(int status) {
            super("System.exit(" + status + ")");
        }
    }

    // Volatile because checkExit can run on an app background thread; settle() reads it on the
    // test thread and throws Exit there.
    private volatile boolean exited;

    @Test
    public void start() throws Exception {
        // The guard is installed before walk(), so an exit during launch or during any step is
        // caught below.
        System.setSecurityManager(new HostNetwork.Guard() {
            @Override
            public void checkExit(int status) {
                exited = true;
                throw new Exit(status);
            }
        });
        try {
            walk();
        } catch (Exit e) {
            // Prints the last state the app showed before it exited.
            print();
            // Lists activities the top screen started but settle() had not opened yet, draining
            // the shadow's queue until it returns null.
            for (IntentForResult r; !stack.isEmpty() && (r = shadowOf(top().get()).getNextStartedActivityForResult()) != null; ) {
                System.out.println("(started before: " + r.intent + ")");
            }
            System.out.println("== the app has closed: " + e.getMessage());
        } finally {
            // Cleared in finally so the guard does not outlive this test, whether the walk ended
            // normally or by an exception.
            System.setSecurityManager(null);
        }
    }

    private void walk() throws Exception {
        // The backend is started before the app launches, so requests made during the app's
        // startup find it running.
        BackendStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // The intent for the manifest's launcher activity, as the home screen would send it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // the user allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // and to show over other apps (SYSTEM_ALERT_WINDOW), which a phone grants in its settings
        ShadowSettings.setCanDrawOverlays(true);
        // Mounted storage, so app checks of getExternalStorageState() pass before it writes
        // pictures.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as on a phone, the shared folders (Pictures, DCIM) lie in external storage, where the app's file provider reaches
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Installs the camera host before the first activity is built, so a screen that opens the
        // camera on create finds a back camera.
        HostCamera.install(app);
        System.out.println("== " + app.getPackageName() + ", application " + app.getClass().getName());
        // Opened with no caller and request code -1, so no result is returned when the first
        // screen closes.
        open(launch, null, -1);
        print();
        // Two seconds let startup work (splash timers, first network calls) finish before the
        // first step.
        settle(2);
        // With no steps property the split yields one empty string, which is skipped, and only the
        // final print() runs.
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            // Once the last screen has closed, the remaining steps are skipped without error.
            if (step.isEmpty() || stack.isEmpty()) continue;
            System.out.println("-- step " + step);
            // arg is everything after the first colon; "back" has none, so indexOf returns -1 and
            // arg is the whole step. kv splits only at the first '=', so "type:msg=a=b" gives
            // field msg and text "a=b".
            String arg = step.substring(step.indexOf(':') + 1);
            String[] kv = arg.split("=", 2);
            if (step.equals("back")) {
                // as on a phone, Back goes first to a dialog or a focusable pop-up window showing on top
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                // A showing dialog takes Back first, then a focusable pop-up; a non-focusable
                // pop-up lets Back reach the screen.
                if (dialogRoot() != null) ShadowDialog.getLatestDialog().onBackPressed();
                else if (popupRoot() != null && popup.isFocusable()) popup.dismiss();
                else back(top().get().getWindow().getDecorView());
            } else if (step.startsWith("wait:")) {
                // the phone's clock moves on as far: the local date and time read past the real time the wait takes
                TimeZone zone = TimeZone.getDefault();
                // Only the part of the wait beyond the first 10 seconds is added to the zone's raw
                // offset. wait:70 adds 60000 ms, so local time reads one minute ahead; wait:5 adds
                // nothing.
                TimeZone.setDefault(new SimpleTimeZone(zone.getRawOffset()
                        + (int) (Math.max(Double.parseDouble(arg) - 10, 0) * 1000), zone.getID()));
                // settle() advances the looper by the full wait while capping real time at 10
                // seconds.
                settle(Double.parseDouble(arg));
                // A wait skips the extra settle(1) and the re-print check below; settle() already
                // prints any change it sees.
                continue;
            } else if (step.startsWith("tap:")) {
                View v = find(arg);
                if (v == null) throw new AssertionError("no view " + arg);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            } else if (step.startsWith("touch:")) {
                // "touch:X,Y" gives two numbers and a tap; "touch:X,Y>X2,Y2" gives four and a
                // drag.
                touch(arg.split("[,>]"));
            } else if (step.startsWith("type:")) {
                View v = find(kv[0]);
                if (!(v instanceof EditText)) throw new AssertionError("no field " + kv[0]);
                // "type:ID" with no '=' clears the field.
                String text = kv.length > 1 ? kv[1] : "";
                // {sms:PHONE} stands for the code the backend stand-in last sent to that phone
                if (text.startsWith("{sms:")) text = BackendStandIn.start().lastCode(text.substring(5, text.length() - 1));
                ((EditText) v).setText(text);
            } else if (step.startsWith("open:")) {
                // The activity opens on top with no caller, as if started from outside, and is
                // printed at once.
                open(launchable(arg), null, -1);
                print();
            } else if (step.startsWith("pick:")) {
                // Fails if the app has no unanswered outside request.
                answer(new File(arg));
            } else if (step.startsWith("camera:")) {
                // The decoded picture is what the installed camera host serves from now on; a file
                // that does not decode gives a null bitmap.
                HostCamera.show(BitmapFactory.decodeFile(arg));
            } else if (step.startsWith("im:")) {
                // kv[1] is required here, so an im: step without '=' fails with an index error.
                OtherUser.send(kv[0], kv[1]);
            } else if (step.startsWith("push:")) {
                push(kv[0], kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("net:")) {
                // Any value other than "on" turns the network off.
                HostNetwork.set(arg.equals("on"));
            } else if (step.startsWith("server:")) {
                // Arguments are split on commas, so no argument can contain a comma; "server:m"
                // with no '=' calls a method with no parameters.
                call(BackendStandIn.start(), kv[0], kv.length > 1 ? kv[1].split(",") : new String[0]);
            } else {
                throw new AssertionError("unknown step " + step);
            }
            // One second after every other step lets the app react before the next one.
            settle(1);
            // a step that changed what shows without opening anything is printed too, for the next touch:
            if (!stack.isEmpty() && !shown().equals(shownTexts)) print();
        }
        print();
    }

    /** The texts showing now: on the top screen, its dialog and its pop-up window. */
    private String shown() {
        // Texts of the screen, dialog, pop-up and overlay windows joined in a fixed order; walk()
        // compares the result with shownTexts to detect a visible change.
        StringBuilder b = new StringBuilder(AppHost.text(top().get().getWindow().getDecorView()));
        for (View root : new View[] {dialogRoot(), popupRoot()}) b.append(root == null ? "" : AppHost.text(root));
        for (View root : floating()) b.append(AppHost.text(root));
        return b.toString();
    }

    /** The Back key as the phone sends it: down and up through the screen's window, to its own onKeyDown/onKeyUp. */
    private static void back(View window) {
        // Both events share the same down time, and the up event comes 50 ms later, like a short
        // press.
        long t = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        window.dispatchKeyEvent(new KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /**
     * A push addressed to the user reaches this phone through the account the push service bound to it, and the user
     * taps its notification. The phone's brand is VENDOR, whose push service hands the click on as it does: vivo's to
     * the app's receiver, Huawei's and OPPO's as PushHandleActivity started with the "ext" extra, Xiaomi's with the
     * message object; "tpns" is the push SDK's own notification, whose click goes to the app's push receiver.
     */
    private void push(String vendor, String ext) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account is read from the app's own private preferences; an empty value means no
        // account was bound, so the push is dropped.
        String account = app.getSharedPreferences("tpns_stand_in", Context.MODE_PRIVATE).getString("account", "");
        if (account.isEmpty()) {
            System.out.println("   (no account is bound on this phone: a push to the user does not reach it)");
            return;
        }
        System.out.println("   [push] to account " + account + ", bound on this phone: " + ext);
        if (vendor.equals("tpns")) {
            app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED).setPackage(app.getPackageName())
                    .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, ext));
            return;
        }
        // Brand and manufacturer are set before the click is delivered, so app code that picks a
        // push path from Build sees this vendor.
        ShadowBuild.setBrand(vendor);
        ShadowBuild.setManufacturer(vendor);
        if (vendor.equals("vivo")) {
            app.sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(app.getPackageName())
                    .putExtra("method", "notificationClicked").putExtra("ext", ext));
            return;
        }
        // The click opens PushHandleActivity as a new task, as from outside the app; open() puts
        // it on top of the stack.
        Intent click = new Intent(app, PushHandleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (vendor.equals("xiaomi")) {
            MiPushMessage message = new MiPushMessage();
            message.getExtra().put("ext", ext);
            click.putExtra("key_message", message);
        } else {
            click.putExtra("ext", ext);
        }
        open(click, null, -1);
        print();
    }

    /**
     * A finger down at X,Y of the top window's screenshot (pop-up, else dialog, else screen), up there or at X2,Y2; a
     * floating window standing at X,Y of the screen is over them all and takes it there.
     */
    private void touch(String[] xy) {
        // The touch goes to the topmost window: the pop-up if one shows over the top screen, else
        // the dialog, else the screen.
        View root = popupRoot() != null ? popupRoot() : dialogRoot() != null ? dialogRoot() : top().get().getWindow().getDecorView();
        float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
        // End point defaults to the start point, so with fewer than four numbers DOWN and UP land
        // at the same place.
        float x2 = xy.length > 3 ? Float.parseFloat(xy[2]) : x, y2 = xy.length > 3 ? Float.parseFloat(xy[3]) : y;
        // The last overlay window that contains the point wins, and the coordinates become
        // window-local. A window placed at 800,200 touched at 820,230 receives 20,30.
        for (View window : floating()) {
            Rect at = at(window);
            if (at.contains((int) x, (int) y)) {
                root = window;
                x -= at.left;
                x2 -= at.left;
                y -= at.top;
                y2 -= at.top;
            }
        }
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Only a drag gets one MOVE, 20 ms after DOWN, straight to the end point, before UP at 50
        // ms.
        if (xy.length > 3) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private ActivityController<? extends Activity> top() {
        return stack.peek().c;
    }

    /** Starts the activity the intent names, over the current top, as the system does. */
    private void open(Intent intent, Activity caller, int requestCode) throws Exception {
        // The component's class must be an Activity on the test classpath; asSubclass throws for
        // any other class.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // a singleTask screen that runs already comes to the front with the intent, the screens above it closing
        if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // ArrayDeque iterates head first, so the search runs from the top screen down and
            // finds the nearest live instance.
            for (Screen s : stack) {
                if (s.c.get().getClass() != c || s.c.get().isFinishing()) continue;
                // Screens above the found one are only finished here; the next settle() removes
                // and destroys them.
                for (Screen above : stack) {
                    if (above == s) break;
                    above.c.get().finish();
                }
                // as on a phone, a resumed screen is paused for the new intent and resumed after it
                if (s.resumed) s.c.pause().newIntent(intent).resume();
                else s.c.newIntent(intent);
                return;
            }
        }
        // the system reports the app's task: its first screen, and this one on top
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = intent.getComponent();
        // The base is the bottom entry of the stack, or this screen itself when it is the first.
        task.baseActivity = stack.isEmpty() ? task.topActivity : stack.peekLast().c.get().getComponentName();
        // The whole task list is replaced on each open, so it always holds this single task.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setTasks(List.of(task));
        Screen below = stack.peek();
        // The screen below loses focus, pauses and stops before the new one is created, in the
        // order a phone reports.
        if (below != null && below.resumed) {
            below.c.windowFocusChanged(false).pause().stop();
            below.resumed = false;
        }
        // setup() runs create, start, postCreate, resume and visible, so the new screen is resumed
        // when pushed.
        stack.push(new Screen(Robolectric.buildActivity(c, intent).setup(), caller, intent, requestCode));
        top().windowFocusChanged(true);
    }

    /** open:CLASS?KEY=VALUE&KEY=int:N, CLASS either whole or under com.telvolin.post.activity. */
    private Intent launchable(String spec) {
        String[] parts = spec.split("\\?", 2);
        // A name without a dot is taken as a class in the app's activity package.
        // "Profile?id=abc&page=int:2" opens com.telvolin.post.activity.Profile with String id
        // "abc" and int page 2.
        String name = parts[0].contains(".") ? parts[0] : "com.telvolin.post.activity." + parts[0];
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        for (String e : parts.length > 1 ? parts[1].split("&") : new String[0]) {
            String[] kv = e.split("=", 2);
            // Every pair needs an '='; "int:" values must parse as int, others stay String.
            if (kv[1].startsWith("int:")) intent.putExtra(kv[0], Integer.parseInt(kv[1].substring(4)));
            else intent.putExtra(kv[0], kv[1]);
        }
        return intent;
    }

    /** The phone's compositor: a shown SurfaceView's surface is created, a TextureView gets its SurfaceTexture. */
    private void surfaces(View v) {
        // Surfaced views are skipped, and their children are not walked.
        if (v instanceof SurfaceView && surfaced.add(v)) {
            SurfaceView s = (SurfaceView) v;
            ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(s)).getFakeSurfaceHolder();
            // Callbacks are copied first, so one that adds or removes callbacks while handling
            // surfaceCreated does not disturb the loop.
            new ArrayList<>(holder.getCallbacks()).forEach(cb -> cb.surfaceCreated(holder));
        } else if (v instanceof TextureView && !((TextureView) v).isAvailable()) {
            TextureView t = (TextureView) v;
            SurfaceTexture texture = new SurfaceTexture(false);
            t.setSurfaceTexture(texture);
            if (t.getSurfaceTextureListener() != null) {
                t.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, t.getWidth(), t.getHeight());
            }
        } else if (v instanceof ViewGroup) {
            // Depth-first over the whole tree, so surfaces nested in layouts are found.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfaces(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * The other app answers the last request sent outside the app (gallery pick, crop, system camera) with file: it
     * writes the picture where the request's output points, or puts it into the gallery, and hands back its Uri.
     */
    private void answer(File file) throws Exception {
        if (outside == null) throw new AssertionError("no request to another app");
        Screen r = outside;
        // The request is cleared before the answer, so each request is answered only once; a
        // second pick: without a new request fails.
        outside = null;
        Uri out = r.request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (out == null) {
            // With no output Uri the picture is copied into Pictures under external public storage
            // with the file's own name, replacing an older copy.
            File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    file.getName());
            gallery.getParentFile().mkdirs();
            Files.copy(file.toPath(), gallery.toPath(), StandardCopyOption.REPLACE_EXISTING);
            out = Uri.fromFile(gallery);
        } else {
            // For a file Uri the parent directories are made first; other schemes such as content
            // are written through the content resolver.
            if ("file".equals(out.getScheme())) new File(out.getPath()).getParentFile().mkdirs();
            try (OutputStream o = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
                Files.copy(file.toPath(), o);
            }
        }
        // The result carries the picture's Uri as data with RESULT_OK, delivered to the activity
        // that made the request.
        shadowOf(r.caller).receiveResult(r.request, Activity.RESULT_OK, new Intent().setData(out));
    }

    /** Calls the backend stand-in's method of that name with the arguments, as text or numbers. */
    private static void call(Object target, String name, String[] args) throws Exception {
        // The first public method with the name and argument count is called; among overloads of
        // the same count, which comes first depends on the order getMethods returns.
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Class<?> t = m.getParameterTypes()[i];
                // int, long and boolean parameters are parsed from text; any other type gets the
                // String, so a parameter of another type fails in invoke.
                values[i] = t == int.class ? Integer.valueOf(args[i]) : t == long.class ? Long.valueOf(args[i])
                        : t == boolean.class ? Boolean.valueOf(args[i]) : args[i];
            }
            System.out.println("   -> " + m.invoke(target, values));
            return;
        }
        throw new AssertionError("no method " + name + " with " + args.length + " arguments");
    }

    /**
     * Lets the app run for the given seconds of its looper's clock, and its threads as long in real time, up to 10
     * seconds: a longer wait moves the clock on faster than real time, as for a countdown of minutes.
     */
    private void settle(double seconds) throws Exception {
        // Real time is capped at 10 seconds while the looper clock runs the full span.
        long end = System.currentTimeMillis() + (long) (Math.min(seconds, 10) * 1000);
        long clockEnd = SystemClock.uptimeMillis() + (long) (seconds * 1000);
        do {
            // Sleeping lets the app's background threads run in real time between looper steps.
            Thread.sleep(50);
            long realLeft = Math.max(end - System.currentTimeMillis(), 50);
            // Each tick spreads the clock still to run over the real time left, at least 50 ms.
            // For 70 s: about 70000 ms over 9950 ms gives about 351 ms per 50 ms tick.
            long step = Math.max(50, (clockEnd - SystemClock.uptimeMillis()) * 50 / realLeft);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            // Re-checked every tick, since a screen may add a SurfaceView or TextureView at any
            // time.
            surfaces(top().get().getWindow().getDecorView());
            // what the app started since, oldest first, asked by the screen on top
            Activity caller = top().get();
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult r; (r = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
                // Inserting at index 0 reverses the order the shadow hands requests out, so
                // screens open in the order the app started them.
                started.add(0, r);
            }
            for (IntentForResult r : started) {
                // An intent with no component that no activity of the app resolves goes to another
                // app; it is printed, not opened.
                if (r.intent.getComponent() == null
                        && r.intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()) == null) {
                    System.out.println("(outside the app: " + r.intent + ")");
                    // Only requests made for a result, other than permission requests, are kept
                    // for a pick: step; a later one replaces an earlier one.
                    if (r.requestCode >= 0 && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(r.intent.getAction())) {
                        outside = new Screen(null, caller, r.intent, r.requestCode);
                    }
                    continue;
                }
                if (r.intent.getComponent() == null) {
                    // An implicit intent one of the app's activities resolves gets that component,
                    // so open() can build the activity.
                    r.intent.setComponent(r.intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
                }
                // The caller is the screen that was on top at the start of this tick, even if an
                // earlier request in this loop already covered it.
                open(r.intent, caller, r.requestCode);
                print();
            }
            // Read before removal, since closing changes which screen is on top.
            boolean topClosed = top().get().isFinishing();
            List<Screen> closed = new ArrayList<>();
            for (Screen s : stack) {
                if (s.c.get().isFinishing()) closed.add(s);
            }
            stack.removeAll(closed);
            for (Screen s : closed) {
                // Screens still resumed are paused and stopped first, so destroy() follows the
                // lifecycle order.
                if (s.resumed) s.c.pause().stop();
                s.c.destroy();
            }
            // The new top was stopped when covered, so it restarts before it takes any result.
            if (topClosed && !stack.isEmpty()) top().restart();
            // a closed screen's result goes to the screen that asked for it, before that one resumes
            for (Screen s : closed) {
                // Results go only to callers still alive; a caller destroyed meanwhile gets none.
                if (s.requestCode >= 0 && s.caller != null && !s.caller.isDestroyed()) {
                    shadowOf(s.caller).receiveResult(s.request, shadowOf(s.c.get()).getResultCode(),
                            shadowOf(s.c.get()).getResultIntent());
                }
            }
            if (topClosed && !stack.isEmpty()) {
                stack.peek().resumed = true;
                // Resumed after results are delivered, then given focus, as a phone returns to a
                // screen.
                top().resume().windowFocusChanged(true);
                print();
            }
            // An exit on another thread only set the flag; the Exit is thrown here on the test
            // thread.
            if (exited) throw new Exit(0); // called on another thread
            // A dialog or pop-up that opened, closed or changed is printed even when no screen
            // changed.
            if (!stack.isEmpty() && (dialogRoot() != shownDialog || popupRoot() != shownPopup)) print();
            Toast toast = ShadowToast.getLatestToast();
            // Each toast is printed once, compared by identity with the last printed one.
            if (toast != null && toast != shownToast) {
                shownToast = toast;
                System.out.println("   [toast] " + AppHost.toast().replace('\n', ' '));
            }
        } while ((System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clockEnd) && !stack.isEmpty());
        if (stack.isEmpty()) System.out.println("== the app has closed");
    }

    /** The latest dialog, while it shows over the top screen. */
    private View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts; an earlier dialog still showing under it is not reported.
        return d != null && d.isShowing() && d.getWindow() != null && onTop(d.getContext()) ? d.getWindow().getDecorView() : null;
    }

    /** The latest pop-up window, while it shows over the top screen. */
    private View popupRoot() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The root of the content view is returned, so texts and screenshots include the pop-up's
        // frame.
        return p != null && p.isShowing() && onTop(p.getContentView().getContext()) ? p.getContentView().getRootView() : null;
    }

    private boolean onTop(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        // Windows tied to a non-activity context, such as the Application, count as shown over
        // every screen.
        return !stack.isEmpty() && (c == top().get() || !(c instanceof Activity));
    }

    /** A view by id or text: in a floating window first, then in a showing pop-up window, a dialog, the screen. */
    private View find(String idOrText) {
        List<View> roots = floating();
        // Search order is overlay windows, pop-up, dialog, screen; absent roots are null and
        // skipped.
        roots.addAll(Arrays.asList(popupRoot(), dialogRoot(), stack.isEmpty() ? null : top().get().getWindow().getDecorView()));
        for (View root : roots) {
            View v = root == null ? null : find(root, idOrText);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String idOrText) {
        // An invisible view hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Ids without a resource name, such as generated ones, make getResourceEntryName throw,
        // and the view is then matched only by text.
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            try {
                if (v.getResources().getResourceEntryName(v.getId()).equals(idOrText)) return v;
            } catch (Exception ignored) {
                // an id without a name
            }
        }
        // Text must match exactly, case and whitespace included.
        if (v instanceof TextView && idOrText.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first in child order, so the first match in layout order wins.
                View f = find(((ViewGroup) v).getChildAt(i), idOrText);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void print() throws Exception {
        if (stack.isEmpty()) return;
        Activity a = top().get();
        // Stored before printing so walk() sees no change until the texts differ from these.
        shownTexts = shown();
        System.out.println("== screen " + a.getClass().getName());
        texts(a.getWindow().getDecorView(), "   ");
        // The printed dialog and pop-up are remembered so settle() reprints only when they change.
        View dialog = shownDialog = dialogRoot();
        if (dialog != null) {
            System.out.println("   [dialog]");
            texts(dialog, "     ");
        }
        View popup = shownPopup = popupRoot();
        if (popup != null) {
            System.out.println("   [pop-up]");
            texts(popup, "     ");
        }
        List<View> floating = floating();
        for (View window : floating) {
            Rect at = at(window);
            // Position comes from at(), size from the view's layout.
            System.out.println("   [floating window] " + window.getWidth() + "x" + window.getHeight() + " at " + at.left + "," + at.top);
            texts(window, "     ");
        }
        // The screen is always shot; the dialog, pop-up and overlay windows get their own files
        // suffixed by kind.
        screenshot(a.getWindow().getDecorView(), a.getClass().getSimpleName());
        if (dialog != null) screenshot(dialog, a.getClass().getSimpleName() + "-dialog");
        if (popup != null) screenshot(popup, a.getClass().getSimpleName() + "-popup");
        for (View window : floating) screenshot(window, a.getClass().getSimpleName() + "-floating");
    }

    /** The windows the app shows over other apps (a minimized call's floating window). */
    private static List<View> floating() {
        List<View> windows = new ArrayList<>();
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Every view the shadow window manager holds is checked, but only overlay-type windows are
        // kept.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                windows.add(v);
            }
        }
        return windows;
    }

    /** Where the window manager puts a floating window on the screen: by its gravity and offsets. */
    private static Rect at(View window) {
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) window.getLayoutParams();
        DisplayMetrics screen = window.getResources().getDisplayMetrics();
        Rect at = new Rect();
        // Gravity.apply places the window in the full display by gravity and x, y offsets.
        // TOP|LEFT with x 20, y 100 and a 200 x 300 window gives 20,100 to 220,400.
        Gravity.apply(p.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels),
                p.x, p.y, at);
        return at;
    }

    private void texts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        // no web engine draws here: a web view's page is printed as its text, or its address
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            String page = shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
            System.out.println(indent + "[web] " + page.replaceAll("(?s)<style.*?</style>|<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        } else if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            System.out.println(indent + "[web] " + shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            String id = "";
            try {
                // Named ids are printed with a # before the text so a step can refer to them.
                if (v.getId() > 0) id = "#" + v.getResources().getResourceEntryName(v.getId()) + " ";
            } catch (Exception ignored) {
                // an id without a name
            }
            // Text is printed quoted; an empty field shows its hint in parentheses instead; empty
            // with no hint prints nothing.
            if (t.length() > 0) System.out.println(indent + id + "\"" + t + "\"");
            else if (h != null && h.length() > 0) System.out.println(indent + id + "(" + h + ")");
        }
        if (v instanceof ViewGroup) {
            // Children share the parent's indent, so nesting is flat in the output.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    private void screenshot(View root, String name) throws Exception {
        // Views not yet laid out have zero size and are skipped, since a zero-sized bitmap cannot
        // be created.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        shots.mkdirs();
        // Files are numbered in taking order, as in 03-LoginActivity.png.
        File f = new File(shots, String.format("%02d-%s.png", ++shot, name));
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The class runs in native graphics mode, so draw() renders real pixels into the bitmap.
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + f);
    }
}
