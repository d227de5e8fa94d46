// Stand-in for the chat UI kit's ICommonMessageAdapter (com.tencent.qcloud.tuikit.tuichat.ui.interfaces): a message
// list that the message holders read their neighbours from.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public interface ICommonMessageAdapter {
    MessageInfo getItem(int position);
}
