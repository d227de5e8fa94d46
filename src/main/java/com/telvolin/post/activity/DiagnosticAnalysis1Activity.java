/*
 * Shows the screen titled 舌象分析: it sets up the header (status bar, user avatar, title), parses a
 * built-in JSON string into a GetSheZenBean and gives that same bean to three fragments. It then
 * draws three tab titles and shows the first fragment. plantype holds the selected tab index:
 * clickTitle writes it, and loadFragment reads it to choose which fragment replaces the contents
 * of ll_maintenanceplan_view. currentFragment records the fragment last placed. clickTitle needs
 * maintenancePlanTitleView to exist already, and loadFragment depends on clickTitle having set
 * plantype first.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.GetSheZenBean;
import com.telvolin.post.fragment.DiagnosticAnalysis1Fragment1;
import com.telvolin.post.fragment.DiagnosticAnalysis1Fragment2;
import com.telvolin.post.fragment.DiagnosticAnalysis1Fragment3;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MaintenancePlanTitleView;

/**
 * 舌象分析
 */
public class DiagnosticAnalysis1Activity extends BaseActivity {
    /**
     * Prefix for every MLog message in this class, so log lines can be traced back here.
     */
    private static final String This_Activity_RUN = "DiagnosticAnalysis1Activity";
    /**
     * Its length decides how many title views clickTitle builds; indexes 0, 1 and 2 match plantype
     * values and the three fragments in that order.
     */
    public static String[] titles = new String[]{"证型","发病倾向","调理方案"};
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_maintenanceplan_centertitle)
    LinearLayout ll_maintenanceplan_centertitle;
    private MaintenancePlanTitleView maintenancePlanTitleView;
    /**
     * Selected tab index; clickTitle only ever writes 0, 1 or 2.
     */
    private int plantype = 0;

    private DiagnosticAnalysis1Fragment1 diagnosticAnalysis1Fragment1;
    private DiagnosticAnalysis1Fragment2 diagnosticAnalysis1Fragment2;
    private DiagnosticAnalysis1Fragment3 diagnosticAnalysis1Fragment3;
    @BindView(R.id.ll_maintenanceplan_view)
    LinearLayout ll_maintenanceplan_view;
    /**
     * The fragment most recently placed in the container; loadFragment falls back to it when the
     * chosen fragment field is null.
     */
    public Fragment currentFragment;
    /**
     * Starts empty, and the TextUtils.isEmpty check skips parsing while it stays empty.
     */
    private String json_value="";

    @Override
    protected int loadView() {
        return R.layout.activity_diagnostic_analysis1;
    }

    @Override
    protected void initHandle() {
        // The whole setup sits in one try, so an exception at any step is logged and every later
        // step is skipped. For example, a throw while building the title view leaves no tabs and
        // no fragment on screen.
        try {
            topStatusBar();
            iv_title_yuan.setVisibility(View.VISIBLE);
            tv_title_name.setText("舌象分析");
            tv_title_name.setTypeface(siyuanMEDIUM);
            // Reads the stored user image URL, defaulting to an empty string, and loads it into
            // the round header image.
            GlideUtil.intoCircle2(DiagnosticAnalysis1Activity.this, spUtils.getString("yxy_USER_IMAGE_URL",""),iv_title_yuan,4);
            // Must be created before clickTitle runs, because clickTitle asks it for each title
            // view.
            maintenancePlanTitleView = new MaintenancePlanTitleView(DiagnosticAnalysis1Activity.this,null,DiagnosticAnalysis1Activity.this,
                    null,siyuanMEDIUM,siyuanREGULAR);


            diagnosticAnalysis1Fragment1 = diagnosticAnalysis1Fragment1.newInstance();
            diagnosticAnalysis1Fragment2 = diagnosticAnalysis1Fragment2.newInstance();
            diagnosticAnalysis1Fragment3 = diagnosticAnalysis1Fragment3.newInstance();

            getIntent().getExtras();

            //-----------------------模拟数据
            json_value = "{\"msg\":\"\",\"msgDev\":\"\",\"openid\":\"\",\"response\":{\"result\":{\"changjianbiaoxian\":\"\",\"jingluobaojian\":\"常见的症状为食欲低下、腹胀、腹泻或消化不良等。另外，湿邪也有可能侵犯人体的关节和皮肤黏膜，出现舌头黏腻湿润、肢体困重、活动耐力下降等症状。此外，湿邪的患者也有可能出现胸闷气短、头晕、头痛等症状。若是女性出现湿邪，还可出现白带量多、外阴瘙痒、白带变黄、小便不利等症状。湿邪的患者，可以在中医辨证后通过中医按摩或推拿等方式治疗，必要时可以服用中药进行调理。\",\"disease\":\"\",\"foods\":\"体湿多邪\",\"good_health\":\"\",\"healthcare\":\"常有不明来由的不舒服\",\"contraindication\":\"1.忌擅自乱用药物降压药有许多种，作用也不完全一样。有些降压药对这一类型高血压有效，有些降压药对另一类型高血压有效。服药类型不对路，降压作用不能充分发挥，有时会误以为“降压药不灵”。高血压病人的药物治疗应在医生指导下进行，应按病情轻重和个体差异，分级治疗。2.忌降压操之过急　有些人一旦发现高血压，恨不得立刻把血压降下来，随意加大药物剂量，很容易发生意外。短期内降压幅度最好不超过原血压的20%，血压降得太快或过低都会发生头晕、乏力，重的还可导致缺血性脑中风和心肌梗死。3.忌单一用药　除轻型或刚发病的高血压外，尽量不要单一用药，要联合用药，复方治疗。其优点是产生协同作用，减少每种药物剂量，抵消副反应。4.忌不测血压服药　有些病人平时不测血压，仅凭自我感觉服药。感觉无不适时少服一些，头晕不适就加大剂量。其实，自觉症状与病情轻重并不一定一致，血压过低也会出现头晕不适，继续服药很危险。正确的做法是，定时测量血压，及时调整剂量，维持巩固。5.忌间断服降压药有的病人用降压药时服时停，血压一高吃几片，血压一降，马上停药。这种间断服药，不仅不能使血压稳定，还可使病情发展。6.忌无症状不服药　有些高血压患者平时无症状，测量血压时才发现血压高。用药后头昏、头痛不适，索性停药。久不服药，可使病情加重，血压再升高，导致心脑血管疾患发生。事实表明，无症状高血压危害不轻，一经发现，应在医生指导下坚持用药，使血压稳定在正常水平。7.忌临睡前服降压药　临床发现，睡前服降压药易诱发脑血栓、心绞痛、心肌梗死。正确的方法是睡前2小时服药。 \",\"jinjiyundong\":\"\",\"medicinal_food\":\"\",\"physical_name\":\"李明\",\"physical_type\":\"\",\"prob\":[{\"type\":\"浅黄苔\",\"probability\":\"0.44\"},{\"type\":\"薄苔\",\"probability\":\"0.91\"},{\"type\":\"有齿痕\",\"probability\":\"0.77\"},{\"type\":\"无刺点\",\"probability\":\"0.95\"},{\"type\":\"裂纹少\",\"probability\":\"0.94\"},{\"type\":\"腐苔\",\"probability\":\"0.75\"},{\"type\":\"舌形正常\",\"probability\":\"0.76\"},{\"type\":\"燥苔\",\"probability\":\"0.79\"},{\"type\":\"淡红舌\",\"probability\":\"0.31\"},{\"type\":\"舌苔不剥\",\"probability\":\"0.61\"}],\"qijutiaoshe\":\"\",\"shiyiyaoshan\":\"\",\"sports\":\"脾胃乃人体中气之所在，中气来源于脾胃饮食的摄纳和营养的吸收，是后天之本。昔胃的纳谷功能失常，脾的运化机能乏力，则气血化生不足，必然会出现一系列的营养失调，机体呈现虚弱症状。本类中成药旨在培补后天脾胃为主，使中气健旺，则周身皆得其养，便可延缓衰老。\",\"suggestion\":\"由于气和血是构成机体的两大基本物质，是人体生命活动的动力和源泉，所以气血两虚者，往往表现全身性虚弱，造成外邪乘虚而入，诸病发生。而经常服用气血双补类中成药，能增强人体的多种机能，填补机体的物质基础，使之动力增加，起到补益强壮、增强体质的作用。现选几个要方介绍如下：（1）十全大补丸（《太平惠民和剂局方》）。成分：党参、黄芪、肉桂、熟地、炒白术、当归、白芍、川芎、茯苓、甘草。功能：补气养血，主治由于气血不足造成的短气乏力、头目眩晕、肌肉消瘦、神情倦怠，以及妇女月经不调、产后体虚等症。用法：研细未，炼蜜为丸，每服9克，日服两次，温开水送下。（2）人参养荣丸（ 《太平惠民和剂局方》 ）。成分：人参、炒白术、茯苓、炙甘草、熟地黄、白芍、炙黄芪、肉桂、橘皮、远志、醋蒸五味子、鲜姜、大枣。功能：补气补血，且可养心安神，适合于气血双亏引起的惊悸怔忡，失眠多梦，筋惕肉（目闰），食欲不振者。用法：研细未，炼蜜为丸，每服9克，日服两次，温开水送下。（3）黄精丸（ 《清宫密方》 ）。成分：当归、黄精。功能：养血补气，兼能润肺滋阴，尤适用于气血两亏引起的腰酸腿软、舌燥咽痛、头晕目眩者。用法：蜜丸每服3～6克，日服两次，温开水送下。（4）党参膏（ 《经验方》 ）。成分：党参、生黄芪、升麻、桂圆肉、生地、熟地、当归、紫河车。功能：补气养血，兼能益肾，适用于虚劳内伤、气血两亏造成的精神不振、气短身倦，形体消瘦，不思饮食者。用法：每服9克，日服二次，热开水冲服。（5）河车粉（ 《古今医鉴》 ）。成分：紫河车。功能：益气养血、补肾填精，主治虚损引起的骨蒸消瘦、遗精滑精、崩漏不止、小儿先天不足所致的筋骨痿软。用法：每服3克，日服两次，温黄酒或温开水冲服。\",\"yaowuyangsheng\":\"\",\"yinyuetiaoli\":\"过敏体质者易患哮喘、荨麻疹、花粉症及药物过敏等;遗传性疾病如血友病、先天愚型等;胎传性疾病如五迟(立迟、行迟、发迟、齿迟和语迟)、五软(头软、项软、手足软、肌肉软、口软)、解颅、胎惊等。对外界环境适应能力：适应能力差，如过敏体质者对易致过敏季节适应能力差，易引发宿疾。瘀血体质一旦得病，不及时正确治疗很容易转化成难治的慢性病，中医有句话叫【久病入络】，基于瘀血体质的各种慢性病尤其如此。所谓【入络】，就是病位很深，药力不太容易达到。\"}},\"status\":200,\"success\":true,\"token\":\"\"}";
            //-----------------------模拟数据
            if(!TextUtils.isEmpty(json_value)){
                // The bean may be null, for example if parsing fails; the null check then leaves
                // all three fragments without data rather than throwing.
                GetSheZenBean getSheZenBean = GsonUtils.changeGsonToBean(json_value, GetSheZenBean.class);
                if(getSheZenBean!=null){
                    // All three fragments receive the same parsed object reference, so each tab
                    // reads from one result.
                    diagnosticAnalysis1Fragment1.setGszb(getSheZenBean);
                    diagnosticAnalysis1Fragment2.setGszb(getSheZenBean);
                    diagnosticAnalysis1Fragment3.setGszb(getSheZenBean);
                }
            }

            // clickTitle(0) marks the first title and keeps plantype at 0, which matches
            // setDefaultFragment showing Fragment1 on the next line.
            clickTitle(plantype);
            setDefaultFragment();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }


    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    // The left header button closes this screen.
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    //刷新顶部标题并记录选中项
    public void clickTitle(int click) {
        // Clearing first keeps repeated calls from stacking titles; without it, a second call
        // would leave six title views.
        ll_maintenanceplan_centertitle.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // 1 is passed for unselected titles and 0 for the one matching click.
            int is_select = 1;
            // A click outside 0–2, such as 5, matches no index: all three titles get 1 and
            // plantype keeps its earlier value.
            if (i == click) {
                if(i==0){
                    plantype = 0;
                }
                else if(i==1){
                    plantype = 1;
                }
                else if(i==2){
                    plantype = 2;
                }
                is_select = 0;
            }
            ll_maintenanceplan_centertitle.addView(maintenancePlanTitleView.getView(i, is_select));
        }

        MLog.i(This_Activity_RUN+"--clickRight--plantype:"+plantype);
    }

    //默认fragment
    public void setDefaultFragment() {
        // Uses replace, so any fragment already in the container (for example one restored after
        // recreation) is removed before Fragment1 is shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(diagnosticAnalysis1Fragment1 != null){
            // Setting currentFragment here keeps it in step with what is shown, which loadFragment
            // uses as its fallback.
            currentFragment = diagnosticAnalysis1Fragment1;
            transaction.replace(R.id.ll_maintenanceplan_view, diagnosticAnalysis1Fragment1).commit();
        }
    }

    public void loadFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: after clickTitle(1), plantype is 1, so this picks the second branch and
        // replaces the container with Fragment2, leaving currentFragment pointing at it.
        if (plantype == 0) {
            if(diagnosticAnalysis1Fragment1 != null){
                currentFragment = diagnosticAnalysis1Fragment1;
            }
            if (transaction != null) {
                transaction.replace(R.id.ll_maintenanceplan_view, currentFragment);
            }
        } else if(plantype == 1){
            if(diagnosticAnalysis1Fragment2 != null){
                currentFragment = diagnosticAnalysis1Fragment2;
            }
            if (transaction != null) {
                transaction.replace(R.id.ll_maintenanceplan_view, currentFragment);
            }
        } else if(plantype == 2){
            if(diagnosticAnalysis1Fragment3 != null){
                currentFragment = diagnosticAnalysis1Fragment3;
            }
            if (transaction != null) {
                transaction.replace(R.id.ll_maintenanceplan_view, currentFragment);
            }
        }

        // The transaction is committed once, after the branch. When plantype is outside 0–2,
        // nothing is replaced and the commit applies an empty transaction.
        if (transaction != null) {
            transaction.commit();
        }
    }


    /** 顶部状态栏 */
    private void topStatusBar() {
        try {
            // Window.setStatusBarColor exists only from API 21, so older devices keep their
            // default bar colour.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                //允许绘制系统栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.white));
            }

            // Runs at every SDK level, outside the version check.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }


}
