/*
 * Builds one of four home-screen shortcut tiles. The icon and title are picked by index from two
 * parallel arrays, and a badge image shows when a count is positive. A tap reads the stored user
 * level from SpUtils. At level 1 the tile's index picks the action. At any other level, the main
 * activity, if present, is asked to show tanchuRenzhengDialog. Index 0 asks the
 * JudgmentPermissions object set through setJpss before opening a chat. Indexes 1 to 3 each start
 * an activity with an empty "code" extra. setJpss must be called before an index-0 tile is tapped,
 * because the tap calls jpss directly.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationMessageInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.MyMessageInfo;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.tencent.qcloud.tuikit.tuiconversation.util.TimeStamp;
import com.telvolin.post.R;
import com.telvolin.post.activity.LocationDetectionActivity;
import com.telvolin.post.activity.MaintenancePlan2Activity;
import com.telvolin.post.activity.StatusMonitoringActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.base.MyMessageInfoYuan;
import com.telvolin.post.fragment.InfoFragment;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTitleClickView {

    /**
     * Entries pair by index with imageurl, so both arrays must keep the same order and length, and
     * getView's number must be 0 to 3.
     */
    public static String[] titles = {"每日上传", "中医检测", "状态监控", "维护计划"};
    private int[] imageurl = {
            R.mipmap.daily_upload_pic,
            R.mipmap.location_detection_pic,
            R.mipmap.condition_monitoring_pic,
            R.mipmap.maintenance_plan_pic};

    private Context context;
    private InfoFragment infoFragment;

    private int zi_hui;

    private Typeface siyuanREGULAR;

    private SpUtils spUtils;

    public HomeTitleClickView(Context context, InfoFragment infoFragment, Typeface siyuanREGULAR, SpUtils spUtils) {
        this.context = context;
        this.infoFragment = infoFragment;
        this.siyuanREGULAR = siyuanREGULAR;
        this.spUtils = spUtils;
        zi_hui = R.color.light_grey_17;
    }

    /**
     * A number outside 0..3 makes the array lookup throw. The exception is logged, and the
     * inflated view is returned without icon, title, listener or badge setting. vssNum only
     * controls the badge.
     */
    public View getView(final int number, int vssNum) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_hometitleclick, null);

            ImageView iv_hometitleclick = view.findViewById(R.id.iv_hometitleclick);
            iv_hometitleclick.setImageResource(imageurl[number]);

            TextView tv_hometitleclick = view.findViewById(R.id.tv_hometitleclick);
            tv_hometitleclick.setTypeface(siyuanREGULAR);
            tv_hometitleclick.setText(titles[number]);

            ConstraintLayout ll_hometitleclick = view.findViewById(R.id.ll_hometitleclick);
            ll_hometitleclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The level is read at tap time, so a level change after the tile is built
                    // still applies. A missing key gives 0, which takes the non-level-1 branch.
                    int USER_LEVELS = (int) spUtils.getInt("yxy_USER_LEVELS", 0);

                    MLog.i("HomeTitleClickView--onClick--level:" + USER_LEVELS);

                    if (1 == USER_LEVELS){

                        if (number == 0){

                            // The chat opens only when judgmentPermissions2 returns true.
                            if (jpss.judgmentPermissions2(null)){
                                mrscPage();
                            }

                        }else if (number == 1){

                            // Indexes 1 to 3 build the same Intent and Bundle and differ only in
                            // the target activity.
                            Intent intent = new Intent(context, LocationDetectionActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("code", "");
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }else if (number == 2){

                            Intent intent = new Intent(context, StatusMonitoringActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("code", "");
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }else if (number == 3){

                            Intent intent = new Intent(context, MaintenancePlan2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("code", "");
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }

                    }else {

                        // Any level other than 1, including the default 0, ends here. Nothing
                        // happens when the application holds no main activity.
                        if (MyApplication.getInstance().mainActivity != null){
                            MyApplication.getInstance().mainActivity.tanchuRenzhengDialog(0);
                        }
                    }
                }
            });

            ImageView textView50 = view.findViewById(R.id.imageView50);
            // A zero or negative count hides the badge with GONE, so it takes no layout space.
            if (vssNum > 0){
                textView50.setVisibility(View.VISIBLE);
            }else {
                textView50.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            MLog.i("HomeTitleClickView--getView--error:" + e.toString());
        }

        return view;
    }

    private JudgmentPermissions jpss;

    /**
     * Held in one field, so every tile built by this instance uses the same object.
     */
    public void setJpss(JudgmentPermissions jpss) {
        this.jpss = jpss;
    }

    /**
     * Fills a pinned, non-group ConversationInfo with a local icon and a preset greeting as its
     * last message, then opens the chat through ContactUtils with MyMessageInfo's code and name.
     * Any exception, including a timestamp string that Long.parseLong rejects, is logged, and the
     * chat is then not opened.
     */
    private void mrscPage(){

        try {

            List<Object> iconUrlList = new ArrayList<>();

            // The icon list holds a drawable resource id, boxed as an Integer, rather than a URL
            // string.
            int icon = R.mipmap.xiaoxing;

            iconUrlList.add(icon);

            long time = Long.parseLong(TimeStamp.dateToStamp(TimeStamp.getDate()));//获取时间戳

            ConversationInfo conversationInfo = new ConversationInfo();
            conversationInfo.setGroup(false);
            conversationInfo.setId(MyMessageInfoYuan.MRSCCode);
            conversationInfo.setTitle(MyMessageInfoYuan.MRSCName);
            conversationInfo.setAtInfoText("");
            conversationInfo.setIconUrlList(iconUrlList);
            conversationInfo.setTop(true);

            ConversationMessageInfo conversationMessageInfo = new ConversationMessageInfo();
            conversationMessageInfo.setId(MyMessageInfo.MRSCFirst);
            conversationMessageInfo.setMsgType(0);
            conversationMessageInfo.setNickName(MyMessageInfo.MRSCName);
            conversationMessageInfo.setExtra("你好，我是小传，上传症状过程中，遇到问题可以找我！");
            // The stamp is multiplied by 0.001 and the cast truncates toward zero, so 12345
            // becomes 12.
            conversationMessageInfo.setMsgTime((long) (time * 0.001));

            conversationInfo.setLastMessage(conversationMessageInfo);

            if (jpss != null){
                jpss.judgmentPermissions2(null);
            }

            ContactUtils.startNewChatActivity(MyMessageInfo.MRSCCode, 1, MyMessageInfo.MRSCName, "");

        }catch (Exception e){
            MLog.i("InitActivity--HomeTitleClickView--mrscPage--error:" + e.toString());

        }
    }
}
