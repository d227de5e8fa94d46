/*
 * Shows a CT report passed in by the launching screen. initHandle reads code, page_name and a JSON
 * string under "values", parses the JSON into a CTReportBean, and sets the title to page_name with
 * a suffix. It then creates the three view helpers and calls getVlues. getVlues fills ll_27 with a
 * patient header and ll_report_list with report sections built from the bean. A view from
 * BootenClickView is always appended last.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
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
import com.telvolin.post.entity.bean.CTReportBean;
import com.telvolin.post.handle.bean.ReportBean;
import com.telvolin.post.handle.bean.ReportTocBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TimeStamp;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.BootenClickView;
import com.telvolin.post.view.ReportView;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    private static final String This_Activity_RUN = "ReportActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.ll_27)
    LinearLayout ll_27;
    @BindView(R.id.ll_report_list)
    LinearLayout ll_report_list;

    private ArchivesCaseView archivesCaseView;
    private ReportView reportView;
    private BootenClickView bootenClickView;

    private String code, page_name;
    /**
     * Parsed from the "values" extra; when it is null, getVlues skips the header and every report
     * section.
     */
    private CTReportBean ctReportBean;

    @Override
    protected int loadView() {
        return R.layout.activity_report;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            Bundle bundle = getIntent().getExtras();
            code = bundle.getString("code", "");
            page_name = bundle.getString("page_name", "");
            ctReportBean = GsonUtils.changeGsonToBean(bundle.getString("values", ""), CTReportBean.class);
            tv_title_name.setText(page_name+"报告单");
            tv_title_name.setTypeface(siyuanMEDIUM);
            // The helpers must exist before getVlues uses them; an exception anywhere above, such
            // as a null extras bundle, skips getVlues, so the page stays empty.
            archivesCaseView = new ArchivesCaseView(this, null, siyuanMEDIUM, siyuanREGULAR);
            reportView = new ReportView(this, siyuanMEDIUM, siyuanREGULAR);
            bootenClickView = new BootenClickView(this);
            ziti();
            getVlues();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void ziti() {

    }

    private void getVlues() {
        if (ctReportBean != null) {
            // Only ll_27 is cleared first; ll_report_list is not, so a repeated call would append
            // a second copy of the sections.
            ll_27.removeAllViews();
            // The creation date is turned into a string by concatenation before
            // TimeStamp.stampToDateII formats it.
            String riqi_int = "" + ctReportBean.getResponse().getCreateDate();
            String riqi_s = TimeStamp.stampToDateII(riqi_int);
            // The header is built from label and value pairs taken from the response. The last
            // argument is the image URL stored under "yxy_USER_IMAGE_URL", or "" when it is unset.
            ll_27.addView(archivesCaseView.getTopPatientInformation(ctReportBean.getResponse().getName(),
                    "性别", ctReportBean.getResponse().getSex(),
                    "" + ctReportBean.getResponse().getAge(), "片子数", ctReportBean.getResponse().getImagesCount() + "",
                    "CT号", ctReportBean.getResponse().getCtCode(), "申请科别",
                    ctReportBean.getResponse().getDepartment(), "检查部位", ctReportBean.getResponse().getInspectionPosition(),
                    "检查日期", riqi_s, 2, spUtils.getString("yxy_USER_IMAGE_URL", "")));
            // Both the "影像所见" section and the "诊断意见" section depend on this check, so with an
            // empty contents list the diagnostic opinion is not shown either. With three entries,
            // the first section gets three rows and the second gets one.
            if (ctReportBean.getResponse().getImageSeesReportContents().size() > 0) {
                ReportBean reportBean = new ReportBean();
                reportBean.setCode(ctReportBean.getResponse().getId());
                reportBean.setName("影像所见");
                List<ReportTocBean> rtblist = new ArrayList<>();
                // Each content entry becomes one row, with its title and content copied in list
                // order.
                for (int i = 0; i < ctReportBean.getResponse().getImageSeesReportContents().size(); i++) {
                    ReportTocBean reportTocBean = new ReportTocBean();
                    CTReportBean.ResponseDTO.ImageSeesReportContentsDTO fetalContentsDTO = ctReportBean.getResponse().getImageSeesReportContents().get(i);
                    reportTocBean.setTitle(fetalContentsDTO.getTitle());
                    reportTocBean.setValue(fetalContentsDTO.getContent());
                    rtblist.add(reportTocBean);
                }
                reportBean.setRtblist(rtblist);
                ll_report_list.addView(reportView.getView(reportBean));

                ReportBean reportBean2 = new ReportBean();
                reportBean2.setCode(ctReportBean.getResponse().getId());
                reportBean2.setName("诊断意见");
                List<ReportTocBean> rtblist2 = new ArrayList<>();
                // The opinion fills a single row with an empty title.
                ReportTocBean reportTocBean = new ReportTocBean();
                reportTocBean.setTitle("");
                reportTocBean.setValue(ctReportBean.getResponse().getDiagnosticOpinion());
                rtblist2.add(reportTocBean);
                reportBean2.setRtblist(rtblist2);
                ll_report_list.addView(reportView.getView(reportBean2));
            }
            // The doctor and review-doctor row is added whenever the bean is non-null, even when
            // there are no content entries.
            ll_report_list.addView(reportView.getView3(ctReportBean.getResponse().getDoctor(), ctReportBean.getResponse().getReviewDoctor()));
        }
        // Sits outside the null check, so this view is added even when parsing gave no bean.
        ll_report_list.addView(bootenClickView.getView());
    }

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
     * 设置顶部状态栏字体颜色
     */
    private void topStatusBar() {
        try {
            // The status bar color is applied only on API 21 and later, where setStatusBarColor
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置状态栏的颜色
                Window window = this.getWindow();
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //设置状态栏字体颜色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
