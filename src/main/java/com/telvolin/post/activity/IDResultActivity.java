/*
 * Shows the result of an ID card recognition, passed in as a JSON string under the extra "value",
 * and lets the user submit it or discard it. initHandle reads the extra, builds the presenter and
 * then calls getView, which parses the JSON into a DataDTO and adds one label/value row per field.
 * The confirm bar stays hidden until parsing succeeds. Tapping it sends the raw JSON with the
 * stored patient id through IDCardSubmitPresenter. success and fail are the two outcomes: success
 * saves the parsed data and refreshes the main screen, fail shows a toast. Both then close the
 * page. The back key and the title's left area both ask for confirmation before discarding.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.AlertDialog;
import com.telvolin.post.entity.bean.IDCardConfirmBean;
import com.telvolin.post.entity.presenter.IDCardSubmitPresenter;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.TextValueView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDResultActivity extends BaseActivity {

    private static final String This_Activity_RUN = "IDResultActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.imageView83)
    ImageView imageView83;
    @BindView(R.id.ll_idResultn_list)
    LinearLayout ll_idResultn_list;
    @BindView(R.id.ll_idResultn_xyb)
    LinearLayout ll_idResultn_xyb;

    private TextValueView textValueView;
    /**
     * Stays empty when the extra is absent; an empty value means no rows are built and a submit
     * tap is ignored.
     */
    private String value = "";
    /**
     * Null until value parses; success then skips saving the user data.
     */
    private IDCardConfirmBean.DataDTO dataDTO;
    private List<String> list_titles = new ArrayList<>();
    private List<String> list_values = new ArrayList<>();
    private IDCardSubmitPresenter idCardSubmitPresenter;
    private UserLoginHandle userLoginHandle;
    private static final int RETURN_Activity_RUN = 2003;

    @Override
    protected int loadView() {
        return R.layout.activity_i_d_result;
    }

    @Override
    protected void initHandle() {
        // Any failure here, such as getExtras() returning null, is only logged. The page then
        // keeps just its title, and the confirm bar stays hidden.
        try {
            topStatusBar();
            tv_title_name.setText("认证结果");
            tv_title_name.setTypeface(siyuanMEDIUM);
            textValueView = new TextValueView(this, siyuanMEDIUM, siyuanREGULAR);
            // Hidden up front so nothing can be submitted unless getView finds a parsed result.
            ll_idResultn_xyb.setVisibility(View.GONE);
            value = getIntent().getExtras().getString("value", "");
            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
            idCardSubmitPresenter = new IDCardSubmitPresenter(this);
            // Must run last: it needs textValueView and value, which are set above.
            getView();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void getView() {
        if (!TextUtils.isEmpty(value)) {
            // The result may be null when the JSON does not fit the bean, which the next check
            // handles.
            dataDTO = GsonUtils.changeGsonToBean(value, IDCardConfirmBean.DataDTO.class);
            if (dataDTO != null) {
                ll_idResultn_list.addView(textValueView.getView("姓名", dataDTO.getName()));
                ll_idResultn_list.addView(textValueView.getView("性别", dataDTO.getSex()));
                ll_idResultn_list.addView(textValueView.getView("出生日期", dataDTO.getBirth()));
                ll_idResultn_list.addView(textValueView.getView("民族", dataDTO.getNation()));
                ll_idResultn_list.addView(textValueView.getView("归属地", dataDTO.getAddress()));
                ll_idResultn_list.addView(textValueView.getView("身份证号码", dataDTO.getIdNum()));
                ll_idResultn_list.addView(textValueView.getView("发证机关", dataDTO.getAuthority()));
                // Expects a start and an end joined by one dash, for example "20200101-20300101",
                // which gives the two rows "20200101" and "20300101". Without a dash, reading
                // index 1 throws. The rows already added stay, and the confirm bar is never shown.
                String[] validDate_ss = dataDTO.getValidDate().split("-");
                ll_idResultn_list.addView(textValueView.getView("有效起始日期", validDate_ss[0]));
                ll_idResultn_list.addView(textValueView.getView("有效结束日期", validDate_ss[1]));
                if (!TextUtils.isEmpty(dataDTO.getAdvancedInfo())) {
                    GlideUtil.intoCircle2(this, dataDTO.getAdvancedInfo(), imageView83, 3);
                }
                // Shown only after all rows are built, so the bar appears only for a fully parsed
                // result.
                ll_idResultn_xyb.setVisibility(View.VISIBLE);
                ll_idResultn_xyb.setAlpha(1.0f);
            }
        }
    }

    /**
     * Stores the parsed result on the login handle with level 1, then asks the main activity (if
     * one is registered) to show its dialog and refresh its list before closing.
     */
    public void success() {
        try {
            if ((userLoginHandle != null) && (dataDTO != null)) {
                userLoginHandle.saveUserID(dataDTO);
                userLoginHandle.setLevel(1);
            }
            // The main activity is reached through the application singleton and may be null, for
            // example when it is not running.
            if (MyApplication.getInstance().mainActivity != null) {
                MyApplication.getInstance().mainActivity.tanchuDialog();
                MyApplication.getInstance().mainActivity.refreshList();
            }
            finish();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--success--error:" + e.toString());
        }
    }

    public void fail() {
        getToast("提交数据失败", 1);
        finish();
    }

    /**
     * The positive button closes the page and drops the unsaved result; the negative button only
     * closes the dialog.
     */
    private void returnPage() {
        final AlertDialog alertDialog = new AlertDialog(context, siyuanMEDIUM, siyuanREGULAR, R.mipmap.got2);
        alertDialog.setTitle("放弃提示");
        alertDialog.setText("点击按钮后，当前识别结果不保留");
        alertDialog.setPositiveButton("是的，重新验证", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                alertDialog.dismiss();
            }
        });
        alertDialog.setNegativeButton("等一等", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @OnClick({R.id.ll_idResultn_xyb, R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_idResultn_xyb:
                    // Submits only when there is JSON to send.
                    if (!TextUtils.isEmpty(value)) {
                        submitHandle();
                    }
                    break;
                case R.id.ll_title_left:
                    returnPage();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Sends the raw JSON string, not the parsed bean, together with the patient id stored in
     * shared preferences, which is an empty string when unset.
     */
    public void submitHandle() {
        MLog.i(This_Activity_RUN + "--submitHandle");
        Map<String, String> map = new HashMap<>();
        map.put("patientId", spUtils.getString("yxy_USERID", ""));
        map.put("authInfoJson", value);
        idCardSubmitPresenter.getHandleData(map);
    }

    /**
     * On API 21 and above, paints the status bar white. Errors are logged and not rethrown, so
     * initHandle goes on.
     */
    private void topStatusBar() {
        try {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes the back key on key-down and returns true, so the default back action never closes
        // the page without the confirmation dialog. Other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            returnPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
