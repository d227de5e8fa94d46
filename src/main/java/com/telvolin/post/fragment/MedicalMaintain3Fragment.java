/*
 * Shows one placeholder health-event entry inside the ll_medicalcode_heng container. The static
 * field caches a single instance that newInstance hands out and onDestroy releases. initView
 * inflates the layout, and initPage builds a HealthEventsView with the two typefaces inherited
 * from BaseFragment. It then calls viewHandle, which fills a one-item list and appends the
 * resulting view to the container that MedicalMaintain3Fragment_ViewBinding assigns.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.bean.HealthEvents2Bean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.HealthEventsView;

import java.util.ArrayList;
import java.util.List;

public class MedicalMaintain3Fragment extends BaseFragment {

    private static final String This_Fragment_RUN = "MedicalMaintain3Fragment";
    /**
     * Public and static, so any caller reaches the same cached instance until onDestroy nulls it.
     */
    public static MedicalMaintain3Fragment fragment;

    @BindView(R.id.ll_medicalcode_heng)
    LinearLayout ll_medicalcode_heng;

    /**
     * One shared instance is kept in the static field: the first call creates it and every later
     * call returns that same object until it is destroyed.
     */
    public static MedicalMaintain3Fragment newInstance() {
        if (fragment == null) {
            fragment = new MedicalMaintain3Fragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the cached instance clears the field, so destroying an older instance that was
        // replaced does not drop the current one.
        if (fragment == this) {
            fragment = null;
        }
    }

    private HealthEventsView healthEventsView;
    private List<HealthEvents2Bean> he2blist = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_medical_maintain3, container, false);
        return rootView;
    }

    @Override
    protected void initPage() {
        try {
            healthEventsView = new HealthEventsView(getContext(), siyuanREGULAR, siyuanMEDIUM, null, null, this);
            viewHandle();
        } catch (Exception e) {
            MLog.i("MedicalMaintain3Fragment--initHandle--error:" + e.toString());
        }
    }

    private void viewHandle() {
        // Clearing first means the list passed to getView always holds exactly the one bean below.
        he2blist.clear();

        HealthEvents2Bean healthEvents2Bean = new HealthEvents2Bean();
        // The entry starts with click count 0 and myClick false, so it is shown in its unselected
        // state with the label "--".
        healthEvents2Bean.setClick(0);
        healthEvents2Bean.setName("--");
        healthEvents2Bean.setBai_url(R.mipmap.bai_p2);
        healthEvents2Bean.setCai_url(R.mipmap.cai_p2);
        healthEvents2Bean.setMyClick(false);
        he2blist.add(healthEvents2Bean);

        // addView appends, so each run of viewHandle adds one more child to the container.
        ll_medicalcode_heng.addView(healthEventsView.getView(he2blist));
    }


}
