/*
 * Binds a list of system message records into recycler rows: each row shows a title and content in
 * the two typefaces passed in and, depending on the record's getIsQX value, one of two action
 * panels. The list, typefaces, activity, level and imageurl all come in once through the
 * constructor and are read on every bind. Rows are inflated in onCreateViewHolder, their child
 * views are looked up once in the holder, and they are filled in onBindViewHolder. The item count
 * follows the list's current size, so the caller changes that list to change what is shown.
 */
package com.telvolin.post.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.telvolin.post.activity.IDVerification2Activity;
import com.telvolin.post.activity.SystemMessageActivity;
import com.telvolin.post.entity.bean.SystemMessageBean;
import com.telvolin.post.util.MLog;

import java.util.List;

public class SystemMessageAdapter extends BaseRecyclerAdapter<SystemMessageAdapter.SystemMessageAdapterViewHolder> {

    private Context mContext;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it show on the
     * next bind; a null list gives zero rows and every bind is skipped.
     */
    private List<SystemMessageBean.ResponseDTO> dbList;
    private SystemMessageActivity systemMessageActivity;
    /**
     * Compared with the string "1" only when the ll_click_sfrz panel is tapped; that value alone
     * opens the verification screen.
     */
    private String level;
    private String imageurl;

    public SystemMessageAdapter(final Context mContext, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, List<SystemMessageBean.ResponseDTO> dbList, SystemMessageActivity systemMessageActivity, String level, String imageurl) {
        this.mContext = mContext;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.dbList = dbList;
        this.systemMessageActivity = systemMessageActivity;
        this.level = level;
        this.imageurl = imageurl;
    }

    @Override
    public SystemMessageAdapterViewHolder getViewHolder(View view) {
        return new SystemMessageAdapterViewHolder(view);
    }

    @Override
    public SystemMessageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_systemmessage, parent, false);
        SystemMessageAdapterViewHolder vh = new SystemMessageAdapterViewHolder(mView);
        return vh;
    }

    @Override
    public void onBindViewHolder(SystemMessageAdapterViewHolder holder, int position, boolean isItem) {
        try {
            // The size check stops a position past the end from throwing, e.g. position 5 in a
            // 5-item list binds nothing.
            if (dbList != null && dbList.size() > position) {
                SystemMessageBean.ResponseDTO dto = dbList.get(position);
                if (dto != null) {
                    holder.tv_title.setText(dto.getRelation_SysTitle());
                    holder.tv_title.setTypeface(siyuanMEDIUM);
                    holder.tv_value.setText(dto.getRelation_SysContent());
                    holder.tv_value.setTypeface(siyuanREGULAR);

                    if (1 == dto.getRelation_SysIsRead()) {
                        holder.ll_dian.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_dian.setVisibility(View.GONE);
                    }
                    holder.ll_dian.setVisibility(View.GONE);

                    holder.tv_shijian.setTypeface(siyuanREGULAR);
                    // getIsQX picks the action panel: 0 shows only ll_click_sfrz plus the login
                    // time, 1 shows ll_click and ll_click_sfrz with a tap handler, 2 shows
                    // ll_click and ll_click_zdxc, and any other value hides all three.
                    if (dto.getIsQX() == 0) {
                        holder.ll_click.setVisibility(View.GONE);
                        holder.ll_click_sfrz.setVisibility(View.VISIBLE);
                        holder.ll_click_zdxc.setVisibility(View.GONE);

                        if (systemMessageActivity!=null){
                            // The time text is read from the activity's spUtils store under
                            // "LoginDateTime"; when the activity is null or the value is empty,
                            // ll_shijian and tv_shijian keep whatever they already showed.
                            String getLoginDateTime = systemMessageActivity.spUtils.getString("LoginDateTime", "");
                            if (!TextUtils.isEmpty(getLoginDateTime)){
                                holder.ll_shijian.setVisibility(View.VISIBLE);
                                holder.tv_shijian.setText(getLoginDateTime+"");
                            }
                        }

                    } else if (1 == dto.getIsQX()) {
                        holder.ll_click.setVisibility(View.VISIBLE);
                        holder.ll_click_sfrz.setVisibility(View.VISIBLE);
                        holder.ll_click_zdxc.setVisibility(View.GONE);

                        holder.ll_click_sfrz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // level is read at tap time from the constructor value: "1" starts
                                // IDVerification2Activity with page_type 0 in its extras, while
                                // anything else, null included, shows a toast through the
                                // activity.
                                if ("1".equals(level)) {
                                    Intent intent = new Intent(mContext, IDVerification2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("page_type", 0);
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }else{
                                    systemMessageActivity.getToast("您已进行了身份认证");
                                }
                            }
                        });

                    } else if (2 == dto.getIsQX()) {
                        holder.ll_click.setVisibility(View.VISIBLE);

                        holder.ll_click_sfrz.setVisibility(View.GONE);
                        holder.ll_click_zdxc.setVisibility(View.VISIBLE);

                        holder.ll_click_zdxc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else {
                        holder.ll_click.setVisibility(View.GONE);
                        holder.ll_click_sfrz.setVisibility(View.GONE);
                        holder.ll_click_zdxc.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while binding is only logged, so the row keeps whatever the steps
            // before the failure had set.
            MLog.i("SystemMessageAdapter--onBindViewHolder--error:" + e.toString());
        }
    }

    /**
     * Looks up each child view once per row so binding never repeats findViewById; an id missing
     * from the inflated layout leaves its field null.
     */
    static class SystemMessageAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_value, tv_shijian;
        LinearLayout ll_click, ll_click_sfrz, ll_click_zdxc, ll_dian, ll_shijian;
        ImageView iv_tou;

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
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows, matching the null check in onBindViewHolder.
        if (dbList != null) {
            return dbList.size();
        } else {
            return 0;
        }
    }

}
