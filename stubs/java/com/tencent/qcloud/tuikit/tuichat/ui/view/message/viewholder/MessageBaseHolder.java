// Stand-in for the chat UI kit's MessageBaseHolder (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder):
// a message list row with its list and click listener. historyTypes (0: a live chat, 1: a stored history record)
// is the app's addition.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public ICommonMessageAdapter mAdapter;
    protected OnItemLongClickListener onItemLongClickListener;
    protected View rootView;
    protected int historyTypes;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(ICommonMessageAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setHistoryTypes(int historyTypes) {
        this.historyTypes = historyTypes;
    }

    public abstract void layoutViews(MessageInfo msg, int position);
}
