/*
 * Renders custom chat messages whose payload is a JSON string, turning each one into a card inside
 * the base holder's content frame. layoutViews loads the fonts and the router-provided friend
 * service, then takes the payload from either the live message or the history record and passes it
 * to yibuHandle. yibuHandle defers the work to the main thread with a one-item RxJava round trip.
 * handleData then parses the JSON and picks one draw method from businessID or the numeric Type
 * field. Each draw method inflates its own layout and installs it through addMessageContentView,
 * which re-runs the base layout with the message and position stored by layoutViews, so
 * layoutViews must run before any draw. Voice views share the AudioPlayer singleton, and a
 * received voice is marked as heard through the message's custom int.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.AppointmentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CYYReturnBean;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.SoundElemBean;
import com.tencent.qcloud.tuikit.tuichat.bean.SysytemMailBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ZDYBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iFriends;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iUpdateNewMailLS;
import com.tencent.qcloud.tuikit.tuichat.presenter.Constants;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICustomMessageViewGroup;
import com.tencent.qcloud.tuikit.tuichat.ui.view.MessageCustomIdView;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.tencent.qcloud.tuikit.tuichat.util.GsonUtils;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.RomUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TimeStamp;
import com.tencent.qcloud.tuikit.tuichat.util.VideoW;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements ICustomMessageViewGroup, so outside code can also push its own item or content view
 * into this holder through addMessageItemView and addMessageContentView.
 */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    private TextView     msgBodyText;
    /**
     * Set at the start of each layoutViews call. addMessageContentView reads them back to re-run
     * the base layout, so they must hold the current message before any draw method runs.
     */
    private MessageInfo mMessageInfo;
    private int         mPosition;

    public static final String     TAG         = "MessageCustomHolder";
    /**
     * Rebuilt on every bind with the current typefaces. drawCustomCYYMessage reads it to build its
     * symptom rows, so it must be created before the deferred handleData runs.
     */
    private           MessageCustomIdView messageCustomIdView;
    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    /**
     * Only written here by its setter; no draw method in this class reads it.
     */
    private boolean   isShowMutiSelect                       = false;
    /**
     * tihuan pairs altci and newci by index: altci[i] is replaced with newci[i], so newci must be
     * at least as long as altci.
     */
    private String[]  altci                                       = new String[]{"问诊"};
    private String[]  newci                                       = new String[]{"通话"};

    /**
     * Both typefaces are reloaded from the app assets on every bind. The draw methods,
     * MessageCustomIdView and the friend dialog read them, and they stay null until the first
     * layoutViews call.
     */
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Static, so a single instance is shared by every holder of this class. It is resolved through
     * ARouter on the first bind that finds it null. clickAdapter calls it when the friend dialog
     * is answered, which requires at least one bind to have happened.
     */
    public static   iFriends             iiFriends;
    /**
     * Resolved through ARouter once per holder, when the instance is created. The referral card's
     * click handler hands it the notice JSON together with the doctor's IM id and name.
     */
    public           iUpdateNewMailLS                                    iupdateNewMaills = (iUpdateNewMailLS) ARouter.getInstance().build("/app/iUpdateNewMailLS").navigation();

    public void setShowMutiSelect(boolean isMutiSelect) {
        this.isShowMutiSelect = isMutiSelect;
    }

    /**
     * Supplies the plain text layout as the variable area; initVariableViews looks up msg_body_tv
     * in it. The custom cards are not drawn there but in the base msgContentFrame.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }
    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }
    /**
     * Entry point for each bind. It records the message and position, lets the base class lay out
     * the bubble, prepares the fonts, the friend service and the card helper, and hands the raw
     * JSON to yibuHandle. Any exception on this path is logged and the bind ends with only the
     * base layout.
     */
    @Override
    public void layoutViews(MessageInfo msg, int position) {
        this.mMessageInfo = msg;
        this.mPosition = position;
        // Runs before the null check, so the base class receives the message even when it is null.
        super.layoutViews(msg, position);
        try{
            // Creates new Typeface objects from the assets on each bind. The draw methods use them
            // later, after the async hop.
            siyuanMEDIUM = Typeface.createFromAsset(TUIChatService.getAppContext().getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(TUIChatService.getAppContext().getAssets(), "siyuan_regular.ttf");
            // Runs only while the shared static field is still null, so the router lookup happens
            // once for all holders.
            if(iiFriends == null){
                iiFriends = (iFriends)ARouter.getInstance().build("/app/iAddFriends").navigation();
            }
            messageCustomIdView = new MessageCustomIdView(TUIChatService.getAppContext(),siyuanMEDIUM,siyuanREGULAR);
            // A null message stops here, after the fonts and helpers are ready but before any
            // payload is read or a card is drawn.
            if(msg == null){
                return;
            }
            String data = "";
            // historyTypes picks the payload source. When it is 0, the payload comes from the live
            // message's custom element bytes and is decoded as a String. Any other value makes the
            // chat time visible and reads the data string of the history record's custom element.
            if(historyTypes == 0){
                data = new String(msg.getCustomElemData());
            }else{
                chatTimeText.setVisibility(View.VISIBLE);
                data = msg.getMyMessage().getCustomElem().getData();
            }
            Log.i("yxy","MessageCustomHolder--setCallingExtra--data:"+data);
            // The actual drawing is deferred; by the time this returns, only the base layout has
            // been applied.
            yibuHandle(data,msg,position);
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--layoutViews--error:"+ex.toString());
        }

    }

    /**
     * Casts rootView to RelativeLayout, so the holder's root layout must be a RelativeLayout; any
     * other type throws ClassCastException. Every direct child is set to GONE and none is removed.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Hides all of rootView's children and then appends the given view as the last child. A view
     * that was not already in rootView therefore ends up as the only visible child.
     */
    @Override
    public void addMessageItemView(View view) {
        hideAll();
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    /**
     * Installs one card as the content of msgContentFrame. Each draw method calls this either
     * before or after filling in its view.
     */
    @Override
    public void addMessageContentView(View view) {
        hideAll();
        // hideAll has just hidden the bubble's own parts, so the base layout is re-run with the
        // stored message and position to lay the bubble out again before the card goes in.
        super.layoutViews(mMessageInfo, mPosition);
        if (view != null) {
            // Earlier cards from previous binds stay attached to the frame but become GONE, so
            // only the view added next is visible.
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            // Removing first means a view that is already in the frame is moved to the end instead
            // of being added a second time, which would throw.
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }

    /**
     * Draws the text_link card. It shows the "text" field of the JSON and opens its "link" field
     * in a browser on tap.
     */
    private void drawCustomHelloMessage(MessageInfo messageInfo, int position) {
        // Wrap-content width lets the frame shrink to the card rather than keep a width set by an
        // earlier bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.test_custom_message_layout1, null, false);
        addMessageContentView(view);
        TextView customMessage = view.findViewById(R.id.test_custom_message_tv);

        // This reads the live custom element bytes, not the history record. When the JSON does not
        // parse, the text stays the no_support_msg string and the link stays empty.
        String jsonString = new String(messageInfo.getCustomElemData());
        String text = TUIChatService.getAppContext().getString(R.string.no_support_msg);
        String link = "";
        try {
            HashMap customCardMap = new Gson().fromJson(jsonString, HashMap.class);
            if (customCardMap != null) {
                // Once the map parses, the default text is replaced even when there is no "text"
                // key, and the card then shows no text.
                text = (String) customCardMap.get("text");

                try {
                    link = (String) customCardMap.get("link");
                } catch (JsonSyntaxException e) {

                }
            }
        } catch (JsonSyntaxException e) {

        }
        customMessage.setText(text);

        final String finalLink = link;
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing link makes the tap do nothing.
                if (TextUtils.isEmpty(finalLink)) {
                    return;
                }
                Uri linkUri = Uri.parse(finalLink);
                String scheme = linkUri.getScheme();
                // Only http and https links are opened; any other scheme, or a link without a
                // scheme, is ignored.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(linkUri);
                // The start uses the application context rather than an Activity, so the intent
                // needs FLAG_ACTIVITY_NEW_TASK to open a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIChatService.getAppContext().startActivity(intent);
            }
        });

        // Forwards a long press to the adapter's listener with this bind's position and message.
        // It returns false, so the long press is reported as not consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onMessageLongClick(v, position, messageInfo);
                }
                return false;
            }
        });
    }
    /**********************************************************************************************/
    private void drawVidioMessage(MessageInfo msgInfo,String vidiourl,String timestr, int position,FrameLayout msgContentFrame,String custominfostr) {
        // Draws the type 2 voice bubble into the frame. It works out the bubble width from the
        // duration, shows an optional status strip, places the icon and the unread dot by sender,
        // and wires tap-to-play. The frame parameter is the same msgContentFrame field it shadows.
        final TextView              audioTimeTv;
        final ImageView             audioPlayImage;
        LinearLayout                audioContentLl;

        //获取绘制容器
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_adapter_content_audio2, null, false);
        // The layout is added before it is filled in, so if a step below throws, the card stays in
        // the frame with only what had been set so far.
        addMessageContentView(view);
        try{
            audioTimeTv = view.findViewById(R.id.audio_time_tv);
            audioPlayImage = view.findViewById(R.id.audio_play_iv);
            audioContentLl = view.findViewById(R.id.audio_content_ll);
            LinearLayout  ll_roottop = view.findViewById(R.id.linearLayout4);
            TextView textView4 = view.findViewById(R.id.textView4);
            int jiakuan = 0;
            // timestr must parse as a float. For example, "12" becomes 12.0f and is passed to
            // VideoW.getW. A non-numeric value throws into the catch, and an empty one adds no
            // extra width.
            if(!TextUtils.isEmpty(timestr)){
                float time = Float.parseFloat(timestr);
                jiakuan = VideoW.getW(time);
                Log.i("yxy","MessageCustomHolder--drawVidioMessage----timestr:"+timestr+"--jiakuan:"+jiakuan);
            }
            // The width is AUDIO_MIN_WIDTH plus the extra from the duration, capped at
            // AUDIO_MAX_WIDTH, so long clips stop growing at the maximum.
            int msgContentWidth = MessageAudioHolder.AUDIO_MIN_WIDTH + jiakuan;
            if (msgContentWidth > MessageAudioHolder.AUDIO_MAX_WIDTH) {
                msgContentWidth = MessageAudioHolder.AUDIO_MAX_WIDTH;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(msgContentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            //显示状态
            if (!TextUtils.isEmpty(custominfostr)) {
                // A non-empty custominfostr (taken from the chat activity's voicemap in
                // handleData) shows the top strip at full AUDIO_MAX_WIDTH. Otherwise the strip is
                // hidden and cleared, so a recycled view does not keep old text.
                ll_roottop.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams =  ll_roottop.getLayoutParams();
                layoutParams.width = MessageAudioHolder.AUDIO_MAX_WIDTH;
                ll_roottop.setLayoutParams(layoutParams);
                textView4.setText(custominfostr);
            } else {
                ll_roottop.setVisibility(View.GONE);
                textView4.setText("");
            }

            // For the sender's own messages, the bubble aligns right, the icon is flipped 180
            // degrees and moved to the end, and no unread dot is shown.
            if (msgInfo.isSelf()) {
                audioTimeTv.setGravity(Gravity.LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.rightMargin = 0;

                audioPlayImage.setImageResource(R.drawable.voice_msg_playing_1);
                audioPlayImage.setRotation(180);
                // Removing the icon and then adding it back sets its position: with no index it
                // goes last (after the time), while index 0 below puts it first.
                audioContentLl.removeView(audioPlayImage);
                audioContentLl.addView(audioPlayImage);
                unreadAudioTextRed.setVisibility(View.GONE);
                audioContentLl.setBackgroundResource(R.drawable.yuanjiao_san_max_qian_lan);
                ll_roottop.setGravity(Gravity.RIGHT);
            } else {
                audioTimeTv.setGravity(Gravity.RIGHT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.leftMargin = 0;
                audioPlayImage.setImageResource(R.drawable.voice_msg_playing_1);
                audioContentLl.removeView(audioPlayImage);
                audioContentLl.addView(audioPlayImage, 0);
                // A custom int of 0 means the received voice has not been played yet, so the red
                // unread dot is shown; the tap handler sets it to 1.
                if (msgInfo.getCustomInt() == 0) {
                    //图标被点击之前
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) isReadText.getLayoutParams();
                    // This LayoutParams object belongs to isReadText and is then given to
                    // unreadAudioTextRed, so both views share it and the margin changes apply to
                    // both.
                    layoutParams.leftMargin = 10;
                    layoutParams.bottomMargin = ScreenUtil.getPxByDp(8);
                    unreadAudioTextRed.setVisibility(View.VISIBLE);
                    unreadAudioTextRed.setLayoutParams(layoutParams);
                } else {
                    //图标被点击之后
                    unreadAudioTextRed.setVisibility(View.GONE);
                }
                audioContentLl.setBackgroundResource(R.drawable.yuanjiao_san_max_bai_bai);
                ll_roottop.setGravity(Gravity.LEFT);
            }
            // Applies the computed width and the left or right alignment rule to the bubble.
            audioContentLl.setLayoutParams(params);
            // The duration label is the raw string followed by two apostrophes, so "12" reads
            // 12''.
            String time = timestr + "''";
            audioTimeTv.setText(time);

            // Forces the outer frame to wrap the bubble so its width follows msgContentWidth.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            msgContentFrame.setLayoutParams(layoutParams);
            msgContentFrame.setLayoutParams(msgContentFrame.getLayoutParams());
            // Tap handler. A tap on the clip that is already playing stops it; a tap on any other
            // clip stops the current one and starts this one.
            audioContentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When AudioPlayer reports the same path as this bubble's URL, playback is
                    // only stopped, which makes a second tap act as stop.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        String path = AudioPlayer.getInstance().getPath();
                        if (path.equals(vidiourl)) {
                            return;
                        }
                    }
                    // An empty URL shows the voice_play_tip toast and plays nothing.
                    if (TextUtils.isEmpty(vidiourl)) {
                        ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.voice_play_tip));
                        return;
                    }

                    // Switches the icon to the animated drawable; the cast below requires
                    // play_voice_message to be an AnimationDrawable. The rotation is applied again
                    // for own messages so the flipped look stays.
                    audioPlayImage.setImageResource(R.drawable.play_voice_message);
                    if (msgInfo.isSelf()) {
                        audioPlayImage.setRotation(180);
                    }
                    AnimationDrawable animationDrawable = (AnimationDrawable) audioPlayImage.getDrawable();
                    animationDrawable.start();
                    // Marks the message as heard, so on later binds the unread-dot check above
                    // sees 1 and hides the dot.
                    msgInfo.setCustomInt(1);
                    unreadAudioTextRed.setVisibility(View.GONE);

                    // The completion callback restores the static icon whether or not playback
                    // succeeded.
                    AudioPlayer.getInstance().startPlay(vidiourl, new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            // Posting to the icon runs the reset on its UI thread, whatever thread
                            // AudioPlayer uses for the callback.
                            audioPlayImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    animationDrawable.stop();
                                    audioPlayImage.setImageResource(R.drawable.voice_msg_playing_1);
                                    if (msgInfo.isSelf()) {
                                        audioPlayImage.setRotation(180);
                                    }
                                }
                            });
                        }
                    });
                }
            });
            // Sets the frame background by sender.
            if (msgInfo.isSelf()) {
                msgContentFrame.setBackgroundResource(R.drawable.yuanjiao_min_3tongming);
            } else {
                msgContentFrame.setBackgroundResource(R.drawable.yuanjiao_min_3bian_bai);
            }
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--drawVidioMessage--error:"+ex.toString());
        }
    }
    //转诊通知
    public void referralNotice(MessageInfo msgInfo,String notifDoctorIMID,String notifDoctor,String notifDoctorPart,String hospital,String custominfostr,String jsondata) {
        // Draws the type 11 referral notice. It builds the body from the department and doctor
        // name, shows a time, and on tap passes the full JSON and the doctor's IM id and name to
        // iupdateNewMaills.getHandleCode with code 1.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_referral_notice, null, false);
        addMessageContentView(view);
        try{
            TextView textView5 = view.findViewById(R.id.textView5);
            textView5.setTypeface(siyuanMEDIUM);
            String str = "即将由<"+notifDoctorPart+">"+notifDoctor+"为您继续解答，请点击‘立即前往’";
            TextView textView6 = view.findViewById(R.id.textView6);
            textView6.setText(str);
            textView6.setTypeface(siyuanREGULAR);
            TextView textView8 = view.findViewById(R.id.textView8);
            textView8.setTypeface(siyuanREGULAR);
            TextView textView7 = view.findViewById(R.id.textView7);
            textView7.setTypeface(siyuanREGULAR);

            // The time shown comes from the first of these that is available: the history record's
            // timestamp string, the live message's positive timestamp, or the current date from
            // TimeStamp.getDate().
            if(msgInfo.getMyMessage() != null && !TextUtils.isEmpty(msgInfo.getMyMessage().getTimestamp())){
                textView8.setText(msgInfo.getMyMessage().getTimestamp());
            }else if(msgInfo.getTimMessage() != null && msgInfo.getTimMessage().getTimestamp()> 0){
                String timdate = msgInfo.getTimMessage().getTimestamp()+"";
                // The live timestamp is in seconds, and appending "000" turns it into milliseconds
                // for stampToDate; for example, 1234 becomes "1234000".
                String data = TimeStamp.stampToDate(timdate+"000");
                textView8.setText(data);
            }else{
                String date = TimeStamp.getDate();
                textView8.setText(date);
            }

            LinearLayout ll_click = view.findViewById(R.id.ll_click);
            // The click uses the jsondata, notifDoctorIMID and notifDoctor captured at bind time.
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(msgInfo != null){
                        iupdateNewMaills.getHandleCode(1,jsondata,notifDoctorIMID,notifDoctor);
                    }
                }
            });

            LinearLayout ll_all = view.findViewById(R.id.ll_all);
            LinearLayout ll_top = view.findViewById(R.id.ll_top);

            // Picks left or right rounded backgrounds for the card body and its header bar by
            // sender.
            if (msgInfo.isSelf()) {
                ll_all.setBackgroundResource(R.drawable.yuanjiao_min_bai_bai_right);
                ll_top.setBackgroundResource(R.drawable.yuanjiao_min_lv_top_right);
            } else {
                ll_all.setBackgroundResource(R.drawable.yuanjiao_min_bai_bai_left);
                ll_top.setBackgroundResource(R.drawable.yuanjiao_min_lv_top_left);
            }
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--referralNotice--error:"+ex.toString());
        }

    }
    //医生端转咨询单带文字
    public void doctorsReferralConsultationText(MessageInfo msgInfo, String consultDoctor, String consultDoctorPart, String consultNum, String consultTime, String consultTxt, String messageText, int position) {
        // Draws the type 12 consultation form with text. Doctor, time, number and complaint go
        // into fixed fields, and an optional forwarded message appears in its own section.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_doctorsreferralconsultation_text, null, false);
        try{
            TextView textView5 = view.findViewById(R.id.textView5);//标题
            textView5.setTypeface(siyuanMEDIUM);
            TextView textView9 = view.findViewById(R.id.textView9);
            textView9.setTypeface(siyuanREGULAR);
            textView9.setText(consultDoctorPart+consultDoctor);
            TextView textView10 = view.findViewById(R.id.textView10);
            textView10.setTypeface(siyuanREGULAR);
            TextView textView11 = view.findViewById(R.id.textView11);
            textView11.setTypeface(siyuanREGULAR);
            textView11.setText(consultTime);
            TextView textView12 = view.findViewById(R.id.textView12);
            textView12.setTypeface(siyuanREGULAR);

            TextView textView13 = view.findViewById(R.id.textView13);
            textView13.setTypeface(siyuanREGULAR);
            textView13.setText(consultNum);
            TextView textView14 = view.findViewById(R.id.textView14);
            textView14.setTypeface(siyuanREGULAR);
            TextView textView15 = view.findViewById(R.id.textView15);
            textView15.setTypeface(siyuanREGULAR);
            textView15.setText(consultTxt);
            TextView textView16 = view.findViewById(R.id.textView16);
            textView16.setTypeface(siyuanREGULAR);

            LinearLayout ll_di_zhuanfa = view.findViewById(R.id.ll_di_zhuanfa);

            // The forwarded-message section is shown only when messageText (the JSON "Message"
            // field) is non-empty; otherwise it is hidden.
            if(!TextUtils.isEmpty(messageText)){
                ll_di_zhuanfa.setVisibility(View.VISIBLE);
                TextView msg_body_tv = view.findViewById(R.id.msg_body_tv);
                msg_body_tv.setTypeface(siyuanREGULAR);
                msg_body_tv.setText(messageText);
            }else{
                ll_di_zhuanfa.setVisibility(View.GONE);
            }
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--doctorsReferralConsultationText--error:"+ex.toString());
        }
        // Added after the fields are filled, and outside the try, so the card is installed even if
        // filling it threw part way.
        addMessageContentView(view);
    }
    //医生端转咨询单带语音
    public void doctorsReferralConsultationVoice(MessageInfo msgInfo, String consultDoctor, String consultDoctorPart, String vidiourl, String timestr, String consultNum, String consultTime, String consultTxt, int position,String custominfostr) {
        // Draws the type 13 consultation form with voice. It fills the same fields as the text
        // variant, but separates department and doctor with a space, and puts a voice bubble in
        // the forwarded section.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_doctorsreferralconsultation_voice, null, false);
        try{
            TextView textView5 = view.findViewById(R.id.textView5);//标题
            textView5.setTypeface(siyuanMEDIUM);
            TextView textView9 = view.findViewById(R.id.textView9);
            textView9.setTypeface(siyuanREGULAR);
            textView9.setText(consultDoctorPart+" "+consultDoctor);
            TextView textView10 = view.findViewById(R.id.textView10);
            textView10.setTypeface(siyuanREGULAR);
            TextView textView11 = view.findViewById(R.id.textView11);
            textView11.setTypeface(siyuanREGULAR);
            textView11.setText(consultTime);
            TextView textView12 = view.findViewById(R.id.textView12);
            textView12.setTypeface(siyuanREGULAR);

            TextView textView13 = view.findViewById(R.id.textView13);
            textView13.setTypeface(siyuanREGULAR);
            textView13.setText(consultNum);
            TextView textView14 = view.findViewById(R.id.textView14);
            textView14.setTypeface(siyuanREGULAR);
            TextView textView15 = view.findViewById(R.id.textView15);
            textView15.setTypeface(siyuanREGULAR);
            textView15.setText(consultTxt);
            TextView textView16 = view.findViewById(R.id.textView16);
            textView16.setTypeface(siyuanREGULAR);

            LinearLayout ll_di_zhuanfa = view.findViewById(R.id.ll_di_zhuanfa);
            Log.i("yxy","MessageCustomHolder--doctorsReferralConsultationVoice--vidiourl:"+vidiourl+"--timestr:"+timestr);
            // The voice bubble is appended inside ll_di_zhuanfa instead of msgContentFrame.
            drawReferralVidioMessage(msgInfo,vidiourl,timestr,position,ll_di_zhuanfa,custominfostr);
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--doctorsReferralConsultationText--error:"+ex.toString());
        }
        // As in the text variant, the form is installed after it is filled, even if filling threw.
        addMessageContentView(view);
    }
    /**
     * Builds a voice bubble from message_adapter_content_audio3 and appends it to the given
     * LinearLayout. Unlike drawVidioMessage, it does not add the view through
     * addMessageContentView, does not look at the sender, and has no unread dot.
     */
    private void drawReferralVidioMessage(MessageInfo msgInfo,String vidiourl,String timestr, int position,LinearLayout msgContentFrame,String custominfostr) {
        final TextView              audioTimeTv;
        final ImageView             audioPlayImage;
        LinearLayout                audioContentLl;

        //获取绘制容器
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_adapter_content_audio3, null, false);
        try{
            audioTimeTv = view.findViewById(R.id.audio_time_tv);
            audioPlayImage = view.findViewById(R.id.audio_play_iv);
            audioContentLl = view.findViewById(R.id.audio_content_ll);
            LinearLayout  ll_roottop = view.findViewById(R.id.linearLayout4);
            TextView textView4 = view.findViewById(R.id.textView4);

            // The width rule is the same as in drawVidioMessage: the minimum width plus the
            // VideoW.getW extra, capped at AUDIO_MAX_WIDTH. An empty timestr adds nothing.
            int jiakuan = 0;
            if(!TextUtils.isEmpty(timestr)){
                float time = Float.parseFloat(timestr);
                jiakuan = VideoW.getW(time);
            }
            int msgContentWidth = MessageAudioHolder.AUDIO_MIN_WIDTH + jiakuan;
            if (msgContentWidth > MessageAudioHolder.AUDIO_MAX_WIDTH) {
                msgContentWidth = MessageAudioHolder.AUDIO_MAX_WIDTH;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(msgContentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            //显示状态
            if (!TextUtils.isEmpty(custominfostr)) {
                ll_roottop.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams =  ll_roottop.getLayoutParams();
                layoutParams.width = MessageAudioHolder.AUDIO_MAX_WIDTH;
                ll_roottop.setLayoutParams(layoutParams);
                textView4.setText(custominfostr);
            } else {
                ll_roottop.setVisibility(View.GONE);
                textView4.setText("");
            }
            // Always right-aligned, with the icon flipped and placed last, whoever sent the
            // message.
            audioTimeTv.setGravity(Gravity.LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_1);
            audioPlayImage.setRotation(180);
            audioContentLl.removeView(audioPlayImage);
            audioContentLl.addView(audioPlayImage);
            audioContentLl.setLayoutParams(params);
            String time = timestr + "''";
            audioTimeTv.setText(time);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            msgContentFrame.setLayoutParams(layoutParams);
            msgContentFrame.setLayoutParams(msgContentFrame.getLayoutParams());
            // Same play/stop toggle as drawVidioMessage, but it never changes the message's custom
            // int.
            audioContentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        String path = AudioPlayer.getInstance().getPath();
                        if (path.equals(vidiourl)) {
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(vidiourl)) {
                        ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.voice_play_tip));
                        return;
                    }

                    audioPlayImage.setImageResource(R.drawable.play_voice_message);

                    AnimationDrawable animationDrawable = (AnimationDrawable) audioPlayImage.getDrawable();
                    animationDrawable.start();
                    AudioPlayer.getInstance().startPlay(vidiourl, new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            audioPlayImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    animationDrawable.stop();
                                    audioPlayImage.setImageResource(R.drawable.voice_msg_playing_1);
                                }
                            });
                        }
                    });
                }
            });
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--drawVidioMessage--error:"+ex.toString());
        }
        // Appended outside the try, so the bubble view is added to the container even when filling
        // it threw.
        msgContentFrame.addView(view);
    }

    /**********************************************************************************************/
    //特殊点状处理
    private void drawCustomTHMessage(MessageInfo messageInfo, int position,JSONObject msession) {
        // Draws the type 9 and type 10 notices: one line of text from the JSON, flanked by an icon
        // on the sender's side.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.test_custom_message_th, null, false);
        addMessageContentView(view);
        try{
            LinearLayout ll_custom_add = view.findViewById(R.id.ll_custom_add);
            TextView customMessage = view.findViewById(R.id.test_custom_message_tv);
            customMessage.setTypeface(siyuanREGULAR);

            // Type is parsed as a float, so "9" and "9.0" both count as 9.
            Float types = Float.parseFloat(msession.get("Type").toString().trim());
            String values = "";
            String myinid = messageInfo.getUserId();
            String myinid2 = TuiKitApplication.getInstance().myinid;
            MLog.i("drawCustomTHMessage----createMessageInfo------myid:"+myinid+"--myid2:--sender:"+messageInfo.getTimMessage().getSender());
            // The text is read from a JSON key named after a user id. It tries TuiKitApplication's
            // myinid first, then the message's sender, then its user id. If the last key is
            // missing, get throws into the catch.
            if(!TextUtils.isEmpty(myinid2) && !msession.isNull(myinid2)){
                values = msession.get(myinid2).toString();
            }else if(!msession.isNull(messageInfo.getTimMessage().getSender())){
                values = msession.get(messageInfo.getTimMessage().getSender()).toString();
            }else{
                values = msession.get(messageInfo.getTimMessage().getUserID()).toString();
            }
            // tihuan applies the altci to newci replacements before the text is shown.
            values = tihuan(values);

            LinearLayout ll_custom_left = view.findViewById(R.id.ll_custom_left);
            ImageView iv_custom_left = view.findViewById(R.id.iv_custom_left);
            ImageView iv_custom_left_yin = view.findViewById(R.id.iv_custom_left_yin);

            LinearLayout ll_custom_right = view.findViewById(R.id.ll_custom_right);
            ImageView iv_custom_right = view.findViewById(R.id.iv_custom_right);
            ImageView iv_custom_right_yin = view.findViewById(R.id.iv_custom_right_yin);

            // Type 9 shows the icon variants ending in _yin, type 10 the plain ones; any other
            // Type leaves the layout defaults.
            if (types == 9) {
                iv_custom_left.setVisibility(View.GONE);
                iv_custom_left_yin.setVisibility(View.VISIBLE);
                iv_custom_right.setVisibility(View.GONE);
                iv_custom_right_yin.setVisibility(View.VISIBLE);
            }else if(types == 10){
                iv_custom_left.setVisibility(View.VISIBLE);
                iv_custom_left_yin.setVisibility(View.GONE);
                iv_custom_right.setVisibility(View.VISIBLE);
                iv_custom_right_yin.setVisibility(View.GONE);
            }

            // Own messages show only the right icon group, others only the left, each with its own
            // border background.
            if (messageInfo.isSelf()) {
                ll_custom_left.setVisibility(View.GONE);
                ll_custom_right.setVisibility(View.VISIBLE);

                customMessage.setText(values);
                ll_custom_add.setBackgroundResource(R.drawable.yuanjiao_min_3bian_lan);
            } else {
                ll_custom_left.setVisibility(View.VISIBLE);
                ll_custom_right.setVisibility(View.GONE);

                customMessage.setText(values);
                ll_custom_add.setBackgroundResource(R.drawable.yuanjiao_min_3bian_bai);
            }
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--drawCustomTHMessage--error:"+ex.toString());
        }
    }

    /**
     * Replaces every match of each altci pattern (as a regular expression) in values with the
     * newci entry at the same index. Each pass starts from the original values. With the single
     * pair defined, every occurrence of altci[0] becomes newci[0]. Empty or null input returns the
     * empty string.
     */
    private String tihuan(String values){
        String ci = "";
        if(!TextUtils.isEmpty(values)){
            for(int i = 0;i < altci.length;i++){
                ci = values.replaceAll(altci[i],newci[i]);
            }
        }
        return ci;
    }

    //卡片消息
    private void drawCustomCYYMessage(MessageInfo msg,String data,int position) {
        // Draws the type 5 card. It parses the whole payload as ZDYBean and fills three sections
        // from its TGJC, BWZZ and ZGMS lists; each section shows only entries that carry data.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.test_custom_message_xyx, null, false);
        addMessageContentView(view);
        try{
            // These are colour resource ids; ContextCompat.getColor resolves them below for the
            // section headers.
            int main_blue = R.color.main_blue;
            int list_bottom_text_bg = R.color.list_bottom_text_bg;
            Context context = TUIChatService.getAppContext();
            TextView tv_custom_v1= view.findViewById(R.id.tv_custom_v1);//ID号
            tv_custom_v1.setTypeface(siyuanMEDIUM);

            LinearLayout ll_custom_tzsz_g = view.findViewById(R.id.ll_custom_tzsz_g);//体征上传
            LinearLayout ll_custom_tzsz_name = view.findViewById(R.id.ll_custom_tzsz_name);//体征上传
            TextView tv_custom_tzsz_name = view.findViewById(R.id.tv_custom_tzsz_name);//体征上传
            tv_custom_tzsz_name.setTypeface(siyuanMEDIUM);

            LinearLayout ll_custom_bwzz_g = view.findViewById(R.id.ll_custom_bwzz_g);//部位症状
            LinearLayout ll_custom_bwzz_name = view.findViewById(R.id.ll_custom_bwzz_name);//部位症状
            TextView tv_custom_bwzz_name = view.findViewById(R.id.tv_custom_bwzz_name);//部位症状
            tv_custom_bwzz_name.setTypeface(siyuanMEDIUM);


            LinearLayout ll_custom_zggs_g = view.findViewById(R.id.ll_custom_zggs_g);//自觉感受
            LinearLayout ll_custom_zggs_name = view.findViewById(R.id.ll_custom_zggs_name);//自觉感受
            TextView tv_custom_zggs_name = view.findViewById(R.id.tv_custom_zggs_name);//自觉感受
            tv_custom_zggs_name.setTypeface(siyuanMEDIUM);

            LinearLayout ll_custom_tzsz_v = view.findViewById(R.id.ll_custom_tzsz_v);//体征上传
            LinearLayout ll_custom_bwzz_list = view.findViewById(R.id.ll_custom_bwzz_list);//部位症状
            LinearLayout ll_custom_zggs_list = view.findViewById(R.id.ll_custom_zggs_list);//自觉感受

            if(!TextUtils.isEmpty(data)){
                // Empty data leaves all sections at their layout defaults. A payload that does not
                // parse, or one without a messages object, throws into the catch.
                ZDYBean zdyBean = new Gson().fromJson(data, ZDYBean.class);
                //体检指标
                if(zdyBean.getMessages().getTGJC() != null){
                    ll_custom_tzsz_g.setVisibility(View.VISIBLE);
                    // Counts TGJC entries with a non-empty value. A list in which every value is
                    // empty hides the section just like a missing list does.
                    int tgjccount = 0;
                    for (int i = 0;i < zdyBean.getMessages().getTGJC().size();i++){
                        CYYReturnBean.TGJCDTO contentsDTO = zdyBean.getMessages().getTGJC().get(i);
                        if(!TextUtils.isEmpty(contentsDTO.getValue())){
                            // Each shown line is title, value and unit joined with nothing between
                            // them; for example title "A", value "5", unit "kg" gives "A5kg".
                            String values = contentsDTO.getTitle()+contentsDTO.getValue()+contentsDTO.getUnit();
                            Log.i("yxy","MessageCustomHolder--drawCustomCYYMessage--values:"+values);
                            ll_custom_tzsz_v.addView(messageCustomIdView.getTextView(values));
                            tgjccount = tgjccount+1;
                        }
                    }
                    // Any shown entry colours the section header with main_blue. Otherwise the
                    // group is hidden and the header is set to list_bottom_text_bg.
                    if(tgjccount > 0){
                        ll_custom_tzsz_name.setBackgroundColor(ContextCompat.getColor(context, main_blue));
                        tv_custom_tzsz_name.setTextColor(ContextCompat.getColor(context, main_blue));
                    }else{
                        ll_custom_tzsz_g.setVisibility(View.GONE);
                        ll_custom_tzsz_name.setBackgroundColor(ContextCompat.getColor(context, list_bottom_text_bg));
                        tv_custom_tzsz_name.setTextColor(ContextCompat.getColor(context, list_bottom_text_bg));
                    }
                }else{
                    ll_custom_tzsz_g.setVisibility(View.GONE);
                }
                //部位症状
                if(zdyBean.getMessages().getBWZZ() != null){
                    // For each BWZZ title, the selected content values are collected. A row is
                    // added only when the title has at least one selection, and the section is
                    // hidden when no title has any.
                    ll_custom_bwzz_g.setVisibility(View.VISIBLE);
                    int bwzzcount = 0;
                    for (int i = 0;i < zdyBean.getMessages().getBWZZ().size();i++){
                        CYYReturnBean.BWZZDTO bwzzdto = zdyBean.getMessages().getBWZZ().get(i);
                        String name = bwzzdto.getTitle();
                        // Per-title list of selected values, handed to messageCustomIdView.getView
                        // with the title to build one row.
                        List<String> valuesk = new ArrayList();
                        int a = 0;
                        for (int k = 0;k < bwzzdto.getContents().size();k++){
                            CYYReturnBean.BWZZDTO.ContentsDTO contentsDTO = bwzzdto.getContents().get(k);
                            if(contentsDTO.getIsSelect()){
                                valuesk.add(contentsDTO.getValue());
                                a = a+1;
                                bwzzcount = bwzzcount+1;
                            }
                        }
                        // A title with no selected contents adds no row.
                        if(a > 0){
                            ll_custom_bwzz_list.addView(messageCustomIdView.getView(name,valuesk));
                        }
                    }
                    if(bwzzcount > 0){
                        ll_custom_bwzz_name.setBackgroundColor(ContextCompat.getColor(context, main_blue));
                        tv_custom_bwzz_name.setTextColor(ContextCompat.getColor(context, main_blue));
                    }else{
                        ll_custom_bwzz_g.setVisibility(View.GONE);
                        ll_custom_bwzz_name.setBackgroundColor(ContextCompat.getColor(context, list_bottom_text_bg));
                        tv_custom_bwzz_name.setTextColor(ContextCompat.getColor(context, list_bottom_text_bg));
                    }
                }else{
                    ll_custom_bwzz_g.setVisibility(View.GONE);
                }
                //自觉感受
                if(zdyBean.getMessages().getZGMS() != null){
                    // ZGMS follows the same rules as BWZZ: rows only for titles that have
                    // selections, and the group hidden when the total selection count is zero.
                    ll_custom_zggs_g.setVisibility(View.VISIBLE);
                    int zgmscount = 0;
                    for (int i = 0;i < zdyBean.getMessages().getZGMS().size();i++){
                        CYYReturnBean.ZGMSDTO bwzzdto = zdyBean.getMessages().getZGMS().get(i);
                        String name = bwzzdto.getTitle();
                        List<String> valuesk = new ArrayList();
                        int a = 0;
                        for (int k = 0;k < bwzzdto.getContents().size();k++){
                            CYYReturnBean.ZGMSDTO.ContentsDTO contentsDTO = bwzzdto.getContents().get(k);
                            if(contentsDTO.getIsSelect()){
                                valuesk.add(contentsDTO.getValue());
                                a = a+1;
                                zgmscount = zgmscount+1;
                            }
                        }
                        if(a > 0){
                            ll_custom_zggs_list.addView(messageCustomIdView.getView(name,valuesk));
                        }
                    }
                    if(zgmscount > 0){
                        ll_custom_zggs_name.setBackgroundColor(ContextCompat.getColor(context, main_blue));
                        tv_custom_zggs_name.setTextColor(ContextCompat.getColor(context, main_blue));
                    }else{
                        ll_custom_zggs_g.setVisibility(View.GONE);
                        ll_custom_zggs_name.setBackgroundColor(ContextCompat.getColor(context, list_bottom_text_bg));
                        tv_custom_zggs_name.setTextColor(ContextCompat.getColor(context, list_bottom_text_bg));
                    }
                }else{
                    ll_custom_zggs_g.setVisibility(View.GONE);
                }
            }
        }catch (Exception ex){
            Log.i("yxy",TAG+"--drawCustomCYYMessage--error:"+ex.toString());
        }
    }

    /**
     * Points the message's data path at a local copy of the sound. When the file already exists in
     * the record download folder it is used at once; otherwise the sound is downloaded there and
     * the path is set only on success.
     */
    private void getSound(MessageInfo msgInfo, SoundElemBean soundElemBean) {
        try{
            // The local file name is the sound's UUID inside TUIConfig's record download folder,
            // so each UUID maps to a single file.
            String soundPath = TUIConfig.getRecordDownloadDir() + soundElemBean.getUUID();
            if (new File(soundPath).exists()) {
                msgInfo.setDataPath(soundPath);
            } else {
                // On a download error the failure is only logged and the data path stays unset.
                soundElemBean.downloadSound(soundPath, new SoundElemBean.SoundDownloadCallback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        TUIChatLog.i("downloadSound progress current:", currentSize + ", total:" + totalSize);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e("getSoundToFile failed code = ", code + ", info = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        msgInfo.setDataPath(soundPath);
                    }
                });
            }
        }catch (Exception ex){
            Log.i("yxy",TAG+"--getSound--error:"+ex.toString());
        }
    }

    /**
     * Wraps the live message's sound element in a SoundElemBean. It returns null when the message,
     * its IM message or its sound element is missing.
     */
    public static SoundElemBean createSoundElemBean(MessageInfo messageInfo) {
        if (messageInfo != null) {
            V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
            if (v2TIMMessage != null && v2TIMMessage.getSoundElem() != null) {
                SoundElemBean soundElemBean;
                soundElemBean = new SoundElemBean();
                soundElemBean.setSoundElem(v2TIMMessage.getSoundElem());
                return soundElemBean;
            }
        }
        return null;
    }
    /**
     * Opens a chat screen for userId. An empty id returns without doing anything.
     */
    public static void startChatActivity(String userId, int chatType, String chatName,String groupType,String code,String date,String userName,int isZhuanfa,String values,int isTopChat) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // The bundle passes the chat id, name, type, forward flag, code, date, user name and
        // values under fixed keys, which the opened screen reads. "hyy" is empty and "isTopChat"
        // is true.
        Bundle bundle = new Bundle();
        bundle.putString("chatId", userId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        bundle.putInt("isZF", isZhuanfa);
        bundle.putString("code", code);
        bundle.putString("date",date);
        bundle.putString("username",userName);
        bundle.putString("values",values);
        bundle.putString("hyy","");
        bundle.putBoolean("isTopChat",true);

        // C2C chats go to TUIC2CChatActivity. Group chats also carry groupType and go to
        // TUIGroupChatActivity. Any other chatType starts nothing.
        if (chatType == V2TIMConversation.V2TIM_C2C) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (chatType == V2TIMConversation.V2TIM_GROUP) {
            bundle.putString("groupType", groupType);
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }
    /**
     * Draws the type 17 appointment card. Title and price depend on the order status, the icon
     * depends on the service type, and a tap opens the appointment details route.
     */
    public void AppointmentView(MessageInfo msg,AppointmentBean appBean) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);

        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_appointment, null, false);
        addMessageContentView(view);
        try{
            TextView textView5 = view.findViewById(R.id.textView5);
            textView5.setTypeface(siyuanMEDIUM);
            TextView textView6 = view.findViewById(R.id.textView6);
            textView6.setTypeface(siyuanMEDIUM);
            TextView textView8 = view.findViewById(R.id.textView8);
            textView8.setTypeface(siyuanMEDIUM);
            TextView textView7 = view.findViewById(R.id.textView7);
            textView7.setTypeface(siyuanMEDIUM);

            LinearLayout ll_all = view.findViewById(R.id.ll_all);

            LinearLayout ll_left = view.findViewById(R.id.ll_left);
            ImageView imageView11 = view.findViewById(R.id.imageView11);

            LinearLayout ll_right = view.findViewById(R.id.ll_right);
            ImageView imageView10 = view.findViewById(R.id.imageView10);

            if(appBean != null){
                // The date shown is DateUtil.getDateFormat4() at bind time, not a time carried in
                // the message.
                textView8.setText(DateUtil.getDateFormat4());
                // Status "0" is a new order and status "1" a receipt. Any other status leaves the
                // title, price and state text empty.
                if("0".equals(appBean.getAppointment_status())) {
                    textView7.setText("");
                    // service_type is 1-based: type 1 reads Constants.ordernames[0]. A type of 0,
                    // or one past the array length, throws into the catch and leaves the card
                    // partly filled.
                    textView5.setText(Constants.ordernames[appBean.getService_type() - 1] + "预约单");
                    textView6.setText(appBean.getPrice() + "");
                }else if("1".equals(appBean.getAppointment_status())){
                    textView7.setText("接单完成");
                    textView5.setText("预约单回执");
                    textView6.setText(appBean.getPrice() + "");
                }

                // Types 1 to 4 each set the same drawable on both the left and right icons; other
                // types keep the layout default.
                if(appBean.getService_type() == 1){
                    imageView11.setBackgroundResource(R.drawable.gjzx);
                    imageView10.setBackgroundResource(R.drawable.gjzx);
                }else if(appBean.getService_type() == 2){
                    imageView11.setBackgroundResource(R.drawable.ptjy);
                    imageView10.setBackgroundResource(R.drawable.ptjy);
                }else if(appBean.getService_type() == 3){
                    imageView11.setBackgroundResource(R.drawable.ckpd);
                    imageView10.setBackgroundResource(R.drawable.ckpd);
                }else if(appBean.getService_type() == 4){
                    imageView11.setBackgroundResource(R.drawable.bmdt);
                    imageView10.setBackgroundResource(R.drawable.bmdt);
                }

                // The click opens the appointment details page through ARouter, with the status,
                // the chat partner as the doctor id, the order code and id, and page type 0.
                ll_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("yxy","startChatActivity AppointmentView:/module_a/MakeAppointmenDetails");
                        // An empty status is sent as 0; otherwise the status string is parsed as
                        // an int.
                        int status = 0;
                        if(!TextUtils.isEmpty(appBean.getAppointment_status())){
                            status = Integer.parseInt(appBean.getAppointment_status());
                        }
                        ARouter.getInstance().build("/module_a/MakeAppointmenDetails")
                                .withInt("appointment_status",status)
                                .withString("doctorid",msg.getUserId())
                                .withString("ordercode",appBean.getCode())
                                .withString("orderid",appBean.getOrderid())
                                .withInt("page_type",0)
                                .navigation(TUIChatService.getAppContext());
                    }
                });

                // Shows only the right-side group for own messages and only the left-side group
                // otherwise.
                if(msg.isSelf()){
                    ll_left.setVisibility(View.GONE);
                    ll_right.setVisibility(View.VISIBLE);
                }else{
                    ll_left.setVisibility(View.VISIBLE);
                    ll_right.setVisibility(View.GONE);
                }
            }
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--AppointmentView--error:"+ex.toString());
        }
    }
    /**
     * Draws the type 18 friend request card: a fixed title, the requester's display name, the send
     * time, and a button that opens the accept or refuse dialog.
     */
    public void AddFriendsView(MessageInfo old,SysytemMailBean.DataDTO sysdataDTO) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.add_systemmessage2, null, false);
        addMessageContentView(view);
        try{
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_value = view.findViewById(R.id.tv_value);

            LinearLayout ll_click = view.findViewById(R.id.ll_click);
            LinearLayout ll_click_sfrz = view.findViewById(R.id.ll_click_sfrz);
            LinearLayout ll_click_zdxc = view.findViewById(R.id.ll_click_zdxc);
            TextView textView23 = view.findViewById(R.id.textView23);
            // A null DTO leaves the inflated card empty; handleData already skips a null one.
            if(sysdataDTO != null){
                tv_title.setText("好友申请");
                tv_title.setTypeface(siyuanMEDIUM);
                tv_value.setText("<"+sysdataDTO.getFromDisPlayName()+">申请添加你为好友");
                tv_value.setTypeface(siyuanREGULAR);
                // A missing send time clears the time text rather than leaving an older value.
                if(!TextUtils.isEmpty(sysdataDTO.getSendTime())){
                    textView23.setText(""+sysdataDTO.getSendTime());
                }else{
                    textView23.setText("");
                }
                ll_click.setVisibility(View.VISIBLE);

                // Only the ll_click_sfrz action is shown and wired; ll_click_zdxc is hidden.
                ll_click_sfrz.setVisibility(View.VISIBLE);
                ll_click_zdxc.setVisibility(View.GONE);
                ll_click_sfrz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickAdapter(sysdataDTO);
                    }
                });
            }
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--AppointmentView--error:"+ex.toString());
        }
    }
    /**
     * Draws push setup guidance chosen by RomUtil's ROM checks. Only the first matching ROM branch
     * shows its block and sets fonts on its suffixed text views; if no check matches, the layout
     * is left as inflated.
     */
    public void OfflinePushReminder(MessageInfo msg) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();

        View view = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.add_offlinepushreminder, null, false);
        addMessageContentView(view);
        try{
            if(RomUtil.isEmui()){//华为
                LinearLayout ll_title_huawei = view.findViewById(R.id.ll_title_huawei);
                ll_title_huawei.setVisibility(View.VISIBLE);
                TextView textView17 = view.findViewById(R.id.textView17);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView20 = view.findViewById(R.id.textView20);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = view.findViewById(R.id.textView19);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = view.findViewById(R.id.textView18);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = view.findViewById(R.id.textView21);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = view.findViewById(R.id.textView22);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = view.findViewById(R.id.textView23);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = view.findViewById(R.id.textView24);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = view.findViewById(R.id.textView25);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = view.findViewById(R.id.textView26);
                textView26.setTypeface(siyuanREGULAR);
            }else if(RomUtil.isMiui()){//小米
                LinearLayout ll_title_xiaomi = view.findViewById(R.id.ll_title_xiaomi);
                ll_title_xiaomi.setVisibility(View.VISIBLE);
                TextView textView17 = view.findViewById(R.id.textView17xiaomi);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView20 = view.findViewById(R.id.textView20xiaomi);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = view.findViewById(R.id.textView19xiaomi);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = view.findViewById(R.id.textView18xiaomi);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = view.findViewById(R.id.textView21xiaomi);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = view.findViewById(R.id.textView22xiaomi);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = view.findViewById(R.id.textView23xiaomi);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = view.findViewById(R.id.textView24xiaomi);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = view.findViewById(R.id.textView25xiaomi);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = view.findViewById(R.id.textView26xiaomi);
                textView26.setTypeface(siyuanREGULAR);
                TextView textView28 = view.findViewById(R.id.textView28xiaomi);
                textView28.setTypeface(siyuanREGULAR);
            }else if(RomUtil.isOppo()){//OPPO
                LinearLayout ll_title_oppo = view.findViewById(R.id.ll_title_oppo);
                ll_title_oppo.setVisibility(View.VISIBLE);
                TextView textView17 = view.findViewById(R.id.textView17oppo);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView18 = view.findViewById(R.id.textView18oppo);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView19 = view.findViewById(R.id.textView19oppo);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView20 = view.findViewById(R.id.textView20oppo);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView21 = view.findViewById(R.id.textView21oppo);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = view.findViewById(R.id.textView22oppo);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = view.findViewById(R.id.textView23oppo);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView25 = view.findViewById(R.id.textView25oppo);
                textView25.setTypeface(siyuanREGULAR);

                TextView textView26 = view.findViewById(R.id.textView26oppo);
                textView26.setTypeface(siyuanREGULAR);
            }else if(RomUtil.isVivo()){
                LinearLayout ll_title_vivo = view.findViewById(R.id.ll_title_vivo);
                ll_title_vivo.setVisibility(View.VISIBLE);
                TextView textView17 = view.findViewById(R.id.textView17vivo);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView20 = view.findViewById(R.id.textView20vivo);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = view.findViewById(R.id.textView19vivo);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = view.findViewById(R.id.textView18vivo);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = view.findViewById(R.id.textView21vivo);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = view.findViewById(R.id.textView22vivo);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = view.findViewById(R.id.textView23vivo);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView25 = view.findViewById(R.id.textView25vivo);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView30 = view.findViewById(R.id.textView30vivo);
                textView30.setTypeface(siyuanREGULAR);
                TextView textView31 = view.findViewById(R.id.textView31vivo);
                textView31.setTypeface(siyuanREGULAR);

                TextView textView26 = view.findViewById(R.id.textView26vivo);
                textView26.setTypeface(siyuanREGULAR);
            }
        }catch (Exception ex){
            Log.i("yxy","MessageCustomHolder--OfflinePushReminder--error:"+ex.toString());
        }
    }

    //异步处理
    private void yibuHandle(String data, MessageInfo msg, int position){
        // Clears the frame background, then delivers one item through RxJava: it is emitted on an
        // io thread and observed on the Android main thread. handleData therefore runs after
        // layoutViews has returned, using the msg and position captured here.
        try{
            // A background resource of 0 removes any background left by an earlier bind before the
            // new card is drawn.
            msgContentFrame.setBackgroundResource(0);
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    String aa = "";
                    emitter.onNext(aa);
                    emitter.onComplete();
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }
                // The emitted empty string is ignored; onNext is only the main-thread trigger for
                // handleData.
                @Override
                public void onNext(Object s) {
                    handleData(data,msg,position);
                }
                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "onError():"+e.toString());
                }
                // Runs after onNext and removes the frame background again.
                @Override
                public void onComplete() {
                    Log.e(TAG, "onComplete()");
                    msgContentFrame.setBackgroundResource(0);
                }
            });

        }catch (Exception ex){
            Log.i("yxy",TAG+"--yibuHandle--error:"+ex.toString());
        }
    }
    /**
     * Parses the payload and dispatches to a draw method. A text_link businessID is checked first,
     * then the Type value. Any parse or lookup failure ends in the outer catch, which logs it, and
     * no new card is drawn.
     */
    private void handleData(String data, MessageInfo msg, int position){
        try{
            JSONObject msession = null;
            try {
                // The payload must be a JSON object string.
                msession = new JSONObject(data);
            }catch (JsonSyntaxException e){
                TUIChatLog.e(TAG, " getCustomJsonMap error ");
            }

            Object businessID = null;
            float type = -1;
            String myDoctor = "";
            if (msession != null) {
                if(!msession.isNull("businessID")){
                    businessID = msession.get("businessID");
                }
                // Type is required: without it the method returns before any drawing. It is read
                // as a float, so "2" and "2.0" both reach the voice branch.
                if(!msession.isNull("Type")){
                    type = Float.parseFloat(msession.get("Type").toString().trim());
                }else{
                    return;
                }
                // myDoctor is optional and trimmed. Only the type 11 branch uses it, passing it in
                // the custominfostr argument.
                if(!msession.isNull("myDoctor")){
                    myDoctor = msession.get("myDoctor").toString().trim();
                }
            }

            // businessID counts only when it is a JSON string equal to "text_link". A non-string
            // value, or a missing one, falls through to the Type checks.
            if (TextUtils.equals(businessID instanceof String ? (String) businessID : null, "text_link")) {
                //文本带资源链接
                drawCustomHelloMessage(msg, position);
            } else if (type == 5) {
                //卡片消息
                drawCustomCYYMessage(msg,data,position);
            }  else if (type == 2) {
                //语音消息
                String vidiourl = msession.get("VoiceUrl").toString().trim();
                // VoiceUrl and VoiceTime are required for type 2; if either is missing, get throws
                // and the voice bubble is not drawn.
                String timestr = msession.get("VoiceTime").toString().trim();
                String custominfostr = "";
                // The status strip text is looked up in the C2C chat activity's voicemap by the IM
                // message id, and only while that activity exists and the map is non-empty.
                // Otherwise it stays empty and the strip is hidden.
                if(TuiKitApplication.getInstance().tuiC2CChatActivity != null
                        && TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap != null
                        && TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.size() > 0
                        && TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.containsKey(msg.getTimMessage().getMsgID())){
                    custominfostr = TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.get(msg.getTimMessage().getMsgID());
                }
                drawVidioMessage(msg, vidiourl, timestr, position,msgContentFrame,custominfostr);
                huadaodidbu();
            } else if (type == 9 || type == 10) {
                //特殊点状
                drawCustomTHMessage(msg, position,msession);
            }else if(type == 11){
                //导诊转咨询通知
                Log.i("yxy","MessageCustomHolder--layoutViews--导诊转咨询通知--type:"+type);
                Log.i("yxy","MessageCustomHolder--layoutViews--导诊转咨询通知--data:"+data);
                // For type 11, notifDoctorIMID, notifDoctor and notifDoctorPart are all required,
                // because getString throws when a key is missing.
                referralNotice(msg,msession.getString("notifDoctorIMID"),msession.getString("notifDoctor")
                        ,msession.getString("notifDoctorPart"),"",myDoctor,data);
                huadaodidbu();
            }else if(type == 12){
                //医生端转咨询单带文字
                String consultDoctor = "";
                // Each type 12 field is optional and falls back to an empty string when the key is
                // absent or JSON null.
                if(!msession.isNull("consultDoctor")){
                    consultDoctor = msession.getString("consultDoctor");
                }
                String consultDoctorPart = "";
                if(!msession.isNull("consultDoctorPart")){
                    consultDoctorPart = msession.getString("consultDoctorPart");
                }
                String consultNum = "";
                if(!msession.isNull("consultNum")){
                    consultNum = msession.getString("consultNum");
                }
                String consultTime = "";
                if(!msession.isNull("consultTime")){
                    consultTime = msession.getString("consultTime");
                }
                String consultDoctorIMID = "";
                if(!msession.isNull("consultDoctorIMID")){
                    consultDoctorIMID = msession.getString("consultDoctorIMID");
                }
                String consultTxt = "";
                if(!msession.isNull("consultTxt")){
                    consultTxt = msession.getString("consultTxt");
                }
                String data_zhuanfa = "";
                // The optional "Message" value becomes the forwarded text; an empty one hides that
                // section of the form.
                if(!msession.isNull("Message")){
                    data_zhuanfa = msession.get("Message").toString().trim();
                }
                Log.i("yxy","MessageCustomHolder--layoutViews--医生端转咨询单带文字--type:"+type);
                Log.i("yxy","MessageCustomHolder--layoutViews--医生端转咨询单带文字--data:"+data);
                doctorsReferralConsultationText(msg,consultDoctor,consultDoctorPart,consultNum,consultTime,consultTxt,data_zhuanfa,position);
                huadaodidbu();
            }else if(type == 13){
                //医生端转咨询单带语音
                String consultDoctor = "";
                // Type 13 reads the same optional fields as type 12 and adds VoiceUrl and
                // VoiceTime, which are also optional here, unlike in the type 2 branch.
                if(!msession.isNull("consultDoctor")){
                    consultDoctor = msession.getString("consultDoctor");
                }
                String consultDoctorPart = "";
                if(!msession.isNull("consultDoctorPart")){
                    consultDoctorPart = msession.getString("consultDoctorPart");
                }
                String consultNum = "";
                if(!msession.isNull("consultNum")){
                    consultNum = msession.getString("consultNum");
                }
                String consultTime = "";
                if(!msession.isNull("consultTime")){
                    consultTime = msession.getString("consultTime");
                }
                String consultDoctorIMID = "";
                if(!msession.isNull("consultDoctorIMID")){
                    consultDoctorIMID = msession.getString("consultDoctorIMID");
                }
                String consultTxt = "";
                if(!msession.isNull("consultTxt")){
                    consultTxt = msession.getString("consultTxt");
                }
                String vidiourl = "";
                // An empty VoiceUrl still draws the bubble, but tapping it only shows the
                // voice_play_tip toast.
                if(!msession.isNull("VoiceUrl")){
                    vidiourl = msession.get("VoiceUrl").toString().trim();
                }
                String timestr = "";
                if(!msession.isNull("VoiceTime")){
                    timestr = msession.get("VoiceTime").toString().trim();
                }
                String custominfostr = "";
                if(TuiKitApplication.getInstance().tuiC2CChatActivity != null
                        && TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap != null
                        && TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.size() > 0
                        && TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.containsKey(msg.getTimMessage().getMsgID())){
                    custominfostr = TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.get(msg.getTimMessage().getMsgID());
                }
                Log.i("yxy","MessageCustomHolder--layoutViews--医生端转咨询单带语音--type:"+type);
                Log.i("yxy","MessageCustomHolder--layoutViews--医生端转咨询单带语音--data:"+data);
                doctorsReferralConsultationVoice(msg,consultDoctor,consultDoctorPart,vidiourl,timestr,consultNum,consultTime,consultTxt,position,custominfostr);
                huadaodidbu();
            }else if(type == 17){
                //预约单
                String orderid = msession.getString("orderId");
                // orderId is used as both the order code and the order id of the bean. orderId,
                // money, serviceType and orderStatus are all required.
                String money = msession.getString("money");
                AppointmentBean appBean = new AppointmentBean();
                appBean.setCode(orderid);
                appBean.setOrderid(orderid);
                appBean.setPrice(money);
                // serviceType must be an integer string. AppointmentView then uses it, minus one,
                // as an index into Constants.ordernames.
                appBean.setService_type(Integer.parseInt(msession.getString("serviceType")));
                appBean.setAppointment_status(msession.getString("orderStatus"));
                AppointmentView(msg,appBean);
                huadaodidbu();
            }else if(type == 18){
                //好友申请
                Log.i("yxy","MessageCustomHolder--layoutViews--好友申请--data:"+data);
                // For type 18, the whole payload is deserialized as a SysytemMailBean.DataDTO, and
                // the card is drawn only when that result is non-null.
                SysytemMailBean.DataDTO sysdata = GsonUtils.changeGsonToBean(data, SysytemMailBean.DataDTO.class);
                if(sysdata!=null){
                    AddFriendsView(msg,sysdata);
                }
            }else if(type == 999){
                //push提醒
                Log.i("yxy","MessageCustomHolder--layoutViews--打开离线推送提醒："+data);
            }
        }catch (Exception ex){
            // Every failure inside handleData is logged here, and the frame then shows whatever
            // had been added before the failure.
            Log.i("yxy",TAG+"--yibuHandle--onNext()--error:"+ex.toString());
        }
    }
    //好友申请确认弹窗
    private void clickAdapter(SysytemMailBean.DataDTO sysdataDTO){
        // Shows the accept or refuse dialog for a friend request, built on the C2C chat activity
        // held by TuiKitApplication and using this holder's typefaces.
        if(sysdataDTO != null){
            IsCodeDialog isCodeDialog = new IsCodeDialog(TuiKitApplication.getInstance().tuiC2CChatActivity,siyuanMEDIUM,siyuanREGULAR);
            isCodeDialog.setText("是否同意<"+sysdataDTO.getFromDisPlayName()
                                +">的好友请求");
            isCodeDialog.setTitle("好友申请");
            isCodeDialog.setPositiveButton("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both buttons pass the request and the dialog to the shared iiFriends
                            // service, which layoutViews must already have resolved.
                            iiFriends.agree(sysdataDTO,isCodeDialog);
                        }
                    })
                    .setNegativeButton("拒绝", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iiFriends.refuse(sysdataDTO,isCodeDialog);
                        }
                    });
            isCodeDialog.show();
        }
    }
    /**
     * Forwards to the C2C chat activity's shezhi when that activity is registered in
     * TuiKitApplication. Any exception is logged.
     */
    public void shezhi(){
        try {
            if(TuiKitApplication.getInstance().getTuiC2CChatActivity() != null){
                TuiKitApplication.getInstance().getTuiC2CChatActivity().shezhi();
            }
        }catch (Exception ex){
            Log.i("yxy","shezhilayoutViews--error："+ex.toString());
        }
    }

    private void huadaodidbu(){
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
    }

}
