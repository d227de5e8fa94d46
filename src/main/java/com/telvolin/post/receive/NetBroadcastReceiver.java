/*
 * Connectivity receiver that reacts when no active network with internet capability is found. It
 * then starts a long countdown, and when the countdown ends it pings on a worker thread; if the
 * ping fails, WebIsOpen shows its failure dialog. onReceive feeds handleWeb, which uses the static
 * isConnected check and calls djsTime only on a false result. Each step catches its own exceptions
 * and logs them through MLog, so nothing escapes onReceive.
 */
package com.telvolin.post.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.telvolin.post.dialog.AlertDialog;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.WebIsOpen;

public class NetBroadcastReceiver extends BroadcastReceiver {
    /**
     * These public flags are printed in each onReceive log line, and onFinish reads isConnect to
     * decide whether to ping.
     */
    public boolean isConnect = false;
    public boolean isGPRS = false;
    public boolean isWifi = false;
    private AlertDialog alertDialog;
    /**
     * Countdown length in seconds; djsTime multiplies it by 1000, so 500 gives 500000 ms, about 8
     * minutes 20 seconds.
     */
    private long intervalTime = 500;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                handleWeb(context, connectivityManager);
                MLog.i("NetBroadcastReceiver-isConnect:" + isConnect+"-isGPRS:"+isGPRS+"-isWifi:"+isWifi);
            }

        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-onReceive:" + e.toString());
        }

    }

    private void handleWeb(Context context, ConnectivityManager manager) {
        try {
            // Each broadcast without a connection starts its own timer, so three quick broadcasts
            // give three countdowns and up to three pings.
            if (!isConnected(manager)) {
                if (context != null) {
                    djsTime(context);
                }
            }
        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-handleWeb:" + e.toString());
        }
    }


    /**
     * On API 23 and later this needs NET_CAPABILITY_INTERNET on the active network's capabilities,
     * which the system sets when a network claims internet access, not after it is validated;
     * older releases use NetworkInfo.isConnected. A null manager, no active network or an
     * exception all return false.
     */
    public static boolean isConnected(ConnectivityManager manager) {
        boolean connected = false;
        if (manager != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Network activeNetwork = manager.getActiveNetwork();
                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        MLog.i("NetworkCapalbilities:" + networkCapabilities.toString());
                        connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    }
                } else {
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connected = activeNetworkInfo.isConnected();
                    }
                }
            } catch (Exception e) {
                MLog.i("NetBroadcastReceiver-isConnected:" + e.toString());
            }
        }
        return connected;
    }

    /**
     * Builds a two-button mobile-data warning dialog whose 继续 button dismisses it.
     */
    private void llDialog(Context context) {
        try {
            alertDialog = new AlertDialog(context, null, null);
            alertDialog.setTitle("流量使用提示");
            alertDialog.setText("当前网络非WiFi，继续播放可能会被运营商收取流量费用");
            alertDialog.setPositiveButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.setNegativeButton("停止", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-llDialog:" + e.toString());
        }
    }


    private void djsTime(Context context) {
        try {
            // CountDownTimer posts its callbacks to the Looper of the thread that creates it; the
            // ticks do nothing, so only onFinish matters.
            CountDownTimer timer = new CountDownTimer(intervalTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (!isConnect) {
                        // ping waits for its answers, so it runs off the main thread; a failed
                        // ping shows the 网络连接失败 dialog back on the main thread.
                        new Thread() {
                            @Override
                            public void run() {
                                if (!WebIsOpen.ping()) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            WebIsOpen.wuDialog(context);
                                        }
                                    });
                                }
                            }
                        }.start();
                    }
                }
            };
            timer.start();
        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-djsTime:" + e.toString());
        }
    }

    /**
     * Listener contract carrying a single flag named netMobile.
     */
    public interface NetChangeListener {
        void onNetChange(boolean netMobile);
    }
}
