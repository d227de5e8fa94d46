/*
 * Builds the content view for a custom toast by inflating view_toast and putting the message text
 * into its tv_toast label.
 */
package com.tencent.qcloud.tuikit.tuichat.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;

public class ToastView {

    //声明变量
    private Context context;

    //构造函数
    public ToastView(Context context) {
        this.context = context;
    }

    /**
     * @param content 提示信息
     * @return view
     * @function 创建View
     */
    public View getView(String content) {
        View view = null;
        try {
            // A null parent means the root's layout params are not resolved against any container;
            // the caller places the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_toast);
            tvContent.setText(content);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        // Returns null if inflation failed, or a view without the text if the label lookup failed,
        // so callers must handle a null view.
        return view;
    }

}
