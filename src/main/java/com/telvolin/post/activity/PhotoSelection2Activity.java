/*
 * Shows a picture the user picks from the gallery or takes with the camera and hands the file to
 * UploadImageHandle.sctpImage. Button taps go through onViewClicked; the gallery and camera
 * buttons both use the PhotoQUtil singleton, and results return in onActivityResult. Request 1
 * parses the file path from the returned Intent, request 2 uses the path PhotoQUtil kept, and both
 * display and upload the picture, while request 3 only displays a thumbnail. uploadUserInfo and
 * fail each show a toast and finish the screen.
 */
package com.telvolin.post.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.handle.UploadImageHandle;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PhotoQUtil;

import java.io.File;

public class PhotoSelection2Activity extends BaseActivity {

    private static final String TAG = "PhotoSelection2Activity";

    @BindView(R.id.iv_image)
    ImageView iv_picture;

    @BindView(R.id.textView43)
    TextView textView43;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView46)
    TextView textView46;

    private int issave;
    private File fileUri;
    private int proportionW;
    private int proportionH;
    private String user_id;
    private int output_X, output_Y;
    private Bitmap bitmap;
    private UploadImageHandle uploadImageHandle;

    @Override
    protected int loadView() {
        return R.layout.activity_photo_selection;
    }

    @Override
    protected void initHandle() {
        try {
            if (spUtils != null) {
                // Left null if spUtils is null.
                user_id = spUtils.getString("yxy_USERID", "");
            }
            textView43.setTypeface(siyuanREGULAR);
            textView44.setTypeface(siyuanREGULAR);
            textView46.setTypeface(siyuanMEDIUM);
            Bundle bundle = getIntent().getExtras();
            issave = bundle.getInt("issave", 1);
            proportionW = bundle.getInt("proportionW", 1);
            proportionH = bundle.getInt("proportionH", 1);
            // With proportionH 0 this integer division throws, and the catch skips every later
            // step, including creating uploadImageHandle.
            int proportion = proportionW / proportionH;

            output_X = (int) (screenWidth * 0.8d);
            // Example: screen width 1000 with W=16 and H=9 gives 800 by 450.
            output_Y = (int) (screenWidth * 0.8d * proportionH / proportionW);

            String mTempPhotoPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + File.separator
                            + "${System.currentTimeMillis()}.jpeg";
            MLog.i("PhotoSelectionActivity--initHandle--mTempPhotoPath:" + mTempPhotoPath);
            fileUri = new File(mTempPhotoPath);

            uploadImageHandle = new UploadImageHandle(this, null);

        } catch (Exception e) {
            MLog.i("PhotoSelectionActivity--initHandle--error:" + e.toString());
        }

    }

    /**
     * pageclose only finishes the screen; gallery and camera taps go to the two start methods.
     */
    @OnClick({R.id.pageclose, R.id.takeGallery, R.id.takePic, R.id.tekFile})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.pageclose:
                    finish();
                    break;
                case R.id.takeGallery:
                    startSelect(view);
                    break;
                case R.id.takePic:
                    startCamera(view);
                    break;
            }
        } catch (Exception e) {
            MLog.i("PhotoSelectionActivity--onViewClicked--error:" + e.toString());
        }
    }

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_RESULT_REQUEST = 162;

    /**
     * Opens the picker only if write-storage and camera are both granted; otherwise it requests
     * three permissions with code 123, and the user must tap again after granting.
     */
    public void startSelect(View view) {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 有权限后相关操作
            PhotoQUtil.getInstance().dispatchSelectPictureIntent(this);
        } else {
            //没有权限，申请权限。
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 123);
        }
    }


    //使用照相机拍照获取图片
    public void startCamera(View view) {
        // Starts capture with no permission check here.
        PhotoQUtil.getInstance().dispatchTakeLargePictureIntent(this);
    }

    //获取文件存储的路径
    public void filePath(View view) {
        // Only logs the app's external Movies folder and its internal files folder; nothing is
        // created.
        Log.d(TAG, "filePath: " + this.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                + "--filesDir:" + this.getFilesDir());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
        // All three branches need RESULT_OK; request 3 shows the thumbnail bitmap from the extras
        // and does not upload it.
        if (requestCode == 3 && resultCode == RESULT_OK) {//调用相机返回
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            iv_picture.setImageBitmap(bitmap);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The path kept in PhotoQUtil is used instead of anything in data; an empty path skips
            // display and upload.
            String imagePath = PhotoQUtil.getInstance().currentPhotoPath;
            if (!TextUtils.isEmpty(imagePath)) {
                PhotoQUtil.getInstance().setPic(iv_picture, true);//按控件

                uploadImageHandle.sctpImage(new File(imagePath));

            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            String imagePath = PhotoQUtil.getInstance().parseApiImagePath(this, data);
            if (!TextUtils.isEmpty(imagePath)) {
                // Decodes the whole file at full size before uploading the same file.
                iv_picture.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                uploadImageHandle.sctpImage(new File(imagePath));
            }
        }
    }catch (Exception e){
            MLog.i(TAG + "--onActivityResult---------error:" + e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the PhotoQUtil singleton's state when the screen is destroyed.
        PhotoQUtil.getInstance().clear();
    }


    /**
     * Both outcomes close the screen; only the toast text differs.
     */
    public void uploadUserInfo() {
        MLog.i(TAG + "--uploadUserInfo------------");
        getToast("头像上传成功", 1);
        finish();
    }

    public void fail() {
        getToast("头像上传错误，请稍后再试！", 1);
        finish();
    }
}
