/*
 * Shows a doctor's profile screen. initHandle styles the status bar and title, reads an imid from
 * the launch extras, shows a progress indicator and asks NewMailListPresenter for the doctor's
 * data. The public jiashuju receives a result, fills the header views and builds two lists of
 * titled key/value sections, one list per tab; fail only dismisses the progress indicator.
 * refreshTabs is the one place that restyles the two tab headers and rebuilds ll_textlist for the
 * tab in nmPage, and onViewClicked changes nmPage on header taps. Data arrival and tab taps both
 * go through refreshTabs, so the screen renders correctly in either order.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.DoctorInfoBean;
import com.telvolin.post.entity.bean.KeyValueBean;
import com.telvolin.post.entity.bean.KeyValueBeanList;
import com.telvolin.post.entity.presenter.NewMailListPresenter;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.DoctorHomePageView;

import java.util.ArrayList;
import java.util.List;

// com.telvolin.post.activity.DoctorHomePageActivity
public class DoctorHomePageActivity extends BaseActivity {
    /**
     * Prefix for the error message logged by each catch block in this class, followed by the
     * method name.
     */
    private static final String  This_Activity_RUN = "DoctorHomePageActivity";
    /**
     * Views bound from the layout by the binding class; they are null until binding has run and
     * again after unbind.
     */
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.textView177)
    TextView textView177;
    @BindView(R.id.textView176)
    TextView textView176;
    @BindView(R.id.textView179)
    TextView textView179;
    @BindView(R.id.textView178)
    TextView textView178;
    @BindView(R.id.textView181)
    TextView textView181;
    @BindView(R.id.textView180)
    TextView textView180;
    @BindView(R.id.textView184)
    TextView textView184;
    @BindView(R.id.textView183)
    TextView textView183;
    @BindView(R.id.textView182)
    TextView textView182;
    @BindView(R.id.imageView75)
    ImageView imageView75;

    /**
     * Tab headers: ll_place_jh and ll_place_zh are the tap targets for tabs 1 and 2, the tv_plece_
     * views hold their labels, and the ll_plece_ _di views are the underline bars whose background
     * marks the selected tab.
     */
    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.ll_plece_jh_di)
    LinearLayout ll_plece_jh_di;
    @BindView(R.id.ll_place_zh)
    LinearLayout ll_place_zh;
    @BindView(R.id.tv_plece_zh)
    TextView tv_plece_zh;
    @BindView(R.id.ll_plece_zh_di)
    LinearLayout ll_plece_zh_di;

    /**
     * Container that refreshTabs empties and refills with one view per section of the selected
     * tab.
     */
    @BindView(R.id.ll_textlist)
    LinearLayout ll_textlist;

    /**
     * Doctor identifier from the launch extras, sent with the data request; getString with a
     * default yields an empty string when the extra is absent.
     */
    private String imid;

    /**
     * Selected tab, 1 or 2, starting on tab 1; refreshTabs reacts only to these two values, so any
     * other number would leave headers and list unchanged.
     */
    private int nmPage = 1;
    private String[] maxtitles = new String[] { "医术", "资质荣誉"};
    /**
     * Color resource ids, not resolved colors: zi_hei and zi_hui are the selected and unselected
     * label colors, di_lan and di_bai the selected and unselected underline colors; refreshTabs
     * resolves them with ContextCompat.getColor on each call.
     */
    private int zi_hei,zi_hui;
    private int di_lan,di_bai;

    /**
     * Sections for tab 1 and tab 2; jiashuju puts two sections into each, and refreshTabs turns
     * each section into one view.
     */
    private List<KeyValueBeanList> entrylist1 = new ArrayList<>();
    private List<KeyValueBeanList> entrylist2 = new ArrayList<>();
    /**
     * Set once data has arrived; while false, refreshTabs only restyles the headers and leaves
     * ll_textlist untouched.
     */
    private boolean page1IsValue = false;
    private boolean page2IsValue = false;

    /**
     * Created in initHandle before the data request is sent, so it exists when refreshTabs calls
     * getView0.
     */
    private DoctorHomePageView doctorHomePageView;

    private String Doctor_zysc = "",Doctor_Qualification = "",Doctor_Honor = "";

    private NewMailListPresenter mailListPresenter;
    /**
     * Steps run in a fixed order: the presenter, fonts and section builder must exist before
     * getView starts the request whose result renders through them. Any exception ends the
     * remaining steps and is only logged, so a failure before getView means no request is sent and
     * no progress indicator is shown.
     */
    @Override
    protected void initHandle() {
        try{
            topStatusBar();
            tv_title_name.setText("个人主页");
            tv_title_name.setTypeface(siyuanMEDIUM);

            mailListPresenter = new NewMailListPresenter(null,null,null,this,null);

            // getExtras returns null when the launching intent has no extras; the next line then
            // throws, the catch below logs it, and the request is never sent.
            Bundle bundle = getIntent().getExtras();
            bundle.getString("values", "");
            imid = bundle.getString("imid", "");

            zi_hei = R.color.bottom_black;
            zi_hui = R.color.dark_grey_6;
            di_lan = R.color.main_tone_grey;
            di_bai = R.color.transparent;

            doctorHomePageView = new DoctorHomePageView(this,siyuanMEDIUM,siyuanREGULAR);
            getStyle();

            getView();



        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }
    /**
     * The progress indicator is shown before the request so that jiashuju or fail can dismiss it;
     * imid is sent as read, even when empty.
     */
    private void getView(){
        ShowPg();
        mailListPresenter.getDoctorHomeData(imid,"3");
    }

    /**
     * Every header text gets the regular face except textView184, which shows the doctor's display
     * name and gets the medium face.
     */
    private void getStyle(){
        textView177.setTypeface(siyuanREGULAR);
        textView176.setTypeface(siyuanREGULAR);
        textView179.setTypeface(siyuanREGULAR);
        textView178.setTypeface(siyuanREGULAR);
        textView181.setTypeface(siyuanREGULAR);
        textView180.setTypeface(siyuanREGULAR);
        textView184.setTypeface(siyuanMEDIUM);
        textView183.setTypeface(siyuanREGULAR);
        textView182.setTypeface(siyuanREGULAR);
    }

    /**
     * 获取失败
     */
    public void fail() {
        // Only hides the progress indicator; nothing is cleared, so every view keeps what it
        // showed before.
        DismissPg();

    }

    /**
     * A null bean skips all rendering but still dismisses the progress indicator. Both lists are
     * cleared first, so a second response replaces the sections instead of appending to them. Any
     * exception in the block is logged and ends the method.
     */
    public void jiashuju(DoctorInfoBean doctorListBean){
        try{
            if(doctorListBean!=null){
                entrylist1.clear();
                entrylist2.clear();

                textView176.setText(doctorListBean.getData().getTitleOneName());
                // Appending an empty string turns the getter's value into a String for setText,
                // whatever its type.
                textView177.setText(doctorListBean.getData().getContentOne()+"");

                textView178.setText(doctorListBean.getData().getTitleTwoName());
                textView179.setText(doctorListBean.getData().getContentTwo()+"");

                textView180.setText(doctorListBean.getData().getTitleThreeName());
                textView181.setText(doctorListBean.getData().getTitleThree());

                // Removes every comma from the display name, for example "A,B" becomes "AB".
                textView184.setText(doctorListBean.getData().getDisplayName().replace(",", ""));
                // Department and title joined by a single space, for example "Cardiology" and
                // "Chief" give "Cardiology Chief".
                textView183.setText(doctorListBean.getData().getDepartmentName()+" "+doctorListBean.getData().getTitle());
                textView182.setText(doctorListBean.getData().getOrganizationName());

                // TextUtils.isEmpty covers both null and empty, so either falls back to the
                // bundled placeholder; both paths load the image through GlideUtil.circular.
                if(!TextUtils.isEmpty(doctorListBean.getData().getAvatar())){
                    GlideUtil.circular(this, doctorListBean.getData().getAvatar(), imageView75);
                }else{
                    GlideUtil.circular(this,R.mipmap.head_pic_down, imageView75);
                }

                // Tab 1, first section: two key/value entries built from the first and second
                // skill title/content pairs.
                KeyValueBeanList keyValueBeanList1 = new KeyValueBeanList();
                keyValueBeanList1.setName("擅长领域");
                List<KeyValueBean> kvb1 = new ArrayList<>();
                KeyValueBean keyValueBean1 = new KeyValueBean();
                keyValueBean1.setKey(doctorListBean.getData().getDoctorSkillTitleOneName());
                keyValueBean1.setValue(doctorListBean.getData().getDoctorSkillContentOne());
                kvb1.add(keyValueBean1);
                KeyValueBean keyValueBean2 = new KeyValueBean();
                keyValueBean2.setKey(doctorListBean.getData().getDoctorSkillTitleTwoName());
                keyValueBean2.setValue(doctorListBean.getData().getDoctorSkillContentTwo());
                kvb1.add(keyValueBean2);
                keyValueBeanList1.setList(kvb1);
                entrylist1.add(keyValueBeanList1);
                //执业经历
                KeyValueBeanList keyValueBeanList2 = new KeyValueBeanList();
                // Tab 1, second section: a single entry with an empty key that holds only the
                // third skill content.
                keyValueBeanList2.setName("执业经历");
                List<KeyValueBean> kvb2 = new ArrayList<>();
                KeyValueBean keyValueBean3 = new KeyValueBean();
                keyValueBean3.setKey("");
                keyValueBean3.setValue(doctorListBean.getData().getDoctorSkillContentThree());
                kvb2.add(keyValueBean3);
                keyValueBeanList2.setList(kvb2);
                entrylist1.add(keyValueBeanList2);


                //资质
                KeyValueBeanList keyValueBeanList3 = new KeyValueBeanList();
                // Tab 2 gets two single-entry sections with empty keys, qualifications and then
                // honors, shown in this order.
                keyValueBeanList3.setName("资质");
                List<KeyValueBean> kvb3 = new ArrayList<>();
                KeyValueBean keyValueBean4 = new KeyValueBean();
                keyValueBean4.setKey("");
                keyValueBean4.setValue(doctorListBean.getData().getDoctorQualifications());
                kvb3.add(keyValueBean4);
                keyValueBeanList3.setList(kvb3);
                entrylist2.add(keyValueBeanList3);

                //荣誉
                KeyValueBeanList keyValueBeanList4 = new KeyValueBeanList();
                keyValueBeanList4.setName("荣誉");
                List<KeyValueBean> kvb4 = new ArrayList<>();
                KeyValueBean keyValueBean5 = new KeyValueBean();
                keyValueBean5.setKey("");
                keyValueBean5.setValue(doctorListBean.getData().getDocotorHonor());
                kvb4.add(keyValueBean5);
                keyValueBeanList4.setList(kvb4);
                entrylist2.add(keyValueBeanList4);

                MLog.i("jiashuju--entrylist1:"+entrylist1.size()+"--entrylist2:"+entrylist2.size());
                // Both tabs now have content, and refreshTabs draws whichever tab nmPage selects,
                // so a tab chosen before the response arrived is kept.
                page1IsValue = true;
                page2IsValue = true;
                refreshTabs();
            }
            DismissPg();

        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--jiashuju--error:"+e.toString());
        }
    }

    /**
     * Restyles the headers for nmPage and, once data has arrived, rebuilds ll_textlist.
     * removeAllViews runs before adding, so switching tabs or receiving data again replaces the
     * previous sections rather than stacking them; for example, nmPage 2 with two sections in
     * entrylist2 leaves exactly two child views.
     */
    private void refreshTabs(){
        try{
            if(nmPage==1){
                // The selected label gets the dark color and the medium face; the other label gets
                // grey and the regular face.
                tv_plece_jh.setTextColor(ContextCompat.getColor(this,zi_hei));
                tv_plece_zh.setTextColor(ContextCompat.getColor(this,zi_hui));
                tv_plece_jh.setTypeface(siyuanMEDIUM);
                tv_plece_zh.setTypeface(siyuanREGULAR);

                // Only the selected tab's underline gets a color; the other one is set to
                // transparent.
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(this,di_lan));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(this,di_bai));

                if(page1IsValue){
                    ll_textlist.removeAllViews();
                    if(entrylist1!=null){
                        for (int i = 0; i < entrylist1.size(); i++) {
                            KeyValueBeanList kvb1 = entrylist1.get(i);
                            // Each section becomes one view built from its name and entries; the
                            // third argument is passed empty in both branches.
                            ll_textlist.addView(doctorHomePageView.getView0(kvb1.getName(), kvb1.getList(), ""));
                        }
                    }
                }
            }else if(nmPage==2){
                tv_plece_jh.setTextColor(ContextCompat.getColor(this,zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(this,zi_hei));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanMEDIUM);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(this,di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(this,di_lan));

                if(page2IsValue){
                    ll_textlist.removeAllViews();

                    if(entrylist2!=null){
                        for (int i = 0; i < entrylist2.size(); i++) {
                            KeyValueBeanList kvb2 = entrylist2.get(i);
                            ll_textlist.addView(doctorHomePageView.getView0(kvb2.getName(), kvb2.getList(), ""));
                        }
                    }
                }
            }
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--gbTl--error:"+e.toString());
        }
    }

    /**
     * Handles the back control and both tab headers. Tapping the tab that is already selected does
     * nothing, so the same list is not rebuilt; tapping the other tab sets nmPage before
     * refreshTabs so that the new tab renders. Every case ends in a break on both paths, so no
     * case falls through.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_place_zh, R.id.ll_place_jh})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_place_zh:
                    if(nmPage!=2){
                        nmPage = 2;
                        refreshTabs();
                        break;
                    }else
                        break;
                case R.id.ll_place_jh:
                    if(nmPage!=1){
                        nmPage = 1;
                        refreshTabs();
                        break;
                    }else
                        break;
            }
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--onViewClicked--error:"+e.toString());
        }
    }
    /**
     * 修改顶部状态栏颜色
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21, so the white color is applied only there;
            // changeStatusBarTextImgColor(true) runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                // The window must draw system bar backgrounds for setStatusBarColor to take
                // effect, so this flag is added first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    /**
     * Layout resource id for this screen, handed to BaseActivity.
     */
    @Override
    protected int loadView() {
        return R.layout.activity_doctor_home_page;
    }
}
