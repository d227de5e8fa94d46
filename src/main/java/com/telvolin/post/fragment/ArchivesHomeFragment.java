/*
 * Shows a profile summary in nine text views. initPage builds a TestValue, takes its
 * ArchivesHomeBean, and calls viewValue, which copies nine bean values into the bound views, one
 * value per view. newInstance caches one instance in a static field, and onDestroy releases it.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.TestValue;
import com.telvolin.post.handle.bean.ArchivesHomeBean;
import com.telvolin.post.util.MLog;

public class ArchivesHomeFragment extends BaseFragment {

    private static final String This_Fragment_RUN = "BlankFragment";
    public static ArchivesHomeFragment fragment;
    @BindView(R.id.tv_archiveshome_hyzt)
    TextView tv_archiveshome_hyzt;
    @BindView(R.id.tv_archiveshome_hangye)
    TextView tv_archiveshome_hangye;
    @BindView(R.id.tv_archiveshome_gzxg)
    TextView tv_archiveshome_gzxg;
    @BindView(R.id.tv_archiveshome_yinshi)
    TextView tv_archiveshome_yinshi;
    @BindView(R.id.tv_archiveshome_yundong)
    TextView tv_archiveshome_yundong;
    @BindView(R.id.tv_archiveshome_tizhong)
    TextView tv_archiveshome_tizhong;
    @BindView(R.id.tv_archiveshome_shenggao)
    TextView tv_archiveshome_shenggao;
    @BindView(R.id.tv_archiveshome_age)
    TextView tv_archiveshome_age;
    @BindView(R.id.tv_archiveshome_name)
    TextView tv_archiveshome_name;

    public ArchivesHomeFragment() {
    }

    /**
     * Both fields are set in initPage, and the bean is read only by viewValue.
     */
    private TestValue testValue;
    private ArchivesHomeBean archivesHomeBean;

    /**
     * Returns the one instance cached in the static field and creates it only when none is
     * cached (on the first call, or after that instance is destroyed).
     */
    public static ArchivesHomeFragment newInstance() {
        if (fragment == null){
            fragment = new ArchivesHomeFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still holds this instance, so a newer cached fragment
        // is kept.
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_archives_home, container, false);

        return view;
    }

    @Override
    protected void initPage() {
        // Any exception while creating the values or filling the views is logged through MLog and
        // leaves the remaining views unfilled.
        try {
            testValue = new TestValue();
            archivesHomeBean = testValue.getArchivesHomeBean();

            viewValue();
        }catch (Exception e){
            MLog.i("BlankFragment--initHandle--error:"+e.toString());
        }
    }

    private void viewValue(){
        // A null bean leaves every text view with its layout text.
        if (archivesHomeBean != null){
            tv_archiveshome_name.setText(archivesHomeBean.getName());
            tv_archiveshome_age.setText(archivesHomeBean.getAge());
            tv_archiveshome_shenggao.setText(archivesHomeBean.getShengao());
            tv_archiveshome_tizhong.setText(archivesHomeBean.getTizhong());
            tv_archiveshome_hyzt.setText(archivesHomeBean.getHuanyinzhuangtai());
            tv_archiveshome_hangye.setText(archivesHomeBean.getCongshihangye());
            tv_archiveshome_gzxg.setText(archivesHomeBean.getGongzuoxiguan());
            tv_archiveshome_yinshi.setText(archivesHomeBean.getYinshi());
            tv_archiveshome_yundong.setText(archivesHomeBean.getYundong());
        }
    }

}
