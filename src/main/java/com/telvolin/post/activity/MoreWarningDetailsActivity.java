/*
 * Shows the details of one risk entry that arrives as JSON in the "values" extra. initHandle sets
 * the title and status bar, creates the TextValueView and MoreWarningDetailsView helpers that
 * build rows, parses the JSON into a RiskListDTO and calls getView. getView adds fixed header rows
 * for name, position, time and level to ll_morewarningdetails_jing. It then adds up to three
 * sections to ll_morewarningdetails_vf: body values, site symptoms and subjective feelings. The
 * title bar's left control finishes the activity.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.MoreWaringBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MoreWarningDetailsView;
import com.telvolin.post.view.TextValueView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreWarningDetailsActivity extends BaseActivity {

    private final static String This_Activity_RUN = "MoreWarningDetailsActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_morewarningdetails_jing)
    LinearLayout ll_morewarningdetails_jing;
    @BindView(R.id.ll_morewarningdetails_vf)
    LinearLayout ll_morewarningdetails_vf;

    /**
     * The parsed risk entry; it stays null when the extra is missing or empty, and getView then
     * adds nothing.
     */
    private MoreWaringBean.ResponseDTO.RiskListDTO ridto;

    private MoreWarningDetailsView moreWarningDetailsView;
    private TextValueView textValueView;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            tv_title_name.setText("联合异常详情");
            tv_title_name.setTypeface(siyuanMEDIUM);

            // Both helpers must exist before getView runs, since every row it adds comes from one
            // of them.
            textValueView=new TextValueView(this,siyuanMEDIUM,siyuanREGULAR);
            moreWarningDetailsView = new MoreWarningDetailsView(this, siyuanMEDIUM, siyuanREGULAR);

            Bundle bundle = this.getIntent().getExtras();
            String values = bundle.getString("values", "");
            // An empty or absent "values" string skips parsing.
            if(!TextUtils.isEmpty(values)){
                ridto = GsonUtils.changeGsonToBean(values, MoreWaringBean.ResponseDTO.RiskListDTO.class);
            }

            getView();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void getView() {
        if (ridto != null) {
            ll_morewarningdetails_jing.addView(textValueView.getView9(ridto.getRiskName()));

            // The position row shows the fixed text "常用语", not a field of ridto.
            ll_morewarningdetails_jing.addView(textValueView.getView8("传送位置", "常用语"));

            // The status row that follows reads, for example, "异常2级" when getRiskLevel() returns
            // 2.
            ll_morewarningdetails_jing.addView(textValueView.getView8("传送时间", ridto.getRiskDateTime()));

            //异常状态
            ll_morewarningdetails_jing.addView(textValueView.getView8("状         态", "异常" + ridto.getRiskLevel() + "级"));


            // Flattens every ValueDetail of every body entry into one string by joining title,
            // value and unit with nothing between them. For example, "收缩压", "150" and "mmHg" give
            // "收缩压150mmHg". All of these strings go into a single "体征值" section.
            if (ridto.getBody() != null && ridto.getBody().size() > 0) {
                List<String> infos = new ArrayList<>();

                for (int i = 0; i < ridto.getBody().size(); i++) {
                    MoreWaringBean.ResponseDTO.RiskListDTO.BodyDTO bdto = ridto.getBody().get(i);
                    for (int j = 0; j < bdto.getValueDetail().size(); j++) {
                        MoreWaringBean.ResponseDTO.RiskListDTO.BodyDTO.ValueDetailDTO valueDetailDTO = bdto.getValueDetail().get(j);
                        infos.add(valueDetailDTO.getTitle() + valueDetailDTO.getValue() + valueDetailDTO.getUnit());
                    }
                }
                ll_morewarningdetails_vf.addView(moreWarningDetailsView.getView1("体征值", infos));
            }

            if (ridto.getSym() != null && ridto.getSym().size() > 0) {
                // Groups values under a "title name" key, so repeated entries share one list. For
                // example, two entries with title "头部", name "疼痛" and values A and B give "头部 疼痛"
                // -> [A, B]. A HashMap keeps no key order, so the row order depends on how
                // getView3 iterates the map.
                Map<String, List<String>> syms = new HashMap<>();

                for (int i = 0; i < ridto.getSym().size(); i++) {
                    MoreWaringBean.ResponseDTO.RiskListDTO.SymDTO sasd = ridto.getSym().get(i);

                    String key = sasd.getTitle() + " " + sasd.getName();
                    if (syms.containsKey(key)) {
                        syms.get(key).add(sasd.getValue());
                    } else {
                        List<String> value = new ArrayList<>();
                        value.add(sasd.getValue());
                        syms.put(key, value);
                    }
                }

                ll_morewarningdetails_vf.addView(moreWarningDetailsView.getView3("部位症状", syms));
            }

            // Groups feel entries into "title name" keys in the same way as the symptom section
            // above.
            if (ridto.getFeel() != null && ridto.getFeel().size() > 0) {
                Map<String, List<String>> feels = new HashMap<>();

                for (int i = 0; i < ridto.getFeel().size(); i++) {
                    MoreWaringBean.ResponseDTO.RiskListDTO.FeelDTO sasd = ridto.getFeel().get(i);
                    String key = sasd.getTitle() + " " + sasd.getName();
                    if (feels.containsKey(key)) {
                        feels.get(key).add(sasd.getValue());
                    } else {
                        List<String> value = new ArrayList<>();
                        value.add(sasd.getValue());
                        feels.put(key, value);
                    }
                }

                ll_morewarningdetails_vf.addView(moreWarningDetailsView.getView3("主观描述", feels));
            }

        }
    }

    /**
     * The title bar's left control closes the page with the default transition.
     */
    @OnClick(R.id.ll_title_left)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Same status bar setup as in MoreWarningActivity, except that the bar colour is
     * R.color.white.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }

            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_more_warning_details;
    }
}
