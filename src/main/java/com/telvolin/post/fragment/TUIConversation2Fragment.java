/*
 * Hosts a conversation list in a fragment that is cached in a static field and returned by
 * newInstance until it is destroyed. initPage does nothing here. initSearchView asks TUICore for
 * the "extensionSearch" extension and, only if that supplies a search view, turns search on in the
 * given adapter. The caller supplies the adapter, and the fragment must be attached for getContext
 * to supply the context the extension receives.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class TUIConversation2Fragment extends BaseFragment{
    private static final String TAG = "TUIConversation2Fragment";

    /**
     * Cleared in onDestroy only when it still refers to the instance being destroyed.
     */
    public static TUIConversation2Fragment fragment;

    @BindView(R.id.conversation_list)
    ConversationListLayout mConversationList;

    /**
     * Caches the first instance in the static field, and later calls return that same object until
     * it is destroyed.
     */
    public static TUIConversation2Fragment newInstance() {
        if (fragment == null) {
            fragment = new TUIConversation2Fragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps a destroyed fragment from being handed out again by newInstance.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_t_u_i_conversation2,container,false);
    }

    @Override
    protected void initPage() {

    }

    /**
     * 获取搜索view，并初始化
     * view instantiation and initialization
     */
    public void initSearchView(ConversationListAdapter mConversationListAdapter) {
        // The extension receives the fragment's context under the "context" key.
        Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        Map<String, Object> result = TUICore.getExtensionInfo("extensionSearch", param);
        // Either early return leaves the adapter untouched, so no search row is shown when no
        // extension responds or it gives no view.
        if (result == null) {
            return;
        }
        // The entry is cast to View, so a value of another type would throw ClassCastException
        // here.
        View searchView = (View) result.get("searchView");
        if (searchView == null) {
            return;
        }

        // Search is enabled first, then the adapter gets the view it should display.
        mConversationListAdapter.setShowSearch(true);
        mConversationListAdapter.setSearchView(searchView);
    }

}
