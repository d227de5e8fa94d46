/*
 * Shows one examination reservation to the signed-in user and lets them open a chat with the
 * doctor named on it. initHandle styles the header and fills the user's avatar, name and phone
 * from stored preferences. It then reads the reservationId extra and, when that is non-empty,
 * passes it to a RequestPresenter. getDate turns a RequestBean into label and value rows in two
 * lists and keeps the doctor's chat id and contact name for the message button, so that button
 * does nothing until getDate has supplied a non-empty id.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.RequestBean;
import com.telvolin.post.entity.presenter.RequestPresenter;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.TextValueView;

import java.util.HashMap;
import java.util.Map;

public class CheckReservationFormActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.imageView104)
    ImageView imageView104;
    @BindView(R.id.textView214)
    TextView textView214;
    @BindView(R.id.textView213)
    TextView textView213;
    @BindView(R.id.textView215)
    TextView textView215;
    @BindView(R.id.textView216)
    TextView textView216;
    @BindView(R.id.ll_du1)
    LinearLayout ll_du1;
    @BindView(R.id.ll_du2)
    LinearLayout ll_du2;

    /**
     * Only doctor_name starts as an empty string; reservationId and doctor_imid start null, and
     * TextUtils.isEmpty treats null the same as empty.
     */
    private String reservationId, doctor_imid, doctor_name = "";

    private final static String This_Activity_RUN = "CheckReservationFormActivity";

    private TextValueView textValueView;

    private RequestPresenter equestPresenter;


    @Override
    protected int loadView() {
        return R.layout.activity_check_reservation_form;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("检查预约单");
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView214.setTypeface(siyuanREGULAR);
            textView213.setTypeface(siyuanREGULAR);
            textView215.setTypeface(siyuanMEDIUM);
            textView216.setTypeface(siyuanMEDIUM);

            // getExtras() returns null when the activity was started with no extras; the resulting
            // exception jumps to the catch below, skipping the row builder and the request.
            reservationId = getIntent().getExtras().getString("reservationId", "");
            GlideUtil.intoCircle2(context,spUtils.getString("yxy_USER_IMAGE_URL",""),imageView104,4);

            // The real name is preferred; the nickname is only the fallback default when no real
            // name is stored, and the text is empty when neither is.
            textView214.setText(spUtils.getString("yxy_USER_REALNAME",spUtils.getString("yxy_USER_NIKENAME","")));
            textView213.setText("TEL：" + spUtils.getString("yxy_USER_Tele",""));
            // Must exist before getDate runs, since every row is built through it.
            textValueView = new TextValueView(this, siyuanMEDIUM, siyuanREGULAR);
            requestData();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void requestData() {
        // No request is made for an empty or missing id, so the lists stay as the layout defines
        // them.
        if(!TextUtils.isEmpty(reservationId)){
            Map<String, String> map = new HashMap<>();
            map.put("reservationId",reservationId);
            equestPresenter = new RequestPresenter(this,null);
            equestPresenter.getHandleData(map);
        }
    }

    public void getDate(RequestBean requestBean){
        try {
            // ll_du1 is cleared on every call, but ll_du2 is cleared only when data is present, so
            // a null bean leaves the second list's earlier rows in place.
            ll_du1.removeAllViews();
            if(requestBean != null && requestBean.getData() != null){
                RequestBean.DataDTO data = requestBean.getData();
                ll_du1.addView(textValueView.getView10("开始时间",data.getReservationDate()));
                ll_du1.addView(textValueView.getView10("预约单号",data.getId()));
                ll_du1.addView(textValueView.getView10("检查科室",data.getDepartmentName()));
                ll_du1.addView(textValueView.getView10("科室位置",data.getDepartmentLocation()));
                ll_du1.addView(textValueView.getView10("检查机构",data.getOrganizationName()));

                ll_du2.removeAllViews();
                ll_du2.addView(textValueView.getView10("检查项目",data.getItems()));
                ll_du2.addView(textValueView.getView12("注意事项",data.getAttentions()));
                ll_du2.addView(textValueView.getView101("联系人",data.getContact()));
                ll_du2.addView(textValueView.getView11("排队号",data.getAlineNumber()));

                // Stored for the message button: the contact shown in the rows is also the name
                // passed to the chat.
                doctor_imid = data.getImDoctorId();
                doctor_name = data.getContact();
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--getDate--error:"+e.toString());
        }
    }

    /**
     * Only calls DismissPg; no rows or stored ids change.
     */
    public void fail(){
        DismissPg();
    }


    @OnClick({R.id.ll_title_left,R.id.ll_click1,R.id.ll_click2})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()) {
                case R.id.ll_title_left://关闭

                    finish();
                    break;
                case R.id.ll_click1://发消息

                    // Without an id from getDate the click is ignored and the screen stays open.
                    if(TextUtils.isEmpty(doctor_imid)) return;
                    MLog.i(This_Activity_RUN+"--医生 发消息--imid:"+doctor_imid);
                    // Opens a chat with the stored doctor id and name, then finishes so this
                    // screen is not left underneath it.
                    ContactUtils.startChatActivity(doctor_imid, 1, doctor_name, "");
                    finish();
                    break;
                // Bound to a click but has no action.
                case R.id.ll_click2:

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
            // The translucent-status flag is applied only from Lollipop up, while
            // changeStatusBarTextImgColor(false) runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            changeStatusBarTextImgColor(false);
        }catch (Exception e){
            MLog.i("LoginActivity--initHandle--topStatusBar--error:"+e.toString());
        }
    }
}
