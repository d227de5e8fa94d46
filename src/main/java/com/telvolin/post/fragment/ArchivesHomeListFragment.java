/*
 * Shows one titled list page inside LeftSlideOutActivity2 through a shared static instance that
 * callers configure with the setters before initPage() runs. With page_type 0 to 4, the title
 * comes from title_name and the rows from TestValue.getArchivesHomeList; ArchivesHomeListView
 * draws each row, and one BootenClickView follows them. With the default of -1, only page_name is
 * shown as the title. Tapping the header area forwards to the activity's clickPage(), and
 * onDestroy() drops both the activity reference and the static instance.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.TestValue;
import com.telvolin.post.handle.bean.ArchivesHomeListBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ArchivesHomeListView;
import com.telvolin.post.view.BootenClickView;

import java.util.List;

public class ArchivesHomeListFragment extends BaseFragment {
    /**
     * Holds the single shared instance, which is cleared only by onDestroy() of that same
     * instance.
     */
    public static ArchivesHomeListFragment fragment;
    private ArchivesHomeListView archivesHomeListView;
    private BootenClickView bootenClickView;
    @BindView(R.id.tv_archives_touxiang)
    ImageView tv_archives_touxiang;
    @BindView(R.id.tv_archives_title)
    TextView tv_archives_title;
    @BindView(R.id.ll_archiveshomelist_list)
    LinearLayout ll_archiveshomelist_list;
    private TestValue testValue;
    private static final String This_Fragment_RUN = "ArchivesHomeListFragment";

    private LeftSlideOutActivity2 leftSlideOutActivity2;
    /**
     * A negative value means no list is built; set it before initPage(), because only that method
     * reads it.
     */
    private int page_type = -1;
    /**
     * Indexed by page_type, so only 0 to 4 pick a title; a larger index throws inside initPage(),
     * where the catch logs it and the title stays unset.
     */
    private String[] title_name = new String[]{"工作习惯", "运动习惯", "基础体重", "基础血压", "孕期初始日"};
    private String page_name = "";

    public void setLeftSlideOutActivity2(LeftSlideOutActivity2 leftSlideOutActivity2) {
        this.leftSlideOutActivity2 = leftSlideOutActivity2;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    /**
     * Returns the same static instance until it is destroyed, so page_type, page_name and the
     * activity set through the setters are shared by every caller.
     */
    public static ArchivesHomeListFragment newInstance() {
        if (fragment == null) {
            fragment = new ArchivesHomeListFragment();
        }
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_archives_home_list, container, false);
    }

    @Override
    protected void initPage() {
        try {
            tv_archives_title.setTypeface(siyuanMEDIUM);
            tv_archives_touxiang.setVisibility(View.GONE);
            archivesHomeListView = new ArchivesHomeListView(getContext(),siyuanMEDIUM,siyuanREGULAR);
            testValue = new TestValue();
            bootenClickView = new BootenClickView(getContext());
            // For example, page_type 2 sets the third title and asks TestValue for list 2, and
            // each bean it returns becomes one row.
            if(page_type>=0){
                tv_archives_title.setText(title_name[page_type]);
                MLog.i(This_Fragment_RUN + "--initHandle--page_type:" + page_type);
                List<ArchivesHomeListBean> ahlblist = testValue.getArchivesHomeList(page_type);
                // The trailing button is added only when at least one row exists; a null or empty
                // list leaves the container empty.
                if (ahlblist != null && ahlblist.size() > 0) {
                    for (int i = 0; i < ahlblist.size(); i++) {
                        ll_archiveshomelist_list.addView(archivesHomeListView.getView(ahlblist.get(i)));
                    }
                    ll_archiveshomelist_list.addView(bootenClickView.getView());
                }
            }else {
                tv_archives_title.setText(page_name);
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        leftSlideOutActivity2 = null;
        // Comparing with this keeps an older instance being destroyed from clearing a newer one
        // stored in the static field.
        if (fragment == this) {
            fragment = null;
        }
    }

    @OnClick(R.id.ll_archiveshomelist_alls)
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.ll_archiveshomelist_alls) {
                // The activity is null before setLeftSlideOutActivity2 is called and after
                // onDestroy(), and then the tap does nothing.
                if (leftSlideOutActivity2 != null) {
                    leftSlideOutActivity2.clickPage();
                }
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
