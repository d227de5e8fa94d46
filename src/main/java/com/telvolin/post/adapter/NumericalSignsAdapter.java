/*
 * Binds a list of measurement records into rows of a refreshable RecyclerView. The constructor
 * keeps the caller's list and a display type. onBindViewHolder reads the record at the row's
 * position and fills the holder's text views, with a two-value layout for type 1 and a single
 * value for type 2. getAdapterItemCount treats a null list as empty, so the base adapter then asks
 * for no rows.
 */
package com.telvolin.post.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.telvolin.post.R;
import com.telvolin.post.activity.NumericalSignsListActivity;
import com.telvolin.post.entity.bean.NumbericalSignsListBean;
import com.telvolin.post.util.MLog;

import java.util.List;

public class NumericalSignsAdapter extends BaseRecyclerAdapter<NumericalSignsAdapter.NumericalSignsAdapterViewHolder> {
    private Context mContext;
    public Typeface siyuanREGULAR;
    public Typeface siyuanMEDIUM;
    /**
     * Display mode fixed at construction: 1 shows the high and low values inside ll_55, 2 shows
     * one value in textView155, and the bind code tests only these two numbers.
     */
    private int type = 0;
    /**
     * Stored as the caller passed it, so each bind reads whatever the list holds at that moment.
     */
    private List<NumbericalSignsListBean.ResponseDTO.ContentsListDTO> dbList;
    private NumericalSignsListActivity numericalSignsListActivity;

    public NumericalSignsAdapter(Context mContext, int type, Typeface siyuanREGULAR, Typeface siyuanMEDIUM,
                                 NumericalSignsListActivity numericalSignsListActivity, List<NumbericalSignsListBean.ResponseDTO.ContentsListDTO> dbList) {
        this.mContext = mContext;
        this.type = type;
        this.siyuanREGULAR = siyuanREGULAR;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.dbList = dbList;
        this.numericalSignsListActivity = numericalSignsListActivity;
    }

    @Override
    public NumericalSignsAdapterViewHolder getViewHolder(View view) {
        return new NumericalSignsAdapterViewHolder(view);
    }

    @Override
    public NumericalSignsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_numericalsigns, parent, false);
        return new NumericalSignsAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NumericalSignsAdapter.NumericalSignsAdapterViewHolder holder, int position, boolean isItem) {
        // Any exception while binding is logged and swallowed, so a bad record leaves that row
        // partly filled instead of failing the whole list.
        try {
            holder.textView153.setTypeface(siyuanREGULAR);
            holder.textView152.setTypeface(siyuanREGULAR);
            holder.textView158.setTypeface(siyuanREGULAR);
            holder.textView156.setTypeface(siyuanREGULAR);
            holder.textView155.setTypeface(siyuanREGULAR);
            holder.textView153.setTypeface(siyuanREGULAR);
            holder.textView154.setTypeface(siyuanREGULAR);
            // Skips positions past the end of the list, for example after the list shrank; such a
            // row keeps the text it showed before.
            if (dbList != null && dbList.size() > position) {
                NumbericalSignsListBean.ResponseDTO.ContentsListDTO contentsListDTO = dbList.get(position);

                // String concatenation turns any day and time value into text; a null day shows as
                // "null" followed by the suffix.
                holder.textView153.setText(contentsListDTO.getDay()+"日");
                holder.textView152.setText(contentsListDTO.getTime()+"");
                // Each mode sets both ll_55 and textView155, so a recycled holder drops the other
                // mode's views.
                if (type==1){
                    holder.ll_55.setVisibility(View.VISIBLE);
                    holder.textView155.setVisibility(View.GONE);
                    holder.textView158.setText(contentsListDTO.getHighValue());
                    holder.textView156.setText(contentsListDTO.getLowValue());
                }else if (type==2){
                    holder.ll_55.setVisibility(View.GONE);
                    holder.textView155.setVisibility(View.VISIBLE);
                    // The value gets a "Kg" suffix, so 65.5 shows as "65.5Kg".
                    holder.textView155.setText(contentsListDTO.getValue()+"Kg");
                }
                holder.textView154.setText(contentsListDTO.getSource());
            }
        } catch (Exception e) {
            MLog.i("NumericalSignsAdapter--onBindViewHolder--error:" + e.toString());
        }
    }


    @Override
    public int getAdapterItemCount() {
        return dbList != null ? dbList.size() : 0;
    }

    /**
     * Looks up the child views once, when the holder is created, so binding never searches the
     * layout again.
     */
    static class NumericalSignsAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView textView153;
        TextView textView152;
        LinearLayout ll_55;
        TextView textView158;
        TextView textView156;
        TextView textView155;

        TextView textView154;
        LinearLayout ll_dibu;

        public NumericalSignsAdapterViewHolder(View view) {
            super(view);
            textView153 = view.findViewById(R.id.textView153);
            textView152 = view.findViewById(R.id.textView152);
            ll_55 = view.findViewById(R.id.ll_55);
            textView158 = view.findViewById(R.id.textView158);
            textView156 = view.findViewById(R.id.textView156);
            textView155 = view.findViewById(R.id.textView155);
            textView153 = view.findViewById(R.id.textView153);
            textView154 = view.findViewById(R.id.textView154);
            ll_dibu = view.findViewById(R.id.ll_dibu);
        }
    }
}
