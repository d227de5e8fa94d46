/*
 * Shows one medication plan's instructions. initHandle parses the JSON passed in the values extra
 * into a MedicationBean.ResponseDTO. When that yields an object, it fills in the drug name, four
 * label/value rows built by TextValueView, and an alarm indicator. Clicks either close the page
 * with result code 1011 or pass the same JSON unchanged to DrugDescriptionActivity.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.MedicationBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.TextValueView;

/** 用药说明书 */
public class InstructionsForDrugUseActivity extends BaseActivity {
    @BindView(R.id.textView101)
    TextView textView101;
    @BindView(R.id.textView104)
    TextView textView104;
    @BindView(R.id.textView105)
    TextView textView105;
    @BindView(R.id.imageView44)
    ImageView imageView44;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.ConstraintLayout_01)
    ConstraintLayout ConstraintLayout_01;

    @BindView(R.id.ll_instructionsfordruguse_text)
    LinearLayout ll_instructionsfordruguse_text;

    private TextValueView textValueView;
    private String page_values;
    private MedicationBean.ResponseDTO rdto;
    private static final String This_Activity_RUN="InstructionsForDrugUseActivity";


    @Override
    protected int loadView() {
        return R.layout.activity_instructions_for_drug_use;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            textView101.setTypeface(siyuanMEDIUM);
            textValueView=new TextValueView(InstructionsForDrugUseActivity.this,
                   siyuanMEDIUM,siyuanREGULAR);
            textView105.setTypeface(siyuanREGULAR);
            // The raw JSON is kept in page_values because the description screen is launched with
            // this same string.
            page_values=getIntent().getExtras().getString("values","");
            // An empty or absent values extra leaves rdto null, so every view below keeps its
            // layout defaults and only the switch listener is attached.
            if(!TextUtils.isEmpty(page_values)){
                rdto= GsonUtils.changeGsonToBean(page_values, MedicationBean.ResponseDTO.class);
            }
            if(rdto!=null){
                textView104.setTypeface(siyuanMEDIUM); /** 药物名称*/
                textView104.setText(rdto.getMedicationPlan_DrugName());

                ll_instructionsfordruguse_text.addView(textValueView.
                        getView4("事由",
                                    rdto.getMedicationPlan_DiseaseName()+"/"+rdto.getMedicationPlan_DiseaseName()));

                ll_instructionsfordruguse_text.addView(textValueView.
                        getView4("用法",
                            rdto.getMedicationPlan_DosageAndAdministration()));

                ll_instructionsfordruguse_text.addView(textValueView.
                        getView4("阶段",
                                rdto.getMedicationPlan_CycleStart()+"到"+rdto.getMedicationPlan_CycleEnd()));
                String time=rdto.getMedicationPlan_MedicationTime();
                // Multiple times arrive comma-separated and are shown one per line, so
                // "08:00,12:00" becomes two lines. A null or empty value is passed on unchanged.
                if(!TextUtils.isEmpty(time)){
                   time=time.replaceAll(",","\n");
                }
                ll_instructionsfordruguse_text.addView(textValueView.
                        getView4("时间",time));

                // The alarm counts as on when any entry in the alarm list has state 1. A null or
                // empty list, or states such as 0, 2, counts as off; states 0, 1, 0 show it as on.
                boolean isSWitch=false;
                if(rdto.getAlarmClockList()!=null){
                    for(int aa=0;aa<rdto.getAlarmClockList().size();aa++){
                       if(rdto.getAlarmClockList().get(aa).getMedicationPlan_AlarmClock_State()==1){
                           isSWitch=true;
                       }
                    }
                }
                // Text, icon and switch position are set together from the one flag so that they
                // agree.
                if(!isSWitch){
                    textView105.setText("用药闹钟未开启");
                    imageView44.setBackgroundResource(R.mipmap.w_naobiao_hui);
                    switch1.setChecked(false);
                }else if(isSWitch){
                    textView105.setText("用药闹钟已开启");
                    imageView44.setBackgroundResource(R.mipmap.w_naobiao_lan);
                    switch1.setChecked(true);
                }
            }
            switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });

        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    /**
     * Both bound views share this handler and are told apart by id. Exceptions are logged, not
     * propagated.
     */
    @OnClick({R.id.ConstraintLayout_01,R.id.ll_instructionsfordruguse_tr})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.ConstraintLayout_01) {
                clisePage(0);
            }else if(id==R.id.ll_instructionsfordruguse_tr){
                Intent detailIntent = new Intent(context, DrugDescriptionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("values", page_values);
                detailIntent.putExtras(bundle);
                context.startActivity(detailIntent);
            }
        }catch (Exception e){
            MLog.i("PhotoSelectionActivity--onViewClicked--error:"+e.toString());
        }
    }
    /** 结束页面的处理 */
    private void  clisePage(int type){
        Intent intent=new Intent();
        intent.putExtra("type",""+type);
        setResult(1011, intent);
        finish();
    }

    private void topStatusBar(){
        try {
            // The transparent status bar colour needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and
            // setStatusBarColor exists only from API 21.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    private void dateHandle(){}
}
