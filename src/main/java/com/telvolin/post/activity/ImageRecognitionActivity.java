/*
 * Lets the user pick a picture, crop it and read a QR code from it. initHandle asks for storage
 * read permission, or, if it is already granted, opens the gallery. The chosen image returns to
 * onActivityResult, goes to clipPhoto and the system crop screen, and comes back again as a
 * cropped file. That file is loaded as a bitmap and decoded in QrCodeAsyncTask, whose result goes
 * to ImageRecognitionHandle. Any step that returns without RESULT_OK closes the activity.
 * fileCropUri is shared state: clipPhoto sets it before cropping, and onActivityResult reads it
 * after.
 */
package com.telvolin.post.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.handle.ImageRecognitionHandle;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PhotoUtils;
import com.telvolin.post.util.QRCodeParseUtils;
import com.telvolin.post.util.RandomUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class ImageRecognitionActivity extends BaseActivity {

    private static final String This_Activity_RUN = "ImageRecognitionActivity";

    private int proportionW ;
    private int proportionH ;

    //请求状态码
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    //权限请求码
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    // 裁剪后图片的宽(X)和高(Y)
    private int output_X = 0 ;
    private int output_Y = 0;
    // 拍照及裁剪后的照片uri
    private Uri imageUri;
    /**
     * Set in initHandle, but clipPhoto replaces it before each crop. The crop result is always
     * read from clipPhoto's file.
     */
    private Uri cropImageUri;
    /**
     * The file a camera photo is written to, used only in the camera permission branch.
     */
    private File fileUri ;
    private File fileCropUri ;
    private ImageRecognitionHandle imageRecognitionHandle ;


    @Override
    protected void initHandle() {
        try{
            topStatusBar() ;
            proportionW = 99;
            proportionH = 100;
            float bili = proportionW/proportionH ;
            MLog.i(This_Activity_RUN+"--initHandle--proportionW:"+proportionW+"--proportionH:"+proportionH+"--bili:"+bili);
            output_X = (int)(screenWidth * 0.8) ;
            output_Y = (int)((screenWidth * 0.8) * proportionH/proportionW);
            fileUri = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yxy_p_" + RandomUtil.getNum(10000,99999) + ".png");
            fileCropUri = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yxy_crop_" + RandomUtil.getNum(10000,99999) + ".png");
            // 图片识别事件处理
            imageRecognitionHandle = new ImageRecognitionHandle(this, siyuanMEDIUM, siyuanREGULAR, this, null) ;
            autoObtainStoragePermission();
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    /**
     * 检查SD卡读取权限
     * */
    private void autoObtainStoragePermission() {
        // If permission is missing, the gallery opens later, from onRequestPermissionsResult, and
        // only if the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * 获取权限
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // grantResults can be empty when the permission request is interrupted, so the
                // length is checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(this, "com.telvolin.post.fileprovider", fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        Toast.makeText(this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请允许打开相机！", Toast.LENGTH_SHORT).show();
                }
                break;
            // This is the last case, so the missing break lets nothing fall through.
            case STORAGE_PERMISSIONS_REQUEST_CODE: //调用系统相册申请Sdcard权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    Toast.makeText(this, "请允许打操作SDCard！", Toast.LENGTH_SHORT).show();
                }

        }
    }

    /**
     * 判断sdCard是否被挂载
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 对于每一个startActivityForResult执行结构都会调用此回调方法
     * @param requestCode　产生请求时的code码
     * @param resultCode　处理结果代码,当处理成功时返回RESULT_OK.
     * @param data　目标activity返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancel from the gallery, the crop screen or the camera closes this activity rather
            // than leaving it empty.
            if (resultCode != RESULT_OK) {
                finish() ;
                return;
            }
            if (requestCode == CODE_GALLERY_REQUEST) {
                if (hasSdcard()) {
                    // The gallery Uri is turned into a file path and then back into a Uri, which
                    // becomes a content Uri on API 24 and above before cropping.
                    Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newUri = FileProvider.getUriForFile(this, "com.telvolin.post.fileprovider", new File(newUri.getPath()));
                    }
                    clipPhoto(newUri);
                } else {
                    Toast.makeText(this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == CODE_RESULT_REQUEST) {
                // The bitmap is read from the file that clipPhoto named as crop output. If it is
                // null, nothing is decoded and the activity stays open.
                final Bitmap bitmap = PhotoUtils.getBitmapFromUriII(Uri.fromFile(fileCropUri), this);
                if (bitmap != null) {
                    parsePhoto(bitmap) ;
                }
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"----onActivityResult--error:"+e.toString());
        }
    }

    /**
     * 调用剪裁
     */
    private void clipPhoto(Uri uri) {
        // From API 29 the crop output goes to the public Pictures folder. Before that it goes to
        // the app's external cache folder. Either way it is named crop_image.jpg, so each crop
        // overwrites the last one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileCropUri = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_image.jpg");
        } else {
            fileCropUri = new File(getExternalCacheDir(), "crop_image.jpg");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The grant flags let the crop app read the source Uri and write its output.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        // crop=true是设置在开启的Intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // The crop box keeps the proportionW:proportionH ratio, 99:100. The saved image size is
        // set separately to 800 by 1000.
        intent.putExtra("aspectX", proportionW);
        intent.putExtra("aspectY", proportionH);

        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 1000);

        //return-data为true时，将直接返回bitmap,但容易造成异常，因此置为false,然后通过output指定一个URI
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(fileCropUri));

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }

    /**
     * Decoding runs off the main thread. The crop result handler returns at once, and the answer
     * arrives later in onPostExecute.
     */
    private void parsePhoto(Bitmap bitmap){
        // 异步解析二维码
        new QrCodeAsyncTask(this, bitmap, imageRecognitionHandle).execute();
    }

    @Override
    protected int loadView() {
        return R.layout.activity_image_recognition;
    }

    private void topStatusBar(){
        try {
            // 沉浸式状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //改变状态栏字体图标颜色
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    /**
     * 图片识别异步操作
     * */
    static class QrCodeAsyncTask extends AsyncTask<String,Integer,String> {

        /**
         * Being a static nested class, the task holds no hidden reference to the activity. The
         * activity is kept only through this weak reference.
         */
        private WeakReference<Activity> mWeakReference;
        private Bitmap bitmap = null;
        private ImageRecognitionHandle imageRecognitionHandle = null ;

        public QrCodeAsyncTask(Activity activity, Bitmap bitmap, ImageRecognitionHandle handle) {
            mWeakReference = new WeakReference<>(activity);
            this.bitmap = bitmap;
            this.imageRecognitionHandle = handle ;
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs on a background thread, so the decode does not block the UI.
            return QRCodeParseUtils.syncDecodeQRCode(bitmap);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (imageRecognitionHandle != null) {
                imageRecognitionHandle.handleResult(result);
            }
        }

    }
}
