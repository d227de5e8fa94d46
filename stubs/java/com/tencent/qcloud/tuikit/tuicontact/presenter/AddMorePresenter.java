// Stand-in for the chat UI kit's AddMorePresenter (com.tencent.qcloud.tuikit.tuicontact.presenter): the presenter
// of the add-friend page. The app keeps one but calls none of its members; friends are added through
// V2TIMManager.getFriendshipManager().
package com.tencent.qcloud.tuikit.tuicontact.presenter;

public class AddMorePresenter {
}
