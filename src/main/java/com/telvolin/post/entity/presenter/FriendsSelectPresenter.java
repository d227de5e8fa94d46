/*
 * Drives user search and friend adding for AddFriendsActivity. getFriendsSelec packs a search key
 * and the caller's id into a request map, and getFriendsAdd sends a FriendsAddBean. Both run on
 * the io scheduler and call back on the main thread. Each success callback first passes the
 * response code to MyApplication's tokenPD and, if it matches, calls tokenPresenter.getTZ() and
 * stops. Search results reach the activity only for code 0. For adding, code 0 calls clickPage(1),
 * and any other outcome (non-zero code, null response or error) calls fail().
 */
package com.telvolin.post.entity.presenter;

import com.telvolin.post.activity.AddFriendsActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.FriendsAddBean;
import com.telvolin.post.entity.bean.FriendsSelecBean;
import com.telvolin.post.entity.bean.Text3Bean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//查询用户或者好友
public class FriendsSelectPresenter {
    /**
     * May be null; every callback checks it before calling the activity.
     */
    private AddFriendsActivity addFriendsActivity;

    public FriendsSelectPresenter(AddFriendsActivity addFriendsActivity) {
        this.addFriendsActivity = addFriendsActivity;
    }

    public void getFriendsSelec(String key, String myID) {
        try {
            // querySearch and patientId are the field names the request carries. A null key or
            // myID is stored as given, since HashMap accepts null values.
            Map<String, String> map = new HashMap<>();
            map.put("querySearch", key);
            map.put("patientId", myID);

            Action1<FriendsSelecBean> action_success = new Action1<FriendsSelecBean>() {
                @Override
                public void call(FriendsSelecBean friendsSelecBean) {

                    MLog.i("FriendsSelectPresenter--getFriendsSelec--call:" + GsonUtils.createGsonString(friendsSelecBean));

                    if (friendsSelecBean != null) {
                        // The token check comes before the code check, so a response it matches
                        // never reaches the activity.
                        if (MyApplication.getInstance().tokenPD(friendsSelecBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                        // Non-zero codes and a null bean are only logged; the activity gets no
                        // callback for a failed search.
                        if (friendsSelecBean.getCode() == 0) {
                            if (addFriendsActivity != null) {
                                addFriendsActivity.selectFriends(friendsSelecBean);
                            }
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Search errors are logged only, so the activity is not told that the search
                    // failed.
                    MLog.i("FriendsSelectPresenter--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getFriendsSelec(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("FriendsSelectPresenter--getHandleData--error:" + e.toString());
        }
    }

    //添加好友
    public void getFriendsAdd(FriendsAddBean bean) {
        try {
            // Unlike the search, every branch of this callback ends in a call to the activity, so
            // the caller always learns the outcome unless the token check returns first.
            Action1<Text3Bean> action_success = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean friendsSelecBean) {

                    MLog.i("FriendsSelectPresenter--getFriendsAdd--call:" + GsonUtils.createGsonString(friendsSelecBean));

                    if (friendsSelecBean != null) {
                        if (MyApplication.getInstance().tokenPD(friendsSelecBean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                        // For example, code 0 calls clickPage(1), while code 1 or any other
                        // non-zero value takes the else branch and calls fail().
                        if (friendsSelecBean.getCode() == 0) {
                            if (addFriendsActivity != null) {
                                addFriendsActivity.clickPage(1);
                            }
                        } else {
                            if (addFriendsActivity != null) {
                                addFriendsActivity.fail();
                            }
                        }
                    } else {
                        // A null response counts as a failure here, not as something to ignore.
                        if (addFriendsActivity != null) {
                            addFriendsActivity.fail();
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("FriendsSelectPresenter--getFriendsAdd--action_error:" + throwable.getMessage());
                    // Any error emitted by the request also ends in fail(), giving the activity a
                    // single failure path.
                    if (addFriendsActivity != null) {
                        addFriendsActivity.fail();
                    }
                }
            };

            RequestManagerPost.getFriendsAdd(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("FriendsSelectPresenter--getHandleData--error:" + e.toString());
        }
    }

}
