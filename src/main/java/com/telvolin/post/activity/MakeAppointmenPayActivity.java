/*
 * Collects the details of an appointment order (start time, address and an agreed price), checks
 * them, and submits an order through AppointmentFormPresenter when one of the two payment rows is
 * tapped. initHandle reads the service type, doctor ids and title from the launching intent. The
 * date row opens MakeAppointmenDateActivity, and its result fills beginTime and textView274.
 * addOrder fills zfbmap and hands it to the presenter; goPay, given the returned AppintmentBean,
 * adds the order code, assigns zfbmap to the chat activity held by TuiKitApplication and opens
 * PayDemoActivity. A payment result with isSuccess 1 sends the order through the chat input view
 * and closes the page.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.Constants;
import com.telvolin.post.entity.bean.AppintmentBean;
import com.telvolin.post.entity.presenter.AppointmentFormPresenter;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

public class MakeAppointmenPayActivity extends BaseActivity {

    private final static String This_Activity_RUN = "MakeAppointmenPayActivity";
    /**
     * Request code for PayDemoActivity when the bean's payType is 0; onActivityResult handles it
     * the same way as MakeAppointmenPay_ReturnZFB.
     */
    public static final int MakeAppointmenPay_ReturnWX = 0x134;
    /**
     * Request code for PayDemoActivity when the bean's payType is 1.
     */
    public static final int MakeAppointmenPay_ReturnZFB = 0x133;
    /**
     * Request code for the date picker; only this result sets beginTime and resets ddee.
     */
    public static final int Return_Data_page = 0x3cf;
    @BindView(R.id.textView270)
    TextView textView270;
    @BindView(R.id.textView272)
    TextView textView272;
    @BindView(R.id.textView271)
    TextView textView271;
    @BindView(R.id.textView275)
    TextView textView275;
    @BindView(R.id.textView278)
    TextView textView278;
    @BindView(R.id.textView279)
    TextView textView279;
    @BindView(R.id.textView280)
    TextView textView280;
    @BindView(R.id.textView46)
    TextView textView46;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    /**
     * Holds the text sent as serviceAddress; panduan requires it to be non-empty.
     */
    @BindView(R.id.editTextTextPersonName2)
    EditText editTextTextPersonName2;
    /**
     * Holds the price; the watcher set in initHandle trims it to two decimal places, and addOrder
     * parses it as a float.
     */
    @BindView(R.id.editTextTextPersonName3)
    EditText editTextTextPersonName3;
    /**
     * Shows the chosen start time; it stays empty until a picker result with a non-zero hour
     * arrives, and panduan counts it as missing while empty.
     */
    @BindView(R.id.textView274)
    TextView textView274;

    private AppointmentFormPresenter appointmentFormPresenter;
    /**
     * Service type from the intent, counted from 1: addOrder sends it as serviceType and reads
     * Constants.ordernames[type - 1], so a type of 0 throws there and the error is only logged.
     */
    private int type = 1;
    /**
     * 0 after the ll_weixin row is tapped and 1 after ll_zhifubao; sent as payType in the order.
     */
    private int payType = 0;
    /**
     * Start time as year-month-day hh:mm:00, set only from the picker result; an empty string is
     * sent if no time was picked.
     */
    private String beginTime = "";
    private String doctorimid = "";

    /**
     * Order fields built by addOrder; goPay adds ordercode and assigns this same map object to the
     * chat activity, so later changes made here are seen there too.
     */
    public Map<String, String> zfbmap = new HashMap<>();

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            getTextType();
            // Real name read from spUtils, empty if none is stored.
            textView270.setText(spUtils.getString("yxy_USER_REALNAME", ""));
            // If the intent has no extras, the next line throws and the catch only logs it, so the
            // title, presenter and price watcher are never set up.
            Bundle bundle = getIntent().getExtras();
            String typename = bundle.getString("typename", "");
            String doctorid = bundle.getString("doctorid", "");
            doctorimid = bundle.getString("doctorimid", "");
            type = bundle.getInt("type", 1);
            // firstDoctorId keeps its empty default when the doctorid extra is missing or empty.
            if (!TextUtils.isEmpty(doctorid)) {
                firstDoctorId = doctorid;
            }

            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText(typename + "预约");

            appointmentFormPresenter = new AppointmentFormPresenter(this);

            // Normalizes the price as it is typed: a leading '.' becomes '0.', one leading zero
            // before a digit is dropped, and digits past the second decimal are cut. For example,
            // '05' becomes '5', '.' becomes '0.', and '3.456' (point at index 1, 3 digits after
            // it) becomes '3.45'.
            editTextTextPersonName3.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String editable = s.toString();

                    String temp = editable;

                    // 以小数点开头时改为"0."
                    if (temp.startsWith(".")) {
                        temp = "0.";
                    }

                    // 去掉开头多余的0
                    if (temp.startsWith("0") && temp.length() > 1 && !temp.substring(1, 2).equals(".")) {
                        temp = temp.substring(1);
                    }

                    // 小数点后只能输入两位小数
                    if (temp.contains(".")) {
                        int index = temp.indexOf(".");
                        if (temp.length() - 1 - index > 2) {
                            temp = temp.substring(0, index + 2 + 1);
                        }
                    }

                    // The listener is removed around setText so that writing the normalized text
                    // does not call onTextChanged again and recurse; setSelection puts the cursor
                    // back at the end.
                    editTextTextPersonName3.removeTextChangedListener(this);
                    editTextTextPersonName3.setText(temp);
                    editTextTextPersonName3.setSelection(temp.length());
                    editTextTextPersonName3.addTextChangedListener(this);

                    if (temp.endsWith(".")) {
                        editable = temp.substring(0, temp.indexOf("."));
                    }
                }

                public void afterTextChanged(Editable s) {

                }
            });

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Gives the labels the regular typeface, and textView279, textView280 and textView46 the
     * medium one.
     */
    private void getTextType() {
        textView270.setTypeface(siyuanREGULAR);
        textView272.setTypeface(siyuanREGULAR);
        textView271.setTypeface(siyuanREGULAR);
        textView275.setTypeface(siyuanREGULAR);
        textView278.setTypeface(siyuanREGULAR);
        textView274.setTypeface(siyuanREGULAR);
        textView279.setTypeface(siyuanMEDIUM);
        textView280.setTypeface(siyuanMEDIUM);
        textView46.setTypeface(siyuanMEDIUM);
    }

    @Override
    protected int loadView() {
        return R.layout.activity_make_appointmen_pay;
    }

    /**
     * Each payment row runs panduan first and calls addOrder only when all three required fields
     * are filled; otherwise a toast asks for them.
     */
    @OnClick({R.id.ll_date_xz, R.id.ll_title_left, R.id.pageclose, R.id.ll_zhifubao, R
            .id.ll_weixin})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_date_xz:
                    // ddee stays 1 while the picker is open, so repeated taps start only one
                    // picker; onActivityResult resets it for Return_Data_page.
                    if (ddee == 0) {
                        ddee = 1;
                        Intent intent = new Intent(context, MakeAppointmenDateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("page_title", "选择开始时间");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, Return_Data_page);
                    }
                    break;
                case R.id.ll_title_left:
                case R.id.pageclose:
                    clickPage();
                    break;
                case R.id.ll_zhifubao:
                    if (panduan() == 0) {
                        payType = 1;
                        addOrder(doctorimid);
                    } else {
                        getToast("请先完成必选项填写", 1);
                    }
                    break;
                case R.id.ll_weixin:
                    if (panduan() == 0) {
                        payType = 0;
                        addOrder(doctorimid);
                    } else {
                        getToast("请先完成必选项填写", 1);
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Doctor id from the intent's doctorid extra; sent as firstDoctorId in the order.
     */
    private String firstDoctorId = "";

    /**
     * 添加订单数据
     *
     * @param firstDoctorImId 医生的IM id
     */
    private void addOrder(String firstDoctorImId) {
        // An empty price shows one toast, and a price of 0 or less (such as '0.') shows another;
        // text that Float.parseFloat rejects throws and is only logged.
        try {
            if (!TextUtils.isEmpty(editTextTextPersonName3.getText())) {
                float price = Float.parseFloat(editTextTextPersonName3.getText().toString().trim());
                if (price > 0) {
                    // Cleared first so that no ordercode added by goPay for an earlier order stays
                    // in the map.
                    zfbmap.clear();
                    zfbmap.put("serviceType", "" + type);
                    // Type 1 reads ordernames[0], type 4 reads ordernames[3].
                    zfbmap.put("serviceName", Constants.ordernames[type - 1]);
                    zfbmap.put("serviceBeginTime", beginTime);
                    zfbmap.put("serviceAddress", editTextTextPersonName2.getText().toString());
                    // Sent as the float's string, so an entry of 12 goes out as '12.0' and 12.5 as
                    // '12.5'.
                    zfbmap.put("price", "" + price);
                    zfbmap.put("payType", "" + payType);
                    zfbmap.put("firstDoctorId", "" + firstDoctorId);
                    zfbmap.put("payPatientImId", spUtils.getString("yxy_USER_IMID", ""));
                    zfbmap.put("firstDoctorImId", firstDoctorImId);
                    appointmentFormPresenter.getHandleData(zfbmap);
                } else {
                    getToast("请输入正确的的价格");
                }
            } else {
                getToast("请输入议定的价格");
            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--addOrder--error:" + e.toString());
        }
    }

    /**
     * Does nothing for a null bean, and a null getData() throws and is only logged. ordercode is
     * added before the map is handed to the chat activity. The payType in the bean, not the field,
     * picks the request code; a value other than 0 or 1 opens nothing.
     */
    public void goPay(AppintmentBean appintmentBean) {
        if (appintmentBean != null) {
            try {
                zfbmap.put("ordercode", appintmentBean.getData().getOrderCode());
                TuiKitApplication.getInstance().getTuiBaseChatActivity().zfbmap = zfbmap;

                if (appintmentBean.getData().getPayType() == 0) {
                    Intent intent = new Intent(context, PayDemoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("paytype", appintmentBean.getData().getPayType());
                    bundle.putString("ordercode", appintmentBean.getData().getOrderCode());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, MakeAppointmenPay_ReturnWX);
                } else if (appintmentBean.getData().getPayType() == 1) {
                    Intent intent = new Intent(context, PayDemoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("paytype", appintmentBean.getData().getPayType());
                    bundle.putString("ordercode", appintmentBean.getData().getOrderCode());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, MakeAppointmenPay_ReturnZFB);
                }

            } catch (Exception e) {
                MLog.i(This_Activity_RUN + "--goPay--error:" + e.toString());
            }
        }
    }

    /**
     * Counts the empty required fields (start time in textView274, address and price) and colors
     * each one's label se5 when it is empty or dark_grey_3 when it is filled. A result of 0 means
     * all are present; with only the address missing, it returns 1.
     */
    private int panduan() {
        int count = 0;
        if (TextUtils.isEmpty(textView274.getText())) {
            count += 1;
            textView272.setTextColor(ContextCompat.getColor(context, R.color.se5));
        } else {
            textView272.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
        }
        if (TextUtils.isEmpty(editTextTextPersonName2.getText())) {
            count += 1;
            textView275.setTextColor(ContextCompat.getColor(context, R.color.se5));
        } else {
            textView275.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
        }
        if (TextUtils.isEmpty(editTextTextPersonName3.getText())) {
            count += 1;
            textView278.setTextColor(ContextCompat.getColor(context, R.color.se5));
        } else {
            textView278.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
        }
        return count;
    }

    /**
     * overridePendingTransition(0, 0) after finish closes the page with no transition animation.
     */
    public void clickPage() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Runs only when zfbmap has entries; it hands the map to the chat activity again and calls
     * startOrder on its inputView.
     */
    private void orderInfoFS() {
        try {
            if (zfbmap != null && zfbmap.size() > 0) {
                TuiKitApplication.getInstance().getTuiBaseChatActivity().zfbmap = zfbmap;
                TuiKitApplication.getInstance().getTuiBaseChatActivity().inputView.startOrder();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--orderInfoFS--error:" + e.toString());
        }
    }

    private int ddee = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // ddee is reset before data is read, so the picker can open again even if reading
            // fails or data is null. With yue 3, ri 5, sxw 1, shi 2 and fen 7, shi becomes 14, and
            // beginTime ends in '-3-05 14:07:00'. The day and the hour and minute are padded to
            // two digits; the month is not. A final hour of 0 leaves beginTime and textView274
            // unchanged.
            if (requestCode == Return_Data_page) {
                ddee = 0;
                int nian = data.getIntExtra("nian", 0);
                int yue = data.getIntExtra("yue", 0);
                int ri = data.getIntExtra("ri", 0);
                int sxw = data.getIntExtra("sxw", 0);
                int shi = data.getIntExtra("shi", 0);
                int fen = data.getIntExtra("fen", 0);
                if (sxw == 1) {
                    shi += 12;
                }

                String shistr = shi + "";
                if (shi < 10) {
                    shistr = "0" + shi;
                }

                String fenstr = fen + "";
                if (fen < 10) {
                    fenstr = "0" + fen;
                }

                if (shi > 0) {
                    if (ri < 10) {
                        beginTime = nian + "-" + yue + "-" + "0" + ri + " " + shistr + ":" + fenstr +
                                ":00";
                    } else {
                        beginTime = nian + "-" + yue + "-" + ri + " " + shistr + ":" + fenstr +
                                ":00";
                    }

                    textView274.setText(nian + "年" + yue + "月" + ri + "日 " + sxwStr(sxw) +
                            shistr + ":" + fenstr);
                }
            } else if (requestCode == MakeAppointmenPay_ReturnZFB || requestCode == MakeAppointmenPay_ReturnWX) {
                // Only isSuccess 1 counts as success: the order goes out through orderInfoFS and
                // the page closes. Any other value or a missing extra leaves the page open.
                int payInfo = data.getIntExtra("isSuccess", 0);
                if (payInfo == 1) {
                    orderInfoFS();
                    finish();
                }
            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
        }
    }

    /**
     * Sets a white status bar on API 21 and up; changeStatusBarTextImgColor(true) runs on every
     * version.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }

            changeStatusBarTextImgColor(true);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * sxw 0 and 1 map to their half-day labels; any other value gives an empty string.
     */
    private String sxwStr(int sxw) {
        String s = "";
        if (sxw == 0) {
            s = "上午";
        } else if (sxw == 1) {
            s = "下午";
        }

        return s;
    }
}
