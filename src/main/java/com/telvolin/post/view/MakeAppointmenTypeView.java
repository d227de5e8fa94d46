/*
 * Builds a tappable appointment-type row. Its label shows massagename, and a tap opens
 * MakeAppointmenPayActivity with the type, the name, and the doctor's id and IM user id taken from
 * the chat kit's current chat activity. Afterwards it calls clickPage on
 * MakeAppointmenTypeActivity.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.util.ChatImidBean;
import com.telvolin.post.R;
import com.telvolin.post.activity.MakeAppointmenPayActivity;
import com.telvolin.post.activity.MakeAppointmenTypeActivity;
import com.telvolin.post.util.MLog;

public class MakeAppointmenTypeView {
    private Context context;
    private Typeface siyuanMEDIUM,siyuanREGULAR;
    private MakeAppointmenTypeActivity makeAppointmenTypeActivity;
    /**
     * The regular typeface comes before the medium one here, the reverse of the other view
     * builders, so swapped arguments change the fonts without any error.
     */
    public MakeAppointmenTypeView(Context context, Typeface siyuanREGULAR,
                                  Typeface siyuanMEDIUM,
                                  MakeAppointmenTypeActivity makeAppointmenTypeActivity){
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.makeAppointmenTypeActivity = makeAppointmenTypeActivity;
    }

    /**
     * type and massagename are captured by the listener and sent unchanged as the "type" and
     * "typename" extras.
     */
    public View getViewClick(int type, String massagename){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_makeappointmentype, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_typeview_click);

            TextView textView = view.findViewById(R.id.textView269);
            textView.setText(massagename);
            textView.setTypeface(siyuanREGULAR);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the activity reference a tap does nothing, not even the launch. The
                    // doctor data is read at tap time, so it comes from whichever chat activity is
                    // current then.
                    if(null != makeAppointmenTypeActivity) {
                        ChatImidBean chatImidBean = TuiKitApplication.getInstance().getTuiBaseChatActivity().getChatImidBean();
                        Intent intent = new Intent(context, MakeAppointmenPayActivity.class);
                        Bundle b  = new Bundle();
                        b.putInt("type",type);
                        b.putString("typename",massagename);
                        b.putString("doctorid",chatImidBean.getData().getId());
                        b.putString("doctorimid",chatImidBean.getData().getImUserId());
                        intent.putExtras(b);
                        context.startActivity(intent);
                        // clickPage runs only after startActivity has been called for the pay
                        // screen.
                        makeAppointmenTypeActivity.clickPage();
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }

        return view;
    }
}
