/*
 * Binds mConversationList to the conversation_list view in the layout as a required
 * ConversationListLayout. unbind nulls that field and clears the stored fragment, so a second
 * unbind throws.
 */
package com.telvolin.post.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.telvolin.post.R;

public class TUIConversation2Fragment_ViewBinding implements Unbinder {
    private TUIConversation2Fragment target;

    public TUIConversation2Fragment_ViewBinding(TUIConversation2Fragment target, View source) {
        this.target = target;

        target.mConversationList = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'mConversationList'", ConversationListLayout.class);
    }

    @Override
    public void unbind() {
        TUIConversation2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConversationList = null;
    }
}
