/*
 * Shows a list of case entries parsed from a JSON string resource, records the one the user picks
 * in preferences, and returns a summary to the calling screen. initHandle styles the header,
 * creates the MaintenanceTypeView row builder, then rebuilds the list through getViewCycle. getXZ
 * stores a chosen entry and redraws. pageClose writes a source label for three special doctor
 * codes, composes the result message and finishes with result code 1001. The field values carries
 * the selected sick name between these methods.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyMessageInfoYuan;
import com.telvolin.post.handle.bean.CaseFalseBean;
import com.telvolin.post.handle.bean.CaseFalseBeanJson;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MaintenanceTypeView;

import org.json.JSONArray;

public class UploadDoctorListActivity extends BaseActivity {
  private static final String This_Activity_RUN = "UploadDoctorListActivity";

  @BindView(R.id.ll_maintenancetype_list)
  LinearLayout ll_maintenancetype_list;

  @BindView(R.id.textView98)
  TextView textView98;

  @BindView(R.id.tv_title_name)
  TextView tv_title_name;

  private MaintenanceTypeView maintenanceTypeView;

  /**
   * The selected entry's sick name. It comes from the saved CorporateValueText in getViewCycle or
   * from getXZ, and is returned by pageClose.
   */
  private String values = "";

  @Autowired
  public int jump = 0;

  /**
   * Filled from the "doctorid" extra by the ARouter injector. It decides which entries are listed
   * and which source label is written.
   */
  String doctorID = "";
  private String corporateValueSource = "";

  @Override
  protected int loadView() {
    return R.layout.activity_upload_doctor_list;
  }

  @Override
  protected void initHandle() {
    try {
      topStatusBar();

      tv_title_name.setTypeface(siyuanREGULAR);
      tv_title_name.setText("偏好设置");

      textView98.setTypeface(siyuanREGULAR);
      SpannableStringBuilder spannableStringBuilderContent = new SpannableStringBuilder(getString(R.string.exit_pianhao));
      // Colors characters 10 to 15 with fixed indices, so the exit_pianhao string must be at least
      // 16 characters long. A shorter string throws, and the catch then skips creating the row
      // builder and loading the list.
      spannableStringBuilderContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_tone_red)), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView98.setText(spannableStringBuilderContent);

      MLog.i(This_Activity_RUN + "--initHandle--doctorID:" + doctorID);


      // Must be created before loadCycle, because getViewCycle builds every row through it.
      maintenanceTypeView = new MaintenanceTypeView(this, null, this, siyuanMEDIUM, siyuanREGULAR);

      loadCycle();

    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
    }
  }


  private void loadCycle() {
    getViewCycle();
  }

  public void getViewCycle() {

    try {

      // Clears old rows first, so rebuilding after a selection does not duplicate the list.
      ll_maintenancetype_list.removeAllViews();
      spUtils.getString("yxy_USER_ObtainCases_default", "");
      String caseFalseStr = context.getString(R.string.case_false_str);
      caseFalseStr = String.format(caseFalseStr);
      if (!TextUtils.isEmpty(caseFalseStr)) {
        JSONArray jsonArray = new JSONArray(caseFalseStr);
        for (int i = 0; i < jsonArray.length(); i++) {
          // A malformed element throws out of the loop. Rows added before it stay, and later ones
          // are skipped.
          CaseFalseBean caseFalseBean = CaseFalseBeanJson.getBean(jsonArray.getString(i));
          // The three special codes list every entry. Any other doctorID lists only the entries
          // whose userID equals it.
          if (doctorID.equals(MyMessageInfoYuan.XiaoYiCode) || doctorID.equals(MyMessageInfoYuan.MRSCCode) || doctorID.equals(MyMessageInfoYuan.CSCode)) {
            ll_maintenancetype_list.addView(maintenanceTypeView.getViewMRSC2(caseFalseBean, spUtils));
          } else {
            if (doctorID.equals(caseFalseBean.getUserID())) {
              ll_maintenancetype_list.addView(maintenanceTypeView.getViewMRSC2(caseFalseBean, spUtils));
            }
          }

          // Runs for every entry, shown or not. values takes the sick name matching the saved
          // CorporateValueText, and keeps its previous value if none match.
          String CorporateValueText = spUtils.getString("CorporateValueText", "");
          if (CorporateValueText.equals(caseFalseBean.getSickName())) {
            values = caseFalseBean.getSickName();
          }
        }
      }
    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--getViewCycle--error:" + e.toString());
    }
  }

  /**
   * Ignores null. Otherwise it saves the entry's user id, photo URL and sick name, then rebuilds
   * the list before tagging the source.
   */
  public void getXZ(CaseFalseBean caseFalseBean) {

    if (caseFalseBean != null) {
      spUtils.putString("yxy_USER_ObtainCases_default", "");
      spUtils.putString("yxy_USER_DOCTORID", caseFalseBean.getUserID());
      spUtils.putString("yxy_USER_Doctor_Photos", caseFalseBean.getFaceUrl());
      spUtils.putString("CorporateValueText", caseFalseBean.getSickName());

      values = caseFalseBean.getSickName();
      MLog.i(This_Activity_RUN + "--getXZ--values:" + values);

      getViewCycle();

      // Writes the same source label and text as pageClose for the three special codes. Other
      // doctor IDs leave yxy_corporateValueSource untouched.
      if (doctorID.equals(MyMessageInfoYuan.XiaoYiCode)) {
        spUtils.putString("yxy_corporateValueSource", MyMessageInfoYuan.XiaoYiName);
        spUtils.putString("CorporateValueText", values);
      } else if (doctorID.equals(MyMessageInfoYuan.MRSCCode)) {
        spUtils.putString("yxy_corporateValueSource", MyMessageInfoYuan.MRSCName);
        spUtils.putString("CorporateValueText", values);
      } else if (doctorID.equals(MyMessageInfoYuan.CSCode)) {
        spUtils.putString("yxy_corporateValueSource", MyMessageInfoYuan.CSName);
        spUtils.putString("CorporateValueText", values);
      }

    }
  }

  /**
   * type is passed through unchanged as the "type" extra. Both click paths pass "1".
   */
  public void pageClose(String type) {


    if (doctorID.equals(MyMessageInfoYuan.XiaoYiCode)) {
      spUtils.putString("yxy_corporateValueSource", MyMessageInfoYuan.XiaoYiName);
      spUtils.putString("CorporateValueText", values);
    } else if (doctorID.equals(MyMessageInfoYuan.MRSCCode)) {
      spUtils.putString("yxy_corporateValueSource", MyMessageInfoYuan.MRSCName);
      spUtils.putString("CorporateValueText", values);
    } else if (doctorID.equals(MyMessageInfoYuan.CSCode)) {
      spUtils.putString("yxy_corporateValueSource", MyMessageInfoYuan.CSName);
      spUtils.putString("CorporateValueText", values);
    }

    // For doctor IDs other than the three codes, this reads whatever source label an earlier run
    // saved, which may be empty.
    corporateValueSource = spUtils.getString("yxy_corporateValueSource", "");
    String valuesText = "";
    // With a source label the message names it. Otherwise the shorter wording is used. Both embed
    // values.
    if (!TextUtils.isEmpty(corporateValueSource)) {
      valuesText = "您在" + corporateValueSource + "中更改了‘常用语’偏好设置，当前为 " + values + " 模式";
    } else {
      valuesText = "您更改了‘常用语’偏好设置，当前为 " + values + " 模式";
    }

    Intent intent = new Intent();
    intent.putExtra("values", valuesText);
    intent.putExtra("values2", values);
    intent.putExtra("imageurl", spUtils.getString("yxy_USER_Doctor_Photos", ""));
    intent.putExtra("doctorID", doctorID);
    intent.putExtra("type", type);
    // The caller receives result code 1001 together with the message, the raw name, the photo URL,
    // the doctorID and the type.
    setResult(1001, intent);

    finish();
  }

  /**
   * The back button and the list's confirm area both close the page with the same result.
   */
  @OnClick({R.id.ll_title_left, R.id.ll_maintenancetype_click})
  public void onViewClicked(View v) {
    try {
      int id = v.getId();
      if (id == R.id.ll_maintenancetype_click) {
        pageClose("1");

      } else if (id == R.id.ll_title_left) {
        pageClose("1");

      }
    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
    }
  }

  /**
   * On API 21 and above, makes the status bar white. It then asks BaseActivity for dark status-bar
   * text and icons.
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
}
