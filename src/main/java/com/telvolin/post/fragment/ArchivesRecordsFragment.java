/*
 * Builds a menu of six entries split across two containers, and opens ArchivesHomeRecordsActivity
 * for a chosen entry. initPage() fills mcblist through buildMyClickList() and then asks
 * MyClickView for one view per entry: indexes 0 to 2 go into the first container and 3 to 5 into
 * the second. The public myClick(count) starts the activity with count as the page_type extra. A
 * single static instance is shared until onDestroy() clears it.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.ArchivesHomeRecordsActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.bean.MyClickBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MyClickView;

import java.util.ArrayList;
import java.util.List;

public class ArchivesRecordsFragment extends BaseFragment {
    public static ArchivesRecordsFragment fragment;
    @BindView(R.id.ll_archives_records_gyck)
    LinearLayout ll_archives_records_gyck;
    @BindView(R.id.ll_archives_records_zbygxy)
    LinearLayout ll_archives_records_zbygxy;

    /**
     * Rebuilt from empty on each buildMyClickList() call, so repeated initPage() runs never grow
     * it past six entries.
     */
    private List<MyClickBean> mcblist = new ArrayList<>();
    private static final String This_Fragment_RUN = "ArchivesCaseFragment";
    private MyClickView myClickView;
    /**
     * Public and static; its order fixes which name each index shows, and buildMyClickList() reads
     * indexes 0 to 5.
     */
    public static String[] archivesPage = new String[]{"症状描述", "体征数值", "健康评测", "生活和行为方式", "生物学特征", "环境特征"};


    /**
     * Returns one shared static instance on every call, until it is destroyed.
     */
    public static ArchivesRecordsFragment newInstance() {
        if (fragment == null) {
            fragment = new ArchivesRecordsFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_archives_records, container, false);
    }

    @Override
    protected void initPage() {
        try {
            myClickView = new MyClickView(getContext(), null, this, null);
            buildMyClickList();
            // The bound of 6 matches the six beans that buildMyClickList() adds; fewer beans would
            // make get(i) throw, and the catch would only log it.
            for (int i = 0; i < 6; i++) {
                MyClickBean mcb = mcblist.get(i);
                // Example: i = 4 lands in the second container as the second of its three items.
                if (i < 3) {
                    ll_archives_records_gyck.addView(myClickView.getView(i, mcb.getName(), mcb.getIsNew(), mcb.getImageurl(), 1, 0));
                } else {
                    ll_archives_records_zbygxy.addView(myClickView.getView(i, mcb.getName(), mcb.getIsNew(), mcb.getImageurl(), 1, 0));
                }
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void buildMyClickList() {
        mcblist.clear();
        MyClickBean mcb1 = new MyClickBean();
        mcb1.setName(archivesPage[0]);
        mcb1.setImageurl(R.mipmap.jkda_zizhuzhengzhuang);
        mcb1.setIsNew(0);
        mcblist.add(mcb1);

        MyClickBean mcb2 = new MyClickBean();
        mcb2.setName(archivesPage[1]);
        mcb2.setImageurl(R.mipmap.jkda_tizhengjilu);
        mcb2.setIsNew(0);
        mcblist.add(mcb2);

        MyClickBean mcb3 = new MyClickBean();
        mcb3.setName(archivesPage[2]);
        mcb3.setImageurl(R.mipmap.jkda_jiangkangpingce);
        mcb3.setIsNew(0);
        mcblist.add(mcb3);

        MyClickBean mcb4 = new MyClickBean();
        mcb4.setName(archivesPage[3]);
        mcb4.setImageurl(R.mipmap.jkda_shegnhuoxingwei);
        mcb4.setIsNew(0);
        mcblist.add(mcb4);

        MyClickBean mcb5 = new MyClickBean();
        mcb5.setName(archivesPage[4]);
        mcb5.setImageurl(R.mipmap.jkda_shegnwuxue);
        mcb5.setIsNew(0);
        mcblist.add(mcb5);

        MyClickBean mcb6 = new MyClickBean();
        mcb6.setName(archivesPage[5]);
        mcb6.setImageurl(R.mipmap.jkda_huanjingtezhen);
        mcb6.setIsNew(0);
        mcblist.add(mcb6);
    }

    public void myClick(int count) {
        MLog.i("ArchivesRecordsFragment--myClick--count:" + count);

        Intent intent = new Intent(getContext(), ArchivesHomeRecordsActivity.class);
        Bundle bundle = new Bundle();
        // The tapped index travels under the key page_type; for example, tapping the fifth entry
        // sends 4.
        bundle.putInt("page_type", count);
        intent.putExtras(bundle);
        // getContext() returns null while the fragment is not attached, so this call needs an
        // attached fragment.
        getContext().startActivity(intent);
    }
}
