package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.OrderDataBean;
import com.telvolin.post.entity.presenter.AppointmentListPresenter;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import org.json.JSONObject;

/**
 * 预约订单详情. Reached from the order list (extras orderid, doctorimid, service_type,
 * appointment_status, page_type 2) and, through ARouter, from an appointment card in the chat
 * (extras appointment_status, doctorid, ordercode, orderid, page_type 0). The order is fetched by
 * its code when one is given, otherwise by its id; the answer arrives in getDataOrder.
 */
@Route(path = "/module_a/MakeAppointmenDetails")
public class MakeAppointmenDetailsActivity extends BaseActivity {

    private static final String This_Activity_RUN = "MakeAppointmenDetailsActivity";
    //按订单号查询
    private static final String URL_BY_CODE = "patient-app-im/patient-app/order/getPatientOrderByOrderCode/";
    //按订单id查询
    private static final String URL_BY_ID = "order/detail/";

    private LinearLayout ll_title_left;
    private TextView tv_title_name;
    private TextView tv_appointmendetails_service;
    private TextView tv_appointmendetails_status;
    private TextView tv_appointmendetails_code;
    private TextView tv_appointmendetails_date;
    private TextView tv_appointmendetails_address;
    private TextView tv_appointmendetails_person;
    private TextView tv_appointmendetails_money;
    private TextView tv_appointmendetails_arrive;
    private TextView tv_appointmendetails_createtime;

    private AppointmentListPresenter appointmentListPresenter;
    private String orderid = "";
    private String ordercode = "";

    @Override
    protected int loadView() {
        return R.layout.activity_make_appointmen_details;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            ll_title_left = findViewById(R.id.ll_title_left);
            tv_title_name = findViewById(R.id.tv_title_name);
            tv_appointmendetails_service = findViewById(R.id.tv_appointmendetails_service);
            tv_appointmendetails_status = findViewById(R.id.tv_appointmendetails_status);
            tv_appointmendetails_code = findViewById(R.id.tv_appointmendetails_code);
            tv_appointmendetails_date = findViewById(R.id.tv_appointmendetails_date);
            tv_appointmendetails_address = findViewById(R.id.tv_appointmendetails_address);
            tv_appointmendetails_person = findViewById(R.id.tv_appointmendetails_person);
            tv_appointmendetails_money = findViewById(R.id.tv_appointmendetails_money);
            tv_appointmendetails_arrive = findViewById(R.id.tv_appointmendetails_arrive);
            tv_appointmendetails_createtime = findViewById(R.id.tv_appointmendetails_createtime);

            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText(R.string.screens_order_details);
            tv_appointmendetails_service.setTypeface(siyuanMEDIUM);
            ll_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                orderid = bundle.getString("orderid", "");
                ordercode = bundle.getString("ordercode", "");
            }
            MLog.i(This_Activity_RUN + "--initHandle--orderid:" + orderid + "--ordercode:" + ordercode);
            appointmentListPresenter = new AppointmentListPresenter(null, this);
            if (!TextUtils.isEmpty(ordercode)) {
                ShowPg();
                appointmentListPresenter.getDataDetailedUrl(URL_BY_CODE, ordercode);
            } else if (!TextUtils.isEmpty(orderid)) {
                ShowPg();
                appointmentListPresenter.getDataDetailedUrl(URL_BY_ID, orderid);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 订单详情: the order is the answer's data object; a missing field shows empty.
     */
    public void getDataOrder(OrderDataBean orderDataBean) {
        DismissPg();
        try {
            if (orderDataBean == null || orderDataBean.getData() == null) {
                return;
            }
            JSONObject order = new JSONObject(GsonUtils.createGsonString(orderDataBean.getData()));
            tv_appointmendetails_service.setText(order.optString("serviceName"));
            tv_appointmendetails_status.setText(order.optString("orderReceiverStatusName"));
            tv_appointmendetails_code.setText("订单编号：" + order.optString("orderCode"));
            tv_appointmendetails_date.setText("会面时间：" + order.optString("meetDate"));
            tv_appointmendetails_address.setText("服务地点：" + order.optString("serviceAddress"));
            String person = order.optString("singlePerson");
            tv_appointmendetails_person.setText("接单人：" + person);
            tv_appointmendetails_person.setVisibility(TextUtils.isEmpty(person) ? View.GONE : View.VISIBLE);
            tv_appointmendetails_money.setText("实付金额：" + order.optString("paidMoney") + "元");
            tv_appointmendetails_arrive.setText(order.optString("arriveStatusName"));
            tv_appointmendetails_createtime.setText("下单时间：" + order.optString("createTime"));
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getDataOrder--error:" + e.toString());
        }
    }

    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.screens_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
