/*
 * Fills a card with two or three headed text rows for one of four categories chosen by page_type,
 * taking the texts from a GetSheZenBean result. The caller sets page_type, the bean and the
 * LeftSlideOutActivity2 through the setters. initPage then applies fonts, loads the stored user
 * image into a rounded view, sets the title from title_name, and fills the rows for the chosen
 * category. Tapping ll_archiveshomelist_alls calls clickPage on the activity. A static field
 * shares one instance, so values set earlier persist across newInstance calls until onDestroy
 * clears it.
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
import com.telvolin.post.entity.bean.GetSheZenBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

public class ArchivesHomeDianFragment extends BaseFragment {

    private static final String This_Fragment_RUN = "ArchivesHomeListFragment";
    public static ArchivesHomeDianFragment fragment;
    @BindView(R.id.tv_archives_title)
    TextView tv_archives_title;
    @BindView(R.id.tv_archives_touxiang)
    ImageView tv_archives_touxiang;
    @BindView(R.id.ll_archiveshomelist_list)
    LinearLayout ll_archiveshomelist_list;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.textView21)
    TextView textView21;
    @BindView(R.id.textView30)
    TextView textView30;
    @BindView(R.id.textView31)
    TextView textView31;
    @BindView(R.id.ll_t10)
    LinearLayout ll_t10;
    @BindView(R.id.ll_t20)
    LinearLayout ll_t20;
    @BindView(R.id.ll_t30)
    LinearLayout ll_t30;

    public ArchivesHomeDianFragment() {
    }

    private LeftSlideOutActivity2 leftSlideOutActivity2;
    /**
     * -1 means no category is chosen. initPage then stops after styling and leaves the title and
     * rows as the layout has them.
     */
    private int page_type = -1;
    /**
     * Indexed by page_type, so the valid values are 0 to 3, and each index matches one branch in
     * initPage.
     */
    private String[] title_name = {"理疗养生","体育锻炼","适宜食物","生活起居"};

    public void setLeftSlideOutActivity2(LeftSlideOutActivity2 leftSlideOutActivity2) {
        this.leftSlideOutActivity2 = leftSlideOutActivity2;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }
    private GetSheZenBean getSheZenBean;

    public void setGetSheZenBean(GetSheZenBean getSheZenBean) {
        this.getSheZenBean = getSheZenBean;
    }

    /**
     * Creates an instance only when the static field is empty, either on the first call or after
     * onDestroy cleared it. Otherwise it returns the cached fragment with its earlier setter
     * values.
     */
    public static ArchivesHomeDianFragment newInstance() {
        if (fragment == null){
            fragment = new ArchivesHomeDianFragment();
        }
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_archives_home_dian, container, false);

        return view;
    }

    @Override
    protected void initPage() {
        try {
            tv_archives_title.setTypeface(siyuanMEDIUM);

            // The image URL is read from spUtils under the key yxy_USER_IMAGE_URL, and an empty
            // string is used when nothing is stored.
            GlideUtil.intoCircle2(getContext(),spUtils.getString("yxy_USER_IMAGE_URL",""),tv_archives_touxiang,8);

            textView10.setTypeface(siyuanMEDIUM);
            textView11.setTypeface(siyuanREGULAR);
            textView20.setTypeface(siyuanMEDIUM);
            textView21.setTypeface(siyuanREGULAR);
            textView30.setTypeface(siyuanMEDIUM);
            textView31.setTypeface(siyuanREGULAR);

            // A page_type above 3 throws on the array index here. The catch logs it and no rows
            // are filled.
            if (page_type>=0){
                tv_archives_title.setText(title_name[page_type]);
            }else{
                return;
            }

            // Categories 0, 1 and 2 hide the third row and fill two rows. For example, page_type 2
            // takes title index 2 and headings yxy_fbqx_t5 and yxy_fbqx_t7, with texts from
            // getFoods and getMedicinal_food.
            if (page_type == 0){
                textView30.setVisibility(View.GONE);
                textView31.setVisibility(View.GONE);
                ll_t30.setVisibility(View.GONE);

                textView10.setText(R.string.yxy_fbqx_t1);
                textView20.setText(R.string.yxy_fbqx_t2);


                // Without a bean, the headings are still set, but the content texts keep whatever
                // the layout gives them.
                if(getSheZenBean != null){
                    GetSheZenBean.ResponseDTO.ResultDTO resultDTO = getSheZenBean.getResponse().getResult();
                    textView11.setText(resultDTO.getJingluobaojian());
                    textView21.setText(resultDTO.getGood_health());
                }


            }else if (page_type == 1){
                textView30.setVisibility(View.GONE);
                textView31.setVisibility(View.GONE);
                ll_t30.setVisibility(View.GONE);

                textView10.setText(R.string.yxy_fbqx_t3);
                textView20.setText(R.string.yxy_fbqx_t4);

                if(getSheZenBean != null){
                    GetSheZenBean.ResponseDTO.ResultDTO resultDTO = getSheZenBean.getResponse().getResult();
                    textView11.setText(resultDTO.getSports());
                    textView21.setText(resultDTO.getJinjiyundong());
                }

            }else if (page_type == 2){
                textView30.setVisibility(View.GONE);
                textView31.setVisibility(View.GONE);
                ll_t30.setVisibility(View.GONE);

                textView10.setText(R.string.yxy_fbqx_t5);
                textView20.setText(R.string.yxy_fbqx_t7);

                if(getSheZenBean != null){
                    GetSheZenBean.ResponseDTO.ResultDTO resultDTO = getSheZenBean.getResponse().getResult();
                    textView11.setText(resultDTO.getFoods());
                    textView21.setText(resultDTO.getMedicinal_food());
                }

            }else if (page_type == 3){
                // This branch leaves the third row's visibility as the layout sets it and fills
                // all three rows, the last with the getQijutiaoshe text.
                textView10.setText(R.string.yxy_fbqx_t8);
                textView20.setText(R.string.yxy_fbqx_t9);
                textView30.setText(R.string.yxy_fbqx_t10);

                if(getSheZenBean != null){
                    GetSheZenBean.ResponseDTO.ResultDTO resultDTO = getSheZenBean.getResponse().getResult();
                    textView11.setText(resultDTO.getSuggestion());
                    textView21.setText(resultDTO.getYinyuetiaoli());
                    textView31.setText(resultDTO.getQijutiaoshe());
                }

            }

        }catch (Exception e){
            MLog.i("ArchivesHomeListFragment--initHandle--error:"+e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @OnClick(R.id.ll_archiveshomelist_alls)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()){
                case R.id.ll_archiveshomelist_alls:
                    // With no activity set, the tap does nothing.
                    if (leftSlideOutActivity2 != null){
                        leftSlideOutActivity2.clickPage();
                    }
                    break;
            }
        }catch (Exception e){
            MLog.i("ArchivesHomeListFragment--initHandle--topStatusBar--error:"+e.toString());
        }
    }

}
