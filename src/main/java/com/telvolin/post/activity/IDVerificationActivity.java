/*
 * Drives a two-sided ID card capture screen: a tap on a card image checks camera and storage
 * permissions, shoots into a file under the app's Pictures directory, passes the shot to the
 * system crop activity, then shows the rotated crop and hands the cropped file to
 * UploadImageHandle. czpImage records which side is in progress across these asynchronous steps,
 * so the upload callbacks report on that side. The bottom button either opens IDResultActivity or,
 * when page_type is 1, takes the phone-change route, whose success callbacks save the new number
 * and return to login. initHandle must run before any click because it builds the file paths and
 * handles.
 */
package com.telvolin.post.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.LoginNewBean;
import com.telvolin.post.handle.UploadImageHandle;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.util.ActivityUtil;
import com.telvolin.post.util.BitmapHandle;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PhotoUtils;
import com.telvolin.post.util.RandomUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 身份验证：首页
 */
public class IDVerificationActivity extends BaseActivity {
    /**
     * Tag prefixed to every log line from this screen.
     */
    private static final String This_Activity_RUN = "IDVerificationActivity";

    /**
     * Request code used when guanbiPage starts IDResultActivity; onActivityResult has no case for
     * it, so such a result falls to the default branch.
     */
    private static final int This_Activity_return = 1221;

    /**
     * Side currently being captured: 0 is the side the toasts call 人像面 (portrait), 1 the 国徽面
     * (emblem) side. autoObtainCameraPermission sets it before the camera starts, and showImages
     * and the upload callbacks read it later.
     */
    private int czpImage = 0;
    /**
     * Parallel lists filled by guanbiPage at indices 0 to 9, so entry i of id_values belongs to
     * title i.
     */
    private ArrayList<String> id_titles = new ArrayList<>();
    private ArrayList<String> id_values = new ArrayList<>();
    /**
     * isShang and isXia become 1 once a crop for that side is shown; after that, a tap on the
     * displayed photo (imageView8 or imageView10) retakes it.
     */
    private int isShang = 0;
    private int isXia = 0;

    /**
     * Replaced in clipPhoto by a fixed crop_image.jpg, so the path built in initHandle is only a
     * starting value.
     */
    private File fileCropUri;
    /**
     * Camera output URI, kept as a field because onActivityResult needs it to start the crop once
     * the camera returns.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    private File fileUri;
    private Bitmap bitmap;

    /**
     * Directory plus a random file name give the camera target, e.g. ".../Pictures" +
     * "/yxy_p48213.png".
     */
    private String titleFileUrl = "";
    private String hFileUrl = "";
    private String hFileCropUrl = "";

    /**
     * 1 selects verification mode ("开始核验" with the photo-upload block shown); any other value
     * shows "下一步" and goes to IDResultActivity.
     */
    private int page_type = 0;

    /**
     * Number read from the extras; hmghcg saves it and choiceTeleNumber passes it to yanzhengTele.
     */
    private String new_telenumber = "";
    private String alt_telenumber = "";

    /**
     * Read from spUtils under "yxy_USERID"; stays null when spUtils is null.
     */
    private String user_id;

    /**
     * Request codes that let onActivityResult tell camera and crop results apart; the gallery code
     * is only passed by autoObtainStoragePermission and has no case there.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * clipPhoto uses these to size the crop output; nothing in this class assigns them.
     */
    public int screenWidth, screenHeight;
    /**
     * Crop frame aspect ratio, set to 3:5 in initHandle.
     */
    private int proportionW, proportionH;
    private int output_X, output_Y;

    /**
     * Codes identifying the permission dialogs started by the two autoObtain methods.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    private UploadImageHandle uploadImageHandle;
    private UserLoginHandle userLoginHandle;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.ll_myinformation_pzsc)
    LinearLayout ll_myinformation_pzsc;
    @BindView(R.id.linearlayout10)
    LinearLayout linearlayout10;
    @BindView(R.id.linearlayout12)
    LinearLayout linearlayout12;

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    protected int loadView() {
        return R.layout.activity_i_d_verification;
    }

    @Override
    protected void initHandle() {
        try {

            topStatusBar();

            tv_title_name.setText("实名认证");
            tv_title_name.setTypeface(siyuanMEDIUM);

            // getExtras returns null when the intent carries no extras; the resulting exception
            // goes to the catch, and every step after it (file paths, handles) is then skipped.
            Bundle bundles = getIntent().getExtras();
            page_type = bundles.getInt("page_type", 0);
            // page_type 1 shows the photo-upload block and hides linearlayout12; every other value
            // does the opposite.
            if (page_type == 1) {
                ll_myinformation_pzsc.setVisibility(View.VISIBLE);
                textView14.setText("开始核验");
                linearlayout12.setVisibility(View.GONE);
            } else {
                ll_myinformation_pzsc.setVisibility(View.GONE);
                textView14.setText("下一步");
                linearlayout12.setVisibility(View.VISIBLE);
            }
            new_telenumber = bundles.getString("new_telenumber", "");
            alt_telenumber = bundles.getString("alt_telenumber", "");
            if (null != spUtils) {
                user_id = spUtils.getString("yxy_USERID", "");
            }

            textView10.setTypeface(siyuanMEDIUM);
            textView11.setTypeface(siyuanREGULAR);
            textView12.setTypeface(siyuanMEDIUM);
            textView13.setTypeface(siyuanREGULAR);
            textView14.setTypeface(siyuanMEDIUM);

            // 裁剪框的比例
            proportionW = 3;
            proportionH = 5;


            output_X = screenWidth;
            output_Y = screenHeight;


            // On every version the photo goes to the app's own Pictures directory.
            // getExternalFilesDir returns null when storage is unavailable, and the resulting
            // exception lands in the catch.
            titleFileUrl = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
            MLog.i(This_Activity_RUN + "--initHandle--titleFileUrl:" + titleFileUrl);
            // Each launch draws two random numbers between 10000 and 99999, so the raw and crop
            // files get names like "/yxy_p48213.png" and "/yxy_crop_17650.png".
            hFileUrl = "/yxy_p" + RandomUtil.getNum(10000, 99999) + ".png";
            hFileCropUrl = "/yxy_crop_" + RandomUtil.getNum(10000, 99999) + ".png";
            fileUri = new File(titleFileUrl + hFileUrl);
            fileCropUri = new File(titleFileUrl + hFileCropUrl);

            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
            // Upload helper built with this activity; it reports back through getZPCGHD,
            // getZPCGHDerror and fail.
            uploadImageHandle = new UploadImageHandle(this, null);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Success callback for an ID image upload: closes the progress dialog that onActivityResult
     * opened, then chooses the toast by czpImage; any other value of czpImage shows nothing.
     */
    public void getZPCGHD() {
        MLog.i(This_Activity_RUN + "--getZPCGHD----");
        DismissPg();
        if (czpImage == 0) {
            getIDS();
            getToast("身份证人像面认证成功！", 1);
        } else if (czpImage == 1) {
            getIDS();
            getToast("身份证国徽面认证成功！", 1);
        }
    }

    /**
     * Error callback: closes the progress dialog and names the failed side in the toast.
     */
    public void getZPCGHDerror() {
        DismissPg();

        if (czpImage == 0) {
            getToast("身份证人像面认证错误！", 1);
        } else if (czpImage == 1) {
            getToast("身份证国徽面认证错误！", 1);
        }
    }

    public void fail() {
        DismissPg();
    }

    /**
     * Starts the system crop on the camera image. On Android Q and later the output goes to the
     * public Pictures directory, otherwise to the external cache; the fixed name means each crop
     * overwrites the last one. The crop writes to fileCropUri, which the CODE_RESULT_REQUEST
     * branch reads back.
     */
    private void clipPhoto(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileCropUri = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_image.jpg");
        } else {
            fileCropUri = new File(getExternalCacheDir(), "crop_image.jpg");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop app needs read access to the camera URI, which is a content URI on Android N
        // and later, and write access for its output.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框的比例
        intent.putExtra("aspectX", proportionW);
        intent.putExtra("aspectY", proportionH);
        // 裁剪后的图片的宽高(=M)
        intent.putExtra("outputX", screenWidth * 0.8);
        intent.putExtra("outputY", screenHeight * 0.8);
        // With return-data false the image is written to EXTRA_OUTPUT and not returned as a bitmap
        // in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileCropUri));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }

    @OnClick({R.id.ll_title_left, R.id.imageView8, R.id.imageView9, R.id.imageView10, R.id.imageView11, R.id.ll_idverification_xyb
    })
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.imageView8:
                    // The photo views only start a retake once their side has a photo; the
                    // overlays imageView9 and imageView11 always start a capture.
                    if (isShang == 1) {
                        autoObtainCameraPermission(0);
                    }
                    break;
                case R.id.imageView9:
                    autoObtainCameraPermission(0);
                    break;
                case R.id.imageView10:
                    if (isXia == 1) {
                        autoObtainCameraPermission(1);
                    }
                    break;
                case R.id.imageView11:
                    autoObtainCameraPermission(1);
                    break;
                case R.id.ll_idverification_xyb:
                    // page_type 0 opens the result list; 1 builds the verification parameters; any
                    // other value does nothing.
                    if (page_type == 0) {
                        guanbiPage();
                    } else if (page_type == 1) {
                        updateTeleHandle();
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or crop leaves czpImage and the views unchanged, so the user can
        // simply tap again.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_CAMERA_REQUEST:
                try {
                    MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--imageUri:" + imageUri.getPath());
                    // Camera result: crop the file the camera wrote to imageUri.
                    clipPhoto(imageUri);
                } catch (Exception e) {
                    MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
                }
                break;
            case CODE_RESULT_REQUEST:
                try {
                    // Crop result: decode the file the crop wrote, show it, then upload the same
                    // file.
                    Uri cropImageUri = Uri.fromFile(fileCropUri);

                    bitmap = PhotoUtils.getBitmapFromUriII(cropImageUri, this);

                    if (null != bitmap) {
                        showImages(bitmap);
                    }

                    MLog.i(This_Activity_RUN + "--onActivityResult--fileCropUri:" + fileCropUri.getPath());
                    // ShowPg stays open until the upload handle calls getZPCGHD, getZPCGHDerror or
                    // fail.
                    if (null != fileCropUri) {
                        ShowPg();
                        uploadImageHandle.sctpIDImage(fileCropUri);
                    }
                } catch (Exception e) {
                    MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 自动获取相机权限
     */
    private void autoObtainCameraPermission(int type) {
        // Records the side before any permission check, so a later capture still targets the side
        // tapped last.
        czpImage = type;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请允许打开相机!", Toast.LENGTH_SHORT).show();
            }
            // When permission is missing, the request is made and nothing is launched; the user
            // has to tap again after granting.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            if (hasSdcard()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    imageUri = FileProvider.getUriForFile(this, "com.telvolin.post.fileprovider", fileUri);
                } else {
                    imageUri = Uri.fromFile(fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                // Runs when external storage is not mounted.
                Toast.makeText(this, "请允许打开相机!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 自动获取存储权限
     */
    private void autoObtainStoragePermission() {
        // Opens the image picker only when read permission is already granted; otherwise it just
        // requests it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * True only when the external storage state is MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    private void showImages(Bitmap bitmap) {
        // Rotates the crop by -90 degrees before display; the rotation only affects what is shown,
        // and the uploaded file is the unrotated crop.
        bitmap = BitmapHandle.rotateBitmap(bitmap, -90.0f);
        if (czpImage == 0) {
            isShang = 1;
            imageView8.setImageBitmap(bitmap);
            // Hiding the overlay leaves the photo itself as the tap target for a retake.
            imageView9.setVisibility(View.GONE);
        } else if (czpImage == 1) {
            //身份证国徽面照片
            isXia = 1;
            imageView10.setImageBitmap(bitmap);
            imageView11.setVisibility(View.GONE);
        }
    }

    private void getIDS() {

    }

    /**
     * Inserts ten fixed titles at indices 0 to 9, each paired with an empty value, sends both
     * lists to IDResultActivity, then finishes this screen.
     */
    public void guanbiPage() {
        id_values.clear();

        id_titles.add(0, "姓名");
        id_values.add(0, "");

        id_titles.add(1, "性别");
        id_values.add(1, "");

        id_titles.add(2, "出生日期");
        id_values.add(2, "");

        id_titles.add(3, "民族");
        id_values.add(3, "");

        id_titles.add(4, "归属地");
        id_values.add(4, "");


        id_titles.add(5, "身份证号码");
        id_values.add(5, "");


        id_titles.add(6, "发证机关");
        id_values.add(6, "");


        id_titles.add(7, "有效起始日期");
        id_values.add(7, "");


        id_titles.add(8, "有效结束日期");
        id_values.add(8, "");


        id_titles.add(9, "头像");
        id_values.add(9, "");

        Intent intent = new Intent(context, IDResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("title_list", id_titles);
        bundle.putStringArrayList("value_list", id_values);
        intent.putExtras(bundle);
        startActivityForResult(intent, This_Activity_return);

        finish();
    }

    /**
     * Builds a map of the ID fields, each set to an empty string.
     */
    public void updateTeleHandle() {
        Map<String, Object> params = new HashMap<>();
        params.put("name", "");
        params.put("sex", "");
        params.put("nation", "");
        params.put("birth", "");
        params.put("address", "");
        params.put("idNum", "");
        params.put("authority", "");
        params.put("validDate_Start", "");
        params.put("validDate_End", "");
        params.put("portrait", "");
    }

    private void yanzhengTele(String telenumber) {
        // An empty number skips the whole step; otherwise the map pairs user_id and the number
        // with empty ID fields.
        if (!TextUtils.isEmpty(telenumber)) {
            MLog.i(This_Activity_RUN + "--yanzhengTele--更换手机号--telenumber:" + telenumber);
            Map<String, Object> params = new HashMap<>();
            params.put("patientUser_ID", user_id);
            params.put("patientUser_Mobile", telenumber);
            params.put("name", "");
            params.put("sex", "");
            params.put("nation", "");
            params.put("birth", "");
            params.put("address", "");
            params.put("idNum", "");
            params.put("authority", "");
            params.put("validDate_End", "");
            params.put("validDate_Start", "");
            params.put("portrait", "");
        }
    }

    public void getTeleUpdate() {
        getToast("经核验，手机号码更换成功");
        hmghcg();
    }

    /**
     * Order matters: the new number is saved first, then every tracked activity is closed, and
     * only then does the login screen open.
     */
    private void hmghcg() {
        userLoginHandle.saveUserTele(new_telenumber);

        ActivityUtil.getInstance().exitSystem(this);

        returnLogin();
    }


    /**
     * A null bean shows the failure toast; a non-null bean with a code other than 200 shows
     * nothing.
     */
    public void wanchengHuidiao(LoginNewBean dataBeans) {
        if (null != dataBeans) {
            if (200 == dataBeans.getCode()) {
                getToast("经核验，手机号码更换成功");
                hmghcg();
            }
        } else {
            getToast("数据处理失败，请稍后再试！");
        }
    }

    /**
     * 0 keeps the current number and closes the screen; 1 starts verification of new_telenumber.
     */
    public void choiceTeleNumber(int type) {
        if (type == 0) {//手机号不变
            finish();
        } else if (type == 1) {//手机号改变
            yanzhengTele(new_telenumber);
        }
    }

    private void topStatusBar() {
        // Sets a white status bar with dark icons; the colour call exists only from Lollipop on,
        // and any failure is only logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
