/*
 * Shows census records as one row per model. initHandle styles the title and status bar, builds a
 * CensusRecordsView and asks MedicalCodePresenter for data keyed by the id stored under
 * yxy_USERID. getData takes a MedicalCodeBean, stores its data in MyApplication and rebuilds the
 * list. clickList opens CensusRecordsMechanismActivity with a row's index into that same stored
 * list, so the stored data and the row order must stay in step.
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
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.MedicalCodeBean;
import com.telvolin.post.entity.presenter.MedicalCodePresenter;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CensusRecordsView;

/*普查记录*/
public class CensusRecordsActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    private MedicalCodePresenter medicalCodePresenter;

    private CensusRecordsView censusRecordsView;


    private static final String This_Activity_RUN = "CensusRecordsActivity";

    @Override
    protected void initHandle() {
        try {
            topStatusBar();


            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("普查记录");


            // This activity goes in the fourth argument and null in the fifth, the reverse of
            // CensusRecordsMechanismActivity, which passes itself in the fifth.
            censusRecordsView = new CensusRecordsView(this, siyuanMEDIUM, siyuanREGULAR, CensusRecordsActivity.this,null);

            medicalCodePresenter = new MedicalCodePresenter(this, null, CensusRecordsActivity.this);
            medicalCodePresenter.getHandleData(spUtils.getString("yxy_USERID", ""));
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    public void getData(MedicalCodeBean obj) {
        try {
            if (obj != null && obj.getData() != null) {
                MedicalCodeBean.DataDTO dataDTO = obj.getData();


                // Stored before the rows are built, because CensusRecordsMechanismActivity reads
                // codeddto.getModelBeanList().get(number) with the index that clickList passes.
                MyApplication.getInstance().codeddto=dataDTO;

                // Cleared first so that a repeated reply replaces the rows rather than appending
                // to them.
                ll_list.removeAllViews();

                if (dataDTO.getModelBeanList() != null && dataDTO.getModelBeanList().size() > 0) {
                    for (int i = 0; i < dataDTO.getModelBeanList().size(); i++) {
                        MedicalCodeBean.DataDTO.ModelBeanListDTO mMedicalCodeBean = dataDTO.getModelBeanList().get(i);

                        // Total events over all of this model's organizations, skipping any null
                        // event list. For example, event lists of sizes 2, null and 3 give 5.
                        int index=0;
                        // A model with a null organizations list throws here, so the catch logs it
                        // and no rows after it are added.
                        for(int j=0;j<mMedicalCodeBean.getOrganizationsList().size();j++){
                            if(mMedicalCodeBean.getOrganizationsList().get(j).getEventsList()!=null){
                                index+=mMedicalCodeBean.getOrganizationsList().get(j).getEventsList().size();
                            }
                        }

                        ll_list.addView(censusRecordsView.getViewList(mMedicalCodeBean.getMedicalModelName(), mMedicalCodeBean.getOrganizationsList().size(),index,i));
                    }
                }

            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getData--error:" + e.toString());
        }
    }

    public void fail() {
        DismissPg();
    }


    @Override
    protected int loadView() {
        return R.layout.activity_census_records;
    }


    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.ll_title_left) {
                finish();
            }


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    /**
     * The number extra is the row's position in the model list, which the opened activity uses to
     * pick its model from codeddto.
     */
    public void clickList(int number){
        Intent intent = new Intent(context, CensusRecordsMechanismActivity.class);
        Bundle bun = new Bundle();
        bun.putString("pagetype", "0");
        bun.putInt("number",number);
        intent.putExtras(bun);
        context.startActivity(intent);
    }






    private void topStatusBar() {
        try {
            // Only API 21 and up can colour the status bar; the text-colour change below runs on
            // every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //status bar
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);//设置黑色字体
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
