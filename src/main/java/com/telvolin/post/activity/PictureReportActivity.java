/*
 * Shows one colour Doppler picture report, split into tabs, one tab per examined position.
 * initHandle reads the intent extras, builds the helper views and shows a progress indicator. The
 * public entry points then fill the screen: selectTopBarGut turns a position list into the tab bar
 * and selects tab 0, and getPellDetails draws the chosen report. Tab swipes arrive through
 * iScrollHeng and move pagetype and the tab highlight. cdblist, pagetype and imagelist are shared
 * between these steps, so selectTopBarGut must run before any tab change indexes cdblist.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.ColorDopplerBean;
import com.telvolin.post.entity.bean.ColorDopplerDetailBean;
import com.telvolin.post.handle.bean.ReportBean;
import com.telvolin.post.handle.bean.ReportTocBean;
import com.telvolin.post.interfaces.iScrollHeng;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TimeStamp;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.BootenClickView;
import com.telvolin.post.view.ReportView;
import com.telvolin.post.view.RoutinePhysicalExaminationUpView;
import com.telvolin.post.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 彩色多普勒 图片报告页面
 */
public class PictureReportActivity extends BaseActivity implements iScrollHeng {
    /**
     * Prefix for every MLog line written by this activity.
     */
    private static final String This_Activity_RUN = "PictureReportActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_home_title2)
    LinearLayout ll_home_title2;

    @BindView(R.id.ll_picturereportactivity_value)
    LinearLayout ll_picturereportactivity_value;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.ll_27)
    LinearLayout ll_27;
    /**
     * Image URLs of the last report that had images; null until then, and sent to
     * LeftSlideOutActivity3 by the right title button.
     */
    private ArrayList<String> imagelist;
    private String name;
    private String caseid;
    /**
     * Taken from the "pageNumber" extra (default 0); picks the heading pair in getView and decides
     * whether the right title button opens anything.
     */
    private int pageNumber = 0;
    /**
     * Index into cdblist of the tab now selected; starts at 0.
     */
    private int pagetype = 0;
    /**
     * Heading pairs: index 0 heads the description section and index 1 the prompt section;
     * pageNumber 0 and 1 give the same pair, 2 gives the record/ECG pair.
     */
    private String[] titlevalue1 = {"超声描述", "超声提示"};
    private String[] titlevalue2 = {"超声描述", "超声提示"};
    private String[] titlevalue3 = {"记录", "心电图诊断"};
    private ArchivesCaseView archivesCaseView;
    private View bar_view;
    private TitleBarView titleBarView;
    private RoutinePhysicalExaminationUpView routinePhysicalExaminationUpView;
    private ReportView reportView;
    /**
     * Set only in selectTopBarGut; getPell indexes it, so a tab change before that call throws.
     */
    private List<ColorDopplerBean.ResponseDTO> cdblist;
    private BootenClickView bootenClickView;

    @Override
    protected int loadView() {
        return R.layout.activity_picture_report;
    }

    @Override
    protected void initHandle() {
        // Any failure here is only logged, and the screen stays with whatever was built before it.
        try {
            topStatusBar();
            iv_title_yuan.setVisibility(View.VISIBLE);
            // Avatar URL comes from shared preferences, with an empty default.
            GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), iv_title_yuan, 8);
            ll_title_right.setVisibility(View.VISIBLE);
            archivesCaseView = new ArchivesCaseView(this, null, siyuanMEDIUM, siyuanREGULAR);
            // With no extras this is null, and the next line throws into the catch below.
            Bundle bundle = getIntent().getExtras();
            pageNumber = bundle.getInt("pageNumber", 0);
            name = bundle.getString("name", "");
            caseid = bundle.getString("caseid", "");
            tv_title_name.setTypeface(siyuanMEDIUM);
            MLog.i(This_Activity_RUN + "--initHandle--pageNumber:" + pageNumber + "--pagetype:" + pagetype);
            titleBarView = new TitleBarView(this, this, siyuanMEDIUM, siyuanREGULAR);
            tv_title_name.setText(name);
            routinePhysicalExaminationUpView = new RoutinePhysicalExaminationUpView(this, siyuanMEDIUM, siyuanREGULAR);
            reportView = new ReportView(this, siyuanMEDIUM, siyuanREGULAR);
            bootenClickView = new BootenClickView(this);
            // Only shows the progress indicator, which getView or fail later dismiss.
            selectTopBar();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void selectTopBar() {
        ShowPg();
        MLog.i(This_Activity_RUN + "--initHandle--caseid:" + caseid);
    }

    /**
     * A null bean is ignored and the progress stays visible; for positions ["A","B"] the bar gets
     * two tabs, indexes 0 and 1.
     */
    public void selectTopBarGut(ColorDopplerBean colorDopplerBean) {
        if (colorDopplerBean != null) {
            cdblist = colorDopplerBean.getResponse();
            List<String> titlelist = new ArrayList<String>();
            for (int i = 0; i < cdblist.size(); i++) {
                String position = cdblist.get(i).getPosition();
                titlelist.add(position);
            }
            bar_view = titleBarView.getZView(titlelist);
            ll_home_title2.addView(bar_view);
            ll_title_right.setVisibility(View.VISIBLE);
            // The first position is selected at start.
            getPell(0);
        }

    }

    /**
     * Stores the index as pagetype; an index outside cdblist throws IndexOutOfBoundsException.
     */
    public void getPell(int pageposition) {
        pagetype = pageposition;
        String id = cdblist.get(pageposition).getId();
    }

    public void getPellDetails(ColorDopplerDetailBean colorDopplerDetailBean) {
        getView(colorDopplerDetailBean);
    }

    /**
     * Only hides the progress indicator; the report area is left as it was.
     */
    public void fail() {
        DismissPg();
    }

    private void getView(ColorDopplerDetailBean colorDopplerDetailBean) {
        // Clears the previous tab's sections so that switching tabs doesn't stack reports.
        ll_picturereportactivity_value.removeAllViews();
        DismissPg();
        try {
            ll_27.removeAllViews();
            // The inspection date value is turned into a string by concatenation before TimeStamp
            // formats it.
            String InspectionDate = TimeStamp.stampToDateII(colorDopplerDetailBean.getResponse().getInspectionDate() + "");

            archivesCaseView.setIsView(0);
            // Empty strings fill the label/value slots the header leaves unused; age is
            // stringified the same way as the date.
            ll_27.addView(archivesCaseView.getTopPatientInformation(colorDopplerDetailBean.getResponse().getName(), "性别", colorDopplerDetailBean.getResponse().getSex(), colorDopplerDetailBean.getResponse().getAge() + "", "", "", "检查部位", colorDopplerDetailBean.getResponse().getPosition(), "日期", InspectionDate, "仪器型号", colorDopplerDetailBean.getResponse().getInstrumentModel(), "", "", 1, spUtils.getString("yxy_USER_IMAGE_URL", "")));
            String[] titlename;
            // Blank headings stay in place when pageNumber is outside 0..2.
            titlename = new String[]{"", ""};
            if (pageNumber == 0) {
                titlename = titlevalue1;
            } else if (pageNumber == 1) {
                titlename = titlevalue2;
            } else if (pageNumber == 2) {
                titlename = titlevalue3;
            }
            ReportBean reportBean = new ReportBean();
            reportBean.setCode(colorDopplerDetailBean.getResponse().getId());
            reportBean.setName(titlename[0]);
            List<ReportTocBean> rtblist = new ArrayList<ReportTocBean>();
            // The description section gets one row per element of the contents list, each row
            // holding the overall description; an empty list leaves the section without rows.
            for (int i = 0; i < colorDopplerDetailBean.getResponse().getDescriptionReportContents().size(); i++) {
                ColorDopplerDetailBean.ResponseDTO.DescriptionReportContentsDTO getprompt = colorDopplerDetailBean.getResponse().getDescriptionReportContents().get(i);
                ReportTocBean reportTocBean = new ReportTocBean();
                reportTocBean.setTitle("");
                reportTocBean.setValue(colorDopplerDetailBean.getResponse().getDescription());
                rtblist.add(reportTocBean);
            }
            reportBean.setRtblist(rtblist);
            ll_picturereportactivity_value.addView(reportView.getView(reportBean));

            // The prompt section always has exactly one row.
            ReportBean reportBean_Prompt = new ReportBean();
            reportBean_Prompt.setCode(colorDopplerDetailBean.getResponse().getId());
            reportBean_Prompt.setName(titlename[1]);
            List<ReportTocBean> rtblist_prompt = new ArrayList<ReportTocBean>();
            ReportTocBean reportTocBean = new ReportTocBean();
            reportTocBean.setTitle("");
            reportTocBean.setValue(colorDopplerDetailBean.getResponse().getPrompt());
            rtblist_prompt.add(reportTocBean);
            reportBean_Prompt.setRtblist(rtblist_prompt);
            ll_picturereportactivity_value.addView(reportView.getView(reportBean_Prompt));

            // The order of addView calls sets the on-screen order: description, prompt, doctors,
            // then the button view.
            ll_picturereportactivity_value.addView(reportView.getView3(colorDopplerDetailBean.getResponse().getDoctor(), colorDopplerDetailBean.getResponse().getReviewDoctor()));
            ll_picturereportactivity_value.addView(bootenClickView.getView());
            //imagelist
            List<String> images = colorDopplerDetailBean.getResponse().getImages();
            // The right title button shows only when images exist; when there are none, imagelist
            // keeps any list from an earlier report.
            if (images != null && images.size() > 0) {
                imagelist = (ArrayList<String>) colorDopplerDetailBean.getResponse().getImages();
                ll_title_right.setVisibility(View.VISIBLE);
            } else {
                ll_title_right.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getView--error:" + e.toString());
        }
    }

    @Override
    public void handleScrollHeng(int type, int status) {
        MLog.i(This_Activity_RUN + "--handleScrollHeng--type:" + type + "--status:" + status);
        pageZhixing(type, status);
    }

    private void pageZhixing(int type, int status) {
        // Repeating the current tab does nothing; a new tab updates pagetype, runs getPell and
        // moves the highlight.
        if (pagetype != type) {
            pagetype = type;
            getPell(pagetype);
            if (titleBarView != null) {
                titleBarView.handleHeng2(pagetype);
            }
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_title_right:
                    MLog.i(This_Activity_RUN + "--ll_title_right--" + "--onViewClicked");
                    MLog.i(This_Activity_RUN + "--ll_title_right--pageNumber:" + pageNumber + "--pagetype:" + pagetype);
                    // Only pageNumber 0 or 1 opens the image screen; with 2 the click does
                    // nothing.
                    if (pageNumber == 0 || pageNumber == 1) {
                        Intent intent = new Intent(this, LeftSlideOutActivity3.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page_status", pageNumber);
                        bundle.putInt("page_type", pagetype);
                        bundle.putString("page_name", name);
                        bundle.putStringArrayList("imagelist", imagelist);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Zero animations make the new screen appear with no transition.
                        overridePendingTransition(0, 0);
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    private void topStatusBar() {
        try {
            // setStatusBarColor exists from API 21, and it needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // to take effect.
            if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 设置状态栏的颜色
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.white));

            }
            // Runs on every API level, outside the version check.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
