/*
 * Builds standalone views for the health-census screen: a blank header, one row per reservation
 * bean, and the report's patient header. Each method inflates a fresh layout without a parent,
 * applies the two typefaces passed in, and connects taps to HealthCensusFragment callbacks. Any
 * exception is logged and the view is returned as far as it was filled, or as null if inflation
 * itself failed. The fragment is checked when a tap happens, not when the view is built, so rows
 * built without it display normally but do nothing on tap.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.fragment.HealthCensusFragment;
import com.telvolin.post.handle.bean.AcchivescaseIIBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

/**
 * Rows of the health-census (check reservations) list and the patient header of the inspection
 * report. Row taps go to the fragment, which may be null where only the header is built.
 */
public class ArchivesCaseIIView {

    private Context context;
    /**
     * May be null; every click handler checks it before calling back.
     */
    private HealthCensusFragment healthCensusFragment;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public ArchivesCaseIIView(Context context, HealthCensusFragment healthCensusFragment, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.healthCensusFragment = healthCensusFragment;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * Blank header above the rows.
     */
    public View getViewKong() {
        // Stays null if inflation throws, and callers then receive null.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_archivescase2_kong, null);
        } catch (Exception e) {
            MLog.i("ArchivesCaseIIView--getViewKong--error:" + e.toString());
        }
        return view;
    }

    /**
     * One reservation: date, organization and department, check state. Checked rows open the
     * report (eventId); unchecked ones say none exists yet. The reservation-form row opens the
     * form or says it is missing. The alarm icon shows only for a date still ahead (isGQ 0) and
     * asks to switch the reminder; the last row (isWB 1) has no divider.
     */
    public View getView(final AcchivescaseIIBean bean, final int position) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_archivescase2, null);
            TextView tv_archivescase2_date = view.findViewById(R.id.tv_archivescase2_date);
            TextView tv_archivescase2_jigou = view.findViewById(R.id.tv_archivescase2_jigou);
            TextView tv_archivescase2_state = view.findViewById(R.id.tv_archivescase2_state);
            LinearLayout ll_archivescase2_all = view.findViewById(R.id.ll_archivescase2_all);
            LinearLayout ll_archivescase2_form = view.findViewById(R.id.ll_archivescase2_form);
            ImageView iv_archivescase2_clock = view.findViewById(R.id.iv_archivescase2_clock);
            View v_archivescase2_line = view.findViewById(R.id.v_archivescase2_line);

            tv_archivescase2_date.setTypeface(siyuanMEDIUM);
            tv_archivescase2_jigou.setTypeface(siyuanREGULAR);
            tv_archivescase2_state.setTypeface(siyuanREGULAR);

            // The date comes from the bean's year, month and day with no zero padding, so month 3
            // shows as 3月.
            tv_archivescase2_date.setText(bean.getNian() + "年" + bean.getYue() + "月" + bean.getRi() + "日");
            // A null organization or department becomes empty so the label never shows "null"; the
            // separating space stays even when both are empty.
            String jigou = bean.getJigou() != null ? "" + bean.getJigou() : "";
            String kemu = bean.getKemu() != null ? "" + bean.getKemu() : "";
            tv_archivescase2_jigou.setText(jigou + " " + kemu);

            // checkStatus "1" means checked; the report exists then.
            final boolean checked = "1".equals("" + bean.getType());
            tv_archivescase2_state.setText(checked ? "已检查" : "未检查");

            // Both ids are captured as final strings when the row is built, so the handlers keep
            // these values even if the bean changes later.
            final String eventId = bean.getEventId() != null ? "" + bean.getEventId() : "";
            // Concatenation turns a null reservation id into the text "null", which the form
            // handler treats the same as empty or "0".
            final String reservationId = "" + bean.getReservationId();
            ll_archivescase2_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (healthCensusFragment == null) {
                        return;
                    }
                    // A checked row without an event id also goes to getToastW, just like an
                    // unchecked one.
                    if (checked && !TextUtils.isEmpty(eventId)) {
                        healthCensusFragment.getToastY(eventId);
                    } else {
                        healthCensusFragment.getToastW();
                    }
                }
            });
            ll_archivescase2_form.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (healthCensusFragment == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(reservationId) && !"0".equals(reservationId) && !"null".equals(reservationId)) {
                        healthCensusFragment.getJCYYD(reservationId);
                    } else {
                        healthCensusFragment.getJCYYDW();
                    }
                }
            });

            if (bean.getIsGQ() == 0) {
                iv_archivescase2_clock.setVisibility(View.VISIBLE);
                // isNZ 1 shows the on drawable; any other value shows the off one.
                iv_archivescase2_clock.setBackgroundResource(bean.getIsNZ() == 1 ? R.drawable.shape_clock_on : R.drawable.shape_clock_off);
                iv_archivescase2_clock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (healthCensusFragment != null) {
                            // sts is the reminder's current state: 1 on, 0 off.
                            healthCensusFragment.tanchuPD(position, bean.getIsNZ(), bean.getNian(), bean.getYue(), bean.getRi(), reservationId);
                        }
                    }
                });
            } else {
                iv_archivescase2_clock.setVisibility(View.GONE);
            }
            // Only isWB 1 hides the divider; any other value keeps it.
            v_archivescase2_line.setVisibility(bean.getIsWB() == 1 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            MLog.i("ArchivesCaseIIView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Header of the inspection report: photo, name and age, visit time, department and doctor,
     * and the event's name.
     */
    public View getTopPatientInformation2(String name, String age, String visitTime, String departmentName, String doctorName, String eventName, String id, String headimage) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toppatientinformation2, null);
            ImageView iv_toppatient2_head = view.findViewById(R.id.iv_toppatient2_head);
            TextView tv_toppatient2_name = view.findViewById(R.id.tv_toppatient2_name);
            TextView tv_toppatient2_time = view.findViewById(R.id.tv_toppatient2_time);
            TextView tv_toppatient2_doctor = view.findViewById(R.id.tv_toppatient2_doctor);
            TextView tv_toppatient2_event = view.findViewById(R.id.tv_toppatient2_event);
            tv_toppatient2_name.setTypeface(siyuanMEDIUM);
            tv_toppatient2_time.setTypeface(siyuanREGULAR);
            tv_toppatient2_doctor.setTypeface(siyuanREGULAR);
            tv_toppatient2_event.setTypeface(siyuanREGULAR);

            tv_toppatient2_name.setText(name + "  " + age + "岁");
            tv_toppatient2_time.setText("就诊时间：" + (visitTime != null ? visitTime : ""));
            tv_toppatient2_doctor.setText((departmentName != null ? departmentName : "") + "  " + (doctorName != null ? doctorName : ""));
            tv_toppatient2_event.setText(eventName != null ? eventName : "");
            // The event's id travels as the tag of the event label, so a reader of the view can
            // get it from there.
            tv_toppatient2_event.setTag(id);
            // The image load runs last, so if it throws, all the texts are already set on the
            // returned view.
            GlideUtil.intoCircle2(context, headimage, iv_toppatient2_head, 4);
        } catch (Exception e) {
            MLog.i("ArchivesCaseIIView--getTopPatientInformation2--error:" + e.toString());
        }
        return view;
    }
}
