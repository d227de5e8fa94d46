/*
 * Builds a reminder panel about offline push notifications, tailored to the ROM the device runs.
 * getView inflates one layout that holds a separate block per ROM family and asks RomUtil which
 * family applies. It makes that block visible, applies the medium typeface to its heading and
 * applies the regular typeface to its other text views. The checks run in the order isEmui,
 * isMiui, isOppo, isVivo and the first match wins, so at most one block is touched. On a device
 * matching none, the layout is returned without any block being made visible by this code.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.util.RomUtil;
import com.telvolin.post.R;

/**
 * 离线推送提醒
 */

public class LXTSView {

    private Context context;
    private Typeface siyuanREGULAR, siyuanMEDIUM;

    /**
     * The parameter order is REGULAR before MEDIUM, the reverse of the other view classes in this
     * package; passing them the other way round swaps the heading and body faces.
     */
    public LXTSView(Context context,
                    Typeface siyuanREGULAR,
                    Typeface siyuanMEDIUM) {
        this.context = context;
        this.siyuanREGULAR = siyuanREGULAR;
        this.siyuanMEDIUM = siyuanMEDIUM;
    }

    public View getView(int POSITION) {
        View relativeLayout = null;
        try {
            // Inflated with no parent; returns null if inflation throws. If a lookup fails
            // afterwards, the layout comes back with its block visible but only some fonts
            // applied.
            relativeLayout = LayoutInflater.from(context).inflate(R.layout.add_offlinepushreminder, null);
            // This block sets textView17 as the heading in medium and nine body views, textView18
            // to textView26, in regular. Each id must exist in the layout, because a missing one
            // yields null, and the resulting exception ends the styling in the catch.
            if (RomUtil.isEmui()) {
                LinearLayout ll_title_huawei = relativeLayout.findViewById(R.id.ll_title_huawei);
                ll_title_huawei.setVisibility(View.VISIBLE);
                TextView textView17 = relativeLayout.findViewById(R.id.textView17);
                textView17.setTypeface(siyuanMEDIUM);
                TextView textView20 = relativeLayout.findViewById(R.id.textView20);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = relativeLayout.findViewById(R.id.textView19);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = relativeLayout.findViewById(R.id.textView18);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = relativeLayout.findViewById(R.id.textView21);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = relativeLayout.findViewById(R.id.textView22);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = relativeLayout.findViewById(R.id.textView23);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = relativeLayout.findViewById(R.id.textView24);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = relativeLayout.findViewById(R.id.textView25);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = relativeLayout.findViewById(R.id.textView26);
                textView26.setTypeface(siyuanREGULAR);

            }else if (RomUtil.isMiui()) {
                LinearLayout ll_title_xiaomi = relativeLayout.findViewById(R.id.ll_title_xiaomi);
                ll_title_xiaomi.setVisibility(View.VISIBLE);
                TextView textView17xiaomi = relativeLayout.findViewById(R.id.textView17xiaomi);
                textView17xiaomi.setTypeface(siyuanMEDIUM);
                TextView textView20xiaomi = relativeLayout.findViewById(R.id.textView20xiaomi);
                textView20xiaomi.setTypeface(siyuanREGULAR);
                TextView textView19xiaomi = relativeLayout.findViewById(R.id.textView19xiaomi);
                textView19xiaomi.setTypeface(siyuanREGULAR);
                TextView textView18xiaomi = relativeLayout.findViewById(R.id.textView18xiaomi);
                textView18xiaomi.setTypeface(siyuanREGULAR);
                TextView textView21xiaomi = relativeLayout.findViewById(R.id.textView21xiaomi);
                textView21xiaomi.setTypeface(siyuanREGULAR);
                TextView textView22xiaomi = relativeLayout.findViewById(R.id.textView22xiaomi);
                textView22xiaomi.setTypeface(siyuanREGULAR);
                TextView textView23xiaomi = relativeLayout.findViewById(R.id.textView23xiaomi);
                textView23xiaomi.setTypeface(siyuanREGULAR);
                TextView textView24xiaomi = relativeLayout.findViewById(R.id.textView24xiaomi);
                textView24xiaomi.setTypeface(siyuanREGULAR);
                TextView textView25xiaomi = relativeLayout.findViewById(R.id.textView25xiaomi);
                textView25xiaomi.setTypeface(siyuanREGULAR);
                TextView textView26xiaomi = relativeLayout.findViewById(R.id.textView26xiaomi);
                textView26xiaomi.setTypeface(siyuanREGULAR);
                TextView textView28xiaomi = relativeLayout.findViewById(R.id.textView28xiaomi);
                textView28xiaomi.setTypeface(siyuanREGULAR);
            }else if (RomUtil.isOppo()) {
                LinearLayout ll_title_oppo = relativeLayout.findViewById(R.id.ll_title_oppo);
                ll_title_oppo.setVisibility(View.VISIBLE);
                TextView textView17oppo = relativeLayout.findViewById(R.id.textView17oppo);
                textView17oppo.setTypeface(siyuanMEDIUM);
                TextView textView18oppo = relativeLayout.findViewById(R.id.textView18oppo);
                textView18oppo.setTypeface(siyuanREGULAR);
                TextView textView19oppo = relativeLayout.findViewById(R.id.textView19oppo);
                textView19oppo.setTypeface(siyuanREGULAR);
                TextView textView20oppo = relativeLayout.findViewById(R.id.textView20oppo);
                textView20oppo.setTypeface(siyuanREGULAR);
                TextView textView21oppo = relativeLayout.findViewById(R.id.textView21oppo);
                textView21oppo.setTypeface(siyuanREGULAR);
                TextView textView22oppo = relativeLayout.findViewById(R.id.textView22oppo);
                textView22oppo.setTypeface(siyuanREGULAR);
                TextView textView23oppo = relativeLayout.findViewById(R.id.textView23oppo);
                textView23oppo.setTypeface(siyuanREGULAR);
                TextView textView25oppo = relativeLayout.findViewById(R.id.textView25oppo);
                textView25oppo.setTypeface(siyuanREGULAR);
                TextView textView26oppo = relativeLayout.findViewById(R.id.textView26oppo);
                textView26oppo.setTypeface(siyuanREGULAR);
            }else if (RomUtil.isVivo()) {
                LinearLayout ll_title_vivo = relativeLayout.findViewById(R.id.ll_title_vivo);
                ll_title_vivo.setVisibility(View.VISIBLE);
                TextView textView17vivo = relativeLayout.findViewById(R.id.textView17vivo);
                textView17vivo.setTypeface(siyuanMEDIUM);
                TextView textView20vivo = relativeLayout.findViewById(R.id.textView20vivo);
                textView20vivo.setTypeface(siyuanREGULAR);
                TextView textView19vivo = relativeLayout.findViewById(R.id.textView19vivo);
                textView19vivo.setTypeface(siyuanREGULAR);
                TextView textView18vivo = relativeLayout.findViewById(R.id.textView18vivo);
                textView18vivo.setTypeface(siyuanREGULAR);
                TextView textView21vivo = relativeLayout.findViewById(R.id.textView21vivo);
                textView21vivo.setTypeface(siyuanREGULAR);
                TextView textView22vivo = relativeLayout.findViewById(R.id.textView22vivo);
                textView22vivo.setTypeface(siyuanREGULAR);
                TextView textView23vivo = relativeLayout.findViewById(R.id.textView23vivo);
                textView23vivo.setTypeface(siyuanREGULAR);
                TextView textView25vivo = relativeLayout.findViewById(R.id.textView25vivo);
                textView25vivo.setTypeface(siyuanREGULAR);
                TextView textView30vivo = relativeLayout.findViewById(R.id.textView30vivo);
                textView30vivo.setTypeface(siyuanREGULAR);
                TextView textView31vivo = relativeLayout.findViewById(R.id.textView31vivo);
                textView31vivo.setTypeface(siyuanREGULAR);
                TextView textView26vivo = relativeLayout.findViewById(R.id.textView26vivo);
                textView26vivo.setTypeface(siyuanREGULAR);
            }

        } catch (Exception e) {
            // Logged through android.util.Log under its own tag rather than MLog, so it appears
            // under that tag in the log output.
            Log.i("yxy", "MessageCustomHolder--OfflinePushReminder--error:" + e.toString());
        }
        return relativeLayout;

    }
}
