/*
 * Builds the row views of a card, one freshly inflated layout per call: getTextView for a single
 * line, getView for a name with its joined values. Callers add each returned view to their own
 * container. Both methods catch any failure, log it and return what they have: null if inflation
 * itself failed, otherwise a view that may be only partly filled. The two typefaces given to the
 * constructor are applied per row, medium to names and regular to values.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;

import java.util.List;

/**
 * Rows of the "common words" card in the chat: one line per sign value, and one line per body
 * part with its selected symptoms.
 */
public class MessageCustomIdView {

    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public MessageCustomIdView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * One line of text, e.g. a sign value with its unit.
     */
    public View getTextView(String value) {
        View view = null;
        try {
            // With a null root, the layout's root params are not applied until the caller adds the
            // view to a parent.
            view = LayoutInflater.from(context).inflate(R.layout.view_customid_text, null);
            TextView tv = view.findViewById(R.id.tv_customid_text);
            tv.setText(value);
            tv.setTypeface(siyuanREGULAR);
        } catch (Exception e) {
            MLog.i("MessageCustomIdView--getTextView--error:" + e.toString());
        }
        return view;
    }

    /**
     * A name and its values joined by "、": "头部" with ["头痛", "头晕"] shows 头部 and 头痛、头晕.
     */
    public View getView(String name, List<String> values) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_customid, null);
            TextView tv_name = view.findViewById(R.id.tv_customid_name);
            TextView tv_value = view.findViewById(R.id.tv_customid_value);
            tv_name.setText(name);
            tv_name.setTypeface(siyuanMEDIUM);
            // A null list shows as empty text, and so does an empty one.
            tv_value.setText(values != null ? TextUtils.join("、", values) : "");
            tv_value.setTypeface(siyuanREGULAR);
        } catch (Exception e) {
            MLog.i("MessageCustomIdView--getView--error:" + e.toString());
        }
        return view;
    }
}
