/*
 * Builds a strip of four health-category entries and places it in the ll_medicalcode_heng
 * container. initPage creates a HealthEventsView linked to this fragment and then calls
 * viewHandle. viewHandle refills he2blist with one bean per category, each carrying a name and two
 * mipmap image ids, and adds the view HealthEventsView builds from the whole list. Errors during
 * setup are logged rather than thrown. A static field keeps one shared instance between
 * newInstance and onDestroy.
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

/**
 * 健康普查
 */
public class HealthCensus3Fragment extends BaseFragment {

    public static HealthCensus3Fragment fragment;

    //当前类的名字
    private static final String This_Fragment_RUN = "HealthCensus3Fragment";

    public HealthCensus3Fragment() {
        // Required empty public constructor
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static HealthCensus3Fragment newInstance() {
        if (fragment == null){
            fragment = new HealthCensus3Fragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared field only when it still points at this instance, so a newer instance
        // survives an older one's destruction.
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate( R.layout.fragment_health_census3, container, false );
    }

    private HealthEventsView healthEventsView;

    /**
     * 处理页面类
     */
    @Override
    protected void initPage() {
        try {
            // viewHandle uses this object, so it must exist before that call. This fragment is
            // passed in while the other slots are null.
            healthEventsView = new HealthEventsView(getContext(),siyuanREGULAR,siyuanMEDIUM,null,this,null);

            viewHandle();
        }catch (Exception e){
            MLog.i( This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @BindView(R.id.ll_medicalcode_heng)
    LinearLayout ll_medicalcode_heng;

    private List<HealthEvents2Bean> he2blist = new ArrayList<>();

    private void viewHandle(){
        // Cleared so that a repeated call rebuilds the four entries instead of adding them to
        // earlier ones.
        he2blist.clear();
        HealthEvents2Bean he2b0 = new HealthEvents2Bean();
        // The first entry starts with click set to 1 and the other three with 0.
        he2b0.setClick(1);
        he2b0.setName("妇女病");
        he2b0.setBai_url(R.mipmap.bai_p1);
        he2b0.setCai_url(R.mipmap.cai_p1);
        he2blist.add(he2b0);

        HealthEvents2Bean he2b2 = new HealthEvents2Bean();
        he2b2.setClick(0);
        he2b2.setName("老年病");
        he2b2.setBai_url(R.mipmap.bai_p3);
        he2b2.setCai_url(R.mipmap.cai_p3);
        he2blist.add(he2b2);

        HealthEvents2Bean he2b3 = new HealthEvents2Bean();
        he2b3.setClick(0);
        he2b3.setName("慢性病");
        he2b3.setBai_url(R.mipmap.bai_p4);
        he2b3.setCai_url(R.mipmap.cai_p4);
        he2blist.add(he2b3);

        HealthEvents2Bean he2b4 = new HealthEvents2Bean();
        he2b4.setClick(0);
        he2b4.setName("肿瘤");
        he2b4.setBai_url(R.mipmap.bai_p5);
        he2b4.setCai_url(R.mipmap.cai_p5);
        he2blist.add(he2b4);

        // The whole list goes to HealthEventsView at once, so all four entries must be added
        // before this call.
        ll_medicalcode_heng.addView(healthEventsView.getView(he2blist));
    }

}
