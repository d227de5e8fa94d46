/*
 * Lets the user replace their avatar by picking or shooting a picture, uploads it, and saves the
 * URL that comes back. The first time the window gains focus, a bottom popup built from
 * PhotoselectView is shown, and dismissing it closes the screen. Picked or captured images arrive
 * in onActivityResult, are displayed, and go to UploadPicturesPresenter.getMageAvatar with the
 * stored phone number while a progress dialog shows. uploadUserInfo stores the URL, updates the
 * chat avatar and closes; fail only hides the progress and shows a toast. The static isSenFenZheng
 * flag is 1 from setup until closeActivity resets it.
 */
package com.telvolin.post.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.presenter.UploadPicturesPresenter;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.handle.ReplaceImImage;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PhotoQUtil;
import com.telvolin.post.view.PhotoselectView;

import java.io.File;

/**
 * 选择图片
 */
public class PhotoSeleTestActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    private static final String This_Activity_RUN = "PhotoSeleTestActivity";

    private PhotoselectView photoselectView;

    @BindView(R.id.cl_all)
    LinearLayout cl_all;
    public ImageView iv_picture;

    private int issave;
    private PopupWindow popupWindow;
    private File fileUri;
    private int proportionW;
    private int proportionH;
    private String user_id;
    private int output_X, output_Y;
    private Bitmap bitmap;
    /**
     * Cleared after the first focus gain, so later focus changes (returning from the camera or
     * gallery) do not reopen the popup.
     */
    private boolean isShow = true;//popupwindow展示一次
    /**
     * Static, so its value is shared by all instances and outlives this one: 1 while the screen is
     * set up, 0 once closeActivity runs.
     */
    public static int isSenFenZheng;

    private String mobilePhoneNum = "";

    private UploadPicturesPresenter uploadPicturesPresenter;

    private ReplaceImImage replaceImImage;

    @Override
    protected int loadView() {
        return R.layout.activity_photo_sele_test;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            isSenFenZheng = 1;
            // The picker view gets this activity plus the two typefaces from BaseActivity.
            photoselectView = new PhotoselectView(this, siyuanMEDIUM, siyuanREGULAR, this);

            Bundle bundle = getIntent().getExtras();
            // Missing extras default to 1, a 1:1 ratio.
            issave = bundle.getInt("issave", 1);
            proportionW = bundle.getInt("proportionW", 1);
            proportionH = bundle.getInt("proportionH", 1);

            uploadPicturesPresenter = new UploadPicturesPresenter(this, null, null);

            mobilePhoneNum = spUtils.getString("yxy_USER_Tele", "");

            // With proportionH 0 this integer division throws, and the catch below skips the rest
            // of the setup, including the presenter and ReplaceImImage.
            int proportion = proportionW / proportionH;

            output_X = (int) (screenWidth * 0.8d);
            // The crop height keeps the requested ratio against 80% of the screen width; for
            // example, width 1080 with W=4 and H=3 gives 864 by 648.
            output_Y = (int) (screenWidth * 0.8d * proportionH / proportionW);


            // A timestamp-named JPEG in the app's external DCIM folder, so each visit gets a fresh
            // file name.
            String mTempPhotoPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) +
                    File.separator + System.currentTimeMillis() + ".jpeg";
            MLog.i("PhotoSelectionActivity--initHandle--mTempPhotoPath:" + mTempPhotoPath);
            fileUri = new File(mTempPhotoPath);

            replaceImImage = new ReplaceImImage(this);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // onWindowFocusChanged fires on every focus change, so isShow limits the popup to the
        // first time; the window must have focus before a PopupWindow can be shown on it.
        if (hasFocus && isShow) {
            openPopupWindow(cl_all);
            isShow = false;
        }
    }

    /**
     * Both write-storage and camera must already be granted; otherwise it requests three
     * permissions with request code 123 and does not open the picker on this call.
     */
    public void startSelect() {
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
    public void startCamera() {
        PhotoQUtil.getInstance().dispatchTakeLargePictureIntent(this);
    }

    /**
     * Resets the shared flag before finishing and turns off the exit animation.
     */
    public void closeActivity() {
        isSenFenZheng = 0;
        finish();
        overridePendingTransition(0, 0);
    }

    private void openPopupWindow(View view) {
        //设置contentView
        if (popupWindow != null && popupWindow.isShowing()) return;
        View contentView = photoselectView.getView();
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.input_down);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        // A PopupWindow keeps only one dismiss listener, so this replaces the activity set just
        // above; dismissing the popup by an outside touch or by back therefore closes the
        // activity, and this class's onDismiss is not called from the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                closeActivity();
            }
        });
    }

    @Override
    public void onDismiss() {
        // Restores full window opacity.
        setBackgroundAlpha(1f);
    }

    /**
     * Sets the whole window's alpha; 1f is fully opaque and smaller values fade it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Each branch needs RESULT_OK; a cancelled request falls through and does nothing.
            // Request 3 only shows the thumbnail bitmap from the extras and uploads nothing.
            if (requestCode == 3 && resultCode == RESULT_OK) {//调用相机返回
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                iv_picture.setImageBitmap(bitmap);
            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                // For request 2 the path comes from PhotoQUtil's currentPhotoPath, not from data,
                // so the same PhotoQUtil instance must still hold it.
                String imagePath = PhotoQUtil.getInstance().currentPhotoPath;
                MLog.i("PhotoSelection2Activity--拍照---------imagePath:" + imagePath);
                if (!TextUtils.isEmpty(imagePath)) {
                    PhotoQUtil.getInstance().setPic(iv_picture, true);//按控件
                    // The progress dialog stays up until uploadUserInfo or fail calls DismissPg.
                    ShowPg();
                    uploadPicturesPresenter.getMageAvatar(new File(imagePath), mobilePhoneNum);

                }
            } else if (requestCode == 1 && resultCode == RESULT_OK) {
                // For request 1 the path is parsed from the returned Intent; an empty result skips
                // both display and upload.
                String  imagePath = PhotoQUtil.getInstance().parseApiImagePath(this, data);
                MLog.i("PhotoSelection2Activity--相册---------imagePath:" + imagePath);
                if (!TextUtils.isEmpty(imagePath)) {
                    // Decodes the full file at its original size.
                    iv_picture.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                    ShowPg();
                    uploadPicturesPresenter.getMageAvatar(new File(imagePath), mobilePhoneNum);
                }
            }
        } catch (Exception e) {
            MLog.i("PhotoSelection2Activity--onActivityResult---------error:" + e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the state held in the PhotoQUtil singleton, so the next photo screen starts
        // fresh.
        PhotoQUtil.getInstance().clear();
    }

    /**
     * Receives the uploaded image URL, saves it under "yxy_USER_IMAGE_URL", points the chat avatar
     * of the current user name at it, then closes the screen.
     */
    public void uploadUserInfo(String images) {
        DismissPg();
        MLog.i("PhotoSelection2Activity--uploadUserInfo------------");
        spUtils.putString("yxy_USER_IMAGE_URL", images);
        getToast("头像上传成功", 1);
        replaceImImage.replaceImImage(NameHandle.getName(spUtils), images);
        closeActivity();
    }

    /**
     * Unlike success, the screen stays open so the user can try another picture.
     */
    public void fail() {
        DismissPg();
        getToast("头像上传错误，请稍后再试！", 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through closeActivity so the static flag is reset, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same as the pay screen but with semitransparent2; on API 21+ it colours the status bar, then
     * always asks for dark icons.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent2));
            }
            /**
             * true -------文字图标改黑色
             * false -------文字图标改白色
             */
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }

    }
}
