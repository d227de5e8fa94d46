/*
 * Lets the user fill in values and pick common phrases across three tabs, then returns the result
 * to the caller as JSON. initHandle reads doctorID and picks a case id. kaishiMB then parses the
 * phrase template from a string resource into cwblist, and getCommonWords fills the three
 * containers by matching each entry name against titles. nmPage selects the visible tab through
 * gbTl. On confirm, isVa counts filled values and selected options in the same cwblist objects the
 * rows were built from. If any are found, submit converts sections 0 to 2 into a CYYReturnBean
 * inside zdby, and clickPage returns it under "newtext".
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.bean.CYYReturnBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ZDYBean;
import com.tencent.qcloud.tuikit.tuichat.config.MyMessageInfo;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.CommonWordsNewBean;
import com.telvolin.post.handle.MyObtain;
import com.telvolin.post.handle.ZDYmy;
import com.telvolin.post.handle.bean.CYYReturnBeanMy;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CommonWordsListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 常用词发送
 */
public class CommonWordsActivity extends BaseActivity {
    /**
     * Prefix for every MLog line written by this activity.
     */
    private static final String This_Activity_RUN = "CommonWordsActivity";
    /**
     * Result code passed to setResult in clickPage, filled from the "jump" extra; with the default
     * 0 it equals Activity.RESULT_CANCELED.
     */
    public int jump = 0;
    /**
     * Filled from the "doctorid" extra; when empty, getDatahandle shows an error toast and builds
     * no rows.
     */
    String doctorID = "";
    //病例id集合
    private List<String> articletaglist = new ArrayList<>();
    /**
     * Set by getDatahandle to either the stored default case or the first id in the doctor's case
     * list.
     */
    private String caseid = "";
    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.ll_place_qh)
    LinearLayout ll_place_qh;
    @BindView(R.id.ll_place_zh)
    LinearLayout ll_place_zh;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.tv_plece_qh)
    TextView tv_plece_qh;
    @BindView(R.id.tv_plece_zh)
    TextView tv_plece_zh;
    @BindView(R.id.sv_commonwords_t1)
    ScrollView sv_commonwords_t1;
    @BindView(R.id.sv_commonwords_t2)
    ScrollView sv_commonwords_t2;
    @BindView(R.id.sv_commonwords_t3)
    ScrollView sv_commonwords_t3;
    @BindView(R.id.ll_commonwords_l1)
    LinearLayout ll_commonwords_l1;
    @BindView(R.id.ll_commonwords_l2)
    LinearLayout ll_commonwords_l2;
    @BindView(R.id.ll_commonwords_l3)
    LinearLayout ll_commonwords_l3;
    @BindView(R.id.ll_commonwords_dizdi)
    LinearLayout ll_commonwords_dizdi;
    @BindView(R.id.ll_commonwords_queding)
    LinearLayout ll_commonwords_queding;
    private MyObtain myObtain;
    /**
     * Visible tab, 1 to 3; gbTl leaves every view unchanged for any other value.
     */
    private int nmPage = 1;
    /**
     * Tab labels. getCommonWords also routes each template entry by comparing its entry name with
     * these, so index 0 feeds tab 1, index 1 feeds tab 2 and index 2 feeds tab 3.
     */
    private String[] titles = {"体征数值", "部位症状", "主观感受"};
    // 标题文字颜色与确定按钮背景
    private int zi_lan, zi_hui, lan1, lan2;
    /**
     * Template entries parsed by kaishiMB, null until a parse succeeds. The row views, isVa and
     * the three Datehandle methods all work on this one list, and the Datehandle methods read
     * sections by position 0, 1 and 2, not by name.
     */
    private List<CommonWordsNewBean> cwblist;
    private CommonWordsListView commonWordsListView;
    private ZDYmy zdy;
    private CYYReturnBeanMy cyyt;
    private String ax = "select";
    private String ux = "checkbox";
    public List<EditText> etlist = new ArrayList<>();
    //0为未填写，大于0为已填写或选中的条目数
    private int isValue = 0;
    private String doctorName = "";
    /**
     * Holds the CYYReturnBean set in submit; this whole object is what gets turned into the
     * returned JSON string.
     */
    private ZDYBean zdby = new ZDYBean();

    @Override
    protected int loadView() {
        return R.layout.activity_common_words;
    }

    /**
     * Order matters here: the colour and drawable ids and commonWordsListView are set before
     * getDatahandle builds rows and before gbTl reads zi_lan and zi_hui. Any exception is only
     * logged, leaving the page as far as it got.
     */
    @Override
    protected void initHandle() {
        try {
            // 设置状态栏颜色
            topStatusBar();
            //页面数据获取
            myObtain = new MyObtain(spUtils);
            MLog.i(This_Activity_RUN + "--initHandle--doctorID:" + doctorID);
            zdy = new ZDYmy();
            // These are resource ids, not colour values; gbTl resolves them with
            // ContextCompat.getColor on every tab change.
            zi_lan = R.color.main_tone_grey;
            zi_hui = R.color.dark_grey_2;
            tv_plece_jh.setText(titles[0]);
            tv_plece_qh.setText(titles[1]);
            tv_plece_zh.setText(titles[2]);
            // 设置按钮的背景
            lan1 = R.drawable.yuanjiao_max_lan_lan3;
            lan2 = R.drawable.yuanjiao_max_lan_lan5;
            // Created before getDatahandle because getTzsz, getBwzz and getZggs ask it for every
            // row view.
            commonWordsListView = new CommonWordsListView(CommonWordsActivity.this, siyuanMEDIUM, siyuanREGULAR,
                    CommonWordsActivity.this);
            getDatahandle();
            // nmPage starts at 1, so the first tab is shown on open.
            gbTl();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * 是否显示底部布局
     *
     * @param i 0-隐藏，其他-显示
     */
    public void yindi(int i) {
        if (i == 0) {
            ll_commonwords_dizdi.setVisibility(View.GONE);
        } else {
            ll_commonwords_dizdi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 数据获取处理
     */
    private void getDatahandle() {
        // The progress dialog opened here is closed by getCommonWords on success, by kaishiMB's
        // catch on a parse failure, or by the empty-doctorID branch below.
        ShowPg();
        //获取界面数据，数据处理
        articletaglist.clear();
        if (!TextUtils.isEmpty(doctorID)) {
            // doctorID is known to be non-empty here, so calling equals on it cannot fail; the
            // three codes come from MyMessageInfo.
            if (doctorID.equals(MyMessageInfo.XiaoYiCode) || doctorID.equals(MyMessageInfo.MRSCCode) || doctorID.equals(MyMessageInfo.CSCode)) {
                //固定账号使用默认病例
                caseid = spUtils.getString("yxy_USER_ObtainCases_default", "");
                kaishiMB(caseid);
            } else {
                //其他医生按病例列表判断
                doctorName = myObtain.getDoctorName(doctorID);
                //查询病例列表
                articletaglist = myObtain.getObtain(doctorID);
                // With no cases the stored default is used. Otherwise the first case is used.
                if (articletaglist.size() == 0) {
                    //无病例时使用默认病例
                    caseid = spUtils.getString("yxy_USER_ObtainCases_default", "");
                    kaishiMB(caseid);
                } else {
                    caseid = articletaglist.get(0);
                    kaishiMB(caseid);
                }

            }
        } else {
            getToast("医生选择异常");
            DismissPg();
        }
    }

    /**
     * 数据模版使用开始
     *
     * @param caseId 模版id
     */
    private void kaishiMB(String caseId) {
        // Reads a JSON string resource, takes response.typeList[0].entrylist as text and parses it
        // with Gson into cwblist. Missing keys, an empty typeList or malformed JSON throw; the
        // error is logged, the dialog is closed and cwblist keeps its previous value.
        try {
            String s = String.format(context.getString(R.string.case_changyongyu));
            JSONObject jsonObject = new JSONObject(s);
            JSONObject result = jsonObject.getJSONObject("response");
            JSONObject typeList = result.getJSONArray("typeList").getJSONObject(0);
            String entrylist = typeList.getString("entrylist");

            // Every later row build and the values read on confirm come from this one parsed list.
            cwblist = GsonUtils.changeGsonToList(entrylist, CommonWordsNewBean.class);
            getCommonWords(cwblist);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--kaishiMB--error:" + e.toString());
            DismissPg();
        }
    }

    /**
     * Closes the progress dialog, then rebuilds each section whose entry name equals a title; null
     * entries and entries with other names are skipped. A null list, or one with fewer than 3
     * entries, leaves all three containers untouched. Example: entries named titles[2], titles[0],
     * titles[1] in that order still land in tabs 3, 1 and 2, although submit reads them by
     * position.
     */
    public void getCommonWords(List<CommonWordsNewBean> list) {
        DismissPg();
        if (null != list) {
            if (list.size() >= 3) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        //一个一个数据处理，根据名称判定是什么数据
                        CommonWordsNewBean commonWordsNewBean = list.get(i);
                        String entryName = commonWordsNewBean.getEntryName();
                        if (titles[0].equals(entryName)) {
                            //体征数值获取
                            getTzsz(commonWordsNewBean);
                        } else if (titles[1].equals(entryName)) {
                            //部位症状获取
                            getBwzz(commonWordsNewBean);
                        } else if (titles[2].equals(entryName)) {
                            //主观感受获取
                            getZggs(commonWordsNewBean);
                        }
                    }
                }

            }

        }
    }

    /**
     * 体征数值获取
     */
    private void getTzsz(CommonWordsNewBean commonWordsNewBean) {

        // Clearing first makes a rebuild replace rows rather than append them. Each row gets the
        // entry's value, its unit and the DTO itself; isVa later reads getWarning_UpValue from
        // these same DTOs.
        ll_commonwords_l1.removeAllViews();
        if (commonWordsNewBean != null) {
            for (int j = 0; j < commonWordsNewBean.getEntryDetailList().size(); j++) {
                CommonWordsNewBean.EntryDetailListDTO entryDetailListDTO = commonWordsNewBean.getEntryDetailList().get(j);
                ll_commonwords_l1.addView(commonWordsListView.getTzszView(0, entryDetailListDTO.getEntryDetailValue(), entryDetailListDTO.getEntryDetailUnit(), entryDetailListDTO));
            }
        }
    }

    /**
     * 部位症状获取
     *
     * @param commonWordsNewBean 部位症状词条数据
     */
    private void getBwzz(CommonWordsNewBean commonWordsNewBean) {
        // Same clear-and-rebuild as getTzsz. Each row gets the unit, the value, the option list
        // and the warning type.
        ll_commonwords_l2.removeAllViews();
        if (commonWordsNewBean != null) {
            new HashMap<>();
            for (int j = 0; j < commonWordsNewBean.getEntryDetailList().size(); j++) {
                CommonWordsNewBean.EntryDetailListDTO entryDetailListDTO = commonWordsNewBean.getEntryDetailList().get(j);
                ll_commonwords_l2.addView(commonWordsListView.getBwzzView(entryDetailListDTO.getEntryDetailUnit(), entryDetailListDTO.getEntryDetailValue(), entryDetailListDTO.getEntryTextList(),entryDetailListDTO.getWarning_Type()));
            }
        }
    }

    /**
     * Fills the third tab with the same getBwzzView row builder that getBwzz uses, but into
     * ll_commonwords_l3.
     */
    private void getZggs(CommonWordsNewBean commonWordsNewBean) {
        ll_commonwords_l3.removeAllViews();
        if (commonWordsNewBean != null) {
            for (int j = 0; j < commonWordsNewBean.getEntryDetailList().size(); j++) {
                CommonWordsNewBean.EntryDetailListDTO entryDetailListDTO = commonWordsNewBean.getEntryDetailList().get(j);
                ll_commonwords_l3.addView(commonWordsListView.getBwzzView(entryDetailListDTO.getEntryDetailUnit(), entryDetailListDTO.getEntryDetailValue(), entryDetailListDTO.getEntryTextList(),entryDetailListDTO.getWarning_Type()));
            }
        }
    }

    public void myClickTzsz() {

    }

    /**
     * Redraws all matched sections from the current cwblist objects without reparsing the
     * template, so the rows show whatever those objects hold now.
     */
    public void myClickBwzz() {
        getCommonWords(cwblist);
    }

    public void myClickZggs() {
        getCommonWords(cwblist);
    }

    /**
     * Only closes the progress dialog; cwblist and the rows stay as they were.
     */
    public void fail() {
        DismissPg();
    }

    //体征数值数据处理
    private List<CYYReturnBean.TGJCDTO> tzszDatehandle() {
        List<CYYReturnBean.TGJCDTO> tgjcList = new ArrayList<>();
        try {
            CommonWordsNewBean commonWordsNewBean = cwblist.get(0);
            for (int j = 0; j < commonWordsNewBean.getEntryDetailList().size(); j++) {
                CommonWordsNewBean.EntryDetailListDTO entryDetailListDTO = commonWordsNewBean.getEntryDetailList().get(j);
                CYYReturnBean.TGJCDTO tgjcdto = new CYYReturnBean.TGJCDTO();
                tgjcdto.setTitle(entryDetailListDTO.getEntryDetailValue());
                tgjcdto.setValue(entryDetailListDTO.getWarning_UpValue());
                tgjcdto.setUnit(entryDetailListDTO.getEntryDetailUnit());
                tgjcList.add(tgjcdto);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--tzszDatehandle--error:" + e.toString());
        }
        return tgjcList;
    }

    //部位症状数据处理
    private List<CYYReturnBean.BWZZDTO> bwzzDatehandle() {
        List<CYYReturnBean.BWZZDTO> bwzzList = new ArrayList<>();
        try {
            CommonWordsNewBean commonWordsNewBean = cwblist.get(1);
            for (int j = 0; j < commonWordsNewBean.getEntryDetailList().size(); j++) {
                CommonWordsNewBean.EntryDetailListDTO entryDetailListDTO = commonWordsNewBean.getEntryDetailList().get(j);
                CYYReturnBean.BWZZDTO bwzzdto = new CYYReturnBean.BWZZDTO();
                bwzzdto.setTitle(entryDetailListDTO.getEntryDetailUnit() + "-" + entryDetailListDTO.getEntryDetailValue());
                List<CYYReturnBean.BWZZDTO.ContentsDTO> contentsList = new ArrayList<>();
                for (int k = 0; k < entryDetailListDTO.getEntryTextList().size(); k++) {
                    CommonWordsNewBean.EntryDetailListDTO.EntryTextListDTO entryTextListDTO = entryDetailListDTO.getEntryTextList().get(k);
                    if (entryTextListDTO.getIsSelect() == 1) {
                        CYYReturnBean.BWZZDTO.ContentsDTO contentsDTO = new CYYReturnBean.BWZZDTO.ContentsDTO();
                        contentsDTO.setValue(entryTextListDTO.getBase_EntryText_TextValue());
                        if (entryTextListDTO.getIsSelect() == 1) {
                            contentsDTO.setIsSelect(true);
                        } else {
                            contentsDTO.setIsSelect(false);
                        }
                        contentsList.add(contentsDTO);
                    }

                }
                bwzzdto.setContents(contentsList);
                bwzzList.add(bwzzdto);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--bwzzDatehandle--error:" + e.toString());
        }
        return bwzzList;
    }

    //主观感受数据处理
    private List<CYYReturnBean.ZGMSDTO> zggsDatehandle() {
        List<CYYReturnBean.ZGMSDTO> zggsList = new ArrayList<>();
        try {
            CommonWordsNewBean commonWordsNewBean = cwblist.get(2);
            for (int j = 0; j < commonWordsNewBean.getEntryDetailList().size(); j++) {
                CommonWordsNewBean.EntryDetailListDTO entryDetailListDTO = commonWordsNewBean.getEntryDetailList().get(j);
                CYYReturnBean.ZGMSDTO zgmsdto = new CYYReturnBean.ZGMSDTO();
                zgmsdto.setTitle(entryDetailListDTO.getEntryDetailUnit() + "-" + entryDetailListDTO.getEntryDetailValue());
                List<CYYReturnBean.ZGMSDTO.ContentsDTO> contentsList = new ArrayList<>();
                for (int k = 0; k < entryDetailListDTO.getEntryTextList().size(); k++) {
                    CommonWordsNewBean.EntryDetailListDTO.EntryTextListDTO entryTextListDTO = entryDetailListDTO.getEntryTextList().get(k);
                    if (entryTextListDTO.getIsSelect() == 1) {
                        CYYReturnBean.ZGMSDTO.ContentsDTO contentsDTO = new CYYReturnBean.ZGMSDTO.ContentsDTO();
                        contentsDTO.setValue(entryTextListDTO.getBase_EntryText_TextValue());
                        if (entryTextListDTO.getIsSelect() == 1) {
                            contentsDTO.setIsSelect(true);
                        } else {
                            contentsDTO.setIsSelect(false);
                        }
                        contentsList.add(contentsDTO);
                    }

                }
                zgmsdto.setContents(contentsList);
                zggsList.add(zgmsdto);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--zggsDatehandle--error:" + e.toString());
        }
        return zggsList;
    }

    private void uploadDataDaily() {
    }

    public void uploadSucceeded() {
        DismissPg();
    }

    private void getViewDate() {
    }

    /**
     * Marks the tab for nmPage with the zi_lan colour, the medium font and the rounded background,
     * and dims the other two with zi_hui and the regular font. It then shows only that tab's
     * ScrollView and container. Passing 0 to setBackgroundResource removes any drawable.
     */
    private void gbTl() {
        try {
            //设置背景、和字体
            if (nmPage == 1) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_jh.setTypeface(siyuanMEDIUM);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanREGULAR);
                ll_place_jh.setBackgroundResource(R.drawable.yuanjiao_min_qianhui_qianhui3);
                ll_place_qh.setBackgroundResource(0);
                ll_place_zh.setBackgroundResource(0);
                sv_commonwords_t1.setVisibility(View.VISIBLE);
                ll_commonwords_l1.setVisibility(View.VISIBLE);
                sv_commonwords_t2.setVisibility(View.GONE);
                ll_commonwords_l2.setVisibility(View.GONE);
                sv_commonwords_t3.setVisibility(View.GONE);
                ll_commonwords_l3.setVisibility(View.GONE);
            } else if (nmPage == 2) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanMEDIUM);
                tv_plece_zh.setTypeface(siyuanREGULAR);
                ll_place_jh.setBackgroundResource(0);
                ll_place_qh.setBackgroundResource(R.drawable.yuanjiao_min_qianhui_qianhui3);
                ll_place_zh.setBackgroundResource(0);
                sv_commonwords_t1.setVisibility(View.GONE);
                ll_commonwords_l1.setVisibility(View.GONE);
                sv_commonwords_t2.setVisibility(View.VISIBLE);
                ll_commonwords_l2.setVisibility(View.VISIBLE);
                sv_commonwords_t3.setVisibility(View.GONE);
                ll_commonwords_l3.setVisibility(View.GONE);
            } else if (nmPage == 3) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanMEDIUM);
                ll_place_jh.setBackgroundResource(0);
                ll_place_qh.setBackgroundResource(0);
                ll_place_zh.setBackgroundResource(R.drawable.yuanjiao_min_qianhui_qianhui3);
                sv_commonwords_t1.setVisibility(View.GONE);
                ll_commonwords_l1.setVisibility(View.GONE);
                sv_commonwords_t2.setVisibility(View.GONE);
                ll_commonwords_l2.setVisibility(View.GONE);
                sv_commonwords_t3.setVisibility(View.VISIBLE);
                ll_commonwords_l3.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--gbTl--error:" + e.toString());
        }
    }

    /**
     * ll_caseinfomation_all shares the cancel branch. Any exception is logged and the click does
     * nothing more, including the null cwblist case, where isVa throws before the template has
     * loaded.
     */
    @OnClick({R.id.ll_commonwords_quxiao, R.id.ll_commonwords_queding, R.id.ll_place_jh, R.id.ll_place_qh, R.id.ll_place_zh, R.id.ll_caseinfomation_all})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                //体征
                case R.id.ll_place_jh:
                    nmPage = 1;
                    gbTl();
                    break;
                //部位
                case R.id.ll_place_qh:
                    nmPage = 2;
                    gbTl();
                    break;
                //主观
                case R.id.ll_place_zh:
                    nmPage = 3;
                    gbTl();
                    break;
                //确定
                case R.id.ll_commonwords_queding:
                    // isVa also recolours the confirm button, so a press with nothing filled or
                    // picked only updates the button and the page stays open.
                    isVa();
                    if (isValue > 0) {
                        //蓝色
                        uploadDataDaily();
                        submit();
                    }
                    break;
                //取消
                case R.id.ll_caseinfomation_all:
                // Cancel returns an empty "newtext" under the same result code, jump, that a
                // confirm uses.
                case R.id.ll_commonwords_quxiao:
                    clickPage("");
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Builds the three section lists from cwblist, stores them in one CYYReturnBean inside zdby,
     * and returns the Gson string. Each Datehandle method catches its own errors, so a broken
     * section yields an empty or partial list rather than stopping the submit. Only a failure in
     * this method's own steps keeps the page open.
     */
    private void submit() {
        try {
            CYYReturnBean cyy = new CYYReturnBean();
            List<CYYReturnBean.TGJCDTO> tgjcList = tzszDatehandle();
            List<CYYReturnBean.BWZZDTO> bwzzList = bwzzDatehandle();
            List<CYYReturnBean.ZGMSDTO> zgmsList = zggsDatehandle();
            cyy.setTGJC(tgjcList);
            cyy.setBWZZ(bwzzList);
            cyy.setZGMS(zgmsList);
            zdby.setMessages(cyy);
            String s = GsonUtils.createGsonString(zdby);
            clickPage(s);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--submit--error:" + e.toString());
        }
    }

    /**
     * Counts section-0 rows with a non-empty Warning_UpValue, plus every option with isSelect == 1
     * in all rows of each later entry. Example: two filled values and three ticked options give
     * isValue 5, so the button gets lan1 and confirm proceeds; a count of 0 gives lan2. The method
     * throws if cwblist is null or empty.
     */
    public void isVa() {
        isValue = 0;
        CommonWordsNewBean commonWordsNewBean = cwblist.get(0);
        for (int j = 0; j < commonWordsNewBean.getEntryDetailList().size(); j++) {
            CommonWordsNewBean.EntryDetailListDTO entryDetailListDTO = commonWordsNewBean.getEntryDetailList().get(j);
            if (!TextUtils.isEmpty(entryDetailListDTO.getWarning_UpValue())) {
                isValue++;
            }
        }
        for (int i = 1; i < cwblist.size(); i++) {
            CommonWordsNewBean commonWordsNewBean2 = cwblist.get(i);
            for (int j = 0; j < commonWordsNewBean2.getEntryDetailList().size(); j++) {
                CommonWordsNewBean.EntryDetailListDTO entryDetailListDTO = commonWordsNewBean2.getEntryDetailList().get(j);
                for (int k = 0; k < entryDetailListDTO.getEntryTextList().size(); k++) {
                    CommonWordsNewBean.EntryDetailListDTO.EntryTextListDTO entryDetailListDTO1 = entryDetailListDTO.getEntryTextList().get(k);
                    if (entryDetailListDTO1.getIsSelect() == 1) {
                        isValue++;
                    }
                }
            }
        }
        if (isValue > 0) {
            ll_commonwords_queding.setBackgroundResource(lan1);
        } else {
            ll_commonwords_queding.setBackgroundResource(lan2);
        }
    }

    /**
     * 页面返回
     *
     * @param newtext 返回的常用词内容
     */
    private void clickPage(String newtext) {
        // Always finishes the activity. The result code is jump rather than a fixed OK value, and
        // "newtext" is an empty string on cancel or the JSON on confirm.
        Intent intent = new Intent();
        intent.putExtra("newtext", newtext);
        setResult(jump, intent);
        finish();
    }

    /**
     * The status bar colour is set only on API 21 and later, where setStatusBarColor exists.
     * changeStatusBarTextImgColor(true) runs on every version, and any error is only logged.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            //状态栏字体和图标设为深色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Returning true for the back key's down event stops the framework's own back handling, which
     * would finish with RESULT_CANCELED and no data. clickPage finishes instead with code jump;
     * all other keys go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键按取消处理
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPage("");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
