/*
 * Shows one titled block of plain text inside LeftSlideOutActivity2 through a shared static
 * instance. Callers set it up with setPage_type, setValues and setLeftSlideOutActivity2 before
 * initPage() runs. initPage() applies the fonts; for page_type 0 to 9 it also sets the title from
 * title_name and the body from values, while at -1 both keep their layout text. Taps on the header
 * area call the activity's clickPage(), and onDestroy() drops the activity and the static
 * instance.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.BootenClickView;

public class ArchivesHomeTextFragment extends BaseFragment {
    public static ArchivesHomeTextFragment fragment;
    private BootenClickView bootenClickView;
    @BindView(R.id.tv_archives_touxiang)
    ImageView tv_archives_touxiang;
    @BindView(R.id.tv_archives_title)
    TextView tv_archives_title;
    @BindView(R.id.tv_archiveshomelist_value)
    TextView tv_archiveshomelist_value;
    private static final String This_Fragment_RUN = "ArchivesHomeTextFragment";

    private LeftSlideOutActivity2 leftSlideOutActivity2;
    private int page_type = -1;
    /**
     * Ten titles are indexed by page_type; an index of 10 or more throws in initPage(), where the
     * catch logs it and the body text is left unset.
     */
    private String[] title_name = new String[]{"既往史", "个人史", "确定诊断", "补充诊断", "辅助检查",
            "入院诊断", "出院诊断", "出院情况", "出院医嘱", "专科检查"};
    /**
     * Shown only when page_type is non-negative, and empty by default.
     */
    private String values = "";

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public void setLeftSlideOutActivity2(LeftSlideOutActivity2 leftSlideOutActivity2) {
        this.leftSlideOutActivity2 = leftSlideOutActivity2;
    }

    /**
     * Returns the same static instance until it is destroyed, so page_type, values and the
     * activity stay shared across callers until changed.
     */
    public static ArchivesHomeTextFragment newInstance() {
        if (fragment == null) {
            fragment = new ArchivesHomeTextFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        leftSlideOutActivity2 = null;
        // Only the instance currently held in the static field clears it, so destroying an older
        // copy leaves a newer one in place.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_archives_home_text, container, false);
    }

    @Override
    protected void initPage() {
        try {
            tv_archives_title.setTypeface(siyuanMEDIUM);
            tv_archives_touxiang.setVisibility(View.GONE);
            tv_archiveshomelist_value.setTypeface(siyuanREGULAR);
            bootenClickView = new BootenClickView(getContext());
            if (page_type >= 0) {
                tv_archives_title.setText(title_name[page_type]);
                tv_archiveshomelist_value.setText(values);
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick(R.id.ll_archiveshomelist_alls)
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.ll_archiveshomelist_alls) {
                // The activity is null before the setter is called and after onDestroy(), so the
                // tap is then ignored.
                if (leftSlideOutActivity2 != null) {
                    leftSlideOutActivity2.clickPage();
                }
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
