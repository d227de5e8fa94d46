/*
 * Shows a list of revenue and expenditure records, one row each, with service name, amount, date
 * and an icon chosen by the record's status. The list is kept as the caller passed it and read by
 * position at bind time. getAdapterItemCount treats a null list as empty.
 */
package com.telvolin.post.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.telvolin.post.R;
import com.telvolin.post.activity.RevenueExpenditureActivity;
import com.telvolin.post.entity.bean.RevenueBean;

import java.util.List;

public class RevenueExpenditureAdapter extends BaseRecyclerAdapter<RevenueExpenditureAdapter.RevenueExpenditureHolder> {
    private Context ctx;
    private RevenueExpenditureActivity revenueExpenditureActivity;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private List<RevenueBean.DataDTO.RecordsDTO> sData;


    public RevenueExpenditureAdapter(Context ctx, RevenueExpenditureActivity revenueExpenditureActivity, List<RevenueBean.DataDTO.RecordsDTO> sData, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.ctx = ctx;
        this.revenueExpenditureActivity = revenueExpenditureActivity;
        this.sData = sData;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }


    @Override
    public RevenueExpenditureAdapter.RevenueExpenditureHolder getViewHolder(View view) {
        return new RevenueExpenditureAdapter.RevenueExpenditureHolder(view);
    }

    @Override
    public RevenueExpenditureAdapter.RevenueExpenditureHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revenueexpenditure, parent, false);
        return new RevenueExpenditureAdapter.RevenueExpenditureHolder(view);
    }

    @Override
    public void onBindViewHolder(RevenueExpenditureAdapter.RevenueExpenditureHolder holder, int position, boolean isItem) {
        try {
            holder.tv_selectuser_name.setTypeface(siyuanREGULAR);
            holder.textView315.setTypeface(siyuanREGULAR);
            holder.tv_selectuser_value.setTypeface(siyuanREGULAR);

            // No bounds or null check here. If the get fails, the catch below only prints the
            // stack trace, and the row keeps whatever the holder showed before.
            RevenueBean.DataDTO.RecordsDTO listAddressBeanBean = sData.get(position);
            holder.tv_selectuser_name.setText(listAddressBeanBean.getServiceName());
            // Status "1" selects the fasongjifen icon, and any other value, null included, selects
            // huoqujifen; calling equals on the literal keeps a null status from throwing. Both
            // branches show the money value followed by the same fixed suffix.
            if ("1".equals(listAddressBeanBean.getStatus())) {
                holder.iv_selectuser.setBackgroundResource(R.mipmap.fasongjifen);
                holder.textView315.setText(listAddressBeanBean.getRevenueAndExpenditureMoney() + "元");
            } else {
                holder.iv_selectuser.setBackgroundResource(R.mipmap.huoqujifen);
                holder.textView315.setText(listAddressBeanBean.getRevenueAndExpenditureMoney() + "元");
            }
            holder.tv_selectuser_value.setText(listAddressBeanBean.getRevenueAndExpenditureDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getAdapterItemCount() {
        return sData != null ? sData.size() : 0;
    }


    /**
     * Finds the four row views once per holder, so binding does not search the layout.
     */
    static class RevenueExpenditureHolder extends RecyclerView.ViewHolder {
        private TextView tv_selectuser_name;
        private TextView textView315;
        private TextView tv_selectuser_value;
        private ImageView iv_selectuser;

        public RevenueExpenditureHolder(View view) {
            super(view);
            tv_selectuser_name = view.findViewById(R.id.tv_selectuser_name);
            textView315 = view.findViewById(R.id.textView315);
            tv_selectuser_value = view.findViewById(R.id.tv_selectuser_value);
            iv_selectuser = view.findViewById(R.id.iv_selectuser);
        }
    }
}
