/*
 * Downloads a new APK from a given URL under a progress dialog that cannot be dismissed by back or
 * outside touches, then hands the file to the system installer. checkUpdate shows the dialog and
 * starts a background DownloadApkThread. The thread writes the file to external storage, stores
 * the percentage in a shared field, and posts DOWNLOAD and DOWNLOAD_FINISH messages to a Handler,
 * which updates the views or calls installApk. The cancel control either stops the loop through
 * cancelUpdate and moves on to the home view or, when force is 1, ends the process.
 */
package com.telvolin.post.handle;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.telvolin.post.R;
import com.telvolin.post.activity.UpdateActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
	/* 下载中 */
	private static final int DOWNLOAD = 1;

	/* 下载结束 */
	private static final int DOWNLOAD_FINISH = 2;

	/** 下载保存路径 */
	private String mSavePath;

	/**
	 * Built once when the class loads, so every download in the same process writes to, and
	 * installApk reads from, the same file name.
	 */
	private static final String apkName = "yxy_" +System.currentTimeMillis() + ".apk";

	private AlertDialog updateYesOrNo;
	/** 记录进度条数量 */
	private int progress;
	/** 是否取消更新 */
	private boolean cancelUpdate = false;
	// 首先声明一个url
	String urlStr = null;

	String softtext = "";

	int serviceVersionCode = 0;

	/**
	 * Only the value 1 is treated specially, by the cancel handler; the default 2 and any other
	 * value allow cancelling.
	 */
	private int force = 2;

	public String getUrlStr() {
		return urlStr;
	}

	public int getServiceVersionCode() {
		return serviceVersionCode;
	}

	private Context mContext;
	private TextView tv_updateview_softtext;
	private TextView tv_cancel_jd;
	/** 下载对话框 */
	private Dialog mDownloadDialog;

	private UpdateActivity updateActivity;


	/** 进度条 */
	private ProgressBar mProgressBar;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case DOWNLOAD:
					// 设置进度条
					System.out.println(progress);
					if (tv_cancel_jd != null) {
						tv_cancel_jd.setText("下载 " + progress + "%");
					}
					mProgressBar.setProgress(progress);
					break;
				case DOWNLOAD_FINISH:
					// 安装文件
					installApk();
					break;
				default:
					break;
			}
		};
	};

	public UpdateManager(Context context, String softtext, String url, int force, UpdateActivity updateActivity) {
		this.mContext = context;
		this.softtext = softtext;
		this.urlStr = url;
		this.force = force;
		this.updateActivity = updateActivity;
	}

	/**
	 * This constructor leaves force at 2 unless setForce changes it later.
	 */
	public UpdateManager(Context context, String softtext, String url, UpdateActivity updateActivity) {
		this.mContext = context;
		this.softtext = softtext;
		this.urlStr = url;
		this.updateActivity = updateActivity;
	}


	public void setForce(int force){
		this.force = force;
	}

	private void closeActicity() {
		if (updateActivity != null) {
			updateActivity.finish();
		}
	}


	public void checkUpdate() {
		showDownloadDialog();
	}

	/**
	 * 显示软件下载对话框
	 */
	private void showDownloadDialog() {
		// 构造软件下载对话框
		try {
			AlertDialog sb = new AlertDialog.Builder(mContext).create();
			// Outside touches and the back key cannot close the dialog, so it closes through the
			// cancel control, a finished download, or an error.
			sb.setCanceledOnTouchOutside(false);
			sb.setCancelable(false);
			mDownloadDialog = sb;
			sb.show();
			Window window = sb.getWindow();

			//设置内容布局
			window.setContentView(R.layout.update_dialog_bovi);
			mProgressBar = (ProgressBar) sb.findViewById(R.id.update_progress);
			tv_cancel_jd = (TextView) sb.findViewById(R.id.tv_cancel_jd);


			// Returning false leaves the touch event to the view's own handling.
			sb.findViewById(R.id.cancel).setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					MLog.i("UpdateManager--showDownloadDialog--force:" + force);
					// When force is not 1, the user moves to the home view and cancelUpdate stops
					// the download loop after its current chunk; when force is 1, the process
					// exits.
					if (force != 1) {
						if(updateActivity!=null){
							updateActivity.bs();
						}
						MyApplication.getInstance().initActivity.enterHomeViewS();
						closeActicity();
						sb.dismiss();
						// 设置取消状态
						cancelUpdate = true;
					} else {
						System.exit(0);
					}
					return false;

				}
			});

			// 下载文件
			downloadApk();


		} catch (Exception e) {
			MLog.i("UpdateManager--showDownloadDialog--error:" + e.toString());
			closeActicity();
		}

	}

	/**
	 * 下载apk文件
	 */
	private void downloadApk() {
		// 启动新线程下载软件
		new DownloadApkThread().start();
	}

	/**
	 * 安装APK文件
	 */
	private void installApk() {
		try {
			File apkfile = new File(mSavePath, apkName);
			if (!apkfile.exists()) {
				return;
			}
			// 通过Intent安装APK文件
			Intent i = new Intent(Intent.ACTION_VIEW);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
				//参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3  共享的文件
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Uri apkUri = FileProvider.getUriForFile(mContext, "com.telvolin.post.fileprovider", apkfile);
				i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				i.setDataAndType(apkUri, "application/vnd.android.package-archive");
			} else {
				i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");

			}
			mContext.startActivity(i);

			// The process ends right after the installer activity is started.
			System.exit(0);//退出程序
		} catch (Exception e) {
			MLog.i("UpdateManager--installApk--error:" + e.toString());
			closeActicity();
		}

	}

	/**
	 * 下载文件线程
	 */
	private class DownloadApkThread extends Thread {
		@Override
		public void run() {
			try {
				// 判断SD卡是否存在
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					// 获得存储卡的路径
					String sdpath = Environment.getExternalStorageDirectory() + "/";
					// The file goes into a download folder at the root of external storage, which
					// is created if absent. Nothing is downloaded when storage is not mounted.
					mSavePath = sdpath + "download";
					URL url = new URL(urlStr);
					// 创建连接
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.connect();



					// 获取文件大小
					int length = conn.getContentLength();
					// 创建输入流
					InputStream is = conn.getInputStream();

					File file = new File(mSavePath);
					// 判断文件目录是否存在
					if (!file.exists()) {
						file.mkdir();
					}
					File apkFile = new File(mSavePath, apkName);
					FileOutputStream fos = new FileOutputStream(apkFile);
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];
					// 写入到文件中
					do {
						int numread = is.read(buf);
						// count totals the bytes read so far. For a 2048-byte body, the first
						// 1024-byte read gives (1024/2048)*100 = 50 percent.
						count += numread;
						// 计算进度条位置
						progress = (int) (((float) count / length) * 100);
						// 更新进度
						mHandler.sendEmptyMessage(DOWNLOAD);
						// A read of -1 at end of stream posts DOWNLOAD_FINISH, which makes the
						// Handler run installApk. Leaving the loop through cancelUpdate never
						// posts that message.
						if (numread <= 0) {
							// 下载完成
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						// 写入文件
						fos.write(buf, 0, numread);
					} while (!cancelUpdate);// 点击取消就停止下载.
					fos.close();
					is.close();
				}
			} catch (Exception e) {
				// Any failure, such as a malformed URL or an I/O error, is logged and finishes the
				// UpdateActivity.
				MLog.i("UpdateManager--DownloadApkThread--error:" + e.toString());
				closeActicity();
			}
			// 取消下载对话框显示
			mDownloadDialog.dismiss();
		}
	};

}
