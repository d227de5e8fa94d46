// Stand-in for the chat UI kit's ICustomMessageViewGroup (com.tencent.qcloud.tuikit.tuichat.ui.interfaces): a
// message holder that takes a custom view in place of its item or its bubble content.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
