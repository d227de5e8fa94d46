/*
 * Sends date-picker log lines to android.util.Log under the fixed tag MDatePicker, writing the
 * caller's tag into the message as "tag > msg". e and w always print, and i discards its message.
 */
package com.telvolin.post.util.mdatepicker;

/*
* 无论是普通的Log还是错误的Log，格式都是统一的：
[类全名] > [消息内容]
* */

public class Log {
    //----------------------开关---------------------------
    private static final boolean debug = false;
    /**
     * Filter logcat by this shared tag; the per-class tag appears only inside the message text.
     */
    private static final String TAG = "MDatePicker";
    //----------------------开关---------------------------

    public static void e(String tag, String msg){
        android.util.Log.e(TAG,tag + " > " + msg);
    }

    public static void w(String tag, String msg){
        android.util.Log.w(TAG,tag + " > " + msg);
    }

    // info messages are not printed
    public static void i(String tag, String msg){
    }
}
