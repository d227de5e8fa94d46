/*
 * Builds one row of an image catalogue with up to two entries. Each entry shows a numbered title
 * plus either a grid of up to four thumbnails or a single-image block. getView fills the first
 * entry when its bean is present and the second when its bean is present; otherwise it hides the
 * second entry's containers, while the first entry's keep their layout defaults. Tapping a
 * thumbnail area calls clickActivity, which shows the activity's progress indicator. imageTZ and
 * fail both dismiss it, and imageTZ also opens CTImageListActivity. One activity instance serves
 * every row built by this object.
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
import android.widget.TableLayout;
import android.widget.TextView;

import com.previewlibrary.GPreviewBuilder;
import com.telvolin.post.R;
import com.telvolin.post.activity.CTImageActivity;
import com.telvolin.post.activity.CTImageHandle2Activity;
import com.telvolin.post.activity.CTImageListActivity;
import com.telvolin.post.handle.bean.CTimageBean;
import com.telvolin.post.handle.bean.ImageUrlBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CTImageInsideView {

    private int radius = 0;
    private Context context;
    private CTImageActivity activity;
    /**
     * Applied to both entry titles; CTImageView passes its regular typeface here.
     */
    private Typeface typeface;

    public CTImageInsideView(Context context, CTImageActivity activity, Typeface typeface) {
        this.context = context;
        this.activity = activity;
        this.typeface = typeface;
    }

    /**
     * indexs is the row number and prefixes both entries' titles, so the two entries in a row
     * share a prefix. id1 and id2 are the type ids that each entry's tap reports. Exceptions,
     * including a null URL list, are logged, and the partly bound view is still returned.
     */
    public View getView(int indexs, String id1, CTimageBean cTimageBean1, String id2, CTimageBean cTimageBean2) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ctimageinside, null);

            if (cTimageBean1 != null) {
                MLog.i("CTImageInsideView--getView--id1:" + id1);
                TextView tv_ctimageinside_t1 = (TextView) view.findViewById(R.id.tv_ctimageinside_t1);
                tv_ctimageinside_t1.setTypeface(typeface);
                // Zero-pads single digits: indexs 3 gives "03." followed by the bean's name, while
                // 12 stays "12.".
                String pagename = indexs + ".";
                if (indexs < 10) {
                    pagename = "0" + pagename;
                }
                pagename = pagename + cTimageBean1.getName();
                tv_ctimageinside_t1.setText(pagename);

                TableLayout tb_ctimageinside_l1 = (TableLayout) view.findViewById(R.id.tb_ctimageinside_l1);
                LinearLayout ll_ctimageinside_b1 = (LinearLayout) view.findViewById(R.id.ll_ctimageinside_b1);
                int rs = 1;
                if (cTimageBean1.getUrllistType().size() > 1) {
                    rs = cTimageBean1.getUrllistType().size();
                }else {
                    rs = 1;
                }
                if (rs > 1) {
                    page1FS(view,id1, pagename, tb_ctimageinside_l1, ll_ctimageinside_b1, cTimageBean1);
                } else {
                    page1FS(view,id1, pagename, tb_ctimageinside_l1, ll_ctimageinside_b1, cTimageBean1);
                }
            }

            // Looked up outside the null check so the else branch can hide them when there is no
            // second entry.
            TableLayout tb_ctimageinside_l2 = (TableLayout) view.findViewById(R.id.tb_ctimageinside_l2);
            LinearLayout ll_ctimageinside_b2 = (LinearLayout) view.findViewById(R.id.ll_ctimageinside_b2);

            if (cTimageBean2 != null) {
                MLog.i("CTImageInsideView--getView--id2:" + id2);
                TextView tv_ctimageinside_t2 = (TextView) view.findViewById(R.id.tv_ctimageinside_t2);
                tv_ctimageinside_t2.setTypeface(typeface);
                String pagename = indexs + ".";
                if (indexs < 10) {
                    pagename = "0" + pagename;
                }
                pagename = pagename + cTimageBean2.getName();
                tv_ctimageinside_t2.setText(pagename);
                int rs = 1;
                if (cTimageBean2.getUrllistType().size() > 1) {
                    rs = cTimageBean2.getUrllistType().size();
                }else {
                    rs = 1;
                }
                // More than one URL uses the grid. One URL, or an empty list, uses the
                // single-image block, whose get(0) throws on an empty list; getView's catch then
                // logs it.
                if (rs > 1) {
                    page1RS(view,id2, pagename, tb_ctimageinside_l2, ll_ctimageinside_b2, cTimageBean2);
                } else {
                    page1RY(view,id2, pagename, tb_ctimageinside_l2, ll_ctimageinside_b2, cTimageBean2);
                }
            } else {
                tb_ctimageinside_l2.setVisibility(View.GONE);
                ll_ctimageinside_b2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MLog.i("CTImageInsideView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Shows the grid and hides the single-image block, then loads the first URLs in order into the
     * four cells, passing 4 as intoCircle2's last argument. Cells beyond the list length keep
     * their layout content. The whole grid is the tap target.
     */
    private void page1FS(View view,final String typeid, final String pagename, TableLayout tb_ctimageinside_l1, LinearLayout ll_ctimageinside_b1, CTimageBean cTimageBean1) {
        tb_ctimageinside_l1.setVisibility(View.VISIBLE);
        ll_ctimageinside_b1.setVisibility(View.GONE);
        ImageView[] iv_ctimageinside_i1234 = {
                (ImageView) view.findViewById(R.id.iv_ctimageinside_i1),
                (ImageView) view.findViewById(R.id.iv_ctimageinside_i2),
                (ImageView) view.findViewById(R.id.iv_ctimageinside_i3),
                (ImageView) view.findViewById(R.id.iv_ctimageinside_i4)};
        // Clamped to the cell count so the array index never passes 3: a list of 6 fills 4 cells,
        // and a list of 2 fills 2.
        int rsss = 4;
        if (cTimageBean1.getUrllistType().size() < 4) {
            rsss = cTimageBean1.getUrllistType().size();
        } else {
            rsss = 4;
        }
        for (int i = 0; i < rsss; i++) {
            GlideUtil.intoCircle2(context, cTimageBean1.getUrllistType().get(i), iv_ctimageinside_i1234[i], 4);
        }
        tb_ctimageinside_l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickActivity(typeid, pagename);
            }
        });
    }

    private void page1FY(View view,final String typeid, final String pagename, TableLayout tb_ctimageinside_l1, LinearLayout ll_ctimageinside_b1, CTimageBean cTimageBean1) {
        tb_ctimageinside_l1.setVisibility(View.GONE);
        ll_ctimageinside_b1.setVisibility(View.VISIBLE);
        ImageView iv_ctimageinside_b1 = (ImageView) view.findViewById(R.id.iv_ctimageinside_b1);
        GlideUtil.intoCircle2(context, cTimageBean1.getUrllistType().get(0), iv_ctimageinside_b1, 20);
        ll_ctimageinside_b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickActivity(typeid, pagename);
            }
        });
    }

    /**
     * Same steps as page1FS, but for the second entry's containers (passed in under the
     * first-entry parameter names). It fills cells i5 to i8 and passes 40 to intoCircle2.
     */
    private void page1RS(View view,final String typeid, final String pagename, TableLayout tb_ctimageinside_l1, LinearLayout ll_ctimageinside_b1, CTimageBean cTimageBean1) {
        tb_ctimageinside_l1.setVisibility(View.VISIBLE);
        ll_ctimageinside_b1.setVisibility(View.GONE);
        ImageView[] iv_ctimageinside_i5678 = {
                (ImageView) view.findViewById(R.id.iv_ctimageinside_i5),
                (ImageView) view.findViewById(R.id.iv_ctimageinside_i6),
                (ImageView) view.findViewById(R.id.iv_ctimageinside_i7),
                (ImageView) view.findViewById(R.id.iv_ctimageinside_i8)};
        int rsss = 4;
        if (cTimageBean1.getUrllistType().size() < 4) {
            rsss = cTimageBean1.getUrllistType().size();
        } else {
            rsss = 4;
        }
        for (int i = 0; i < rsss; i++) {
            GlideUtil.intoCircle2(context, cTimageBean1.getUrllistType().get(i), iv_ctimageinside_i5678[i], 40);
        }
        tb_ctimageinside_l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickActivity(typeid, pagename);
            }
        });
    }

    /**
     * For a second entry with one URL: hides its grid, shows the single-image block and loads the
     * first URL with 20 as intoCircle2's last argument. The block itself is the tap target.
     */
    private void page1RY(View view,final String typeid, final String pagename, TableLayout tb_ctimageinside_l2, LinearLayout ll_ctimageinside_b2, CTimageBean cTimageBean2) {
        tb_ctimageinside_l2.setVisibility(View.GONE);
        ll_ctimageinside_b2.setVisibility(View.VISIBLE);
        ImageView iv_ctimageinside_b2 = (ImageView) view.findViewById(R.id.iv_ctimageinside_b2);
        GlideUtil.intoCircle2(context, cTimageBean2.getUrllistType().get(0), iv_ctimageinside_b2, 20);
        ll_ctimageinside_b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickActivity(typeid, pagename);
            }
        });
    }

    private void clickActivity(final String typeid, final String pagename) {
        activity.ShowPg();
        HashMap hashMap = new HashMap();
        hashMap.put("typeid", typeid);
    }

    /**
     * Dismisses the progress indicator, then starts CTImageListActivity with typeid and page_name
     * from the arguments and with code and values as empty strings, so the target receives all
     * four keys.
     */
    public void imageTZ(String typeid, String pagename) {
        activity.DismissPg();
        Intent intents = new Intent(context, CTImageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("typeid", typeid);
        bundle.putString("code", "");
        bundle.putString("page_name", pagename);
        bundle.putString("values", "");
        intents.putExtras(bundle);
        context.startActivity(intents);
    }

    /**
     * Only dismisses the progress indicator, leaving the current screen as it is.
     */
    public void fail(){
        activity.DismissPg();
    }


    private void clickActivityImage(String typeid, String pagename, ArrayList<String> urllistType) {
        List<ImageUrlBean> guitersFromAssets = new ArrayList<>();
        for (int i = 0; i < urllistType.size(); i++) {
            guitersFromAssets.add(new ImageUrlBean(urllistType.get(i)));
        }
        int pos = 0;
        GPreviewBuilder.from(activity)
                .to(CTImageHandle2Activity.class)
                .setData(guitersFromAssets)
                .setCurrentIndex(pos)
                .setSingleFling(false)//是否在黑屏区域点击返回
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型，Number
                .start();//启动
    }
}
