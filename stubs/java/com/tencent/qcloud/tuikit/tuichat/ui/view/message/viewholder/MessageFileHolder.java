// Stand-in for the chat UI kit's MessageFileHolder (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder):
// a file message's bubble with the file's name and size.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import java.io.File;
import java.util.Locale;

/**
 * Shows a file message's name and size, falling back to the local file when the message lacks
 * them. In this stub getVariableLayout returns 0 and the views are built in code, unlike the kit,
 * which inflates a layout resource.
 */
public class MessageFileHolder extends MessageContentHolder {
    private TextView fileNameText;
    private TextView fileSizeText;

    public MessageFileHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        if (msgContentFrame == null) {
            return;
        }
        LinearLayout box = new LinearLayout(itemView.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = ScreenUtil.getPxByDp(10);
        box.setPadding(pad, pad, pad, pad);
        fileNameText = new TextView(itemView.getContext());
        fileNameText.setTextColor(Color.parseColor("#333333"));
        fileNameText.setMaxWidth(ScreenUtil.getPxByDp(200));
        fileSizeText = new TextView(itemView.getContext());
        fileSizeText.setTextColor(Color.parseColor("#999999"));
        fileSizeText.setTextSize(12);
        box.addView(fileNameText);
        box.addView(fileSizeText);
        msgContentFrame.addView(box);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (fileNameText == null) {
            return;
        }
        V2TIMFileElem elem = msg.getTimMessage() == null ? null : msg.getTimMessage().getFileElem();
        String name = elem != null ? elem.getFileName() : null;
        long size = elem != null ? elem.getFileSize() : 0;
        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(msg.getDataPath())) {
            name = new File(msg.getDataPath()).getName();
        }
        if (size == 0 && !TextUtils.isEmpty(msg.getDataPath())) {
            size = new File(msg.getDataPath()).length();
        }
        fileNameText.setText(name == null ? "" : name);
        fileSizeText.setText(size < 1024 ? size + "B"
                : size < 1024 * 1024 ? String.format(Locale.US, "%.1fKB", size / 1024f)
                : String.format(Locale.US, "%.1fMB", size / 1024f / 1024f));
    }
}
