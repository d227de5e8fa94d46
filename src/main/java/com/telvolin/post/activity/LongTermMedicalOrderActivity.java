/*
 * Shows a titled screen that lists long-term medical orders received as a JSON string in the
 * launching intent. loadView supplies the layout and initHandle does the setup: it styles the
 * status bar and title, reads the "title" and "values" extras, and parses "values" into a
 * DoctorsOrderBean. getView then turns each data entry into a LongtermmedicalorderBean, asks
 * LongtermmedicalorderView for a row, and appends a closing view from BootenClickView. If there is
 * no parsed data or no entries, getView shows the empty-list layout instead. The only click
 * handled is the title bar's left area, which closes the activity.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.DoctorsOrderBean;
import com.telvolin.post.handle.bean.LongtermmedicalorderBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TimeStamp;
import com.telvolin.post.view.BootenClickView;
import com.telvolin.post.view.LongtermmedicalorderView;

public class LongTermMedicalOrderActivity extends BaseActivity {

    /**
     * Prefix for every log message from this activity.
     */
    private static final String This_Activity_RUN = "LongTermMedicalOrderActivity";

    /**
     * Layout id supplied to BaseActivity.
     */
    @Override
    protected int loadView() {
        return R.layout.activity_long_term_medical_order;
    }

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.tv_longtermmedicalorder_list)
    LinearLayout tv_longtermmedicalorder_list;
    @BindView(R.id.sv_list)
    ScrollView sv_list;
    @BindView(R.id.ll_wu_list)
    LinearLayout ll_wu_list;
    @BindView(R.id.textView170)
    TextView textView170;

    /**
     * Created in initHandle, before getView uses it, so the row and closing-view helpers exist
     * when the list is built.
     */
    private LongtermmedicalorderView longtermmedicalorderView;
    private DoctorsOrderBean doctorsOrderBean;
    private BootenClickView bootenClickView;

    /**
     * Any exception here is logged and not rethrown, so setup stops at the failing step and the
     * screen keeps whatever state was reached.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_yuan.setVisibility(View.GONE);
            Bundle bundle = getIntent().getExtras();
            // Defaults to an empty string when the extra is absent, so setText never receives null
            // from this path.
            String title = bundle.getString("title", "");
            tv_title_name.setText(title);
            String values = bundle.getString("values", "");
            // Parses only a non-empty string. Otherwise doctorsOrderBean stays null and getView
            // shows the empty-list layout.
            if (!TextUtils.isEmpty(values)) {
                doctorsOrderBean = GsonUtils.changeGsonToBean(values, DoctorsOrderBean.class);
            }
            longtermmedicalorderView = new LongtermmedicalorderView(this, siyuanMEDIUM, siyuanREGULAR);
            bootenClickView = new BootenClickView(this);
            getView();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * For three entries this adds four child views: three rows followed by one closing view. With
     * zero entries or no parsed bean, nothing is added and only the empty-list layout is visible.
     */
    private void getView() {
        if (null != doctorsOrderBean && doctorsOrderBean.getResponse().getData().size() > 0) {
            sv_list.setVisibility(View.VISIBLE);
            ll_wu_list.setVisibility(View.GONE);
            for (int i=0; i<doctorsOrderBean.getResponse().getData().size(); i++) {
                LongtermmedicalorderBean longtermmedicalorderBean = new LongtermmedicalorderBean();
                DoctorsOrderBean.ResponseDTO.DataDTO dataDTO = doctorsOrderBean.getResponse().getData().get(i);
                // Concatenating with an empty string turns the timestamp into a String for
                // TimeStamp.stampToDateIII, which gives the displayed date.
                longtermmedicalorderBean.setDate1(TimeStamp.stampToDateIII("" + dataDTO.getStartTime()));
                longtermmedicalorderBean.setDate2(TimeStamp.stampToDateIII("" + dataDTO.getEndTime()));
                longtermmedicalorderBean.setValue1(dataDTO.getContent());
                longtermmedicalorderBean.setValue2(dataDTO.getRemark());
                tv_longtermmedicalorder_list.addView(longtermmedicalorderView.getView(longtermmedicalorderBean));
            }
            // Appended once, after the last row, so it always sits at the bottom of the list.
            tv_longtermmedicalorder_list.addView(bootenClickView.getView());
        } else {
            sv_list.setVisibility(View.GONE);
            ll_wu_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles only ll_title_left, where finish closes this screen. Any other id does nothing.
     */
    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            int i = view.getId();
            if (i == R.id.ll_title_left) {
                finish();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * On API 21 and later the status bar is made white. changeStatusBarTextImgColor(true) is
     * called on every API level.
     */
    private void topStatusBar() {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // Android applies setStatusBarColor only when the window draws the system bar
                // backgrounds, so this flag must be set first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
