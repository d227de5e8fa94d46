/*
 * Inflates one picker row per plan from view_uploaddoctorcode. getView2 and getView3 both go
 * through getRow and differ only in whether the doctor's photo is shown or the doctor's name is
 * appended to the title. A row is marked when userCaseId equals the plan's patient case id. A tap
 * hands the plan back to the owning UploadDoctorCodeActivity through updateTZ. Failures are
 * logged, and the row is returned as far as it was built, or null if inflation itself failed.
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
import com.telvolin.post.activity.UploadDoctorCodeActivity;
import com.telvolin.post.entity.bean.CycleBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

/**
 * Rows of the maintenance-mode picker: a plan's title and its doctor. The row of the case in use
 * (same case id) is ticked; tapping a row makes it the one in use.
 */
public class UploadDoctorCodeView {

    private Context context;
    private UploadDoctorCodeActivity uploadDoctorCodeActivity;
    /**
     * Face for the marked row's title only. Every title starts in siyuanREGULAR.
     */
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public UploadDoctorCodeView(Context context, UploadDoctorCodeActivity uploadDoctorCodeActivity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.uploadDoctorCodeActivity = uploadDoctorCodeActivity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * Row with the doctor's name after the title ("title-doctor").
     */
    public View getView2(final CycleBean.ResponseDTO datasDTO, String userCaseId) {
        return getRow(datasDTO, userCaseId, false);
    }

    /**
     * Row of one doctor's own plans: the doctor's photo, the title alone.
     */
    public View getView3(final CycleBean.ResponseDTO datasDTO, String userCaseId) {
        return getRow(datasDTO, userCaseId, true);
    }

    private View getRow(final CycleBean.ResponseDTO datasDTO, String userCaseId, boolean withPhoto) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_uploaddoctorcode, null);
            LinearLayout ll_uploaddoctorcode_all = view.findViewById(R.id.ll_uploaddoctorcode_all);
            ImageView iv_uploaddoctorcode_head = view.findViewById(R.id.iv_uploaddoctorcode_head);
            TextView tv_uploaddoctorcode_title = view.findViewById(R.id.tv_uploaddoctorcode_title);
            ImageView iv_uploaddoctorcode_select = view.findViewById(R.id.iv_uploaddoctorcode_select);
            // The regular face is set first, so the medium face set below for a marked row
            // replaces it.
            tv_uploaddoctorcode_title.setTypeface(siyuanREGULAR);

            String title = datasDTO.getSymptomRemind_Title();
            if (withPhoto) {
                iv_uploaddoctorcode_head.setVisibility(View.VISIBLE);
                // Photo rows need getDoctors() to be non-null. A null doctor throws here and
                // leaves the row with no title and no tick.
                GlideUtil.intoCircle2(context, datasDTO.getDoctors().getDoctor_HeadIcon(), iv_uploaddoctorcode_head, 4);
            } else {
                iv_uploaddoctorcode_head.setVisibility(View.GONE);
                // Title "Plan A" with doctor "D" gives "Plan A-D". A null name gives "Plan
                // A-null", because Java string concatenation writes null as text.
                title = title + "-" + datasDTO.getDoctors().getDoctor_RealName();
            }
            tv_uploaddoctorcode_title.setText(title);

            // An empty or null userCaseId marks no row. Otherwise the match is exact,
            // case-sensitive string equality.
            boolean selected = !TextUtils.isEmpty(userCaseId) && userCaseId.equals(datasDTO.getSymptomRemind_PatientUserCaseID());
            // INVISIBLE, not GONE, keeps the tick's space reserved, so unmarked rows lay out at
            // the same width as the marked one.
            iv_uploaddoctorcode_select.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            if (selected) {
                tv_uploaddoctorcode_title.setTypeface(siyuanMEDIUM);
            }
            // datasDTO is final, so each listener captures its own row's plan. The tick is not
            // moved here; what a tap changes is left to updateTZ.
            ll_uploaddoctorcode_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadDoctorCodeActivity.updateTZ(datasDTO);
                }
            });
        } catch (Exception e) {
            MLog.i("UploadDoctorCodeView--getRow--error:" + e.toString());
        }
        return view;
    }
}
