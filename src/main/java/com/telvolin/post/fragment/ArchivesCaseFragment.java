/*
 * Builds a vertical list of case rows inside ll_acchivescase_view_zd from ablist, using one
 * ArchivesCaseView to make every row and one BootenClickView to add a closing row. initPage
 * creates both helpers and sets the font on textView170. viewGH then adds one row per entry, each
 * marked as first, middle or last, and ends with the closing row. caseReturn hides ll_wu_list,
 * empties ablist and calls viewGH again. Callers share a single instance through a static field:
 * newInstance fills it and onDestroy clears it.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.bean.AcchivescaseBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.BootenClickView;

import java.util.ArrayList;
import java.util.List;

public class ArchivesCaseFragment extends BaseFragment {

    private static final String This_Fragment_RUN = "ArchivesCaseFragment";
    public static ArchivesCaseFragment fragment;
    @BindView(R.id.ll_acchivescase_view_zd)
    LinearLayout ll_acchivescase_view_zd;

    public ArchivesCaseFragment() {
    }

    private ArchivesCaseView archivesCaseView;
    private BootenClickView bootenClickView;
    private List<AcchivescaseBean> ablist = new ArrayList<>();

    /**
     * Returns the one instance cached in the static field and creates it only when none is
     * cached, so every caller shares the same fragment and its ablist until it is destroyed.
     */
    public static ArchivesCaseFragment newInstance() {
        if (fragment == null){
            fragment = new ArchivesCaseFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared reference is cleared only while it still points at this instance, so
        // destroying an older fragment never drops a newer one that newInstance has cached since.
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_archives_case, container, false);

        return view;
    }

    @Override
    protected void initPage() {
        // Any exception thrown here is logged through MLog and skips the remaining steps, so
        // getDateHandle does not run if an earlier line fails.
        try {
            archivesCaseView = new ArchivesCaseView(getContext(),null, siyuanMEDIUM, siyuanREGULAR);
            bootenClickView = new BootenClickView(getContext());
            textView170.setTypeface(siyuanREGULAR);

            getDateHandle();
        }catch (Exception e){
            MLog.i("ArchivesCaseFragment--initHandle--error:"+e.toString());
        }
    }

    private void viewGH(){
        if(ablist != null && ablist.size() > 0){
            for (int u = 0; u < ablist.size(); u++){
                // 0 = first item, 2 = last item, 1 = any item in between
                int page_type = 1;
                // Three entries get types 0, 1 and 2, and two entries get 0 and 2. A single entry
                // passes the first-item test before the last-item test, so it gets only type 0.
                if (u == 0){
                    page_type = 0;
                }else if (u == (ablist.size()-1)){
                    page_type = 2;
                }
                ll_acchivescase_view_zd.addView(archivesCaseView.getView(ablist.get(u),page_type,0));
            }

            // The closing row is added once, after all entries, and only when the list has
            // entries, so an empty list leaves the container untouched.
            ll_acchivescase_view_zd.addView(bootenClickView.getView());

        }
    }

    public void caseReturn(){
        ll_wu_list.setVisibility(View.GONE);
        ablist.clear();
        viewGH();
    }

    @BindView(R.id.ll_wu_list)
    LinearLayout ll_wu_list;
    @BindView(R.id.textView170)
    TextView textView170;

    private void getDateHandle(){
    }

    public void fail() {
    }

}
