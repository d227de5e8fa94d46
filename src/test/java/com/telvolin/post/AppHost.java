/*
 * Helpers that drive the app under Robolectric the way a user would. start comes first: it resets
 * the backend server and grants every requested permission; login then walks the SMS-code screen
 * and returns the intent for the main screen. until and settle advance real time, for the app's
 * own threads and the server, together with the main looper's clock, while click and result only
 * run what is already due. The view helpers read only VISIBLE views, depth-first in layout order.
 */
package com.telvolin.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvolin.post.activity.Login2Activity;
import com.telvolin.post.server.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests need of the host: the backend stand-in, granted permissions, time passing, what the user sees. */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the backend stand-in afresh and grants the app what it asks for, as a user would. */
    public static BackendStandIn start() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        // reset right after start so each test begins from the server's reset state rather than an
        // earlier test's.
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Reads back the manifest's requested permissions via GET_PERMISSIONS and grants them all,
        // so no flow waits on a prompt; nextStarted still skips the request intents the app fires.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        return server;
    }

    /** Logs this phone's patient in on the SMS-code login screen; returns the intent that opens the main screen. */
    public static Intent login(BackendStandIn server, String phone) throws Exception {
        // Leaving the try closes the controller, tearing the login screen down once the main
        // intent is captured.
        try (ActivityController<Login2Activity> login = Robolectric.buildActivity(Login2Activity.class).setup()) {
            Activity a = login.get();
            ((EditText) a.findViewById(R.id.et_activity_login_phone_number)).setText(phone);
            click(a.findViewById(R.id.ll_activity_login_phone_yzm));
            // The code exists only once the request reaches the server, so wait before reading it.
            until("the SMS code", () -> server.lastCode(phone) != null);
            ((EditText) a.findViewById(R.id.et_activity_login_phone_yzm)).setText(server.lastCode(phone));
            // The order follows the screen: phone, code request, code, linearlayout22, then the
            // login button.
            click(a.findViewById(R.id.linearlayout22));
            click(a.findViewById(R.id.bt_activity_login_to_login));
            Intent[] main = new Intent[1];
            // A one-slot array lets the lambda hand the intent out; each poll consumes the next
            // started intent until one appears.
            until("the main screen", () -> (main[0] = nextStarted()) != null);
            return main[0];
        }
    }

    /** The app's own preferences file. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("yxy_handle_system", Context.MODE_PRIVATE);
    }

    /** Lets the app run (its threads in real time, its main looper by the clock) until the condition holds. */
    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        // Allows 20 s of wall time. Each round sleeps 20 ms and advances the main looper 100 ms,
        // so app timers run about five times faster: a 2 s delay in the app passes after 20
        // rounds, about 0.4 s real.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the app run for a while, for checks that something does not happen. */
    public static void settle() throws InterruptedException {
        // A fixed 25 rounds of until's step: about 0.5 s of real time and 2.5 s of main-looper
        // time.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void click(View v) {
        v.performClick();
        // Runs whatever the click posted to the main thread that is due now; delayed work waits
        // for until or settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, past the system's permission requests (the host grants them). */
    public static Intent nextStarted() {
        Intent next;
        do {
            // Each call consumes intents from the queue, dropping permission requests until a real
            // screen, or none, is left.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    /** Waits for the app to start its next screen, checks that it is this one and opens it with the app's intent. */
    public static <T extends Activity> ActivityController<T> opened(Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(screen.getSimpleName(), () -> (next[0] = nextStarted()) != null);
        // Full class names are compared, so a different next screen fails here rather than at
        // setup.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // Built from the app's own intent so its extras reach onCreate, and so result can later
        // match it to the caller's request.
        return Robolectric.buildActivity(screen, next[0]).setup();
    }

    /** Hands the result a screen set back to the screen that started it, as Android does when it closes. */
    public static void result(ActivityController<? extends Activity> closed, Activity caller) {
        Activity a = closed.get();
        // receiveResult finds the request code recorded when the caller started this same intent,
        // so closed must have been built from it, as opened does. The idle then runs what
        // onActivityResult posted.
        shadowOf(caller).receiveResult(closed.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps what shows this text as a user would: the nearest clickable view, itself or a parent. */
    public static void tap(View root, String text) {
        View v = showing(root, text);
        if (v == null) fail("nothing shows " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static View showing(View v, String text) {
        // A hidden view hides its whole subtree; the first match in depth-first layout order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        // EditTexts are skipped so typed input is never taken for a label; contentEquals needs the
        // whole text, so "OK " does not match "OK".
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showing(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the last toast the app showed (its toasts carry their own views), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast built with its own view has no plain text in the shadow, so its view's texts are
        // joined and trimmed instead.
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView()).trim();
    }

    /** The dialog showing now (its window's view), or null when none shows. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** The texts a user sees on this screen, in order. */
    public static String shown(ActivityController<? extends Activity> screen) {
        return text(screen.get().getWindow().getDecorView());
    }

    /** The texts a user sees in a view tree, in order. */
    public static String text(View v) {
        // GONE and INVISIBLE views give nothing. A TextView, buttons and fields included, ends the
        // descent with its text and a newline, so labels A and B give A, newline, B, newline.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
