/*
 * Builds the inflated rows and cards for a risk-warning screen. getView1 inflates a card and
 * appends one row from getView1FP for each numeric record that is not null. getView2 makes a
 * single text row. getView3 fills a risk card: body, symptom and feeling data become text rows
 * made by the shared TextValueView, or they decide whether a details entry opens
 * MoreWarningDetailsActivity. Every method catches any exception and logs it, then returns
 * whatever view it has, which can be null or only partly filled. Views are inflated with no
 * parent, so the caller has to attach them.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.MoreWarningActivity;
import com.telvolin.post.activity.MoreWarningDetailsActivity;
import com.telvolin.post.entity.bean.MoreWaringBean;
import com.telvolin.post.entity.bean.NumericalValueBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

public class MoreWarningView {
    private Context context;


    private MoreWarningActivity moreWarningActivity;
    private TextValueView textValueView;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;

    public MoreWarningView(Context context, MoreWarningActivity moreWarningActivity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.moreWarningActivity = moreWarningActivity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        // Created once with the same two typefaces, and reused by every getView3 call to build its
        // list rows.
        textValueView = new TextValueView(context, siyuanMEDIUM, siyuanREGULAR);
    }


    //数值风险预警-血压
    public View getView1(String title, NumericalValueBean.ResponseDTO.DataDTO.DetailListDTO gdto, NumericalValueBean.ResponseDTO.DataDTO.DetailListDTO dto, NumericalValueBean.ResponseDTO.DataDTO.DetailListDTO pregnancy) {
        // Rows are added in a fixed order: high pressure, then low pressure, then pregnancy
        // weight. A null record leaves out only its own row, so a card can have zero to three
        // rows.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_morewarning_v1, null);

            TextView gaoya = view.findViewById(R.id.textView128);
            gaoya.setTypeface(siyuanMEDIUM);
            gaoya.setText(title);
            LinearLayout ll1 = view.findViewById(R.id.ll_v1_l);
            if(gdto!=null){
                String dailyUploadCreateDate = gdto.getDailyUploadCreateDate();
                // The range text is the unit, two spaces, "≤" and the upper warning value. For
                // example, unit "mmHg" and an upper value of 140 give "mmHg  ≤140". A null part is
                // concatenated as the text "null".
                ll1.addView(getView1FP("高压(收缩压)", gdto.getValues(), dailyUploadCreateDate, gdto.getUnit()+"  ≤"+gdto.getWarningUpValue(), gdto.getEntryValuseWords()));
            }
            if(dto!=null){
                String dailyUploadCreateDate = dto.getDailyUploadCreateDate();
                ll1.addView(getView1FP("低压(舒张压)", dto.getValues(), dailyUploadCreateDate, dto.getUnit()+"  ≤"+dto.getWarningUpValue(), dto.getEntryValuseWords()));
            }
            if(pregnancy!=null){
                String dailyUploadCreateDate = pregnancy.getDailyUploadCreateDate();
                // Unlike the two pressure rows, this range shows both bounds. It joins the lower
                // and upper warning values around the literal ">a<", so a lower value of 10 and an
                // upper value of 20 with unit "kg" give "kg  10>a<20".
                ll1.addView(getView1FP("孕期体重", pregnancy.getValues(), dailyUploadCreateDate, pregnancy.getUnit()+"  "+pregnancy.getWarningDownValue()+">a<"+pregnancy.getWarningUpValue(), pregnancy.getEntryValuseWords()));
            }


        } catch (Exception e) {
            // Failures are only logged. If inflation itself failed, the caller gets null;
            // otherwise it gets the card with the rows added before the error.
            MLog.i("MoreWarningView--getView1--error:" + e.toString());
        }
        return view;
    }

    /**
     * Builds one numeric row from five strings, each shown as given. The value's colour marks the
     * row: ztjk_xueya when words holds text, main_black when words is null or empty.
     */
    public View getView1FP(String name, String value, String time, String range, String words) {
        View view1 = null;
        try {
            view1 = LayoutInflater.from(context).inflate(R.layout.view_morewarning_v1fp, null);

            TextView textView129 = view1.findViewById(R.id.textView129);
            textView129.setTypeface(siyuanREGULAR);
            textView129.setText(name);

            TextView textView130 = view1.findViewById(R.id.textView130);
            textView130.setTypeface(siyuanMEDIUM);
            textView130.setText(value);
            if (!TextUtils.isEmpty(words)) {
                textView130.setTextColor(ContextCompat.getColor(context, R.color.ztjk_xueya));
            } else {
                textView130.setTextColor(ContextCompat.getColor(context, R.color.main_black));
            }

            TextView textView131 = view1.findViewById(R.id.textView131);
            textView131.setTypeface(siyuanREGULAR);
            textView131.setText(time);

            TextView textView132 = view1.findViewById(R.id.textView132);
            textView132.setTypeface(siyuanREGULAR);
            textView132.setText(range);

            TextView textView133 = view1.findViewById(R.id.textView133);
            textView133.setTypeface(siyuanREGULAR);
            textView133.setText(words);

        } catch (Exception e) {
            MLog.i("MoreWarningView--getView1--error:" + e.toString());
        }
        return view1;
    }


    /**
     * Inflates a one-line row that shows the given text in the regular typeface.
     */
    public View getView2(String values) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_morewarning_v2, null);

            TextView textView121 = view.findViewById(R.id.textView121);
            textView121.setTypeface(siyuanREGULAR);
            textView121.setText(values);

        } catch (Exception e) {
            MLog.i("MoreWarningView--getView2--error:" + e.toString());
        }
        return view;
    }

    //风险预警详情
    public View getView3(MoreWaringBean.ResponseDTO.RiskListDTO ridto) {
        // The card's state, time, title, result, value list and details entry all come from this
        // one RiskListDTO.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_morewarning_v3, null);

            TextView textView123 = view.findViewById(R.id.textView123);
            TextView textView122 = view.findViewById(R.id.textView122);
            TextView textView124 = view.findViewById(R.id.textView124);
            TextView textView125 = view.findViewById(R.id.textView125);
            LinearLayout ll_xiangqing = view.findViewById(R.id.ll_xiangqing);
            LinearLayout ll_fdlist = view.findViewById(R.id.ll_fdlist);
            TextView textView126 = view.findViewById(R.id.textView126);

            textView123.setTypeface(siyuanMEDIUM);
            textView122.setTypeface(siyuanREGULAR);
            textView125.setTypeface(siyuanREGULAR);
            textView124.setTypeface(siyuanREGULAR);
            textView126.setTypeface(siyuanREGULAR);

            // The title starts as the DTO's own risk name. Later branches may overwrite it before
            // it is finally shown.
            String riskName = ridto.getRiskName();
            // This becomes true only when the trimmed state text is present and not equal to "异常".
            // It then decides both where the title comes from and whether the details entry can
            // appear.
            boolean yichang = false;
            if (ridto != null) {
                if (!TextUtils.isEmpty(ridto.getRiskState())) {
                    String trim = ridto.getRiskState().trim();
                    textView122.setText(trim);
                    // The state is trimmed before the comparison, so surrounding spaces don't
                    // change the outcome. Any other non-empty text gets main_tone_cheng; the exact
                    // text "异常" gets page_yichanghuang.
                    if (!"异常".equals(trim)) {
                        textView122.setTextColor(ContextCompat.getColor(context, R.color.main_tone_cheng));
                        yichang = true;
                    } else {
                        textView122.setTextColor(ContextCompat.getColor(context, R.color.page_yichanghuang));
                    }
                } else {
                    // A null or empty state shows blank text and leaves the flag false.
                    textView122.setText("");
                }

                textView124.setText(ridto.getRiskDateTime());
                // Records which data was found: 0 for none and 1 for body. The flag-true branch
                // below raises it to 2 if symptoms exist and to 3 if feelings exist, and a later
                // assignment wins.
                int type = 0;
                //body
                if (ridto.getBody() != null && ridto.getBody().size() > 0) {
                    type = 1;
                    // The list is cleared only when there are body entries. Symptom and feeling
                    // rows added later are appended after the body rows.
                    ll_fdlist.removeAllViews();
                    for (int k = 0; k < ridto.getBody().size(); k++) {
                        MoreWaringBean.ResponseDTO.RiskListDTO.BodyDTO bodyDTO = ridto.getBody().get(k);
                        // While the flag is false, each body entry's name replaces the title, so
                        // the last body entry's name is the one shown.
                        if (!yichang) {
                            riskName = bodyDTO.getEntryName();
                        }
                        for (int j = 0; j < bodyDTO.getValueDetail().size(); j++) {
                            MoreWaringBean.ResponseDTO.RiskListDTO.BodyDTO.ValueDetailDTO vdtoStr = bodyDTO.getValueDetail().get(j);
                            String t = vdtoStr.getTitle();
                            String week = "";
                            if (ridto.getRiskWeek() != null) {
                                // The week suffix is added only when riskWeek is not null. For
                                // example, riskWeek 3 gives "第3管理周".
                                week = "第" + ridto.getRiskWeek() + "管理周";
                            }
                            // Row text is title, value and unit run together, then two spaces and
                            // the week. For example, title "A", value "150", unit "mmHg" and week
                            // 3 give "A150mmHg  第3管理周".
                            String ttt = t + vdtoStr.getValue() + vdtoStr.getUnit() + "  " + week;
                            ll_fdlist.addView(textValueView.getView7(ttt));
                        }
                    }
                }
                // When the flag is false, symptom and feeling values are listed inline and the
                // details entry stays hidden. The title becomes "title-name" of the last symptom
                // or feeling entry, and feelings win when both exist.
                if (!yichang) {
                    if (ridto.getSym() != null && ridto.getSym().size() > 0) {
                        for (int sm = 0; sm < ridto.getSym().size(); sm++) {
                            MoreWaringBean.ResponseDTO.RiskListDTO.SymDTO strDTO = ridto.getSym().get(sm);
                            riskName = strDTO.getTitle() + "-" + strDTO.getName();
                            String week = "";
                            if (ridto.getRiskWeek() != null) {
                                week = "第" + ridto.getRiskWeek() + "管理周";
                            }
                            String ttt = strDTO.getValue() + "  " + week;
                            ll_fdlist.addView(textValueView.getView7(ttt));
                        }
                    }
                    if (ridto.getFeel() != null && ridto.getFeel().size() > 0) {
                        for (int f = 0; f < ridto.getFeel().size(); f++) {
                            MoreWaringBean.ResponseDTO.RiskListDTO.FeelDTO fdto = ridto.getFeel().get(f);
                            riskName = fdto.getTitle() + "-" + fdto.getName();
                            String week = "";
                            if (ridto.getRiskWeek() != null) {
                                week = "第" + ridto.getRiskWeek() + "管理周";
                            }
                            String ttt = fdto.getValue() + "  " + week;
                            ll_fdlist.addView(textValueView.getView7(ttt));
                        }
                    }
                    // INVISIBLE hides the entry but keeps its space in the layout.
                    ll_xiangqing.setVisibility(View.INVISIBLE);
                } else {
                    // When the flag is true, symptoms and feelings are not listed here. Their
                    // presence only sets type, which decides whether the details entry shows.
                    if (ridto.getSym() != null && ridto.getSym().size() > 0) {
                        type = 2;
                    }
                    if (ridto.getFeel() != null && ridto.getFeel().size() > 0) {
                        type = 3;
                    }
                    // Only body values: no details entry
                    if(type==1){
                        ll_xiangqing.setVisibility(View.INVISIBLE);
                    }else {
                        // This branch is also reached with type 0, when there are no body, symptom
                        // or feeling entries, so the entry shows then too.
                        ll_xiangqing.setVisibility(View.VISIBLE);
                        ll_xiangqing.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The whole ridto is serialized to JSON when the entry is tapped,
                                // not when the card is built. It is passed under the key "values",
                                // which the details activity has to read.
                                String json = GsonUtils.createGsonString(ridto);
                                Intent intent = new Intent(context, MoreWarningDetailsActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("values", json);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
                // The title and result are set last, after every branch has had its chance to
                // replace riskName.
                textView123.setText(riskName);
                textView126.setText(ridto.getRiskResult());
            }


        } catch (Exception e) {
            MLog.i("MoreWarningView--getView3--error:" + e.toString());
        }
        return view;
    }
}
