/*
 * Shows the message screen. On first page setup it styles a title bar, embeds a
 * TUIConversationFragment in ll_init_list and fills four ll_init_center containers from
 * HomeTitleClickView using the per-slot values in page_number. It then requests user data, case
 * data and red-dot state. getgetExsitsNewReturn and getHealthEventReturn update the title dot and
 * the fourth slot, while title-bar taps open other activities based on values read through
 * spUtils. newInstance hands out one static instance, so page_number and the other fields persist
 * until onDestroy clears it. initPage must run first, because it creates every helper the other
 * methods use.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.post.R;
import com.telvolin.post.activity.HealthEventsActivity;
import com.telvolin.post.activity.PushHandleActivity;
import com.telvolin.post.activity.Slogan3Activity;
import com.telvolin.post.activity.SystemMessageActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.UserInfoBean;
import com.telvolin.post.entity.presenter.MyInfoPresenter;
import com.telvolin.post.entity.presenter.RedDotInitPredenter;
import com.telvolin.post.handle.ObtainCasesHandle;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.HomeTitleClickView;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends BaseFragment {
    /**
     * Static so newInspectionReport-style factories are not needed: newInstance returns this
     * object, and onDestroy sets it back to null.
     */
    public static InfoFragment fragment;

    @BindView(R.id.tv_title_view_name)
    TextView tv_title_view_name;
    @BindView(R.id.iv_title_view_right1)
    ImageView iv_title_view_right1;
    @BindView(R.id.iv_title_view_right2)
    ImageView iv_title_view_right2;
    @BindView(R.id.iv_title_view_hongdian2)
    ImageView iv_title_view_hongdian2;
    @BindView(R.id.textView260)
    TextView textView260;
    @BindView(R.id.ll_init_list)
    LinearLayout ll_init_list;
    @BindView(R.id.ll_init_center1)
    LinearLayout ll_init_center1;
    @BindView(R.id.ll_init_center2)
    LinearLayout ll_init_center2;
    @BindView(R.id.ll_init_center3)
    LinearLayout ll_init_center3;
    @BindView(R.id.ll_init_center4)
    LinearLayout ll_init_center4;

    public String[] titles = {"每日上传", "中医检查", "状态监控","健康事件"};


    /**
     * Per-slot value passed to HomeTitleClickView.getView; index i feeds container
     * ll_init_center(i+1). All entries start at 0, and the shown code only ever sets index 3, to
     * 1, in getHealthEventReturn.
     */
    public int[] page_number = {0, 0, 0, 0};

    /**
     * Every call after the first returns the same static instance until it is destroyed, so
     * fields such as page_number keep their values for all callers of this factory.
     */
    public static InfoFragment newInstance() {
        if (fragment == null) {
            fragment = new InfoFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops the destruction of an older instance from clearing a newer one
        // already stored in the static field.
        if (fragment == this) {
            fragment = null;
        }
    }

    private ObtainCasesHandle obtainCasesHandle;
    private JudgmentPermissions judgmentPermissions;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_info, container, false);
    }

    @Override
    protected void initPage() {
        try {
            MLog.i( "InfoFragment--initPage");
            // Created first because the conversation fragment and HomeTitleClickView are both
            // given this same instance, and setTUFragment later calls it.
            judgmentPermissions = new JudgmentPermissions(this);
            tv_title_view_name.setText("消息");
            tv_title_view_name.setTypeface(siyuanMEDIUM);

            iv_title_view_right1.setBackgroundResource(R.mipmap.jiahao2);
            iv_title_view_right2.setBackgroundResource(R.mipmap.erji2);
            iv_title_view_hongdian2.setVisibility(View.GONE);

            textView260.setTypeface(siyuanMEDIUM);

            // Must exist before loadInitialData, which calls getCas on it.
            obtainCasesHandle = new ObtainCasesHandle(getContext());

            List tuiBaseChatFragments = new ArrayList<>();
            tuIConversationFragment = new TUIConversationFragment();
            tuIConversationFragment.setJpss(judgmentPermissions);
            tuiBaseChatFragments.add(tuIConversationFragment);
            // The application object is given the same instance that setTUFragment embeds below.
            MyApplication.getInstance().setTuiConversationFragment(tuIConversationFragment);

            // Missing keys fall back to empty strings. userid is read here so that loadInitialData
            // can pass it to both red-dot requests.
            token = spUtils.getString("yxy_USER_TOKEN", "");
            userid = spUtils.getString("yxy_USERID", "");
            userimid = spUtils.getString("yxy_USER_IMID", "");
            MLog.i("InfoFragment--initHandle--userid:" + userid + "--userimid:" + userimid);

            // Both presenters take this fragment and must exist before selectUserInfo and
            // loadInitialData use them.
            myInfoPresenter = new MyInfoPresenter(this,null);
            redDotInitPredenter = new RedDotInitPredenter(this);

            homeTitleClickView = new HomeTitleClickView(getContext(),this,siyuanREGULAR,spUtils);
            homeTitleClickView.setJpss(judgmentPermissions);

            // Needs homeTitleClickView from the lines above. On a fresh instance every page_number
            // entry is still 0 here.
            getViewAppear();
            //获取用户信息接口
            selectUserInfo();
            loadInitialData();
        } catch (Exception e) {
            MLog.i("InfoFragment--initHandle--error:" + e.toString());
        }
    }


    /**
     * Rebuilds all four slots from scratch. Each container is emptied first so repeated calls do
     * not stack views, then gets the view for its index and page_number value. There is no try
     * block, so homeTitleClickView must already exist.
     */
    public void getViewAppear(){
        ll_init_center1.removeAllViews();
        ll_init_center2.removeAllViews();
        ll_init_center3.removeAllViews();
        ll_init_center4.removeAllViews();

        ll_init_center1.addView(homeTitleClickView.getView(0,page_number[0]));
        ll_init_center2.addView(homeTitleClickView.getView(1,page_number[1]));
        ll_init_center3.addView(homeTitleClickView.getView(2,page_number[2]));
        ll_init_center4.addView(homeTitleClickView.getView(3,page_number[3]));
    }


    private String token, userid, userimid;
    public TUIConversationFragment tuIConversationFragment;
    private RedDotInitPredenter redDotInitPredenter;
    private MyInfoPresenter myInfoPresenter;
    private HomeTitleClickView homeTitleClickView;

    public void viewCFGpd(){
        //判断是否有提示用户认证
        try{
            MLog.i( "InfoFragment--initHandle--Constants.USER_LEVEL:" + spUtils.getInt("yxy_USER_LEVELS", 0));
            // A missing level reads as 0, so a user with no stored level also gets the
            // certification dialog, but only when the main activity is set.
            if (spUtils.getInt("yxy_USER_LEVELS", 0) == 0) {
                if(MyApplication.getInstance().mainActivity!=null){
                    MyApplication.getInstance().mainActivity.tanchuRenzhengDialog(0);
                }
            }
            // Moves the counter from 0 to 1 only; once it is non-zero it is left unchanged.
            if(MyApplication.getInstance().rycdr==0){
                MyApplication.getInstance().rycdr = MyApplication.getInstance().rycdr+1;
            }
        }catch (Exception e){
            MLog.i("InfoFragment--viewCFG--error:" + e.toString());
        }
    }

    /**
     * setTUFragment catches its own errors, so they do not stop the rest. An exception from
     * getCas, however, skips getHD and both red-dot requests.
     */
    private void loadInitialData() {
        try{
            setTUFragment();
            obtainCasesHandle.getCas();
            getHD();
            redDotInitPredenter.getExsitsNew(userid);
            redDotInitPredenter.getHealthEvent(userid);
        }catch (Exception e){
            MLog.i("InfoFragment--d3jd--error:" + e.toString());
        }
    }

    public void setTUFragment() {
        try {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // When the field is null nothing is added, yet judgmentPermissions1 below is still
            // called, with null. A null activity throws, and the error is only logged.
            if (tuIConversationFragment != null) {
                transaction.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_left);
                transaction.add(R.id.ll_init_list, tuIConversationFragment).commit();
            }
            judgmentPermissions.judgmentPermissions1(tuIConversationFragment);
        } catch (Exception e) {
            MLog.i("InfoFragment--setTUFragment--error:" + e.toString());
        }
    }


    /**
     * Only dismisses the progress display.
     */
    public void fail() {
        DismissPg();
    }


    /**
     * The stored flag defaults to true, so the dot shows until a tap on the second right button
     * writes false.
     */
    public void getHD() {
        try {
            getgetExsitsNewReturn(spUtils.getBoolean("yxy_top_hongdian", true));
        } catch (Exception e) {
            MLog.i("InfoFragment--getHD--error:" + e.toString());
        }
    }


    /**
     * True shows the dot on the second title icon and false hides it. A null argument throws on
     * unboxing, and the error is caught and logged.
     */
    public void getgetExsitsNewReturn(Boolean tf) {
        try {
            if (tf) {
                iv_title_view_hongdian2.setVisibility(View.VISIBLE);
            } else {
                iv_title_view_hongdian2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--getHD--error:" + e.toString());
        }
    }

    /**
     * Only true changes anything: slot 3 becomes 1 and all slots are redrawn. False leaves
     * page_number as it is, so a 1 set earlier on the shared instance stays.
     */
    public void getHealthEventReturn(Boolean tf) {
        try {
            if (tf) {
                page_number[3] = 1;
                getViewAppear();
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--getHD--error:" + e.toString());
        }
    }

    public void selectUserInfo(){
        try {
            // The user-data request is sent only when a non-empty patient id is stored.
            if(!TextUtils.isEmpty(spUtils.getString("yxy_PatientId"))){
                myInfoPresenter.getUserData(spUtils.getString("yxy_PatientId", ""));
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--selectUserInfo--error:" + e.toString());
        }
    }

    /**
     * Only logs the received bean as JSON; no view is updated.
     */
    public void getMyInfo(UserInfoBean loginNewBean) {
        try {
            MLog.i( "InfoFragment--getMyInfo--loginNewBean:" + GsonUtils.createGsonString(loginNewBean));
        } catch (Exception e) {
            MLog.i("InfoFragment--getMyInfo--error:" + e.toString());
        }
    }


    private void updateViewFragment() {
    }

    /**
     * Every click listener bound in InfoFragment_ViewBinding forwards here, and the views are told
     * apart by id.
     */
    @OnClick({
            R.id.tv_title_view_name,
            R.id.ll_title_view_right1,
            R.id.ll_title_view_right2,
            R.id.ll_init_hengtitle_click,
    })
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // Opens the health events screen with an empty code extra.
                case R.id.ll_init_hengtitle_click:
                    Intent intent6 = new Intent(getContext(), HealthEventsActivity.class);
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("code","");
                    intent6.putExtras(bundle6);
                    startActivity(intent6);
                    break;
                case R.id.ll_title_view_right1://加号点击事件
                    // Only level 1 opens Slogan3Activity with code "1". Any other stored level,
                    // including the default 0, shows the certification dialog instead.
                    if (spUtils.getInt("yxy_USER_LEVELS", 0) == 1) {
                        Intent intent2 = new Intent(getContext(), Slogan3Activity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("code", "1");

                        intent2.putExtras(bundle2);
                        getContext().startActivity(intent2);
                        // Passing 0 for both animations turns off the activity switch transition.
                        getActivity().overridePendingTransition(0, 0);
                    } else {
                        if(MyApplication.getInstance().mainActivity!=null){
                            MyApplication.getInstance().mainActivity.tanchuRenzhengDialog(0);
                        }
                    }
                    break;
                case R.id.ll_title_view_right2:

                    // Persisting false first means later getHD calls keep the dot hidden after
                    // this tap.
                    spUtils.putBoolean("yxy_top_hongdian", false);
                    getgetExsitsNewReturn(false);

                    Intent intent = new Intent(getContext(), SystemMessageActivity.class);
                    getContext().startActivity(intent);
                    iv_title_view_hongdian2.setVisibility(View.GONE);
                    break;
                case R.id.tv_title_view_name:
                    // Acts only when the application reports a debug build; otherwise the tap is
                    // ignored.
                    if (!MyApplication.getInstance().isDebug(getContext())) {
                        break;
                    }
                    Intent intent4 = new Intent(getContext(), PushHandleActivity.class);
                    Bundle bundle4 = new Bundle();

                    // A fixed JSON-like payload under key ext is handed to PushHandleActivity.
                    bundle4.putString("ext","{\"entity\":{\"version\":1,\"content\":\"{\"action\":1,\"call_type\":1,\"group_id\":\"\",\"room_id\":1005615432,\"call_id\":\"c82b3742b43b76689615879b4812279d\",\"timeout\":30,\"version\":4,\"invited_list\":[\"patient_im_user_id_131\"]}\",\"sendTime\":1667542284,\"sender\":\"doctor_im_user_id_123\",\"chatType\":1,\"action\":2}}");

                    intent4.putExtras(bundle4);
                    getActivity().startActivity(intent4);
                    getActivity().overridePendingTransition(0, 0);

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--onViewClicked--error:" + e.toString());
        }
    }
}
