/*
 * Shows a month's records of one kind in a single-column list. initHandle reads page_type, nian
 * and yue from the intent and maps page_type to the adapter type. It then sets the title, the
 * avatar and the date labels, and attaches an adapter built over dbList. setList later replaces
 * the contents of that same list and notifies the adapter, so initHandle has to run first. The
 * only click handled is the title's back view, which finishes the activity.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.adapter.NumericalSignsAdapter;
import com.telvolin.post.adapter.ViewPagerAdapter;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.NumbericalSignsListBean;
import com.telvolin.post.fragment.NumericalSignsListFragment;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;

public class NumericalSignsListActivity extends BaseActivity {
    /**
     * Prefix for this class's log messages.
     */
    private final static String This_Activity_RUN = "NumericalSignsListActivity";
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    // 页面配置
    @BindView(R.id.textView150)
    TextView textView150;
    @BindView(R.id.textView151)
    TextView textView151;
    @BindView(R.id.textView152)
    TextView textView152;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initHandle. If setList runs before that, the null dereference is caught and
     * logged, and no rows appear.
     */
    private NumericalSignsAdapter numericalSignsAdapter;
    //数据
    private int page_type = 0;
    /**
     * The type passed to the adapter: page_type 0 gives 1 and page_type 1 gives 2. Any other
     * page_type leaves it 0 and leaves the title text unchanged.
     */
    private int type = 0;
    private int nian = 0;
    private int yue = 0;
    private String typeid;
    private String userid;
    /**
     * One instance for the activity's lifetime: it is given to the adapter and then only cleared
     * and refilled, never reassigned.
     */
    private List<NumbericalSignsListBean.ResponseDTO.ContentsListDTO> dbList = new ArrayList<>();


    @Override
    protected int loadView() {
        return R.layout.activity_numerical_signs_list;
    }

    @Override
    protected void initHandle() {
        try {
            //顶部状态栏  Android 5.0 以上，-- 状态栏变白底，黑色字
            topStatusBar();
            //标题设置
            tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_yuan.setVisibility(View.VISIBLE);
            // Loads the image URL stored under yxy_USER_IMAGE_URL in the inherited spUtils into
            // the round title image.
            GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), iv_title_yuan, 8);
            //数据
            Bundle bundle = getIntent().getExtras();
            // Read after the title views are styled. An intent without extras makes getExtras()
            // null, and the exception is caught below, so the list stays unset.
            page_type = bundle.getInt("page_type", 0);
            typeid = bundle.getString("typeid", "");
            nian = bundle.getInt("nian", 0);
            yue = bundle.getInt("yue", 0);
            if (page_type == 0) {
                tv_title_name.setText("血压记录");
                type = 1;
            } else if (page_type == 1) {
                tv_title_name.setText("体重记录");
                type = 2;
            }
            userid = spUtils.getString("yxy_USERID","");
            //页面配置
            textView150.setTypeface(siyuanREGULAR);
            textView151.setTypeface(siyuanMEDIUM);
            // Each label gets its own suffix. With the default 0 values they read "0年" and "0月".
            textView150.setText(nian+"年");
            textView151.setText(yue+"月");
            textView152.setTypeface(siyuanREGULAR);

            // The adapter starts over the empty dbList, so the list is blank until setList
            // delivers data.
            numericalSignsAdapter = new NumericalSignsAdapter(this, type, siyuanREGULAR, siyuanMEDIUM,this, dbList);
            recyclerView.setAdapter(numericalSignsAdapter);
            // A span count of 1 makes the grid a single vertical column.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void xhView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NumericalSignsListFragment.newInstance("frag1"));
        fragments.add(NumericalSignsListFragment.newInstance("frag2"));
        fragments.add(NumericalSignsListFragment.newInstance("frag3"));
        new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
    }

    /**
     * Acts only on a non-null response with at least one entry. A null or empty result leaves the
     * previous rows and count as they were. With three entries, the count label becomes "共3条记录"
     * and the rows are replaced by those three.
     */
    public void setList(NumbericalSignsListBean md) {
        try {
            if (md != null && md.getResponse() != null && md.getResponse().getContentsList() != null && md.getResponse().getContentsList().size() > 0) {
                textView152.setText("共"+md.getResponse().getContentsList().size()+"条记录");
                // Clearing and refilling the same list, rather than assigning a new one, keeps the
                // instance the adapter was given, and notifyDataSetChanged then redraws from it.
                dbList.clear();
                dbList.addAll(md.getResponse().getContentsList());
                numericalSignsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--setList--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i("StatusMonitoringHeng2Activity--onViewClicked--error:" + e.toString());
        }
    }

    //顶部状态栏  Android 5.0 以上，-- 状态栏变白底，黑色字
    private void topStatusBar() {
        // Same status bar setup as the chart screen: white background on API 21 and later and a
        // dark text request on every version, with failures only logged.
        try {
            //调整状态栏颜色（Android 5.0 以上）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            // 设置状态栏文字颜色及图标为深色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
