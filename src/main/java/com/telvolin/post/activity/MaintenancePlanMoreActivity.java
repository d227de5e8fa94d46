/*
 * Shows a maintenance plan screen with a styled title, a white status bar and a container whose
 * contents are cleared according to a type passed in the launch extras. initHandle sets up the
 * status bar, creates a MedicationView and a CycleOpenView that both receive this activity, reads
 * the extras and then calls getView. All of these steps sit inside one catch block that only logs,
 * so a failure part way leaves later steps undone. onActivityResult closes this screen when a page
 * started from either view returns type "1", so finishing that page also dismisses this one.
 */
package com.telvolin.post.activity;

import android.content.Intent;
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
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CycleOpenView;
import com.telvolin.post.view.MedicationView;

import java.util.ArrayList;

/**
 * 维护计划
 */
public class MaintenancePlanMoreActivity extends BaseActivity {


    private static final String This_Activity_RUN = "MaintenancePlanMoreActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_alls)
    LinearLayout ll_alls;
    /**
     * -1 marks that no type was supplied; getView changes the container only for 0 or 1.
     */
    private int type = -1;
    private MedicationView medicationView;
    public String doctorId = "";
    public int sez = 0;
    public int jj1 = 0;
    private CycleOpenView cycleOpenView;
    public String doctorId2 = "";
    public int sez2 = 0;
    public int jj2 = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_maintenance_plan_more;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("维护计划");
            tv_title_name.setTypeface(siyuanMEDIUM);
            // Both views are handed this activity, so the request codes they use come back through
            // onActivityResult here.
            medicationView = new MedicationView(this, siyuanMEDIUM, siyuanREGULAR, null, this);
            cycleOpenView = new CycleOpenView(this, siyuanMEDIUM, siyuanREGULAR, null, this);

            // getExtras returns null when the intent carries no extras; the resulting exception is
            // caught below and getView is then never reached.
            Bundle extras = getIntent().getExtras();
            type = extras.getInt("type", -1);
            String medication = extras.getString("medicationBean", "").trim();
            ArrayList<String> cycle = extras.getStringArrayList("cycleBean");


            getView();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void getView() {
        // Both known types empty the container, while any other value, including the -1 default,
        // leaves the layout's children in place.
        if (type == 0) {
            ll_alls.removeAllViews();
        } else if (type == 1) {
            ll_alls.removeAllViews();
        }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent there is no "type" to read, so nothing is closed.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case MedicationView.MedicationView_Jump_Number:
                String type = data.getStringExtra("type");
                // Comparing from the literal keeps a missing extra, which yields null, from
                // throwing; only the exact string "1" closes the screen.
                if ("1".equals(type)) {
                    finish();
                }
                break;
            case CycleOpenView.CycleView_Jump_Number:
                String type2 = data.getStringExtra("type");
                if ("1".equals(type2)) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 修改状态栏
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21, so older devices skip straight to
            // changing the status bar icon colour.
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


    private void selectYP() {

    }

    private void selectZQ() {

    }
}
