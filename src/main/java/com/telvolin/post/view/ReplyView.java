/*
 * Turns chat-record payloads into views. getViewImage fills a four-slot picture row from url
 * strings. getViewTZ and getViewD parse a JSON string and both go through fillCard, which sets the
 * title, the content and an optional transcription strip on the same card layout. textOf supplies
 * the card text by trying keys in a fixed order. Each builder catches its own exceptions, so
 * malformed JSON gives a view with some fields left unfilled.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.telvolin.post.R;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Content of the chat-record lists: rows of up to four pictures, call/notice cards and the
 * doctor's referral consultations (text, or voice with its transcription).
 */
public class ReplyView {

    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public ReplyView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * One row of four slots; an empty url leaves its slot blank. position is the index in urls of
     * the row's last picture.
     */
    public View getViewImage(String[] ss, int position, ArrayList<String> urls) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_reply_image, null);
            ImageView[] ivs = {view.findViewById(R.id.iv_reply_image1), view.findViewById(R.id.iv_reply_image2),
                    view.findViewById(R.id.iv_reply_image3), view.findViewById(R.id.iv_reply_image4)};
            for (int i = 0; i < ivs.length; i++) {
                // Missing or empty slots become INVISIBLE rather than GONE, so the filled pictures
                // keep their four-column positions.
                if (i < ss.length && !TextUtils.isEmpty(ss[i])) {
                    ivs[i].setVisibility(View.VISIBLE);
                    GlideUtil.intoCircle2(context, ss[i], ivs[i], 4);
                } else {
                    ivs[i].setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            MLog.i("ReplyView--getViewImage--error:" + e.toString());
        }
        return view;
    }

    /**
     * Call-status and notice cards (Type 9 voice call, 10 video call, 11 referral notice): a label
     * and the card's text.
     */
    public View getViewTZ(String data, MessageInfo msg) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_reply_card, null);
            JSONObject json = new JSONObject(data);
            // Type goes through its string form and Float.parseFloat before being truncated, so
            // both 9 and "9.0" become 9; a missing or null Type counts as 0 and gets the generic
            // label.
            int type = json.isNull("Type") ? 0 : (int) Float.parseFloat(json.get("Type").toString().trim());
            String title;
            if (type == 9) {
                title = "语音通话";
            } else if (type == 10) {
                title = "视频通话";
            } else if (type == 11) {
                title = "转诊通知";
            } else {
                title = "通知";
            }
            // Notice cards never show the transcription strip, because fanyi is passed as empty.
            fillCard(view, title, textOf(json), "");
        } catch (Exception e) {
            MLog.i("ReplyView--getViewTZ--error:" + e.toString());
        }
        return view;
    }

    /**
     * Referral consultation: dType 1 text, 2 voice (with fanyi, its transcription, below).
     */
    public View getViewD(int dType, String data, String fanyi) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_reply_card, null);
            JSONObject json = new JSONObject(data);
            if (dType == 2) {
                // A Duration of 12 becomes 12 followed by a double quote; a missing Duration
                // leaves only the voice tag.
                String duration = json.isNull("Duration") ? "" : json.get("Duration").toString() + "\"";
                fillCard(view, "会诊语音", "[语音] " + duration, fanyi);
            } else {
                fillCard(view, "会诊", textOf(json), "");
            }
        } catch (Exception e) {
            MLog.i("ReplyView--getViewD--error:" + e.toString());
        }
        return view;
    }

    private void fillCard(View view, String title, String content, String fanyi) {
        TextView tv_reply_title = view.findViewById(R.id.tv_reply_title);
        TextView tv_reply_content = view.findViewById(R.id.tv_reply_content);
        TextView tv_reply_fanyi = view.findViewById(R.id.tv_reply_fanyi);
        LinearLayout ll_reply_fanyi = view.findViewById(R.id.ll_reply_fanyi);
        tv_reply_title.setTypeface(siyuanMEDIUM);
        tv_reply_content.setTypeface(siyuanREGULAR);
        tv_reply_fanyi.setTypeface(siyuanREGULAR);
        tv_reply_title.setText(title);
        tv_reply_content.setText(content);
        // A null or empty fanyi hides the whole transcription row.
        if (TextUtils.isEmpty(fanyi)) {
            ll_reply_fanyi.setVisibility(View.GONE);
        } else {
            ll_reply_fanyi.setVisibility(View.VISIBLE);
            tv_reply_fanyi.setText(fanyi);
        }
    }

    //卡片文字：Text、Content、Name 依次取第一个有的
    private String textOf(JSONObject json) {
        String[] keys = {"Text", "Content", "Name"};
        for (String key : keys) {
            if (!json.isNull(key)) {
                // isNull is true for an absent key and for JSON null, so either falls through to
                // the next key; for {"Content":"hi","Name":"x"} the result is "hi".
                return json.optString(key);
            }
        }
        return "";
    }
}
