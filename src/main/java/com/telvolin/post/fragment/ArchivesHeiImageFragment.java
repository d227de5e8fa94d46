/*
 * Shows a titled list of image rows. The caller passes a string list, the owning
 * LeftSlideOutActivity3 and two int settings through the setters. initPage picks the title from
 * page_status, hides the avatar image, and calls getListView, which adds one Image1View row per
 * string and a BootenClickView footer. Tapping ll_archiveshomelist_alls hands control back to the
 * activity through clickPage. The static field keeps one instance, so values set through the
 * setters persist across newInstance calls until the fragment is destroyed.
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
import com.telvolin.post.activity.LeftSlideOutActivity3;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.BootenClickView;
import com.telvolin.post.view.Image1View;

import java.util.ArrayList;
import java.util.List;

public class ArchivesHeiImageFragment extends BaseFragment {

    private static final String This_Fragment_RUN = "ArchivesHeiImageFragment";
    public static ArchivesHeiImageFragment fragment;
    @BindView(R.id.tv_archives_title)
    TextView tv_archives_title;
    @BindView(R.id.tv_archives_touxiang)
    ImageView tv_archives_touxiang;
    @BindView(R.id.ll_archiveshomelist_list)
    LinearLayout ll_archiveshomelist_list;
    private BootenClickView bootenClickView;
    private Image1View image1View;
    private List<String> slist;

    public ArchivesHeiImageFragment() {
    }

    private LeftSlideOutActivity3 leftSlideOutActivity3;
    /**
     * page_status indexes title_name, so it must be 0 or 1. page_type decides in getListView
     * whether any rows are built.
     */
    private int page_status,page_type;
    private String page_name;
    private String[] title_name = {"超声波图像","彩超图像"};

    public void setSlist(List<String> slist) {
        this.slist = slist;
    }

    public void setLeftSlideOutActivity3(LeftSlideOutActivity3 leftSlideOutActivity3) {
        this.leftSlideOutActivity3 = leftSlideOutActivity3;
    }

    public void setPage_status(int page_status) {
        this.page_status = page_status;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    /**
     * Returns the one instance cached in the static field until it is destroyed, so values set
     * through the setters stay in place for the next caller.
     */
    public static ArchivesHeiImageFragment newInstance() {
        if (fragment == null){
            fragment = new ArchivesHeiImageFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_archives_hei_image, container, false);

        return view;
    }

    @Override
    protected void initPage() {
        try {
            // A page_status outside 0 to 1 throws here. The catch below logs it, and none of the
            // later steps run, including the list.
            tv_archives_title.setText(title_name[page_status]);

            tv_archives_title.setTypeface(siyuanMEDIUM);

            tv_archives_touxiang .setVisibility(View.GONE);

            MLog.i("ArchivesHeiImageFragment--initHandle--page_type:"+page_type+"--page_name:"+page_name);


            image1View = new Image1View(getContext(),getActivity());
            bootenClickView = new BootenClickView(getContext());

            getListView();
        }catch (Exception e){
            MLog.i("ArchivesHeiImageFragment--initHandle--error:"+e.toString());
        }
    }

    private void getListView(){
        // Only page_type 0 or 1 builds rows, and both values are handled the same way. Any other
        // value leaves the list container empty.
        if(page_type == 0 || page_type == 1){
            if (slist != null && slist.size()>0){
                for (int i=0;i<slist.size();i++){
                    // Each row receives its string, its index and the whole list. The cast
                    // requires slist to be an ArrayList; otherwise a ClassCastException ends the
                    // loop and is logged in initPage.
                    ll_archiveshomelist_list.addView(image1View.getView(slist.get(i),i,(ArrayList<String>) slist));
                }

                // The footer is appended once, after the rows, and only when slist has entries.
                ll_archiveshomelist_list.addView(bootenClickView.getViewHei());
            }

        }

    }

    @OnClick(R.id.ll_archiveshomelist_alls)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()){
                case R.id.ll_archiveshomelist_alls:
                    // With no activity set, the tap does nothing.
                    if (leftSlideOutActivity3 != null){
                        leftSlideOutActivity3.clickPage();
                    }
                    break;
            }
        }catch (Exception e){
            MLog.i("ArchivesHeiImageFragment--initHandle--topStatusBar--error:"+e.toString());
        }
    }

}
