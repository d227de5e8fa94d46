/*
 * Binds a list of SystemMessage2Bean into message rows, with each row showing one of two boxes
 * chosen by teletype. A teletype of 0 fills the content box with title, text, a time, an optional
 * logo and at most one action button chosen by isQX. Any other teletype fills the tip box with a
 * view taken from the LXTSView. Either action button opens a friend-request dialog through
 * clickAdapter, and its two buttons call the activity's tjhy or jjhy. The owning
 * SystemMessageActivity also supplies, through its spUtils, the login time used when a message has
 * no date.
 */
package com.telvolin.post.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.telvolin.post.R;
import com.telvolin.post.activity.SystemMessageActivity;
import com.telvolin.post.dialog.IsCodeDialog;
import com.telvolin.post.entity.bean.SystemMessage2Bean;
import com.telvolin.post.entity.bean.SysytemMailBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.LXTSView;

import java.util.List;

public class SystemMessage2Adapter extends BaseRecyclerAdapter<SystemMessage2Adapter.SystemMessageAdapterViewHolder> {


    /**
     * The list is held by reference, so getAdapterItemCount and binding always see its current
     * contents.
     */
    private List<SystemMessage2Bean> dbList;
    private SystemMessageActivity systemMessageActivity;
    private Context mContext;
    private int level;
    private String imageurl;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Supplies the view placed in the tip box of rows whose teletype is not 0; when it is null
     * that box keeps its old children.
     */
    private LXTSView lxtsView;

    public SystemMessage2Adapter(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, List<SystemMessage2Bean> dbList, SystemMessageActivity systemMessageActivity, int level, String imageurl, LXTSView lxtsView) {
        this.mContext = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.dbList = dbList;
        this.systemMessageActivity = systemMessageActivity;
        this.level = level;
        this.imageurl = imageurl;
        this.lxtsView = lxtsView;
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    static class SystemMessageAdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_tou;                       //头像
        LinearLayout ll_dian;                   //点

        TextView tv_title;                      //标题
        TextView tv_value;                      //内容

        LinearLayout ll_click;                  //按钮框
        LinearLayout ll_click_sfrz;
        LinearLayout ll_click_zdxc;

        LinearLayout ll_shijian;
        TextView tv_shijian;                    //时间
        ImageView imageView85;

        TextView textView88;
        TextView textView89;
        TextView textView23;
        LinearLayout ll_neirong;         //内容框框
        LinearLayout ll_telt_tishi;      //温馨提示框


        public SystemMessageAdapterViewHolder(View itemView) {
            super(itemView);
            iv_tou = itemView.findViewById(R.id.iv_tou);
            ll_dian = itemView.findViewById(R.id.ll_dian);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_value = itemView.findViewById(R.id.tv_value);

            ll_click = itemView.findViewById(R.id.ll_click);
            ll_click_sfrz = itemView.findViewById(R.id.ll_click_sfrz);
            ll_click_zdxc = itemView.findViewById(R.id.ll_click_zdxc);

            ll_shijian = itemView.findViewById(R.id.ll_shijian);
            tv_shijian = itemView.findViewById(R.id.tv_shijian);

            imageView85 = itemView.findViewById(R.id.imageView85);
            textView88 = itemView.findViewById(R.id.textView88);
            textView89 = itemView.findViewById(R.id.textView89);
            textView23 = itemView.findViewById(R.id.textView23);
            ll_neirong = itemView.findViewById(R.id.ll_neirong);
            ll_telt_tishi = itemView.findViewById(R.id.ll_telt_tishi);


        }
    }

    @Override
    public SystemMessageAdapterViewHolder getViewHolder(View itemView) {
        return new SystemMessageAdapterViewHolder(itemView);
    }

    /**
     * Inflates adapter_systemmessage2 with the parent's layout params but without attaching, since
     * the RecyclerView attaches rows itself.
     */
    public SystemMessageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_systemmessage2, parent, false);
        return new SystemMessageAdapterViewHolder(view);
    }

    public void onBindViewHolder(SystemMessageAdapterViewHolder holder, int position, boolean b) {

        try {
            // Checking the size first means an out-of-range position returns quietly instead of
            // throwing.
            if (dbList == null || dbList.size() <= position) return;
            SystemMessage2Bean rdto = dbList.get(position);
            if (rdto == null) return;

            // Teletype 0 is a normal message, and any other value turns the whole row into the tip
            // box.
            if (rdto.getTeletype() == 0) {
                holder.ll_neirong.setVisibility(View.VISIBLE);
                holder.ll_telt_tishi.setVisibility(View.GONE);
                MLog.i("SystemMessage2Adapter--onBindViewHolder--rdto.getFodate():" + rdto.getFodate());
                holder.tv_title.setText(rdto.getTitle());
                holder.tv_title.setTypeface(siyuanMEDIUM);
                holder.tv_value.setText(rdto.getValue());
                holder.tv_value.setTypeface(siyuanREGULAR);

                if (1 == (rdto.getIsQX())) {
                    holder.ll_dian.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_dian.setVisibility(View.GONE);
                }
                holder.ll_dian.setVisibility(View.GONE);

                holder.tv_shijian.setTypeface(siyuanREGULAR);
                // The stored login time is the fallback when the message has no date of its own.
                String LoginDateTime = systemMessageActivity.spUtils.getString("LoginDateTime", "");
                // A non-empty date goes into both time views; otherwise both show the login time,
                // which may itself be the empty default.
                if (!TextUtils.isEmpty(rdto.getFodate())) {
                    holder.ll_shijian.setVisibility(View.GONE);
                    holder.tv_shijian.setText("" + rdto.getFodate());
                    holder.textView23.setText("" + rdto.getFodate());
                } else {
                    holder.ll_shijian.setVisibility(View.GONE);
                    holder.tv_shijian.setText(LoginDateTime);
                    holder.textView23.setText(LoginDateTime);
                }

                // An isQX of 1 shows only the sfrz button and 2 shows only the zdxc button, while
                // any other value hides the whole button frame. Both buttons lead to the same
                // dialog for this row's record.
                if (1 == (rdto.getIsQX())) {
                    holder.ll_click.setVisibility(View.VISIBLE);
                    holder.ll_click_sfrz.setVisibility(View.VISIBLE);
                    holder.ll_click_zdxc.setVisibility(View.GONE);

                    holder.ll_click_sfrz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickAdapter(rdto.getDataDTO());
                        }
                    });
                } else if (2 == (rdto.getIsQX())) {
                    holder.ll_click.setVisibility(View.VISIBLE);
                    holder.ll_click_sfrz.setVisibility(View.GONE);
                    holder.ll_click_zdxc.setVisibility(View.VISIBLE);

                    holder.ll_click_zdxc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickAdapter(rdto.getDataDTO());
                        }
                    });
                } else {
                    holder.ll_click.setVisibility(View.GONE);
                    holder.ll_click_sfrz.setVisibility(View.GONE);
                    holder.ll_click_zdxc.setVisibility(View.GONE);
                }

                // The logo view is hidden when there is no URL, so a recycled row does not show
                // the logo of an earlier message.
                if (!TextUtils.isEmpty(rdto.getLogourl())) {
                    holder.imageView85.setVisibility(View.VISIBLE);
                    GlideUtil.intoC(mContext, rdto.getLogourl(), holder.imageView85);
                } else {
                    holder.imageView85.setVisibility(View.GONE);
                }
            } else {
                holder.ll_neirong.setVisibility(View.GONE);
                holder.ll_telt_tishi.setVisibility(View.VISIBLE);
                holder.ll_dian.setVisibility(View.GONE);

                // Old children are removed first so that a recycled row does not pile up a second
                // tip view beside the first.
                if (lxtsView != null) {
                    holder.ll_telt_tishi.removeAllViews();
                    holder.ll_telt_tishi.addView(lxtsView.getView(1));
                }
            }


        } catch (Exception e) {
            // Errors are only logged, so the row may be left part-way bound.
            MLog.i("SystemMessageAdapter--onBindViewHolder--error:" + e.toString());
        }
    }


    /**
     * Asks whether to accept the friend request from the record's sender, with the sender's
     * display name placed inside the angle brackets. The positive button calls the activity's tjhy
     * and the negative button calls jjhy, each given the record and the dialog. A null record
     * shows no dialog.
     */
    private void clickAdapter(final SysytemMailBean.DataDTO recordsDTO) {
        if (recordsDTO == null) return;

        final IsCodeDialog isCodeDialog = new IsCodeDialog(mContext, siyuanMEDIUM, siyuanREGULAR);
        isCodeDialog.setText("是否同意<" + recordsDTO.getFromDisPlayName() + ">的好友请求");
        isCodeDialog.setTitle("好友申请");
        isCodeDialog.setPositiveButton("", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (systemMessageActivity != null)
                    systemMessageActivity.tjhy(recordsDTO, isCodeDialog);
            }
        }).setNegativeButton("", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (systemMessageActivity != null)
                    systemMessageActivity.jjhy(recordsDTO, isCodeDialog);
            }
        });
        isCodeDialog.show();
    }

    @Override
    public int getAdapterItemCount() {
        // Returns zero when no list was given.
        return dbList != null ? dbList.size() : 0;
    }


}
