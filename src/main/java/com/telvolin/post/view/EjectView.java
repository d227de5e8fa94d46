/*
 * Builds the content views of a popup hosted by EjectActivity, one inflated layout per getView
 * method. getView1 and getView2 offer two choices. Each choice hands the host a result code,
 * This_Page_der or This_Page_list, with an empty "result" extra and closes the popup, so the
 * opener can tell the choices apart only by code. getView3 and getView4 flip app-wide 0/1 flags,
 * isDKFY on TuiKitApplication and isLSFY on MyApplication, then redraw their icon from the new
 * value. getView3 can also open ReplyRecordActivity with the ids stored by setImid, so setImid
 * must run before that tap. Every builder logs exceptions and returns the view it had, or null.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.post.R;
import com.telvolin.post.activity.EjectActivity;
import com.telvolin.post.activity.ReplyRecordActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

public class EjectView {

    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private int pagetype = -1;

    /**
     * When this is null, every tap handler does nothing except the two flag toggles, which still
     * flip their global flag and redraw the icon.
     */
    private EjectActivity ejectActivity;

    public EjectView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, EjectActivity ejectActivity, int pagetype) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.ejectActivity = ejectActivity;
        this.pagetype = pagetype;
    }

    /**
     * Filled by setImid and read only when the getView3 reply-record entry is tapped. Both stay
     * null if setImid was never called.
     */
    private String myid, doctorimid;

    public void setImid(String myid, String doctorimid) {
        this.myid = myid;
        this.doctorimid = doctorimid;
    }

    /**
     * A count above 0 shows the imageView36 marker, while 0 or a negative count hides it. Type 0
     * gives the second choice the gengduo_biao icon with dark grey text; any other type gives it
     * the gengduo_biaohei icon with main black text.
     */
    public View getView1(int count, int type) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_eject, null);

            ImageView imageView36 = view.findViewById(R.id.imageView36);
            ImageView imageView32 = view.findViewById(R.id.imageView32);
            TextView textView84 = view.findViewById(R.id.textView84);
            textView84.setTypeface(siyuanREGULAR);
            TextView textView83 = view.findViewById(R.id.textView83);
            textView83.setTypeface(siyuanREGULAR);
            LinearLayout ll_ll1 = view.findViewById(R.id.ll_ll1);
            LinearLayout ll_kf = view.findViewById(R.id.ll_kf);
            LinearLayout ll_tjys = view.findViewById(R.id.ll_tjys);


            if (count > 0) {
                imageView36.setVisibility(View.VISIBLE);
            } else {
                imageView36.setVisibility(View.GONE);
            }
            textView83.setText("当前计划");
            textView84.setText("更多计划");
            ll_ll1.setVisibility(View.VISIBLE);
            if (type == 0) {
                imageView32.setBackgroundResource(R.mipmap.gengduo_biao);
                textView84.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
            } else {
                imageView32.setBackgroundResource(R.mipmap.gengduo_biaohei);
                textView84.setTextColor(ContextCompat.getColor(context, R.color.main_black));
            }
            // setResult runs before closePage, so the result code is already set when the page
            // closes.
            ll_kf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "");
                        ejectActivity.setResult(EjectActivity.This_Page_der, intent);
                        ejectActivity.closePage();
                    }
                }
            });
            ll_tjys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "");
                        ejectActivity.setResult(EjectActivity.This_Page_list, intent);
                        ejectActivity.closePage();
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("EjectView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * The doctor photo URL comes from the SpUtils entry "yxy_USER_Doctor_Photos", or is empty when
     * that entry is missing, and loads into imageView31 as a circle. Setting the background to
     * null then removes any background the layout gave imageView31. The two choices behave exactly
     * as in getView1.
     */
    public View getView2(SpUtils sp) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_eject2, null);

            ImageView imageView31 = view.findViewById(R.id.imageView31);
            ImageView imageView36 = view.findViewById(R.id.imageView36);
            ImageView imageView32 = view.findViewById(R.id.imageView32);
            TextView textView84 = view.findViewById(R.id.textView84);
            textView84.setTypeface(siyuanREGULAR);
            TextView textView83 = view.findViewById(R.id.textView83);
            textView83.setTypeface(siyuanREGULAR);
            LinearLayout ll_ll1 = view.findViewById(R.id.ll_ll1);
            LinearLayout ll_kf = view.findViewById(R.id.ll_kf);
            LinearLayout ll_tjys = view.findViewById(R.id.ll_tjys);
            textView83.setText("当前监控");
            textView84.setText("选择监控");
            String doctorUrl = sp.getString("yxy_USER_Doctor_Photos", "");
            GlideUtil.intoCircle2(context, doctorUrl, imageView31, 8);
            imageView31.setBackground(null);
            ll_ll1.setVisibility(View.VISIBLE);
            ll_kf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "");
                        ejectActivity.setResult(EjectActivity.This_Page_der, intent);
                        ejectActivity.closePage();
                    }
                }
            });
            ll_tjys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "");
                        ejectActivity.setResult(EjectActivity.This_Page_list, intent);
                        ejectActivity.closePage();
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("EjectView--getView--error:" + e.toString());
        }

        return view;
    }

    public View getView3() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_eject3, null);

            ImageView imageView31 = view.findViewById(R.id.imageView31);
            ImageView imageView32 = view.findViewById(R.id.imageView32);
            ImageView imageView33 = view.findViewById(R.id.imageView33);
            TextView textView84 = view.findViewById(R.id.textView84);
            textView84.setTypeface(siyuanREGULAR);
            TextView textView83 = view.findViewById(R.id.textView83);
            textView83.setTypeface(siyuanREGULAR);
            // Draws the icon and label from the current isDKFY value before any tap, so the popup
            // opens in step with the flag.
            inageFG(imageView31, textView83);
            ConstraintLayout clViewAll = view.findViewById(R.id.cl_view_all);
            LinearLayout ll_kf = view.findViewById(R.id.ll_kf);
            LinearLayout ll_tjys = view.findViewById(R.id.ll_tjys);
            LinearLayout ll_xxjb = view.findViewById(R.id.ll_xxjb);
            ll_kf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle maps 0 to 1 and any other value to 0, and inageFG redraws from
                    // the new value before the popup closes. The flag lives on the
                    // TuiKitApplication instance, so it outlasts this popup.
                    if (TuiKitApplication.getInstance().isDKFY == 0) {
                        TuiKitApplication.getInstance().isDKFY = 1;
                    } else {
                        TuiKitApplication.getInstance().isDKFY = 0;
                    }
                    inageFG(imageView31, textView83);
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });
            ll_tjys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host check guards the launch even though context starts the activity.
                    // jl_type is sent empty, and myid and doctorimid carry whatever setImid
                    // stored.
                    if (ejectActivity != null) {
                        Intent intent = new Intent(context, ReplyRecordActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("jl_type", "");
                        bundle.putString("myid", myid);
                        bundle.putString("doctorimid", doctorimid);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });
            // Unlike the other entries, this handler does not call closePage itself.
            ll_xxjb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        ejectActivity.jubaoHandle();
                    }
                }
            });
            // Tapping the root layout closes the popup. Taps on the child entries go to their own
            // listeners first.
            clViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("EjectView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * Follows the same toggle pattern as getView3, but on MyApplication.isLSFY. It updates only an
     * icon with no label, and its only other action is closing on a root tap.
     */
    public View getView4() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_eject4, null);

            ImageView imageView31 = view.findViewById(R.id.imageView31);
            inageSearchFG(imageView31);
            TextView textView83 = view.findViewById(R.id.textView83);
            textView83.setTypeface(siyuanREGULAR);
            ConstraintLayout clViewAll = view.findViewById(R.id.cl_view_all);
            LinearLayout ll_kf = view.findViewById(R.id.ll_kf);
            ll_kf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplication.getInstance().isLSFY == 0) {
                        MyApplication.getInstance().isLSFY = 1;
                    } else {
                        MyApplication.getInstance().isLSFY = 0;
                    }
                    inageSearchFG(imageView31);
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });
            clViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("EjectView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * A flag of 0 shows the wen_guan icon with the first label text; any other value shows the
     * wen_kai icon with the second.
     */
    private void inageFG(ImageView imageViewFG, TextView textView83) {
        if (TuiKitApplication.getInstance().isDKFY == 0) {
            imageViewFG.setBackgroundResource(R.mipmap.wen_guan);
            textView83.setText("开启转文字");
        } else {
            imageViewFG.setBackgroundResource(R.mipmap.wen_kai);
            textView83.setText("关闭转文字");
        }
    }

    /**
     * Uses the same mapping as inageFG, but for isLSFY and with the icon only.
     */
    private void inageSearchFG(ImageView imageViewFG) {
        if (MyApplication.getInstance().isLSFY == 0) {
            imageViewFG.setBackgroundResource(R.mipmap.wen_guan);
        } else {
            imageViewFG.setBackgroundResource(R.mipmap.wen_kai);
        }
    }
}
