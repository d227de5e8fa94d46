/*
 * The screen collects photos of the front (portrait) and back (emblem) of an ID card. When both
 * are present, it passes the two image files and a stored phone value to UploadPicturesPresenter
 * for upload. Tapping either card area opens IDSelectionActivity, and its result chooses between
 * Camera2Activity and the system image picker; the chosen side is remembered in czpImage or
 * dxcImage. Each returned image is decoded, rotated by -90 degrees and shown in the matching slot,
 * and it sets isShang or isXia, which gate the confirm action. The page_type extra from the
 * launching intent switches the layout and the button text.
 */
package com.telvolin.post.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.IDCardConfirmBean;
import com.telvolin.post.entity.bean.LoginNewBean;
import com.telvolin.post.entity.presenter.UploadPicturesPresenter;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.util.ActivityUtil;
import com.telvolin.post.util.BitmapHandle;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PhotoQUtil;
import com.telvolin.post.util.PhotoUtils;
import com.telvolin.post.util.RandomUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 身份认证
 */
public class IDVerification2Activity extends BaseActivity {

    /**
     * Appended to the log line written at the start of initHandle.
     */
    private static final String This_Activity_RUN = "IDVerification2Activity";
    public static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Request codes for the picker results of the front (PHOTOZOOM1) and back (PHOTOZOOM2);
     * onActivityResult turns the returned data into a file path through PhotoQUtil.
     */
    public static final int PHOTOZOOM1 = 44; // 相册选择回调1
    public static final int PHOTOZOOM2 = 45; // 相册选择回调2
    public static final int PHOTORESOULT = 55;
    /**
     * Passed to PhotoUtils.openPic by autoObtainStoragePermission.
     */
    private static final int CODE_GALLERY_REQUEST = 160;  //相册图片
    private static final int CODE_CAMERA_REQUEST = 161;   //相机画面
    /**
     * Request codes for the permission dialogs opened by autoObtainCameraPermission and
     * autoObtainStoragePermission.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;   //调用相机权限返回码
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;  //读取外部储存权限返回码

    /**
     * Request codes for Camera2Activity, front and back; that screen returns the saved image path
     * in the "imageurl" extra.
     */
    private static final int CODE_RESULT_REQUEST1 = 901; //相机拍摄回调
    private static final int CODE_RESULT_REQUEST2 = 902; //相机拍摄回调

    /**
     * Request code used when opening IDResultActivity after a successful upload.
     */
    private static final int This_Activity_return = 1221;
    /**
     * Request code for IDSelectionActivity; its reply is accepted only when resultCode equals
     * IDSelectionActivity.This_IDSelect_return.
     */
    private static final int This_IDSelect_return = 1222;

    public static int isSenFenZheng = 0;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.textView10) TextView textView10;
    @BindView(R.id.textView11) TextView textView11;
    @BindView(R.id.textView12) TextView textView12;
    @BindView(R.id.textView13) TextView textView13;
    @BindView(R.id.textView14) TextView textView14;


    private ArrayList<String> id_titles = new ArrayList<>();
    private ArrayList<String> id_values = new ArrayList<>();

    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    private Uri imageUri;
    /**
     * Front and back image files, in that order, that the confirm click hands to the presenter;
     * each is replaced whenever a new image for that side comes back.
     */
    private File fileCropUri1;
    private File fileCropUri2;
    private Uri cropImageUri;

    public int screenWidth;
    public int screenHeight;
    /**
     * Set in initHandle; output_X and output_Y copy screenWidth and screenHeight as they stand at
     * that moment.
     */
    private int proportionW;
    private int proportionH;
    private int output_X;
    private int output_Y;

    /**
     * Each becomes 1 once an image for its side has been shown (isShang front, isXia back); upload
     * needs both, and nothing here sets them back to 0.
     */
    private int isShang = 0;
    private int isXia = 0;

    @BindView(R.id.ll_myinformation_pzsc)
    LinearLayout ll_myinformation_pzsc;

    @BindView(R.id.linearlayout10)
    LinearLayout linearlayout10;
    @BindView(R.id.linearlayout12)
    LinearLayout linearlayout12;
    @BindView(R.id.ll_idverification_xyb)
    LinearLayout ll_idverification_xyb;

    /**
     * Directory chosen in initHandle according to the SDK level; fileUri is built by appending
     * hFileUrl to it.
     */
    private String titleFileUrl = ""; //存储相册图片的本地路径
    private String hFileUrl = "";
    private String hFileCropUrl = "";
    private File fileUri;
    private Bitmap bitmap;
    /**
     * 0 is the two-sided upload flow, 1 the alternative layout; read from the launching intent.
     */
    private int page_type = 0;
    private UploadPicturesPresenter uploadPicturesPresenter;
    private UserLoginHandle userLoginHandle;
    private String new_telenumber = "";
    private String alt_telenumber = "";
    private String user_id;
    /**
     * Side chosen for the camera or picker (0 front, 1 back); showImages decides the slot from it.
     */
    private int czpImage;
    /**
     * Output target given to the crop intent in startPhotoZoom2.
     */
    private Uri uritempFile = null;
    /**
     * Side set by djzm (0) or djbm (1) before selection starts; showImages2 decides the slot from
     * it.
     */
    private int dxcImage = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_i_d_verification2;
    }

    @Override
    protected void initHandle() {
        // All setup sits in one try. If the intent has no extras, getExtras returns null and the
        // exception is caught here, so the remaining steps, presenter creation included, do not
        // run.
        try {
            topStatusBar();
            MLog.i("IDVerification2Activity--ss----"+This_Activity_RUN);
            tv_title_name.setText("实名认证");
            tv_title_name.setTypeface(siyuanMEDIUM);
            Bundle extras = getIntent().getExtras();
            page_type = extras.getInt("page_type",0);
            // page_type 1 shows ll_myinformation_pzsc, labels the button "开始核验" and hides
            // linearlayout12; any other value does the reverse and labels it "下一步".
            if(page_type == 1){
                ll_myinformation_pzsc.setVisibility(View.VISIBLE);
                textView14.setText("开始核验");
                linearlayout12.setVisibility(View.GONE);
            }else {
                ll_myinformation_pzsc.setVisibility(View.GONE);
                textView14.setText("下一步");
                linearlayout12.setVisibility(View.VISIBLE);
            }
            new_telenumber = extras.getString("new_telenumber","");
            alt_telenumber = extras.getString("alt_telenumber","");
            // user_id stays null when spUtils is null; yanzhengTele puts this value into its map.
            if(spUtils != null){
                user_id = spUtils.getString("yxy_USERID","");
            }


            textView10.setTypeface(siyuanMEDIUM);
            textView11.setTypeface(siyuanREGULAR);
            textView12.setTypeface(siyuanMEDIUM);
            textView13.setTypeface(siyuanREGULAR);
            textView14.setTypeface(siyuanMEDIUM);


            proportionW = 3;
            proportionH = 5;
            output_X = screenWidth;
            output_Y = screenHeight;

            // Below API 30 the app-specific pictures directory is used; from 30 on, the shared
            // public pictures directory is used.
            int versionCode = Build.VERSION.SDK_INT; //获取版本号
            if (versionCode < 30) {
                File file = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                titleFileUrl = file.getPath();
            }else {
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                titleFileUrl = file.getPath();
            }

            MLog.i("IDVerification2Activity--initHandle--titleFileUrl:" + titleFileUrl);
            // The names get a random number between the two bounds: a draw of 12345 gives
            // "/yxy_p12345.png", so fileUri becomes titleFileUrl plus that name.
            hFileUrl = "/yxy_p" + RandomUtil.getNum(10000,99999) + ".png";
            hFileCropUrl = "/yxy_crop_" + RandomUtil.getNum(10000,99999) + ".png";
            fileUri = new File(titleFileUrl + hFileUrl);

            // getZPCGHD and fail below handle the upload outcome, and both dismiss the progress
            // shown by the confirm click.
            uploadPicturesPresenter = new UploadPicturesPresenter(null,this,null);
            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
        }catch (Exception e){
            MLog.i("IDVerification2Activity--initHandle--error:" + e.toString());
        }
    }


    /**
     * Only raises the confirm row to full opacity once both sides are set and never lowers it; the
     * click handler checks the flags again on its own.
     */
    private void refreshConfirmButton(){
        MLog.i("IDVerification2Activity--ss----isShang:" + isShang + "---isXia:" + isXia);
        if(isShang == 1 && isXia==1){
            ll_idverification_xyb.setAlpha(1.0f);
        }
    }

    /**
     * 上传成功
     * @param bean
     */
    public void getZPCGHD(IDCardConfirmBean bean){
        // Success needs a non-null bean, code 0 and non-null data. The data is serialized to JSON
        // under "value" for IDResultActivity, and this screen then closes through guanbi; any
        // other response asks for a clearer card photo.
        DismissPg();
        if(bean != null && bean.getCode() == 0 && bean.getData() != null){
            MLog.i("IDVerification2Activity--getZPCGHD");
            Intent intent = new Intent(context, IDResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("value", GsonUtils.createGsonString(bean.getData()));
            intent.putExtras(bundle);
            startActivityForResult(intent,This_Activity_return);
            guanbi();
        }else {
            getToast("身份证不清晰，请重新上传",1);
        }
    }

    /**
     * 上传失败
     */
    public void fail(){
        DismissPg();
        getToast("数据上传失败，请重新上传",1);
    }

    /**
     * Shared exit for the back key, the title back button, choiceTeleNumber(0) and a successful
     * upload; it resets the application-level isSenFenZheng before finishing.
     */
    private void guanbi(){
        MyApplication.getInstance().isSenFenZheng = 0;
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is consumed so that it also goes through guanbi instead of the default
        // finish.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            guanbi();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_title_left, R.id.ll_idverification_xyb,R.id.imageView8,R.id.imageView9,R.id.imageView10,R.id.imageView11})
    public void onViewClicked(View view) {
        // Any exception from a click branch is caught and logged.
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    guanbi();
                    break;
                case R.id.ll_idverification_xyb:
                    // In mode 0, both flags lead to the upload with the two files and the stored
                    // "yxy_USER_Tele" value. Otherwise the message names what is missing: with
                    // isShang 1 and isXia 0 the first three checks fail and the emblem-side
                    // message appears.
                    if(page_type == 0){
                        MLog.i("IDVerification2Activity--onActivityResult--isShang:" + isShang + "--isXia:" + isXia);
                        if(isShang == 1 && isXia == 1){
                            uploadPicturesPresenter.getIdCardInfo(fileCropUri1,fileCropUri2,spUtils.getString("yxy_USER_Tele",""));
                            ShowPg();
                        }else if(isShang != 1 && isXia != 1){
                            getToast("请上传身份证",1);
                        }else if(isShang != 1){
                            getToast("身份证人像面认证错误！",1);
                        }else if(isXia != 1){
                            getToast("身份证国徽面认证错误！",1);
                        }
                    }else if(page_type == 1){
                        if(isShang != 1){
                            getToast("身份证人像面认证错误！",1);
                        }
                    }
                    break;
                // Both front views start selection for side 0, and both back views for side 1.
                case R.id.imageView8:
                    djzm();
                    break;
                case R.id.imageView9:
                    djzm();
                    break;
                case R.id.imageView10:
                    djbm();
                    break;
                case R.id.imageView11:
                    djbm();
                    break;
            }
        }catch (Exception e){
            MLog.i("IDVerification2Activity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    private void djzm(){
        // Set before launching so that a later picker result is drawn in the front slot by
        // showImages2.
        dxcImage = 0;
        Intent intent = new Intent(context, IDSelectionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_type",0);
        intent.putExtras(bundle);
        startActivityForResult(intent,This_IDSelect_return);
    }
    private void djbm(){
        // Same as djzm but marks the back side, so picker results fill imageView10.
        dxcImage = 1;
        Intent intent = new Intent(context, IDSelectionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_type",1);
        intent.putExtras(bundle);
        startActivityForResult(intent,This_IDSelect_return);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selection branch checks resultCode. The others read data directly, so a null
        // intent or path throws inside this try and is only logged.
        try {
            MLog.i("IDVerification2Activity--onActivityResult--requestCode:" + requestCode + "--resultCode:" + resultCode);
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:   //拍照上传
                    MLog.i("IDVerification2Activity--initHandle--topStatusBar--imageUri:" + imageUri.getPath());
                    break;
                case PHOTOZOOM1://相册选择回调1
                    // If parsing fails, the stack trace is printed and fileCropUri1 keeps its
                    // earlier value, which the next lines then use.
                    try {
                        String imagePath = PhotoQUtil.getInstance().parseApiImagePath(this,data);
                        MLog.i("PhotoSelection2Activity--相册裁切回调 正面---------imagePath:" + imagePath);
                        fileCropUri1 = new File(imagePath);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    System.out.println("uritempFile.toString()====fileCropUri1:" + fileCropUri1.length());
                    // Picker results go to showImages2, so the slot follows dxcImage rather than
                    // czpImage.
                    bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri1), this);
                    if (bitmap != null) {
                        showImages2(bitmap);
                    }
                    MLog.i("IDVerification2Activity--onActivityResult--相册裁切回调 正面--fileCropUri1:" + fileCropUri1.getPath());
                    break;

                case PHOTOZOOM2://相册选择回调2
                    // Back-side picker result, handled like PHOTOZOOM1 but storing into
                    // fileCropUri2.
                    try {
                        String imagePath = PhotoQUtil.getInstance().parseApiImagePath(this,data);
                        MLog.i("PhotoSelection2Activity--相册---------imagePath:" + imagePath);
                        fileCropUri2 = new File(imagePath);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    System.out.println("uritempFile.toString()====fileCropUri2:" + fileCropUri2.length());
                    bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri2), this);
                    if (bitmap != null) {
                        showImages2(bitmap);
                    }
                    MLog.i("IDVerification2Activity--onActivityResult--相册裁切回调 背面--fileCropUri2:" + fileCropUri2.getPath());
                    break;

                case CODE_RESULT_REQUEST1://相机拍摄回调
                    // Camera results go to showImages, so the slot follows czpImage set by
                    // autoObtainCameraPermission.
                    String imageurl = data.getStringExtra("imageurl");

                    fileCropUri1 = new File(imageurl);
                    bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri1), this);
                    if (bitmap != null) {
                        showImages(bitmap);
                    }
                    MLog.i("IDVerification2Activity--onActivityResult--fileCropUri:" + fileCropUri1.getPath());
                    break;
                case CODE_RESULT_REQUEST2://相机拍摄回调
                    String imageurl2 = data.getStringExtra("imageurl");
                    fileCropUri2 = new File(imageurl2);
                    bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri2), this);
                    if (bitmap != null) {
                        showImages(bitmap);
                    }
                    MLog.i("IDVerification2Activity--onActivityResult--fileCropUri:" + fileCropUri2.getPath());
                    break;
                // imagetype 0 means camera and 1 means gallery, and page_type echoes the side. For
                // example, imagetype 1 with page_type 1 calls choosePhoto(1), which uses
                // PHOTOZOOM2 and later fills fileCropUri2.
                case This_IDSelect_return:
                    if(resultCode == IDSelectionActivity.This_IDSelect_return){
                        if(data.getIntExtra("imagetype",-1) == 0){
                            if(data.getIntExtra("page_type",-1) == 0){
                                MLog.i("IDVerification2Activity--onActivityResult--0相机拍照 0身份证正面点击");
                                autoObtainCameraPermission(0);
                            }else if(data.getIntExtra("page_type",-1) == 1){
                                MLog.i("IDVerification2Activity--onActivityResult--0相机拍照 1身份证背面点击");
                                autoObtainCameraPermission(1);
                            }
                        }else if(data.getIntExtra("imagetype",-1) == 1){
                            if(data.getIntExtra("page_type",-1) == 0){
                                MLog.i("IDVerification2Activity--onActivityResult--1图库选择 0身份证正面点击");
                                choosePhoto(0);
                            }else if(data.getIntExtra("page_type",-1) == 1){
                                MLog.i("IDVerification2Activity--onActivityResult--1图库选择 1身份证背面点击");
                                choosePhoto(1);
                            }
                        }
                    }
                    break;
            }
        }catch (Exception e){
            MLog.i("IDVerification2Activity--onActivityResult--error:" + e.toString());
        }
    }

    /**
     * The side is stored first so that showImages can place the photo when the camera returns.
     */
    private void autoObtainCameraPermission(int czpImage) {
        this.czpImage = czpImage;
        // The camera opens only when both CAMERA and READ_EXTERNAL_STORAGE are granted and
        // external storage is mounted; otherwise both permissions are requested with code 3.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                // Stays 0 for a side other than 0 or 1, so such a result matches no branch in
                // onActivityResult.
                int requestCode = 0;
                if(czpImage == 0){
                    requestCode = CODE_RESULT_REQUEST1;
                }else if(czpImage == 1){
                    requestCode = CODE_RESULT_REQUEST2;
                }
                Intent intent = new Intent(context, Camera2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", "");
                bundle.putInt("page_type", czpImage);
                intent.putExtras(bundle);
                startActivityForResult(intent, requestCode);
            } else {
                Toast.makeText(this, "请允许打开相机!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The hint toast appears only when the platform reports that a rationale should be
            // shown; the request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请允许打开相机!", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }


    private void autoObtainStoragePermission() {
        // Opens the gallery with code 160 when read access is already granted; otherwise it asks
        // for it with code 4.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so a read-only mount counts as no storage.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }


    /**
     * 显示照片
     * @param bitmap
     */
    private void showImages(Bitmap bitmap){
        // The decoded image is rotated by -90 degrees; the front goes into imageView8 and the back
        // into imageView10, and the placeholder view of that side is hidden.
        Bitmap newBitmap = BitmapHandle.rotateBitmap(bitmap,-90);
        if(czpImage == 0){
            isShang = 1;
            imageView8.setImageBitmap(newBitmap);
            imageView9.setVisibility(View.GONE);
        }else if(czpImage == 1){
            isXia = 1;
            imageView10.setImageBitmap(newBitmap);
            imageView11.setVisibility(View.GONE);
        }
        refreshConfirmButton();

    }

    private void showImages2(Bitmap bitmap){
        // Same display steps as showImages, keyed by dxcImage, which the card taps set.
        Bitmap newBitmap = BitmapHandle.rotateBitmap(bitmap,-90);
        if(dxcImage == 0){
            isShang = 1;
            imageView8.setImageBitmap(newBitmap);
            imageView9.setVisibility(View.GONE);
        }else if(dxcImage == 1){
            isXia = 1;
            imageView10.setImageBitmap(newBitmap);
            imageView11.setVisibility(View.GONE);
        }
        refreshConfirmButton();

    }


    /**
     * 从相册选择图片
     */
    private void choosePhoto(int czpImage){
        // The side is stored in czpImage, but the picker's slot is later decided by the request
        // code and dxcImage.
        this.czpImage = czpImage;
        // The picker needs WRITE_EXTERNAL_STORAGE and CAMERA; without them all three permissions
        // are requested with code 123.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            int requestCode = 0;
            if(czpImage == 0){
                requestCode = PHOTOZOOM1;
            }else if(czpImage == 1){
                requestCode = PHOTOZOOM2;
            }

            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, requestCode);
        }else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, 123);
        }
    }


    private void startPhotoZoom2(Uri uri,int czpImage) {
        // Sends the image to the system crop action with a fixed temporary output file per side;
        // results come back under the same PHOTOZOOM codes as the picker.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        int requestCode = 0;
        if(czpImage == 0){
            requestCode = PHOTOZOOM1;
            uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory() + File.separator + "Android/" + "icon_temp1.jpg");
        }else if(czpImage == 1){
            requestCode = PHOTOZOOM2;
            uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory() + File.separator + "Android/" + "icon_temp2.jpg");
        }

        intent.putExtra("output", uritempFile);// 裁剪结果写入uritempFile
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", true);
        startActivityForResult(intent, requestCode);
    }


    public void updateTeleHandle(){
        // Builds a map of the identity field keys, each set to an empty value.
        Map<String, String> updateTD = new HashMap<>();
        updateTD.put("name","");
        updateTD.put("sex","");
        updateTD.put("nation","");
        updateTD.put("birth","");
        updateTD.put("address","");
        updateTD.put("idNum","");
        updateTD.put("authority","");
        updateTD.put("validDate_Start","");
        updateTD.put("validDate_End","");

        updateTD.put("portrait","");
    }

    private void yanzhengTele(String telenumber){
        // An empty or null number returns at once; otherwise the map holds the user id, the number
        // and the identity keys with empty values.
        if(TextUtils.isEmpty(telenumber)) return;
        MLog.i("IDVerification2Activity--yanzhengTele--更换手机号--telenumber:" + telenumber);
        Map<String, String> updateTD = new HashMap<>();
        updateTD.put("patientUser_ID",user_id);
        updateTD.put("patientUser_Mobile",telenumber);

        updateTD.put("name","");
        updateTD.put("sex","");
        updateTD.put("nation","");
        updateTD.put("birth","");
        updateTD.put("address","");
        updateTD.put("idNum","");
        updateTD.put("authority","");
        updateTD.put("validDate_End","");
        updateTD.put("validDate_Start","");
        updateTD.put("portrait","");
    }


    public void getTeleUpdate(){
        // Reports success and runs the same steps as wanchengHuidiao on code 200.
        getToast("经核验，手机号码更换成功");
        hmghcg();
    }


    private void hmghcg(){
        // The new number is saved before ActivityUtil exits the activities and returnLogin runs.
        userLoginHandle.saveUserTele(new_telenumber);
        ActivityUtil.getInstance().exitSystem(IDVerification2Activity.this);
        returnLogin();
    }

    public void wanchengHuidiao(LoginNewBean entity){
        // Code 200 runs the success steps, any other code on a non-null entity does nothing, and a
        // null entity shows a failure toast.
        if(entity != null){
            if(200 == entity.getCode()){
                getToast("经核验，手机号码更换成功");
                hmghcg();
            }
        }else {
            getToast("数据处理失败，请稍后再试！");
        }
    }


    public void choiceTeleNumber(int i){
        // 0 closes the screen, 1 checks new_telenumber, and any other value is ignored.
        if(i == 0){
            guanbi();
        }else if(i == 1){
            yanzhengTele(new_telenumber);
        }
    }

    private void topStatusBar(){
        try {
            // The white status bar is set only on Lollipop and later, while
            // changeStatusBarTextImgColor runs on every version; errors are logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //需要设置这个flag contentView才能延伸到状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.white));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i("IDVerification2Activity--initHandle--topStatusBar--error:" + e.toString());
        }
    }



    /**
     * 裁掉bitmap左侧和顶部各1/7
     * @param src
     * @return
     */
    public static Bitmap cropBitmapS(Bitmap src) {
        // Integer division keeps the region in bounds. For 700 x 1400 the offsets are 100 and 200
        // and the size is 600 x 1200, which ends exactly at the right and bottom edges.
        int w = src.getWidth();
        int h = src.getHeight();
        System.out.println("Bitmap weight = " + w + " Bitmap height " + h);
        int off_x = w / 7;
        int off_y = h / 7;
        return Bitmap.createBitmap(src, off_x, off_y, w * 6 / 7, h * 6 / 7);
    }


    /**
     * 放大bitmap
     *
     * @param bitmap
     * @return
     */
    private static Bitmap big(Bitmap bitmap) {
        // Scales both sides by 1.5 with filtering, so 200 x 100 becomes 300 x 150.
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f); //长和宽放大的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    /**
     * 缩小bitmap
     *
     * @param bitmap
     * @return
     */
    private static Bitmap small(Bitmap bitmap) {
        // Scales both sides by 0.8 with filtering, so 200 x 100 becomes 160 x 80.
        Matrix matrix = new Matrix();
        matrix.postScale(0.8f, 0.8f);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }



}
