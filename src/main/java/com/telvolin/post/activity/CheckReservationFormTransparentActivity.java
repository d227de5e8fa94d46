/*
 * Shows the same reservation details as a sheet over a transparent window that slides in from the
 * top and closes on a tap on ll_all or on the cancel button. initHandle styles the user block and
 * reads the reservationId extra. When that id is non-empty, it asks a RequestPresenter for the
 * record, and getDate lays the result out as rows in two lists. The doctor's chat id and name are
 * kept by getDate, but no click in this screen reads them.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.Base3Activity;
import com.telvolin.post.entity.bean.RequestBean;
import com.telvolin.post.entity.presenter.RequestPresenter;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.TextValueView;

import java.util.HashMap;
import java.util.Map;

public class CheckReservationFormTransparentActivity extends Base3Activity {

    @BindView(R.id.imageView104)
    ImageView imageView104;
    @BindView(R.id.textView214)
    TextView textView214;
    @BindView(R.id.textView213)
    TextView textView213;
    @BindView(R.id.ll_vl)
    LinearLayout ll_vl;
    @BindView(R.id.ll_vlvl)
    LinearLayout ll_vlvl;
    @BindView(R.id.ll_vlvl2)
    LinearLayout ll_vlvl2;
    @BindView(R.id.ll_all)
    ConstraintLayout ll_all;

    /**
     * Only doctor_name begins as an empty string; the other two begin null.
     */
    private String reservationId, doctor_imid, doctor_name = "";

    private final static String This_Activity_RUN = "CheckReservationFormTransparentActivity";

    private TextValueView textValueView;

    private RequestPresenter equestPresenter;

    @Override
    protected void initView() {
        // Applies the top-slide enter animation as this activity opens.
        overridePendingTransition(com.telvolin.post.R.anim.base_slide_top_in,com.telvolin.post.R.anim.base_slide_top_out);
    }

    @Override
    protected int loadView() {
        return R.layout.activity_check_reservation_form_transparent;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // Built before any row is needed; it is built again below, and that later instance is
            // the one getDate uses.
            textValueView = new TextValueView(this, siyuanMEDIUM, siyuanREGULAR);
            textView214.setTypeface(siyuanREGULAR);
            textView213.setTypeface(siyuanREGULAR);

            GlideUtil.intoCircle2(context,spUtils.getString("yxy_USER_IMAGE_URL",""),imageView104,4);
            // A missing extras bundle throws here, the catch logs it, and no request is made.
            reservationId = getIntent().getExtras().getString("reservationId", "");
            MLog.i(This_Activity_RUN+"--getDate--reservationId:"+reservationId);
            GlideUtil.intoCircle2(context,spUtils.getString("yxy_USER_IMAGE_URL",""),imageView104,4);

            textView214.setText(spUtils.getString("yxy_USER_REALNAME",spUtils.getString("yxy_USER_NIKENAME","")));
            textView213.setText("TEL：" + spUtils.getString("yxy_USER_Tele",""));
            textValueView = new TextValueView(this, siyuanMEDIUM, siyuanREGULAR);
            requestData();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    public void getDate(RequestBean requestBean){
        try {
            // Both lists are emptied before the null check, so a null bean or missing data leaves
            // the sheet with no rows.
            ll_vlvl.removeAllViews();
            ll_vlvl2.removeAllViews();
            if(requestBean != null && requestBean.getData() != null){
                RequestBean.DataDTO data = requestBean.getData();
                ll_vlvl.addView(textValueView.getView10("开始时间",data.getReservationDate()));
                ll_vlvl.addView(textValueView.getView10("预约单号",data.getId()));
                ll_vlvl.addView(textValueView.getView10("检查科室",data.getDepartmentName()));
                ll_vlvl.addView(textValueView.getView10("科室位置",data.getDepartmentLocation()));
                ll_vlvl.addView(textValueView.getView10("检查机构",data.getOrganizationName()));

                ll_vlvl2.addView(textValueView.getView10("检查项目",data.getItems()));
                // Unlike the other screen, the attentions row uses the same row builder as the
                // fields above it.
                ll_vlvl2.addView(textValueView.getView10("注意事项",data.getAttentions()));
                ll_vlvl2.addView(textValueView.getView101("联系人",data.getContact()));
                ll_vlvl2.addView(textValueView.getView11("排队号",data.getAlineNumber()));

                doctor_imid = data.getImDoctorId();
                doctor_name = data.getContact();
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--getDate--error:"+e.toString());
        }
    }

    private void requestData() {
        if(!TextUtils.isEmpty(reservationId)){
            Map<String, String> map = new HashMap<>();
            map.put("reservationId",reservationId);
            // The activity goes in the presenter's second argument, whereas the other screen
            // passes itself in the first.
            equestPresenter = new RequestPresenter(null,this);
            equestPresenter.getHandleData(map);
        }
    }

    /**
     * Passing 0 and 0 to overridePendingTransition right after finish removes the exit animation.
     */
    private void guanbi(){
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * ll_vl has an empty case, but having a click listener makes it take its own taps.
     */
    @OnClick({R.id.ll_vl,R.id.ll_all,R.id.ll_quxiao})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()) {
                // A tap on ll_all or on ll_quxiao closes the sheet the same way.
                case R.id.ll_all:
                case R.id.ll_quxiao:

                    guanbi();
                    break;
                case R.id.ll_vl:

                    break;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--onViewClicked--error:"+e.toString());
        }
    }

    /**
     * 透明状态栏
     */
    private void topStatusBar(){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                // Lets the window draw its own status bar background and then makes it
                // transparent, only from Lollipop up; the text colour switch is called with true
                // on every version.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

}
