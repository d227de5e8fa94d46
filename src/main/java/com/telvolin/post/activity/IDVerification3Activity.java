/*
 * Collects a photo of the ID card's portrait side and submits it for ID authentication. A tap on
 * either image opens IDSelectionActivity, and its result picks a source. The camera source goes to
 * Camera2Activity; the gallery source goes to the system picker and then the system crop activity.
 * Each source returns under its own request code into onActivityResult, which stores the image in
 * fileCropUri1 or fileCropUri2 and previews it rotated. Submit sends fileCropUri1 through
 * UploadPicturesPresenter; success, getZPCGHDerror and fail are public handlers that hide the
 * progress dialog. The fields czpImage and dxcImage hold which side was requested until its result
 * comes back.
 */
package com.telvolin.post.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.presenter.UploadPicturesPresenter;
import com.telvolin.post.handle.UploadImageHandle;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.util.BitmapHandle;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PhotoUtils;
import com.telvolin.post.util.RandomUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class IDVerification3Activity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView246)
    TextView textView246;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.linearlayout10)
    LinearLayout linearlayout10;
    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;

    private UserLoginHandle userLoginHandle;
    /**
     * Copied into output_X and output_Y during initHandle, so any value set later does not reach
     * those fields.
     */
    public int screenWidth, screenHeight;
    private String user_id;/*当前用户ID*/
    private UploadImageHandle uploadImageHandle;
    /**
     * Set by autoObtainCameraPermission to the side sent to the camera. showImages and
     * getZPCGHDerror read it later; the gallery path never changes it, so it keeps its last value,
     * 0 by default.
     */
    private int czpImage = 0;/*0身份证正面 1身份证反面*/
    private ArrayList<String> id_titles = new ArrayList<String>();
    private ArrayList<String> id_values = new ArrayList<String>();
    private UploadPicturesPresenter uploadPicturesPresenter;
    /**
     * Becomes 1 once a front image is previewed. refreshSubmitButtonAlpha raises the submit button
     * to full opacity only in that state and never lowers it again.
     */
    private int isShang = 0;/*是否上传 0没上传 1已上传*/
    /**
     * 图片保存目录
     */
    private String titleFileUrl = "";
    /**
     * 图片文件名称
     */
    private String hFileUrl = "";
    /**
     * 裁切图片文件名称
     */
    private String hFileCropUrl = "";
    /**
     * Built in initHandle from the pictures directory plus a random file name.
     */
    private File fileUri;
    /**
     * Set from either the camera result (901) or the gallery crop result (44). Submit uploads this
     * file and does nothing while it is null.
     */
    private File fileCropUri1;/*身份证正面图片*/
    private Uri cropImageUri;
    private File fileCropUri2;/*身份证反面图片*/
    private Bitmap bitmap;
    private Uri imageUri;

    /**
     * 设置裁剪图片X轴的比例
     */
    private int proportionW;
    /**
     * 设置裁剪图片Y轴的比例
     */
    private int proportionH;
    /**
     * 设置裁剪后图片的宽度
     */
    private int output_X;
    /**
     * 设置裁剪后图片的高度
     */
    private int output_Y;
    /**
     * Request codes that route results through onActivityResult, one per side and source. For
     * example, a gallery pick for the front returns 22, which starts a crop that returns 44.
     */
    public static final String IMAGE_UNSPECIFIED = "image/*";
    public static final int PHOTOZOOM1 = 44; // 缩放1
    public static final int PHOTORESOULT = 55;// 结果
    public static final int PHOTOZOOM2 = 45; // 缩放2
    public static final int PHOTOHandle1 = 22;// 选图1
    public static final int PHOTOHandle2 = 23;// 选图2
    private static final int CODE_GALLERY_REQUEST = 0xa0;/*图库*/
    private static final int CODE_CAMERA_REQUEST = 0xa1;   /*拍照*/
    private static final int CODE_RESULT_REQUEST1 = 901;/*相机正面*/
    private static final int CODE_RESULT_REQUEST2 = 902;/*相机反面*/
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;/*相机权限返回码*/
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;    /*内存权限返回码*/
    /*
    开启当前页面
    */
    private static final int This_Activity_return = 1221;
    /*
    开启相机、图库页面
    */
    private static final int This_IDSelect_return = 1222;
    /**
     * Read from the launching intent's extras. In this screen it only stores that value.
     */
    private int page_type = 0;
    private String new_telenumber = "";/*当前新的号码*/
    private String alt_telenumber = ""; /*当前需要被替换号码*/
    /**
     * 运行当前页面的TAG
     */
    private static final String This_Activity_RUN = "IDVerification3Activity";
    /**
     * Crop output location, set by startPhotoZoom2 before the crop starts. The PHOTOZOOM1 and
     * PHOTOZOOM2 results read the cropped image back from it.
     */
    private Uri uritempFile = null;
    /**
     * Set by openFrontIdSelection or openBackIdSelection. showImages2 previews a gallery image
     * only while it is 0.
     */
    private int dxcImage = 0;/*点选图片位置 0身份证正面 1身份证反面*/

    @Override
    protected int loadView() {
        return R.layout.activity_i_d_verification3;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("身份证认证");
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView246.setTypeface(siyuanREGULAR);
            Bundle bundle = getIntent().getExtras();/*获取传递参数*/
            // If the intent has no extras, bundle is null, and the catch block below ends setup at
            // this point.
            page_type = bundle.getInt("page_type", 0);
            textView14.setText("开始检测");
            new_telenumber = bundle.getString("new_telenumber", "");/*当前新的号码*/
            alt_telenumber = bundle.getString("alt_telenumber", "");/*当前需要被替换号码*/
            if (spUtils != null) {
                // user_id stays null when spUtils is absent, and becomes an empty string when no
                // id is stored.
                user_id = spUtils.getString("yxy_USERID", "");
            }
            uploadPicturesPresenter = new UploadPicturesPresenter(null, null, this);
            textView10.setTypeface(siyuanMEDIUM);
            textView11.setTypeface(siyuanREGULAR);
            textView14.setTypeface(siyuanMEDIUM);
            /*图片裁剪尺寸*/
            proportionW = 3;
            proportionH = 5;
            output_X = screenWidth;
            output_Y = screenHeight;
            // From API 30 the public Pictures directory is used; below that, the app-specific
            // external Pictures directory is used.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                titleFileUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            } else {
                titleFileUrl = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
            }
            MLog.i(This_Activity_RUN + "--initHandle--titleFileUrl:" + titleFileUrl);
            // Both names get a numeric suffix from RandomUtil within the given bounds, so each
            // visit to this screen tends to use new file names.
            hFileUrl = "/yxy_p" + RandomUtil.getNum(10000, 99999) + ".png";
            hFileCropUrl = "/yxy_crop_" + RandomUtil.getNum(10000, 99999) + ".png";
            fileUri = new File(titleFileUrl + hFileUrl);
            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
            uploadImageHandle = new UploadImageHandle(this, null);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Only raises opacity, and only after a front image has been shown. Calling it earlier changes
     * nothing.
     */
    private void refreshSubmitButtonAlpha() {
        if (isShang == 1) {
            if (ll_submit != null) {
                ll_submit.setAlpha(1f);
            }
        }
    }

    /**
     * Hides the progress dialog first. Only a response code of 200 shows the success toast and
     * moves on through getIDS; any other code leaves the screen open.
     */
    public void success(TextBean textBean) {
        MLog.i(This_Activity_RUN + "--getIDCardAuthIDCard----textBean:" + GsonUtils.createGsonString(textBean));
        DismissPg();/*隐藏ProgressDialog*/
        if (200 == textBean.getCode()) {
            getToast("身份证认证成功！", 1);
            getIDS();
        }
    }

    /**
     * Chooses the error toast from czpImage, the side last sent to the camera. For any value other
     * than 0 or 1, only the dialog is hidden.
     */
    public void getZPCGHDerror() {
        /*隐藏ProgressDialog*/
        DismissPg();
        if (czpImage == 0) {

            getToast("身份证人像面认证错误！", 1);

        } else if (czpImage == 1) {

            getToast("身份证国徽面认证错误！", 1);

        }
    }

    public void fail() {
        /*隐藏ProgressDialog*/
        DismissPg();
    }

    @OnClick({R.id.imageView8, R.id.imageView9, R.id.ll_submit, R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.imageView8:
                    /*身份证正面选取*/
                    openFrontIdSelection();
                    break;
                case R.id.imageView9:
                    /*身份证正面选取*/
                    openFrontIdSelection();
                    break;
                case R.id.ll_submit:
                    /*提交*/
                    if (fileCropUri1 != null) {
                        /*显示ProgressDialog*/
                        ShowPg();
                        // Uploads with the phone number saved under yxy_USER_Tele, or an empty
                        // string if none is stored.
                        uploadPicturesPresenter.getIDCardAuthIDCard(fileCropUri1, spUtils.getString("yxy_USER_Tele", ""));/*身份证认证数据*/
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 打开身份证正面选择页面
     */
    private void openFrontIdSelection() {
        // Records side 0 before launching so showImages2 can match the gallery result. The side
        // also goes out as page_type, and IDSelectionActivity sends it back.
        dxcImage = 0;/*点选图片位置 0身份证正面 1身份证反面*/
        Intent mIntent = new Intent(context, IDSelectionActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("page_type", 0);
        mIntent.putExtras(mBundle);
        startActivityForResult(mIntent, This_IDSelect_return);/*0正面 点击选取*/
    }

    /**
     * 打开身份证反面选择页面
     */
    private void openBackIdSelection() {
        // Same as the front selection but for side 1. It differs from the front only in the side
        // value sent out and recorded.
        dxcImage = 1;/*点选图片位置 0身份证正面 1身份证反面*/
        Intent mIntent = new Intent(context, IDSelectionActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("page_type", 1);
        mIntent.putExtras(mBundle);
        startActivityForResult(mIntent, This_IDSelect_return);/*1反面 点击选取*/
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code. Only the two crop cases check resultCode; the others
        // read data directly. An exception in any case, such as a null data intent after the user
        // cancels, is logged by the outer catch.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            MLog.i(This_Activity_RUN + "--onActivityResult--requestCode:" + requestCode + "--resultCode:" + resultCode);
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:
                    MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--imageUri:" + imageUri.getPath());
                    break;
                case This_IDSelect_return: //身份证页面返回
                    // imagetype 0 means camera and 1 means gallery; page_type gives the side. For
                    // example, imagetype 1 with page_type 0 calls choosePhoto(0), whose pick
                    // returns as 22 and whose crop returns as 44.
                    if (resultCode == IDSelectionActivity.This_IDSelect_return) {/*身份证选择页面的返回码*/
                        if (data.getIntExtra("imagetype", -1) == 0) {
                            if (data.getIntExtra("page_type", -1) == 0) {
                                MLog.i(This_Activity_RUN + "--onActivityResult--0相机拍照 0身份证正面点击");
                                autoObtainCameraPermission(0);/*相机拍照0正面*/
                            } else if (data.getIntExtra("page_type", -1) == 1) {
                                MLog.i(This_Activity_RUN + "--onActivityResult--0相机拍照 1身份证背面点击");
                                autoObtainCameraPermission(1);/*相机拍照1反面*/
                            }
                        } else if (data.getIntExtra("imagetype", -1) == 1) {
                            if (data.getIntExtra("page_type", -1) == 0) {
                                MLog.i(This_Activity_RUN + "--onActivityResult--1图库选择 0身份证正面点击");
                                choosePhoto(0);/*图库0正面*/
                            } else if (data.getIntExtra("page_type", -1) == 1) {
                                MLog.i(This_Activity_RUN + "--onActivityResult--1图库选择 1身份证背面点击");
                                choosePhoto(1);/*图库1反面*/
                            }
                        }
                    }
                    break;
                case PHOTOHandle1:/*相册*/
                    startPhotoZoom2(data.getData(), 0);
                    break;
                case PHOTOHandle2:/*相册 背面选图返回*/
                    startPhotoZoom2(data.getData(), 1);
                    break;
                case CODE_RESULT_REQUEST1:/*相机 正面选图返回*/
                    // Camera2Activity returns the saved file path under imageurl. That path
                    // becomes the front file that submit uploads.
                    String imagePath = data.getStringExtra("imageurl");
                    fileCropUri1 = new File(imagePath);
                    bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri1), IDVerification3Activity.this);
                    if (bitmap != null) {
                        showImages(bitmap);/*正面显示*/
                    }
                    MLog.i(This_Activity_RUN + "--onActivityResult--fileCropUri:" + fileCropUri1.getPath());
                    break;
                case CODE_RESULT_REQUEST2:/*相机 背面选图返回*/
                    String imagePath2 = data.getStringExtra("imageurl");
                    // A back-side photo is stored here, but showImages previews nothing unless
                    // czpImage is 0.
                    fileCropUri2 = new File(imagePath2);
                    bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri2), IDVerification3Activity.this);
                    if (bitmap != null) {
                        showImages(bitmap);
                    }
                    MLog.i(This_Activity_RUN + "--onActivityResult--fileCropUri:" + fileCropUri2.getPath());
                    break;
                case PHOTOZOOM1:/*相册 正面裁切返回*/
                    if (resultCode != RESULT_OK) {
                        break;
                    }
                    try {
                        // The cropped file is read back from uritempFile, which startPhotoZoom2
                        // set before launching the crop. If the URI cannot be parsed, the old
                        // fileCropUri1 is kept.
                        fileCropUri1 = new File(new URI(uritempFile.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    MLog.i("uritempFile.toString()====fileCropUri1:" + fileCropUri1.length());
                    bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri1), IDVerification3Activity.this);
                    if (bitmap != null) {
                        showImages2(bitmap);/*正面显示*/
                    }
                    MLog.i(This_Activity_RUN + "--onActivityResult--相册裁切回调 正面--fileCropUri1:" + fileCropUri1.getPath());
                    break;
                case PHOTOZOOM2:/*相册 背面裁切返回*/
                    if (resultCode != RESULT_OK) {
                        break;
                    }
                    try {
                        fileCropUri2 = new File(new URI(uritempFile.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    System.out.println("uritempFile.toString()====fileCropUri2:" + fileCropUri2.length());
                    bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri2), IDVerification3Activity.this);
                    if (bitmap != null) {
                        showImages2(bitmap);
                    }
                    MLog.i(This_Activity_RUN + "--onActivityResult--相册裁切回调 背面--fileCropUri2:" + fileCropUri2.getPath());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
        }
    }

    /**
     * 启动相机功能
     *
     * @param type 0正面 相机  1 反面 相机
     */
    private void autoObtainCameraPermission(int type) {
        czpImage = type;/*点选图片位置 0身份证正面 1身份证反面*/
        //动态申请权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {//调用相机
            if (hasSdcard()) {
                int dxrequestcode = 0;/*startActivityForResult返回*/
                if (type == 0) {
                    dxrequestcode = CODE_RESULT_REQUEST1;
                } else if (type == 1) {
                    dxrequestcode = CODE_RESULT_REQUEST2;
                }
                Intent mIntent = new Intent(context, Camera2Activity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("code", "");
                mBundle.putInt("page_type", type);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, dxrequestcode);
            } else {
                Toast.makeText(this, "请允许打开相机!", Toast.LENGTH_SHORT).show();
            }
        } else {
            //如果没有授予权限，就去提示用户请求
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请允许打开相机!", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 使用相册中的图片
     */
    private void autoObtainStoragePermission() {
        //动态申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//没有授权，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {//有权限，直接调用图库
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // True only when the external storage state is exactly MEDIA_MOUNTED, so a read-only mount
        // counts as absent.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 显示选择的图片
     *
     * @param bitmap
     */
    private void showImages(final Bitmap bitmap) {
        // The preview is turned by -90 degrees. Only the front slot is updated, when czpImage is
        // 0, which also hides imageView9 and sets isShang to 1.
        Bitmap bitmaps1 = BitmapHandle.rotateBitmap(bitmap, -90f);
        if (czpImage == 0) {
            isShang = 1;/*0没上传 1已上传*/
            imageView8.setImageBitmap(bitmaps1);
            imageView9.setVisibility(View.GONE);
        }
        refreshSubmitButtonAlpha();
    }

    /**
     * 显示选择的图片 图库
     *
     * @param bitmap
     */
    private void showImages2(final Bitmap bitmap) {
        // Same as showImages, but the side is taken from dxcImage, which the selection tap set,
        // because the gallery path never sets czpImage.
        Bitmap bitmaps1 = BitmapHandle.rotateBitmap(bitmap, -90f);
        if (dxcImage == 0) {
            isShang = 1;/*0没上传 1已上传*/
            imageView8.setImageBitmap(bitmaps1);
            imageView9.setVisibility(View.GONE);
        }
        refreshSubmitButtonAlpha();
    }

    /**
     * 选择图片
     *
     * @param type 0正面 裁切  1反面 裁切
     */
    private void choosePhoto(int type) {
        int dxrequestcode = 0;/*startActivityForResult返回*/
        // Opens the picker only when WRITE_EXTERNAL_STORAGE and CAMERA are both granted. Otherwise
        // it requests those two plus READ_EXTERNAL_STORAGE under code 123, and no picker opens in
        // this call.
        if (ContextCompat.checkSelfPermission(IDVerification3Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(IDVerification3Activity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (type == 0) {
                dxrequestcode = PHOTOHandle1;
            } else if (type == 1) {
                dxrequestcode = PHOTOHandle2;
            }
            //打开选择图片的界面
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
            startActivityForResult(intent, dxrequestcode);
        } else { //请求权限
            ActivityCompat.requestPermissions(IDVerification3Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 123);
        }
    }

    /**
     * 调用图库进行切图
     *
     * @param uri
     */
    private void startPhotoZoom2(Uri uri, int type) {
        // Asks the system crop activity for a 3:5 crop scaled to 180x300 (60 times 3 by 60 times
        // 5). The result is saved as JPEG to one fixed file under external storage. Every crop
        // writes to that same path, so fileCropUri1 and fileCropUri2 can end up naming the same
        // file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // aspectX aspectY 是裁剪框宽高的比例
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 5);
        // outputX outputY 是裁剪的输出图片大小
        intent.putExtra("outputX", 180);
        intent.putExtra("outputY", 300);
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory() + File.separator + "Android/icon_temp1.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("crop", "true");
        // return-data asks for the image in the result intent as well, but the handlers here read
        // only the file at uritempFile.
        intent.putExtra("return-data", true);
        int dxrequestcode = 0;/*startActivityForResult返回*/
        if (type == 0) {
            dxrequestcode = PHOTOZOOM1;
        } else if (type == 1) {
            dxrequestcode = PHOTOZOOM2;
        }
        startActivityForResult(intent, dxrequestcode);
    }

    /**
     * 获取实名认证
     */
    private void getIDS() {
        // Opens SetupTeleActivity2 with tpagetype 0 and the stored phone number. It then finishes,
        // so Back does not return here.
        try {
            /*
            跳转设置实名认证页面
            */
            Intent mIntent = new Intent(context, SetupTeleActivity2.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("tpagetype", 0);
            mBundle.putString("telenumber", spUtils.getString("yxy_USER_Tele", ""));
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
            finish();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "----getIDS--error:" + e.toString());
        }
    }

    /**
     * 关闭当前页面
     */
    public void guanbiPage() {
        // Clears id_values but not id_titles, then inserts ten labelled entries with empty values
        // at indices 0 to 9. It then opens SetupTeleActivity2 with tpagetype 1 and closes this
        // screen.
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
        /*
        跳转设置实名认证页面
        */
        Intent mIntent = new Intent(context, SetupTeleActivity2.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("tpagetype", 1);
        mBundle.putString("telenumber", spUtils.getString("yxy_USER_Tele", ""));
        mIntent.putExtras(mBundle);
        startActivity(mIntent);/*进入设置实名认证页面*/
        finish();
    }

    /**
     * 设置状态栏
     */
    private void topStatusBar() {
        // Draws a white status bar on Lollipop and later. changeStatusBarTextImgColor(true) is
        // called on every version; any exception is logged.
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
