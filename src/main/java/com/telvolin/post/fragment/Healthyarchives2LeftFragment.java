/*
 * Shows a grid of nine tiles. Each tile takes its label from valueTops, its image from imageurls
 * or imagehuiurls, and its state from isClick, and is placed into the matching slot of ghLL.
 * initPage fills ghLL from the bound layouts, builds the tiles and sets typefaces. Tile taps go to
 * myClick, which only acts for an enabled first tile and otherwise shows a no-data toast.
 * clickView opens the slide-out screen with the name at a given index of clickName, the list that
 * getJKBQHandle clears.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.activity.NumericalSignsActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CaseClickView;
import com.telvolin.post.view.HoswetClickView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Healthyarchives2LeftFragment extends BaseFragment {
    @BindView(R.id.ll_healthyarchives2_kn11)
    LinearLayout ll_healthyarchives2_kn11;
    @BindView(R.id.ll_healthyarchives2_kn12)
    LinearLayout ll_healthyarchives2_kn12;
    @BindView(R.id.ll_healthyarchives2_kn13)
    LinearLayout ll_healthyarchives2_kn13;
    @BindView(R.id.ll_healthyarchives2_kn21)
    LinearLayout ll_healthyarchives2_kn21;
    @BindView(R.id.ll_healthyarchives2_kn22)
    LinearLayout ll_healthyarchives2_kn22;
    @BindView(R.id.ll_healthyarchives2_kn23)
    LinearLayout ll_healthyarchives2_kn23;
    @BindView(R.id.ll_healthyarchives2_kn31)
    LinearLayout ll_healthyarchives2_kn31;
    @BindView(R.id.ll_healthyarchives2_kn32)
    LinearLayout ll_healthyarchives2_kn32;
    @BindView(R.id.ll_healthyarchives2_kn33)
    LinearLayout ll_healthyarchives2_kn33;
    @BindView(R.id.textView29)
    TextView textView29;
    @BindView(R.id.ll_healthyarchives2left_divalue)
    LinearLayout ll_healthyarchives2left_divalue;
    @BindView(R.id.ll_wu_list)
    LinearLayout ll_wu_list;
    @BindView(R.id.textView170)
    TextView textView170;


    private HoswetClickView hoswetClickView;
    private CaseClickView caseClickView;


    private String[] r_titlr = {"工作习惯", "运动习惯", "基础体重", "基础血压", "孕期维护"};
    /**
     * Names read by index in clickView; getJKBQHandle empties the list.
     */
    private List<String> clickName = new ArrayList<>();
    /**
     * Index i lines up with imageurls[i], imagehuiurls[i], isClick[i] and ghLL[i]. getCenterView
     * loops over valueTops.length, so each of those arrays must be at least as long.
     */
    public String[] valueTops = {"数值体征", "部位症状", "主观感受", "生物学特征", "生活和行为方式", "环境特征", "简报", "医生评测", "小一评测"};
    private int[] imageurls = {R.mipmap.te1_1, R.mipmap.te1_2, R.mipmap.te1_3, R.mipmap.te2_1, R.mipmap.te2_2, R.mipmap.te2_3, R.mipmap.te3_1, R.mipmap.te3_2, R.mipmap.te3_3,};
    private int[] imagehuiurls = {R.mipmap.te1_1_hui, R.mipmap.te1_2_hui, R.mipmap.te1_3_hui, R.mipmap.te2_1_hui, R.mipmap.te2_2_hui, R.mipmap.te2_3_hui, R.mipmap.te3_1_hui, R.mipmap.te3_2_hui, R.mipmap.te3_3_hui,};
    /**
     * A value of 1 selects the coloured image and is passed to the tile as its state; only the
     * first tile starts at 1.
     */
    private int[] isClick = {1, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Filled in initPage in the order kn11, kn12, kn13, kn21 through kn33, which is the order
     * getCenterView places the tiles.
     */
    private LinearLayout[] ghLL = new LinearLayout[9];


    private static final String This_Fragment_RUN = "Healthyarchives2LeftFragment";
    public static Healthyarchives2LeftFragment fragment = null;

    /**
     * Every caller gets the same static instance until it is destroyed.
     */
    public static Healthyarchives2LeftFragment newInstance() {
        if (fragment == null) {
            fragment = new Healthyarchives2LeftFragment();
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
    protected View initView(LayoutInflater mInflater, ViewGroup container) {
        View root = mInflater.inflate(R.layout.fragment_healthyarchives2_left, container, false);
        return root;
    }

    @Override
    protected void initPage() {
        try {
            // The slots must be filled before getCenterView runs, or addView hits a null slot and
            // the error is only logged.
            ghLL[0] = ll_healthyarchives2_kn11;
            ghLL[1] = ll_healthyarchives2_kn12;
            ghLL[2] = ll_healthyarchives2_kn13;
            ghLL[3] = ll_healthyarchives2_kn21;
            ghLL[4] = ll_healthyarchives2_kn22;
            ghLL[5] = ll_healthyarchives2_kn23;
            ghLL[6] = ll_healthyarchives2_kn31;
            ghLL[7] = ll_healthyarchives2_kn32;
            ghLL[8] = ll_healthyarchives2_kn33;
            hoswetClickView = new HoswetClickView(getContext(), this, siyuanREGULAR);
            // This view gets null for four of its inputs and receives the fragment through a
            // setter instead of the constructor.
            caseClickView = new CaseClickView(getContext(), null, null, null, null, siyuanMEDIUM, siyuanREGULAR);
            caseClickView.setHealthyarchives2LeftFragment(this);

            getCenterView();
            ziti();



            getJKBQ();
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /****************
     * 中间
     ***************/
    private void getCenterView() {
        // For example, i = 0 has isClick 1 and gets te1_1, while i = 1 has isClick 0 and gets
        // te1_2_hui. Views are added without clearing the slots first, so this runs once per page
        // setup.
        for (int i = 0; i < valueTops.length; i++) {
            String name = valueTops[i];
            int urls = imagehuiurls[i];
            if (isClick[i] == 1) {
                urls = imageurls[i];
            }
            View view = hoswetClickView.getView(urls, name, isClick[i], i);
            ghLL[i].addView(view);
        }
    }

    /*****
     * 点击事件
     ****/
    public void myClick(int statr, int position) {
        MLog.i(This_Fragment_RUN + "--myClick--name:" + valueTops[position]);
        if (statr == 1) {
            if (position == 0) {
                Intent intent = new Intent(getContext(), NumericalSignsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            getToast("[" + valueTops[position] + "]暂无数据", 1);
        }
    }


    /*******
     * 字体
     ******/
    private void ziti() {
        textView29.setTypeface(siyuanREGULAR);
        textView170.setTypeface(siyuanREGULAR);
    }


    private void getJKBQ() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("userid", spUtils.getString("yxy_USERID", ""));
    }

    /**
     * Hides ll_wu_list and empties clickName, so clickView has no name to read until the list is
     * filled again.
     */
    public void getJKBQHandle() {
        ll_wu_list.setVisibility(View.GONE);
        clickName.clear();
    }

    public void fail() {

    }

    /*******
     * 点击事件
     *******/
    public void clickView(int count) {
        // count must be a valid clickName index, or get throws before anything is opened.
        MLog.i(This_Fragment_RUN + "--clickView--clickName.get(count):" + clickName.get(count));
        Intent intent = new Intent(getContext(), LeftSlideOutActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_status", 1);
        // The screen is opened with page_status 1, page_type -1 and the chosen name as page_name.
        bundle.putInt("page_type", -1);
        bundle.putString("page_name", clickName.get(count));
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        // The slide animation is set right after startActivity, so it applies to this transition.
        getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
    }

}
