/*
 * Shows a medical QR code page. Once the page is set up it asks MedicalCodePresenter for the
 * user's medical models, and getData turns them into title-bar tabs and opens the first one. Each
 * model holds organisations and each organisation holds events: pageZhixing picks a model, scewm
 * picks an organisation and resets the event, riqixs redraws the event arrows and counter, and
 * imageCodeView builds the QR text and requests that event's inspection report. The fields
 * pagenumber, jigou_number, xz_number and huodongNumber are shared state that these methods read,
 * so scewm must run before riqixs and imageCodeView whenever the organisation changes.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.telvolin.post.R;
import com.telvolin.post.activity.InspectionReportActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.InspectionReportBean;
import com.telvolin.post.entity.bean.MedicalCodeBean;
import com.telvolin.post.entity.bean.NewInspectionReportBean;
import com.telvolin.post.entity.presenter.InspectionReportPresenter;
import com.telvolin.post.entity.presenter.MedicalCodePresenter;
import com.telvolin.post.entity.presenter.MedicalImidPresenter;
import com.telvolin.post.interfaces.iScrollHeng;
import com.telvolin.post.util.BitmapUtils;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.TitleBarView;
import com.telvolin.post.view.Toast4View;
import com.telvolin.post.zxing.encode.CodeCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalCodeFragment extends BaseFragment implements iScrollHeng {
    private static final String This_Fragment_RUN = "MedicalCodeFragment";
    private MedicalImidPresenter medicalImidPresenter;

    @BindView(R.id.ll_medicalcode_title)
    LinearLayout ll_medicalcode_title;
    @BindView(R.id.textView199)
    TextView textView199;
    @BindView(R.id.textView201)
    TextView textView201;
    @BindView(R.id.textView200)
    TextView textView200;//日期
    @BindView(R.id.textView203)
    TextView textView203;
    @BindView(R.id.textView204)
    TextView textView204;//机构
    @BindView(R.id.textView205)
    TextView textView205;
    @BindView(R.id.textView202)
    TextView textView202;
    @BindView(R.id.textView206)
    TextView textView206;
    @BindView(R.id.textView207)
    TextView textView207;
    @BindView(R.id.imageView99)
    ImageView imageView99;
    @BindView(R.id.imageView100)
    ImageView imageView100;
    @BindView(R.id.imageView90)
    ImageView imageView90;
    @BindView(R.id.imageView91)
    ImageView imageView91;
    @BindView(R.id.imageView87)
    ImageView imageView87;

    public Toast4View toast4View;
    private TitleBarView titleBarView;
    private MedicalCodePresenter medicalCodePresenter;
    private InspectionReportPresenter inspectionReportPresenter;
    private List<String> titleText = new ArrayList<>();
    private List<Integer> urls = new ArrayList<>();
    private List<Integer> types = new ArrayList<>();
    private MedicalCodeBean.DataDTO.ModelBeanListDTO mbdto;
    private View bar_view;
    /**
     * Parallel to urlsInt: a model whose name contains utitles[i] gets the tab image urlsInt[i].
     * getData loops over urlsInt.length while indexing utitles, so both arrays must stay the same
     * length.
     */
    private String[] utitles = new String[]{"妇女", "老年", "慢性", "瘤"};
    private int[] urlsInt = new int[]{R.mipmap.ylm_t1, R.mipmap.ylm_t2, R.mipmap.ylm_t3, R.mipmap.ylm_t4};
    private int[] typesInt = new int[]{2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    private List<MedicalCodeBean.DataDTO.ModelBeanListDTO> mblist;
    private String codestr = "";
    /**
     * Index into mblist and titleText of the model tab on show. A stored value of 0 also makes
     * pageZhixing rerun every time; see there.
     */
    private int pagenumber = 0;
    /**
     * jigou_number picks the organisation in the current model and xz_number picks the event
     * within that organisation. Both are zero-based, and the arrow handlers keep them inside their
     * lists.
     */
    private int jigou_number = 0, xz_number = 0;
    /**
     * The s_ drawables go on the event arrows imageView90/91 and the x_ ones on the organisation
     * arrows imageView99/100. The *_hui_* images mark an arrow that cannot move further and the
     * *_hei_* images mark one that can.
     */
    private int s_hui_left, s_hui_right, s_hei_left, s_hei_right, x_hui_left, x_hui_right, x_hei_left, x_hei_right;
    /**
     * eventsId is set by imageCodeView and read by the report button, which does nothing while it
     * is empty.
     */
    private String eventsId = "", organizationsId = "";
    private List<InspectionReportBean.DataDTO> bglist = new ArrayList<>();
    public static MedicalCodeFragment fragment = null;
    private List<String> jigou = new ArrayList<>();
    /**
     * Number of events in the selected organisation, used as the upper bound for xz_number.
     */
    private int huodongNumber = 0;

    /**
     * Returns one shared instance; every call after the first gives back the same object until
     * it is destroyed.
     */
    public static MedicalCodeFragment newInstance() {
        if (fragment == null) {
            fragment = new MedicalCodeFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points here, so destroying a stale instance
        // does not drop a newer one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_medical_code, container, false);
    }

    @Override
    protected void initPage() {
        // Any exception here is only logged; if it happens before requestData, the page never
        // loads its data.
        try {
            titleBarView = new TitleBarView(getContext(), this, siyuanMEDIUM, siyuanREGULAR);
            toast4View = new Toast4View(getContext(), siyuanMEDIUM);
            s_hui_left = R.mipmap.left_hui_ydj;
            s_hui_right = R.mipmap.right_hui_ydj;
            s_hei_left = R.mipmap.left_hei_ydj;
            s_hei_right = R.mipmap.right_hei_ydj;
            x_hui_left = R.mipmap.left_hui_dij;
            x_hui_right = R.mipmap.right_hui_dij;
            x_hei_left = R.mipmap.left_hei_dij;
            x_hei_right = R.mipmap.right_hei_dij;
            textView199.setTypeface(siyuanREGULAR);
            textView201.setTypeface(siyuanREGULAR);
            textView200.setTypeface(siyuanREGULAR);
            textView203.setTypeface(siyuanREGULAR);
            textView204.setTypeface(siyuanREGULAR);
            textView205.setTypeface(siyuanREGULAR);
            textView202.setTypeface(siyuanMEDIUM);
            textView206.setTypeface(siyuanMEDIUM);
            textView207.setTypeface(siyuanMEDIUM);
            inspectionReportPresenter = new InspectionReportPresenter(getContext(), null, this, null);
            medicalCodePresenter = new MedicalCodePresenter(getContext(), this, null);
            medicalImidPresenter = new MedicalImidPresenter(this);
            requestData();
        } catch (Exception e) {
            MLog.i("MedicalCodeFragment--initHandle--error:" + e.toString());
        }
    }

    private void requestData() {
        // An empty string is sent when no user ID has been stored.
        medicalCodePresenter.getHandleData(spUtils.getString("yxy_USERID", ""));
    }

    /**
     * Fills the page from the models response. Today's date goes into textView200, and each
     * non-null model adds its name to titleText, one tab image for every utitles substring its
     * name contains, and type 2. Then the title bar is built and the first model opened. For
     * example, a name containing utitles[1] adds urlsInt[1], while a name containing none adds no
     * image. A null response or null data leaves the page untouched.
     */
    public void getData(MedicalCodeBean data) {
        try {
            if (data != null && data.getData() != null) {
                int[] data_i = DateUtil.getDateFormatZhu();
                // The ints are joined without padding, so a third month and seventh day end in
                // -3-7.
                textView200.setText(data_i[0] + "-" + data_i[1] + "-" + data_i[2]);
                if (data.getData().getModelBeanList() != null && data.getData().getModelBeanList().size() > 0) {
                    titleText.clear();
                    mblist = data.getData().getModelBeanList();
                    for (int tyi = 0; tyi < data.getData().getModelBeanList().size(); tyi++) {
                        MedicalCodeBean.DataDTO.ModelBeanListDTO data_dto = data.getData().getModelBeanList().get(tyi);
                        if (data_dto != null) {
                            titleText.add(data_dto.getMedicalModelName());
                            for (int tyui = 0; tyui < urlsInt.length; tyui++) {
                                if (data_dto.getMedicalModelName().indexOf(utitles[tyui]) >= 0) {
                                    urls.add(urlsInt[tyui]);
                                }
                            }
                            types.add(2);
                        }
                    }
                }
                // The bar is built even when no models came back; titleText, urls and types are
                // handed over in model order.
                bar_view = titleBarView.getZView2(titleText, urls, types);
                ll_medicalcode_title.addView(bar_view);
                pageZhixing(0);
            }
        } catch (Exception e) {
            MLog.i("MedicalCodeFragment--getData--error:" + e.toString());
        }
    }


    public void fail() {
        DismissPg();
    }

    /**
     * The s_ buttons step the event within the current organisation. The x_ buttons step the
     * organisation and, through scewm, reset the event to the first one. A step past either end of
     * a list is ignored.
     */
    @OnClick({R.id.ll_baogao, R.id.ll_s_left, R.id.ll_s_right, R.id.ll_x_left, R.id.ll_x_right, R.id.ll_207})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_baogao:
                    if (!TextUtils.isEmpty(eventsId)) {
                        getBGY(eventsId);
                    }
                    break;
                case R.id.ll_s_left:
                    if (xz_number > 0) {
                        xz_number--;
                        riqixs();
                        imageCodeView();
                    }
                    break;
                case R.id.ll_s_right:
                    // With 3 events, xz_number can rise from 0 to 2 and no further.
                    if (xz_number < huodongNumber - 1) {
                        xz_number++;
                        riqixs();
                        imageCodeView();
                    }
                    break;
                case R.id.ll_x_left:
                    if (jigou_number > 0) {
                        jigou_number--;
                        // scewm runs first because it resets xz_number and recomputes
                        // huodongNumber, which riqixs and imageCodeView then read.
                        scewm();
                        riqixs();
                        imageCodeView();
                    }
                    break;
                case R.id.ll_x_right:
                    if (jigou_number < jigou.size() - 1) {
                        jigou_number++;
                        scewm();
                        riqixs();
                        imageCodeView();
                    }
                    break;
                case R.id.ll_207:
                    // Opens a chat with a fixed user ID and display name.
                    getImidData("doctor_im_user_id_32", "示例客服01");
                    break;
            }
        } catch (Exception e) {
            MLog.i("MedicalCodeFragment--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * Opens InspectionReportActivity with page type 0 for the given event.
     */
    private void getBGY(String eventid) {
        Intent intent = new Intent(getContext(), InspectionReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pagetype", 0);
        bundle.putString("eventId", eventid);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    public void getImidData(String string, String m_name) {
        // Nothing happens unless both the ID and the name are non-empty.
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(m_name)) {
            ContactUtils.startChatActivity(string, 1, m_name, "");
        }
    }

    @Override
    public void handleScrollHeng(int pagenumber, int scrollTo) {
        pageZhixing(pagenumber);
    }

    /**
     * Switches to model pagenumber11. It runs when the stored page differs, and also whenever the
     * stored page is 0, so requesting the first page always refreshes it. For example, stored 2
     * then requested 2 is skipped, but stored 0 then requested 0 reruns.
     */
    private void pageZhixing(int pagenumber11) {
        if (pagenumber == 0 || pagenumber != pagenumber11) {
            pagenumber = pagenumber11;
            MLog.i("MedicalCodeFragment--pageZhixing--pagenumber:" + pagenumber);
            // An index past mblist, or a model without organisations, leaves mbdto, jigou and
            // jigou_number as they were, while pagenumber still moves.
            if (mblist.size() > pagenumber11) {
                MedicalCodeBean.DataDTO.ModelBeanListDTO page_dto = mblist.get(pagenumber11);
                if (page_dto != null && page_dto.getOrganizationsList() != null && page_dto.getOrganizationsList().size() > 0) {
                    mbdto = page_dto;
                    jigou.clear();
                    for (int i = 0; i < mbdto.getOrganizationsList().size(); i++) {
                        jigou.add(mbdto.getOrganizationsList().get(i).getFullName());
                    }
                    // A null events list counts as zero events.
                    huodongNumber = mbdto.getOrganizationsList().get(0).getEventsList() == null ? 0 : mbdto.getOrganizationsList().get(0).getEventsList().size();
                    jigou_number = 0;
                }
            }
            if (titleBarView != null) {
                titleBarView.handleHeng3(pagenumber);
            }
            // Nothing is redrawn until some model with organisations has been seen.
            if (mbdto != null) {
                scewm();
                riqixs();
                imageCodeView();
            }
        }
    }

    /**
     * Redraws the organisation arrows and label for jigou_number, then resets the event index to 0
     * and sets huodongNumber from that organisation's events (0 if its list is null). A single
     * organisation greys the text and both arrows. Otherwise the arrow at whichever end has been
     * reached is greyed and the other is active.
     */
    private void scewm() {
        if (jigou.size() == 1) {
            textView206.setTextColor(ContextCompat.getColor(getContext(), R.color.light_grey_20));
            imageView99.setBackgroundResource(x_hui_left);
            imageView100.setBackgroundResource(x_hui_right);
        } else {
            textView206.setTextColor(ContextCompat.getColor(getContext(), R.color.main_black));
            if (jigou_number == 0) {
                imageView99.setBackgroundResource(x_hui_left);
                imageView100.setBackgroundResource(x_hei_right);
            } else if (jigou_number == jigou.size() - 1) {
                imageView99.setBackgroundResource(x_hei_left);
                imageView100.setBackgroundResource(x_hui_right);
            } else {
                imageView99.setBackgroundResource(x_hei_left);
                imageView100.setBackgroundResource(x_hei_right);
            }
        }
        // Example: jigou_number 1 with 3 organisations shows the prefix followed by 2/3.
        textView206.setText("机构" + (jigou_number + 1) + "/" + jigou.size());
        textView204.setText(jigou.get(jigou_number));
        xz_number = 0;
        huodongNumber = mbdto.getOrganizationsList().get(jigou_number).getEventsList() == null ? 0 : mbdto.getOrganizationsList().get(jigou_number).getEventsList().size();
    }

    private void riqixs() {
        // Applies the same rule as scewm to the event arrows and counter; exactly one event greys
        // everything.
        if (huodongNumber == 1) {
            textView202.setTextColor(ContextCompat.getColor(getContext(), R.color.light_grey_20));
            imageView90.setBackgroundResource(s_hui_left);
            imageView91.setBackgroundResource(s_hui_right);
        } else {
            textView202.setTextColor(ContextCompat.getColor(getContext(), R.color.main_black));
            if (xz_number == 0) {
                imageView90.setBackgroundResource(s_hui_left);
                imageView91.setBackgroundResource(s_hei_right);
            } else if (xz_number == huodongNumber - 1) {
                imageView90.setBackgroundResource(s_hei_left);
                imageView91.setBackgroundResource(s_hui_right);
            } else {
                imageView90.setBackgroundResource(s_hei_left);
                imageView91.setBackgroundResource(s_hei_right);
            }
        }
        // The counter is one-based: xz_number 0 of 4 events shows 1/4.
        textView202.setText((xz_number + 1) + "/" + huodongNumber);
    }

    /**
     * Builds the QR text from the model title, '-', the event ID, '--' and the stored user ID; for
     * example, title A, event E9 and user U1 give A-E9--U1. It also stores the event and
     * organisation IDs and requests the inspection report for the stored phone and that event.
     * Finally it draws a 350 by 350 code with the stored avatar in the middle.
     */
    private void imageCodeView() {
        try {
            codestr = "";
            if (mblist.get(pagenumber).getOrganizationsList().size() > jigou_number) {
                MedicalCodeBean.DataDTO.ModelBeanListDTO.OrganizationsListDTO data_dto = mblist.get(pagenumber).getOrganizationsList().get(jigou_number);
                // A null or empty events list, or an xz_number past its end, throws here. The
                // catch logs the error, codestr stays empty and eventsId keeps its earlier value.
                codestr = titleText.get(pagenumber) + "-" + data_dto.getEventsList().get(xz_number).getOrganizationEventsId() + "--" + spUtils.getString("yxy_USERID", "");
                eventsId = data_dto.getEventsList().get(xz_number).getOrganizationEventsId();
                organizationsId = data_dto.getOrganizationsId();
                Map<String, String> bgmap = new HashMap();
                bgmap.put("moiblePhone", spUtils.getString("yxy_USER_Tele", ""));
                bgmap.put("eventId", eventsId);
                inspectionReportPresenter.getHandleData(bgmap, 0, null, null);
                MLog.i("MedicalCodeFragment--imageCode--codestr:" + codestr);
                textView204.setText(data_dto.getFullName());
                // QR code with the user's avatar in the middle
                Bitmap headimage = BitmapUtils.getimage(spUtils.getString("yxy_USER_IMAGE_URL", ""));
                Bitmap bitmap = CodeCreator.makeQRImage(codestr, 350, 350, headimage);
                imageView87.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            MLog.i("MedicalCodeFragment--imageCode--error:" + e.toString());
        }
    }

    public void getDate(NewInspectionReportBean userdataBean) {
        if (userdataBean != null && userdataBean.getData() != null && userdataBean.getData().size() > 0) {
            NewInspectionReportBean.DataDTO dto = userdataBean.getData().get(userdataBean.getData().size() - 1);
        }
    }

    /**
     * Shows a short custom toast built from toast4View's view for tansa, placed at the top at
     * vertical offset hy.
     */
    private void tanchu(String tansa, int hy) {
        Toast toastEnd = new Toast(getContext());
        toastEnd.setView(toast4View.getView(tansa));
        toastEnd.setDuration(Toast.LENGTH_SHORT);
        toastEnd.setGravity(Gravity.TOP, 0, hy);
        toastEnd.show();
    }

}
