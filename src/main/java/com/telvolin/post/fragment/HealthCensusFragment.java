/*
 * Shows a list of reservation rows for the user id kept in shared preferences under yxy_USERID.
 * initPage builds the row view helper, toast helper and two presenters, then dateJ requests the
 * list and shows a progress indicator. success hides the progress, turns each returned DataDTO
 * into an AcchivescaseIIBean in aiilist and rebuilds the container; fail only hides the progress.
 * The public row actions open the report or reservation screen, show a top toast, or show an alarm
 * dialog whose button toggles the alarm through tanchuNL2. The index passed to tanchuNL2 is read
 * from aiilist, so it must match the order in which dateHandleView added the rows.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.CheckReservationFormActivity;
import com.telvolin.post.activity.InspectionReportActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.dialog.AlertAloneDialog;
import com.telvolin.post.entity.bean.ActivityListBean;
import com.telvolin.post.entity.presenter.ActivityListPresenter;
import com.telvolin.post.entity.presenter.ClockPresenter;
import com.telvolin.post.handle.bean.AcchivescaseIIBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TimeStamp;
import com.telvolin.post.view.ArchivesCaseIIView;
import com.telvolin.post.view.Toast4View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthCensusFragment extends BaseFragment {
    @BindView(R.id.ll_acchivescase_view_zd)
    LinearLayout ll_acchivescase_view_zd;
    @BindView(R.id.ll_wu_list)
    LinearLayout ll_wu_list;


    /**
     * Supplies the header view and one view per row; it is given this fragment along with the two
     * typefaces.
     */
    private ArchivesCaseIIView archivesCaseIIView;
    /**
     * Rows in display order: index i is the position passed to getView, and the count that
     * tanchuNL2 reads back.
     */
    private List<AcchivescaseIIBean> aiilist = new ArrayList<>();
    /**
     * Supplies the content view for the custom toasts shown by tanchu.
     */
    public Toast4View toast4View;

    private ActivityListPresenter activityListPresenter;
    private ClockPresenter clockPresenter;

    private static final String This_Fragment_RUN = "HealthCensusFragment";
    /**
     * The single shared instance handed out by newInstance.
     */
    public static HealthCensusFragment fragment = null;

    /**
     * Every caller gets the same static instance until it is destroyed, so the row list and
     * presenters are shared by all users of this fragment.
     */
    public static HealthCensusFragment newInstance() {
        if (fragment == null) {
            fragment = new HealthCensusFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static slot only when it still holds this instance, so an older instance
        // being destroyed cannot clear a newer one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater mInflater, ViewGroup container) {
        View root = mInflater.inflate(R.layout.fragment_health_census, container, false);
        return root;
    }

    @Override
    protected void initPage() {
        // Any exception during setup or the first request is logged and swallowed, so the page
        // stays empty instead of crashing.
        try {
            archivesCaseIIView = new ArchivesCaseIIView(getContext(), this, siyuanMEDIUM, siyuanREGULAR);
            toast4View = new Toast4View(getContext(), siyuanMEDIUM);
            activityListPresenter = new ActivityListPresenter(this);
            clockPresenter = new ClockPresenter(this);

            // Needs activityListPresenter, so it must run after the presenters above are created.
            dateJ();
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /***************
     * 给item赋值
     *****/
    private void dateHandleView() {
        // Clearing first keeps repeated success calls from stacking rows; the header view always
        // goes first, then one view per aiilist entry.
        ll_acchivescase_view_zd.removeAllViews();
        ll_acchivescase_view_zd.addView(archivesCaseIIView.getViewKong());

        for (int i = 0; i < aiilist.size(); i++) {
            AcchivescaseIIBean acchivescaseIIBean = aiilist.get(i);
            View view = archivesCaseIIView.getView(acchivescaseIIBean, i);
            ll_acchivescase_view_zd.addView(view);
        }
    }


    /***************
     * 暂未产生检查报告
     *************/
    public void getToastW() {
        // The toast sits 40% of the screen height below the top, for example 800 px down when
        // screenHeight is 2000.
        tanchu("暂未产生检查报告", (int) (screenHeight * 0.4));
    }
    /***************
     * 已有检查报告
     *************/
    public void getToastY(String eventId) {
        // Opens the report screen with pagetype 1 and the row's eventId.
        Intent intent = new Intent(getContext(), InspectionReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pagetype", 1);
        bundle.putString("eventId",eventId);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /***************
     * 预约单存在
     *************/
    public void getJCYYD(String YYid) {
        // Opens the reservation form with pagetype 0 and the reservation id under the key
        // reservationId.
        Intent intent = new Intent(getContext(), CheckReservationFormActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pagetype", 0);
        bundle.putString("reservationId",YYid);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
    /***************
     * 预约单不存在
     * ************/
    public void getJCYYDW() {
        tanchu("预约单未提供", (int) (screenHeight * 0.4));
    }

    /**
     * Shows a short custom toast holding the text view from toast4View, anchored to the top and
     * moved down by v pixels.
     */
    private void tanchu(String text, int v) {
        Toast toast = new Toast(getContext());
        toast.setView(toast4View.getView(text));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, v);
        toast.show();
    }

    /******************
     * 提醒
     ********/
    public void tanchuPD(int count, int sts, int year, int month, int day, String YYid) {
        String daite = "";
        String neirong = "";
        String quxiao = "";
        if (sts == 0) {
            neirong = "默认响铃时间为" + year + "年" + month + "月" + (day - 1) + "日上午 9:00一次，是否开启？";
            daite = "当前闹钟响铃已关闭";
            quxiao = "立即开启";
        } else if (sts == 1) {
            neirong = "默认响铃时间为" + year + "年" + month + "月" + (day - 1) + "日上午 9:00一次，是否关闭？";
            daite = "当前闹钟响铃已开启";
            quxiao = "立即关闭";
        }
        AlertAloneDialog aadialog = new AlertAloneDialog(getContext(), siyuanMEDIUM, siyuanREGULAR, 0);
        aadialog.setTitle(daite);
        aadialog.setText(neirong);
        // The button closes the dialog and then toggles the alarm for the same row index and
        // reservation id.
        aadialog.setPositiveButton(quxiao, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aadialog.dismiss();
                tanchuNL2(count, YYid);
            }
        });
        aadialog.show();
    }

    public void tanchuNL2(int count, String YYid) {
        // count must be a valid aiilist index, or get throws.
        AcchivescaseIIBean acchivescaseIIBean = aiilist.get(count);
        // An alarm that is on (isNZ 1) is cancelled, one that is off (0) is set. The local isNZ flag
        // is flipped before the request is sent, and nothing here sets it back if the request
        // fails. A value other than 0 or 1 does nothing.
        if (acchivescaseIIBean.getIsNZ() == 1) {
            acchivescaseIIBean.setIsNZ(0);
            Map<String, String> maps1 = new HashMap<>();
            // The patient id falls back to an empty string when nothing is stored under
            // yxy_USERID.
            maps1.put("patientId", spUtils.getString("yxy_USERID", ""));
            maps1.put("patientReservationId", YYid);
            clockPresenter.getCancelData(maps1);
        } else if (acchivescaseIIBean.getIsNZ() == 0) {
            acchivescaseIIBean.setIsNZ(1);
            Map<String, String> maps1 = new HashMap<>();
            maps1.put("patientId", spUtils.getString("yxy_USERID", ""));
            maps1.put("patientReservationId", YYid);
            clockPresenter.getHandleData(maps1);
        }
    }


    /***********
     * 请求网路数据
     ********/
    public void dateJ() {
        // The progress indicator is shown after the request is issued and is hidden again by
        // success or fail.
        String userId = spUtils.getString("yxy_USERID", "");
        activityListPresenter.getActivityList(userId);
        ShowPg();
    }

    /******** 网络请求数据 **********/
    public void success(ActivityListBean activityListBean) {
        try {
            DismissPg();
            if (activityListBean != null && activityListBean.getData() != null && activityListBean.getData().size() > 0) {
                aiilist.clear();
                for (int i = 0; i < activityListBean.getData().size(); i++) {
                    ActivityListBean.DataDTO DataDTO = activityListBean.getData().get(i);
                    AcchivescaseIIBean acchivescaseIIBean = new AcchivescaseIIBean();
                    acchivescaseIIBean.setNames(DataDTO.getPatientName());
                    acchivescaseIIBean.setJigou(DataDTO.getOrganizationName());
                    acchivescaseIIBean.setKemu(DataDTO.getDepartmentName());
                    acchivescaseIIBean.setType(DataDTO.getCheckStatus());
                    acchivescaseIIBean.setIsNZ(DataDTO.getClockStatus());
                    acchivescaseIIBean.setEventId(DataDTO.getEventId());
                    acchivescaseIIBean.setReservationId(DataDTO.getId());

                    // Starts true and turns false once the current date string from
                    // TimeStamp.getDate() compares equal to or greater than the reservation date.
                    // This is a plain string comparison, so it follows date order only when both
                    // strings use the same zero-padded layout.
                    boolean IsGQ = true;
                    if (!TextUtils.isEmpty(DataDTO.getReservationDate())) {
                        String REJT = DataDTO.getReservationDate();
                        String nowJT = TimeStamp.getDate();
                        if (nowJT.compareTo(REJT) >= 0) {
                            IsGQ = false;
                        }
                    }
                    MLog.i(This_Fragment_RUN + "--success--id:" + DataDTO.getId() + "--gq:" + IsGQ);
                    // The flag is stored inverted: 0 when the reservation is still ahead or has no
                    // date, 1 when that day has been reached or passed.
                    if (IsGQ) {
                        acchivescaseIIBean.setIsGQ(0);
                    } else {
                        acchivescaseIIBean.setIsGQ(1);
                    }

                    // Only the last row gets isWB 1; the other rows are left without it here.
                    if (i == activityListBean.getData().size() - 1) {
                        acchivescaseIIBean.setIsWB(1);
                    }


                    // A missing reservation date leaves the year, month and day unset.
                    String[] YYRQ = TextUtils.isEmpty(DataDTO.getReservationDate()) ? null : DataDTO.getReservationDate().split("-");

                    // The date is used only when it splits into exactly three parts. Anything
                    // after a space in the day part is dropped, so a day part of "12 09:30" gives
                    // 12. A part that does not parse throws, and the catch below stops the loop
                    // with aiilist partly filled and the views not rebuilt.
                    if (YYRQ != null && YYRQ.length == 3) {
                        if (!TextUtils.isEmpty(YYRQ[0])) {
                            acchivescaseIIBean.setNian(Integer.parseInt(YYRQ[0]));
                        }
                        if (!TextUtils.isEmpty(YYRQ[1])) {
                            acchivescaseIIBean.setYue(Integer.parseInt(YYRQ[1]));
                        }
                        if (!TextUtils.isEmpty(YYRQ[2])) {
                            String[] YYRQ2 = YYRQ[2].split(" ");
                            acchivescaseIIBean.setRi(Integer.parseInt(YYRQ2[0]));
                        }
                    }



                    aiilist.add(acchivescaseIIBean);
                }


                dateHandleView();
            }


        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--success--error:" + e.toString());
        }
    }

    /**
     * Hides the progress only; the current rows are kept.
     */
    public void fail() {
        DismissPg();
    }

}
