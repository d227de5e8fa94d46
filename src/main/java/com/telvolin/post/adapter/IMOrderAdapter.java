/*
 * Renders appointment order records as rows in a refreshable RecyclerView and opens the order
 * detail screen when a row is tapped. onBindViewHolder applies the caller's typefaces and fills in
 * the service name and paid amount. It then picks the icon, the meeting-time line and the colours
 * from string status codes in each record. The list is held by reference, so getAdapterItemCount
 * reads its current size. IMOrderHolder looks up all row views once per inflated item.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.telvolin.post.R;
import com.telvolin.post.activity.IMOrderActivity;
import com.telvolin.post.activity.MakeAppointmenDetailsActivity;
import com.telvolin.post.entity.bean.AppointmentOrderBean;
import com.telvolin.post.util.MLog;

import java.util.List;

public class IMOrderAdapter extends BaseRecyclerAdapter<IMOrderAdapter.IMOrderHolder> {

    private Context ctx;
    private IMOrderActivity imorderActivity;
    /**
     * Shared with the caller; rows index straight into it by adapter position.
     */
    private List<AppointmentOrderBean.DataDTO.RecordsDTO> sData;
    /**
     * Public fonts, applied again on every bind.
     */
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public IMOrderAdapter(Context ctx, IMOrderActivity imorderActivity, List<AppointmentOrderBean.DataDTO.RecordsDTO> sData, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.ctx = ctx;
        this.imorderActivity = imorderActivity;
        this.sData = sData;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    @Override
    public IMOrderHolder getViewHolder(View view) {
        return new IMOrderHolder(view);
    }

    @Override
    public IMOrderHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_imorder, parent, false);
        return new IMOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(IMOrderHolder holder, final int position, boolean isItem) {
        try {
            holder.textView305.setTypeface(siyuanREGULAR);
            holder.textView306.setTypeface(siyuanREGULAR);
            holder.textView284.setTypeface(siyuanREGULAR);
            holder.textView283.setTypeface(siyuanREGULAR);
            holder.textView282.setTypeface(siyuanREGULAR);
            holder.textView308.setTypeface(siyuanREGULAR);
            holder.textView307.setTypeface(siyuanREGULAR);
            holder.textView309.setTypeface(siyuanREGULAR);

            // Any exception while binding, such as a position past the end of the list, is caught
            // below and printed. The row then keeps whatever a recycled holder last showed.
            final AppointmentOrderBean.DataDTO.RecordsDTO imo = sData.get(position);

            holder.textView305.setText(imo.getServiceName());
            holder.textView308.setText(imo.getServiceName());
            // Concatenation turns the paid amount into its string form.
            holder.textView309.setText("" + imo.getPaidMoney());

            // The visibility chosen here is always overwritten by the receiver-status branch
            // below, so ll_appo_zhong ends up visible only when that status is "1". The text set
            // on textView283 stays.
            if (!TextUtils.isEmpty(imo.getSinglePerson())) {
                holder.textView283.setText(imo.getSinglePerson() + "接单");
                holder.ll_appo_zhong.setVisibility(View.VISIBLE);
            } else {
                holder.ll_appo_zhong.setVisibility(View.GONE);
            }

            // icon by service type
            if ("1".equals(imo.getServiceType())) {
                holder.imageView135.setBackgroundResource(R.mipmap.gjzx);
            } else if ("2".equals(imo.getServiceType())) {
                holder.imageView135.setBackgroundResource(R.mipmap.ptjy);
            } else if ("3".equals(imo.getServiceType())) {
                holder.imageView135.setBackgroundResource(R.mipmap.ckpd);
            } else if ("4".equals(imo.getServiceType())) {
                holder.imageView135.setBackgroundResource(R.mipmap.bmdt);
            }

            // Status "1" shows the meeting date and the amount in dark_grey_6. Any other value,
            // null included, shows the bare label and uses bottom_black.
            if ("1".equals(imo.getOrderReceiverStatus())) {
                holder.textView306.setText(imo.getOrderReceiverStatusName());
                holder.ll_appo_zhong.setVisibility(View.VISIBLE);
                holder.textView282.setText("会面时间："+imo.getMeetDate());
                holder.textView309.setTextColor(ContextCompat.getColor(ctx, R.color.dark_grey_6));
            } else {
                holder.textView306.setText(imo.getOrderReceiverStatusName());
                holder.ll_appo_zhong.setVisibility(View.GONE);
                holder.textView282.setText("会面时间：");
                holder.textView309.setTextColor(ContextCompat.getColor(ctx, R.color.bottom_black));
            }

            // Codes "1" and "0" both use dark_grey_6 and "2" uses page_yichanghong1; any other
            // code leaves the text and colour from the previous bind.
            if ("1".equals(imo.getArriveStatus())) {
                holder.textView284.setText(imo.getArriveStatusName());
                holder.textView284.setTextColor(ContextCompat.getColor(ctx, R.color.dark_grey_6));
            } else if ("2".equals(imo.getArriveStatus())) {
                holder.textView284.setText(imo.getArriveStatusName());
                holder.textView284.setTextColor(ContextCompat.getColor(ctx, R.color.page_yichanghong1));
            } else if ("0".equals(imo.getArriveStatus())) {
                holder.textView284.setText(imo.getArriveStatusName());
                holder.textView284.setTextColor(ContextCompat.getColor(ctx, R.color.dark_grey_6));
            }

            MLog.i("IMOrderAdapter--onBindViewHolder--orderId:" + imo.getOrderId());
            // Each bind replaces the listener, and the final record is captured so a tap opens
            // this row's order.
            holder.ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only orderid varies per row; doctorimid and the three int extras are the
                    // same for every row in this list.
                    Intent intent = new Intent(ctx, MakeAppointmenDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", imo.getOrderId());
                    bundle.putString("doctorimid", "");
                    bundle.putInt("service_type", 2);
                    bundle.putInt("appointment_status", 1);
                    bundle.putInt("page_type", 2);
                    intent.putExtras(bundle);
                    ctx.startActivity(intent);
                }
            });

            // bottom spacer only on the last item
            if (position >= sData.size() - 1) {
                holder.ll_appo_dididi.setVisibility(View.VISIBLE);
            } else {
                holder.ll_appo_dididi.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return sData != null ? sData.size() : 0;
    }

    /**
     * Caches the row's views so binding needs no tree lookups; textView307 gets a font here but
     * never any text.
     */
    static class IMOrderHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_click;
        private LinearLayout ll_appo_zhong;
        private LinearLayout ll_appo_dididi;
        private ImageView imageView135;
        private TextView textView305, textView306, textView284, textView283, textView282, textView308, textView307, textView309;

        public IMOrderHolder(View itemView) {
            super(itemView);
            ll_click = (LinearLayout) itemView.findViewById(R.id.ll_click);
            ll_appo_zhong = (LinearLayout) itemView.findViewById(R.id.ll_appo_zhong);
            imageView135 = (ImageView) itemView.findViewById(R.id.imageView135);
            ll_appo_dididi = (LinearLayout) itemView.findViewById(R.id.ll_appo_dididi);
            textView305 = (TextView) itemView.findViewById(R.id.textView305);
            textView306 = (TextView) itemView.findViewById(R.id.textView306);
            textView284 = (TextView) itemView.findViewById(R.id.textView284);
            textView283 = (TextView) itemView.findViewById(R.id.textView283);
            textView282 = (TextView) itemView.findViewById(R.id.textView282);
            textView308 = (TextView) itemView.findViewById(R.id.textView308);
            textView307 = (TextView) itemView.findViewById(R.id.textView307);
            textView309 = (TextView) itemView.findViewById(R.id.textView309);
        }
    }

}
