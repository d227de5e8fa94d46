/*
 * Runs the ID-card, avatar, QR-scan and phone-change flows through the real activities under
 * Robolectric. It uses native graphics, the HostCamera shadows in place of the camera APIs, and
 * the server AppHost.start() returns, whose SMS codes and tables tests read. Screens are opened
 * with the intent the previous screen started and pushed on a stack that tearDown closes newest
 * first. Results flow back by hand: back() delivers a closed screen's result, and answer() plays
 * another app filling a picture request. Most tests begin by logging a phone number in with an SMS
 * code.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.prefs;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.toast;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.host.HostCamera;
import com.telvolin.post.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * ID-card verification, the avatar, QR scans and the phone change, through the real
 * screens with the backend stand-in behind, the camera stand-in in front, and the gallery, crop and system camera
 * answering as other apps do on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HostCamera.OldCamera.class, HostCamera.Session.class, HostCamera.Reader.class})
public class IDPhotoJobsTest {

    // This path is relative to the working directory. Every picture that answer() and photograph()
    // feed, and the scanned link, is read from here.
    private static final String PICTURES = "src/test/resources/host/";
    // The two numbers lead to different profiles. UNVERIFIED meets the 实名认证 gate after login,
    // while VERIFIED goes through the ID-photo check on to the number change.
    private static final String UNVERIFIED = "13800138000";
    private static final String VERIFIED = "13900139000";
    private BackendStandIn server;
    // Holds every controller open() builds, newest on top, so tests need no try blocks.
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        // External storage is reported as mounted, and the public directory is pointed at the
        // storage root. getExternalStoragePublicDirectory(DIRECTORY_PICTURES) in answer() then
        // resolves under that root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // a new phone for each test: the file provider forgets the last one's folders
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        HostCamera.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        while (!screens.isEmpty()) screens.pop().close();
    }

    /** Logs the phone in on the SMS-code login screen and opens the main screen, which loads the profile. */
    private MainActivity logIn(String phone) throws Exception {
        Activity login = open(Login2Activity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_activity_login_phone_number)).setText(phone);
        click(login.findViewById(R.id.ll_activity_login_phone_yzm));
        // until waits for the server to record a code for this phone, and that code is then typed
        // in as the user would.
        until("the SMS code", () -> server.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_activity_login_phone_yzm)).setText(server.lastCode(phone));
        click(login.findViewById(R.id.linearlayout22));
        click(login.findViewById(R.id.bt_activity_login_to_login));
        MainActivity main = opened(login, MainActivity.class);
        // The profile counts as loaded once yxy_USER_Tele in the prefs is non-empty.
        until("the profile", () -> !prefs().getString("yxy_USER_Tele", "").isEmpty());
        return main;
    }

    // The activity is returned, not the controller. The controller is kept only on the stack so
    // tearDown can close it.
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.push(c);
        return c.get();
    }

    /** The next screen or other app the caller started (past the permission requests the host grants). */
    private IntentForResult next(Activity caller) throws InterruptedException {
        // A one-element array lets the lambda hand the found request out.
        IntentForResult[] next = new IntentForResult[1];
        // Each poll takes one request off the shadow's queue. Permission requests are consumed and
        // skipped until a screen or app request turns up.
        until("the next screen", () -> (next[0] = shadowOf(caller).getNextStartedActivityForResult()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].intent.getAction()));
        return next[0];
    }

    /** Opens the screen the caller started, with the caller's intent. */
    private <T extends Activity> T opened(Activity caller, Class<T> screen) throws InterruptedException {
        Intent intent = next(caller).intent;
        // A wrong destination fails here, before the screen is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The screen, once it closes, hands its result to the screen that asked for it. */
    private void back(Activity closed, Activity caller) throws InterruptedException {
        until("the screen to close", closed::isFinishing);
        // For screens built by opened(), getIntent() is the very intent the caller started, so
        // receiveResult finds the matching request code.
        shadowOf(caller).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    /** Another app answers the caller's last request with the picture: into its output, or from the gallery. */
    private void answer(Activity caller, String picture) throws Exception {
        IntentForResult request = next(caller);
        Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No EXTRA_OUTPUT means a gallery pick. The picture is copied into the public Pictures
        // folder, and its file uri becomes the result data.
        if (out == null) {
            File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), picture);
            gallery.getParentFile().mkdirs();
            Files.copy(new File(PICTURES + picture).toPath(), gallery.toPath(), StandardCopyOption.REPLACE_EXISTING);
            out = Uri.fromFile(gallery);
        } else {
            // With an output uri, the picture is written into it through the content resolver. For
            // a file uri the parent folders are made first.
            if ("file".equals(out.getScheme())) new File(out.getPath()).getParentFile().mkdirs();
            try (OutputStream o = caller.getContentResolver().openOutputStream(out)) {
                Files.copy(new File(PICTURES + picture).toPath(), o);
            }
        }
        // Both branches answer RESULT_OK with the uri as data, so the caller reads the same
        // picture either way.
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(out));
    }

    /** IDSelectionActivity asked for by the caller: the user picks the row with this id. */
    private void choose(Activity caller, int row) throws InterruptedException {
        IDSelectionActivity chooser = opened(caller, IDSelectionActivity.class);
        // The row is picked by view id, e.g. R.id.takePic for the camera or R.id.takeGallery for
        // the gallery.
        click(chooser.findViewById(row));
        back(chooser, caller);
    }

    /** Camera2Activity asked for by the caller photographs the picture. */
    private void photograph(Activity caller, String picture) throws InterruptedException {
        Camera2Activity camera = opened(caller, Camera2Activity.class);
        TextureView preview = camera.findViewById(R.id.textureView);
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        // The preview must report its surface as available before HostCamera is given the frame to
        // capture.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
        HostCamera.show(BitmapFactory.decodeFile(PICTURES + picture));
        AppHost.settle();
        // The shutter click comes after settle, and back() then waits for the camera screen to
        // finish before delivering its result.
        click(camera.findViewById(R.id.btnTakePic));
        back(camera, caller);
    }

    /** Taps what shows this text, as a user would: the nearest clickable view, itself or a parent. */
    private static void tap(Activity screen, String label) {
        View v = showing(screen.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    private static View showing(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against any CharSequence, spanned text included. The first match
        // in depth-first child order wins, and hidden subtrees are never searched.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showing(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap within a second of the last one counts as a double tap (ButtonDelayUtil): the user taps until it takes. */
    private static void tapUntil(View v, String what, BooleanSupplier done) throws InterruptedException {
        // Each poll clicks and then checks. Clicks swallowed as double taps therefore only cost
        // another round.
        until(what, () -> {
            click(v);
            return done.getAsBoolean();
        });
    }

    private static View dialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the newest dialog is looked at, and only while it is showing. Its decor view lets
        // tests search the dialog's views.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    @Test
    public void idCardFromTheGateIsReadFromACameraPhotoAndAGalleryPick() throws Exception {
        MainActivity main = logIn(UNVERIFIED);
        // The gate dialog is recognised by holding tv_dialogyan_queding. Its ll_dialogyan_confirm
        // starts IDVerification2Activity from main.
        until("the 实名认证 gate", () -> dialogShowing() != null && dialogShowing().findViewById(R.id.tv_dialogyan_queding) != null);
        click(dialogShowing().findViewById(R.id.ll_dialogyan_confirm));
        IDVerification2Activity id = opened(main, IDVerification2Activity.class);

        click(id.findViewById(R.id.imageView8));
        choose(id, R.id.takePic);
        photograph(id, "idcard-front.jpg");
        // With only the photographed side in place, the submit ends in the 国徽面 error toast.
        click(id.findViewById(R.id.ll_idverification_xyb));
        assertEquals("身份证国徽面认证错误！", toast());

        click(id.findViewById(R.id.imageView10));
        choose(id, R.id.takeGallery);
        answer(id, "idcard-back.jpg");
        // With the back side picked from the gallery as well, the submit opens IDResultActivity,
        // whose list shows the name, number and expiry read from the card.
        click(id.findViewById(R.id.ll_idverification_xyb));
        String shown = text(opened(id, IDResultActivity.class).findViewById(R.id.ll_idResultn_list));
        assertTrue(shown, shown.contains("李晓梅") && shown.contains("110101199005120028") && shown.contains("2036.03.01"));
    }

    @Test
    public void submittedIdCardMakesThePatientVerifiedAndTheGateGoesAway() throws Exception {
        MainActivity main = logIn(UNVERIFIED);
        until("the 实名认证 gate", () -> dialogShowing() != null && dialogShowing().findViewById(R.id.tv_dialogyan_queding) != null);
        // the card as the upload read it, handed on by IDVerification2Activity
        JsonObject read = server.table("identities").get(0).getAsJsonObject();
        // value carries the server's first identities row as JSON. After the submit,
        // yxy_USER_LEVELS in the prefs must be 1.
        IDResultActivity result = open(IDResultActivity.class, new Intent().putExtra("value", read.toString()));
        click(result.findViewById(R.id.ll_idResultn_xyb));
        until("the submit", result::isFinishing);
        assertEquals(1, prefs().getInt("yxy_USER_LEVELS", 0));

        click(main.findViewById(R.id.ll_title_view_right1));
        // Once verified, the right title control on main starts Slogan3Activity.
        assertEquals(Slogan3Activity.class.getName(), next(main).intent.getComponent().getClassName());
    }

    @Test
    public void legacyIdScreenShowsEachSideTakenAndCropped() throws Exception {
        logIn(UNVERIFIED);
        // page_type 0 is passed. Each side is clicked on its placeholder view, then two picture
        // requests are answered in turn. Afterwards the placeholder is GONE and the paired
        // ImageView holds a drawable.
        IDVerificationActivity id = open(IDVerificationActivity.class, new Intent().putExtra("page_type", 0));
        int[][] sides = {{R.id.imageView9, R.id.imageView8}, {R.id.imageView11, R.id.imageView10}};
        for (int[] side : sides) {
            String picture = side[0] == R.id.imageView9 ? "idcard-front.jpg" : "idcard-back.jpg";
            click(id.findViewById(side[0]));
            answer(id, picture);
            answer(id, picture);
            assertEquals(View.GONE, id.findViewById(side[0]).getVisibility());
            assertNotNull(((ImageView) id.findViewById(side[1])).getDrawable());
        }
    }

    @Test
    public void avatarPickedOrTakenIsUploadedAndKept() throws Exception {
        logIn(UNVERIFIED);
        String before = "";
        for (int row : new int[]{R.id.ll_photoselect_album, R.id.ll_photoselect_camera}) {
            // issave 1 and a 1:1 proportion are passed as extras.
            Intent intent = new Intent().putExtra("issave", 1).putExtra("proportionW", 1).putExtra("proportionH", 1);
            ActivityController<PhotoSeleTestActivity> c = Robolectric.buildActivity(PhotoSeleTestActivity.class, intent).setup();
            screens.push(c);
            // The popup sheet is read right after the window focus change, and its rows choose
            // album or camera.
            c.windowFocusChanged(true);
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            click(sheet.getContentView().findViewById(row));
            answer(c.get(), row == R.id.ll_photoselect_album ? "idcard-front.jpg" : "qr.png");
            until("the upload", c.get()::isFinishing);
            assertEquals("头像上传成功", toast());
            String url = prefs().getString("yxy_USER_IMAGE_URL", "");
            // Each upload must give a URL on the server's files path that differs from the one
            // before, so the second upload cannot pass on the first one's URL.
            assertTrue(url, url.startsWith("http://" + BackendStandIn.HOST + ":8888/files/") && !url.equals(before));
            before = url;
        }
    }

    @Test
    public void cameraScanOfALinkOpensItsPage() throws Exception {
        ScancodeAlbumActivity chooser = open(ScancodeAlbumActivity.class, new Intent());
        tap(chooser, "扫一扫");
        CaptureActivity capture = opened(chooser, CaptureActivity.class);
        SurfaceView preview = capture.findViewById(R.id.sv_capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(preview)).getFakeSurfaceHolder();
        // surfaceCreated is fired on every registered callback, as a real surface would do once
        // shown. The QR frame is then handed to HostCamera.
        holder.getCallbacks().forEach(cb -> cb.surfaceCreated(holder));
        HostCamera.show(BitmapFactory.decodeFile(PICTURES + "qr-link.png"));
        NewspaperWebActivity page = opened(capture, NewspaperWebActivity.class);
        WebView web = page.findViewById(R.id.wv_newwebview_webview);
        assertEquals("http://127.0.0.1:8888/articles/A401.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void albumScanShowsTheCodesTextOrSaysThereIsNone() throws Exception {
        // Each pair is a picture and the dialog text it must produce: the code's content, or the
        // not-found message for a picture with no code.
        String[][] scans = {{"qr.png", "TELVOLIN-D3001"}, {"idcard-back.jpg", "未识别到二维码，请选择清晰的二维码图片"}};
        for (String[] scan : scans) {
            ScancodeAlbumActivity chooser = open(ScancodeAlbumActivity.class, new Intent());
            tap(chooser, "从相册识别");
            ImageRecognitionActivity album = opened(chooser, ImageRecognitionActivity.class);
            // The album screen makes two picture requests in turn, and each is answered with the
            // same file.
            answer(album, scan[0]);
            answer(album, scan[0]);
            until("the result", () -> dialogShowing() != null && text(dialogShowing()).contains(scan[1]));
        }
    }

    @Test
    public void idPhotoCheckLeadsAVerifiedPatientOnToTheNumberChange() throws Exception {
        logIn(VERIFIED);
        TeleUpdateSelectionActivity ways = open(TeleUpdateSelectionActivity.class, new Intent());
        tap(ways, "身份证验证");
        IDVerification3Activity id = opened(ways, IDVerification3Activity.class);
        click(id.findViewById(R.id.ll_submit));
        AppHost.settle();
        // A submit with no picture sends nothing: after settle the uploads table is still empty.
        assertEquals(0, server.table("uploads").size());

        click(id.findViewById(R.id.imageView8));
        choose(id, R.id.takeGallery);
        answer(id, "idcard-front.jpg");
        answer(id, "idcard-front.jpg");
        click(id.findViewById(R.id.ll_submit));
        // With the front picture picked, the submit starts SetupTeleActivity2 and toasts success.
        Intent sms = next(id).intent;
        assertEquals(SetupTeleActivity2.class.getName(), sms.getComponent().getClassName());
        assertEquals("身份证认证成功！", toast());
    }

    @Test
    public void phoneNumberChangesAfterCodesToTheOldAndTheNewNumber() throws Exception {
        logIn(VERIFIED);
        TeleUpdateSelectionActivity ways = open(TeleUpdateSelectionActivity.class, new Intent());
        tap(ways, "手机验证码验证");
        SetupTeleActivity2 sms = opened(ways, SetupTeleActivity2.class);
        tapUntil(sms.findViewById(R.id.ll_activity_login_phone_yzm), "the code to the old number", () -> server.lastCode(VERIFIED) != null);
        EditText oldCode = sms.findViewById(R.id.et_activity_login_phone_yzm);
        // The wrong code is built to differ from the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        oldCode.setText(server.lastCode(VERIFIED).equals("000000") ? "111111" : "000000");
        click(sms.findViewById(R.id.bt_activity_login_to_login));
        until("the wrong code's answer", () -> "验证码错误".equals(toast()));
        assertEquals("a wrong code keeps the old number's step", View.GONE, sms.findViewById(R.id.rl_activity_login_phone_number).getVisibility());
        oldCode.setText(server.lastCode(VERIFIED));
        click(sms.findViewById(R.id.bt_activity_login_to_login));
        // The real code reveals the new-number row, which stayed GONE after the wrong one.
        until("the new number's step", () -> sms.findViewById(R.id.rl_activity_login_phone_number).getVisibility() == View.VISIBLE);

        EditText number = sms.findViewById(R.id.et_activity_login_phone_number);
        number.setText("1370013709");
        click(sms.findViewById(R.id.ll_activity_login_phone_yzm2));
        // A ten-digit number is refused with the format toast.
        assertEquals("手机号码格式不正确", toast());
        String newPhone = "13700137099";
        number.setText(newPhone);
        tapUntil(sms.findViewById(R.id.ll_activity_login_phone_yzm2), "the code to the new number", () -> server.lastCode(newPhone) != null);
        ((EditText) sms.findViewById(R.id.et_activity_login_phone_yzm2)).setText(server.lastCode(newPhone));
        click(sms.findViewById(R.id.bt_activity_login_to_wancheng));
        until("the change", sms::isFinishing);
        assertEquals("新的手机号更改成功", toast());
        // The change counts as done when the screen finishes. The new number must then be the
        // yxy_USER_Tele kept in the prefs.
        assertEquals(newPhone, prefs().getString("yxy_USER_Tele", ""));
    }
}
