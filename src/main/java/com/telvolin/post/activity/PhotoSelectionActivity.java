/*
 * Lets the user pick a gallery photo or take one with the camera, crops it to the aspect ratio
 * passed in the starting Intent, and uploads the result through UploadImageHandle. initHandle
 * reads the ratio, computes the crop output size and creates one temporary JPEG path, fileUri,
 * which is the camera's target, the crop's output and the upload's source. A click checks or
 * requests permissions, and then the direct path or the permission callback starts the camera or
 * gallery. onActivityResult sends either image to the crop, and the crop's result triggers the
 * upload. Errors along the way are logged and swallowed.
 */
package com.telvolin.post.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.handle.UploadImageHandle;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PhotoUtils;

import java.io.File;

@SuppressLint("NonConstantResourceId")
public class PhotoSelectionActivity extends BaseActivity {
    private static final String Blank_Activity_RUN = "PhotoSelectionActivity"; //输出Log用的标识
    /**
     * Permission request codes; they only need to differ so onRequestPermissionsResult can tell
     * the two requests apart.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;

    //统一的返回传值
    private static final int CODE_CAMERA_REQUEST = 0xa1;//拍照
    /**
     * Together with the camera code above, these are the codes onActivityResult switches on, so
     * all three must stay distinct.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;//相册
    private static final int CODE_RESULT_REQUEST = 0xa2;//裁切

    /**
     * Temporary JPEG path set in initHandle; the camera writes to it, the crop overwrites it, and
     * that file is what gets uploaded.
     */
    private File fileUri;
    private Bitmap bitmap;
    /**
     * Plain file Uri of fileUri, given to the crop as its output.
     */
    private Uri cropImageUri;
    //拍照路径
    private Uri proImageUri;
    private int issave;
    private int proportionW;
    private int proportionH;

    /**
     * Crop output size in pixels, derived in initHandle from the screen width and the ratio.
     */
    private int output_X ;
    private int output_Y;
    private String user_id;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.textView43)
    TextView textView43;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView46)
    TextView textView46;
    @OnClick({R.id.pageclose,R.id.takeGallery,R.id.takePic,R.id.queding})
    public void onViewClicked(View view) {
        // Any exception from the permission checks or launches is logged and the click is dropped.
        try {
            switch (view.getId()){
                case R.id.pageclose:
                    finish();
                    break;
                case R.id.takeGallery://选择图片
                    autoObtainStoragePermission();
                    break;
                case R.id.takePic://拍照
                    autoObtainCameraPermission();
                    break;
            }
        }catch (Exception error){
            MLog.i(Blank_Activity_RUN+"--onViewClicked--error:"+error.toString());
        }
    }

    private UploadImageHandle uploadImageHandle;
    @Override
    protected int loadView() {
        return R.layout.activity_photo_selection;
    }

    @Override
    protected void initHandle() {
        try {
            // A missing user id key yields an empty string.
            if(spUtils!=null){
                user_id = spUtils.getString("yxy_USERID","");
            }
            textView43.setTypeface(siyuanMEDIUM);
            textView44.setTypeface(siyuanMEDIUM);
            textView46.setTypeface(siyuanMEDIUM);


            // getExtras returns null when the Intent carries no extras; the resulting exception is
            // caught below, and the rest of the setup is skipped.
            Bundle bundle= this.getIntent().getExtras();
            issave = bundle.getInt("issave",1);
            // Each ratio part defaults to 1, which gives a square crop.
            proportionW= bundle.getInt("proportionW",1);
            proportionH= bundle.getInt("proportionH",1);
            //根据需要，确定裁剪的比例和输出的尺寸
            int proCD = (proportionW/proportionH);//比例长/比例宽；拍出的图是宽*长
            output_X = (int)(screenWidth*0.80);
            // The height keeps the ratio: with a screenWidth of 1000, a proportionW of 4 and a
            // proportionH of 3, output_X is 800 and output_Y is 800*3/4 = 600.
            output_Y = (int)((screenWidth*0.80)*proportionH/proportionW);

            // The timestamp gives each activity instance its own file name in the app-specific
            // DCIM directory.
            String mTempPhotoPath =this.getExternalFilesDir(Environment.DIRECTORY_DCIM) + File.separator + System.currentTimeMillis() + ".jpeg"; //图片名称 时间命名
            MLog.i(Blank_Activity_RUN+"--initHandle--mTempPhotoPath:"+mTempPhotoPath);
            fileUri = new File(mTempPhotoPath);
            uploadImageHandle = new UploadImageHandle(this,null);
        }catch (Exception error){
            MLog.i(Blank_Activity_RUN+"--initHandle--error:"+error.toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                try {
                    // Only grantResults[0], the camera permission, decides this; the two storage
                    // results requested alongside it are not checked.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (hasSdcard()) {
                            proImageUri = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                proImageUri = FileProvider.getUriForFile(this, "com.telvolin.post.fileprovider", fileUri);//通过FileProvider创建一个content类型的Uri
                            }
                            PhotoUtils.takePicture(this, proImageUri, CODE_CAMERA_REQUEST);
                        }else {
                            Toast.makeText(this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请允许打开相机！", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception error){
                    MLog.i(Blank_Activity_RUN+"--initHandle--error:"+error.toString());
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                    } else {
                        Toast.makeText(this, "请允许打操作SDCard！", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception error){
                    MLog.i(Blank_Activity_RUN+"--initHandle--error:"+error.toString());
                }
                break;
        }
    }

    private void autoObtainStoragePermission() {
        // Gallery picking needs only read access; if it is missing, the result of the request
        // arrives in onRequestPermissionsResult, which opens the picker.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    private void autoObtainCameraPermission() {
        // The camera path needs all three permissions; if any one is missing, all three are
        // requested together and the camera starts from the permission callback.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    proImageUri = FileProvider.getUriForFile(this, "com.telvolin.post.fileprovider", fileUri);
                } else {
                    proImageUri = Uri.fromFile(fileUri);
                }
                PhotoUtils.takePicture(this, proImageUri,CODE_CAMERA_REQUEST );
            } else {
                Toast.makeText(this, "请允许打开相机!", Toast.LENGTH_SHORT).show();
            }

        } else {
            // The rationale toast appears only when the system reports an earlier denial of the
            // camera permission; the request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请允许打开相机!", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }


    private void viewPageImage(){
        try {//上传图片
            // Uploads the cropped file; if initHandle failed, the handle is null and the exception
            // is caught and logged.
            uploadImageHandle.sctpImage(fileUri);
        }catch (Exception error){
            MLog.i(Blank_Activity_RUN+"--viewPageImage---------error:"+error.toString());
        }
    }

    /**
     * 修改用户信息返回
     */
    public void uploadUserInfo(){
        MLog.i(Blank_Activity_RUN+"--uploadUserInfo------------");
        getToast("头像上传成功",1);
        finish();
    }
    //用户头像上传失败
    public void fail(){
        // Both upload outcomes close the activity, so after a failure the user leaves this screen
        // instead of retrying here.
        getToast("头像上传错误，请稍后再试！",1);
        finish();
    }
    public static boolean hasSdcard() {
        // True only for MEDIA_MOUNTED; a read-only mount or absent external storage returns false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves the activity open for another
        // choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:
                    try {
                        //图片裁剪过程
                        cropImageUri = Uri.fromFile(fileUri);
                        MLog.i("UploadImageHandle--viewPageImage--cropImageUri:"+cropImageUri.getPath());
                        PhotoUtils.cropImageUri(this, proImageUri, cropImageUri, proportionW, proportionH, output_X, output_Y, CODE_RESULT_REQUEST);
                    } catch (Exception error) {
                        MLog.i(Blank_Activity_RUN + "--onActivityResult--error:" + error.toString());
                    }
                    break;
                case CODE_RESULT_REQUEST:
                    try {
                        // The crop has finished writing fileUri, so it is uploaded now.
                        viewPageImage();
                    } catch (Exception error) {
                        MLog.i(Blank_Activity_RUN + "--onActivityResult--error:" + error.toString());
                    }
                    break;
                case CODE_GALLERY_REQUEST:
                    try {
                        if (hasSdcard()) {
                            cropImageUri = Uri.fromFile(fileUri);
                            // data is null if the picker returned no Intent, and the exception is
                            // logged; otherwise the picked content Uri is turned into a file path
                            // and parsed back into a Uri.
                            Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                            // 24 is Android N, so this matches the FileProvider switch used for
                            // the camera.
                            if (Build.VERSION.SDK_INT >= 24) {
                                newUri = FileProvider.getUriForFile(this, "com.telvolin.post.fileprovider", new File(newUri.getPath()));
                            }
                            PhotoUtils.cropImageUri(this, newUri, cropImageUri, proportionW, proportionH, output_X, output_Y, CODE_RESULT_REQUEST);
                        } else {
                            Toast.makeText(this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception error) {
                        MLog.i(Blank_Activity_RUN + "--onActivityResult--error:" + error.toString());
                    }
                    break;
            }
        }
    }
}
