/*
 * Shows a contact list whose rows take one of three layouts, picked by each entry's doctorType
 * string, and opens a detail screen when a row is tapped. Types "3" and "4" show name,
 * organization, department and avatar, type "1" shows name and address, and any other type blanks
 * the row. getViewTop adds a group header when an entry's number is 0, and the divider is set from
 * isXian after the type branches. Taps go through getDoctor or getJump, which pack the entry's
 * fields into a Bundle and start the activity through the fragment, so the result returns to that
 * fragment under Mailliist2Fragment.MailReturnNumber.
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
import com.telvolin.post.activity.DoctorActivity;
import com.telvolin.post.activity.MailInfoActivity;
import com.telvolin.post.entity.bean.MailProjectBean;
import com.telvolin.post.fragment.Mailliist2Fragment;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import java.util.List;

public class SelectUser2Adapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter<SelectUser2Adapter.CityHolder> {
    private Context ctx;
    /**
     * Used only to start the detail activities, so their results go to this fragment.
     */
    private Mailliist2Fragment fragment;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private List<MailProjectBean> sData;

    public SelectUser2Adapter(Context ctx, Mailliist2Fragment fragment, List<MailProjectBean> sData, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.ctx = ctx;
        this.fragment = fragment;
        this.sData = sData;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }


    @Override
    public SelectUser2Adapter.CityHolder getViewHolder(View view) {
        return new SelectUser2Adapter.CityHolder(view);
    }

    @Override
    public SelectUser2Adapter.CityHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectuser2, parent, false);
        return new SelectUser2Adapter.CityHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectUser2Adapter.CityHolder holder, int position, boolean isItem) {
        try {
            // A null entry skips binding entirely, and that holder keeps the content it showed
            // last. The get has no bounds check; an out-of-range position throws and is caught
            // below.
            if (sData != null && sData.get(position) != null) {
                MailProjectBean listAddressDTO = sData.get(position);
                holder.tv_selectuser_name.setTypeface(siyuanMEDIUM);
                holder.tv_selectuser_value.setTypeface(siyuanREGULAR);
                holder.tv_selectuser_value2.setTypeface(siyuanREGULAR);
                holder.tv_userHeader.setTypeface(siyuanMEDIUM);
                // Types "3" and "4" share this layout and differ only in where a tap leads.
                if ("3".equals(listAddressDTO.getDoctorType()) || "4".equals(listAddressDTO.getDoctorType())) {
                    getViewTop(holder, listAddressDTO);
                    getViewLine(holder, listAddressDTO);
                    String names = listAddressDTO.getName();
                    // A non-empty display name takes the place of the plain name with all commas
                    // removed, so "A,B" shows as "AB".
                    if (!TextUtils.isEmpty(listAddressDTO.getDisplayName())) {
                        names = listAddressDTO.getDisplayName().replace(",", "");
                    }
                    if ("3".equals(listAddressDTO.getDoctorType())) {
                        names = names + "";
                        MLog.i("SelectUserAdapter--names:" + names + "--listAddressDTO.getId():" + listAddressDTO.getId());
                    } else if ("4".equals(listAddressDTO.getDoctorType())) {
                        names = names + "";
                    }
                    holder.tv_selectuser_name.setText(names);
                    holder.tv_selectuser_value.setText(listAddressDTO.getOrganizationName());
                    holder.tv_selectuser_value2.setText(listAddressDTO.getDepartmentName());
                    holder.ll_selectuser_value.setVisibility(View.VISIBLE);
                    // The avatar is loaded only when a url is present. Otherwise the image view
                    // is cleared, so a recycled holder does not keep the last avatar.
                    if (!TextUtils.isEmpty(listAddressDTO.getAvator())) {
                        GlideUtil.intoCircle2(ctx, listAddressDTO.getAvator(), holder.iv_selectuser, 4);
                    } else {
                        holder.iv_selectuser.setImageDrawable(null);
                    }
                    // The listener captures the entry from this bind. Rebinding the holder
                    // replaces it, so a tap always acts on the entry bound last.
                    holder.ll_selectuser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The type is read again at click time: "3" opens the doctor screen
                            // and "4" the contact detail screen.
                            if ("3".equals(listAddressDTO.getDoctorType())) {
                                getDoctor(listAddressDTO);
                            } else if ("4".equals(listAddressDTO.getDoctorType())) {
                                getJump(listAddressDTO);
                            }
                        }
                    });
                } else if ("1".equals(listAddressDTO.getDoctorType())) {
                    getViewTop(holder, listAddressDTO);
                    holder.tv_selectuser_name.setText(listAddressDTO.getName());
                    holder.tv_selectuser_value2.setText("");
                    holder.ll_selectuser_value.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(listAddressDTO.getAvator())) {
                        GlideUtil.intoCircle2(ctx, listAddressDTO.getAvator(), holder.iv_selectuser, 4);
                    } else {
                        holder.iv_selectuser.setImageDrawable(null);
                    }
                    // The address gets two leading spaces, and the department line was cleared
                    // above so that a recycled row does not keep it.
                    holder.tv_selectuser_value.setText("  " + listAddressDTO.getAddressName());
                    holder.ll_selectuser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getJump(listAddressDTO);
                        }
                    });
                } else {
                    // Unknown types blank every text and the avatar and remove the click listener,
                    // so a recycled holder shows nothing and ignores taps.
                    getViewTop(holder, listAddressDTO);
                    holder.tv_selectuser_name.setText("");
                    holder.tv_selectuser_value.setText("");
                    holder.tv_selectuser_value2.setText("");
                    holder.iv_selectuser.setImageDrawable(null);
                    holder.ll_selectuser.setOnClickListener(null);
                }
                // Runs for every bound entry after the type branches, so it decides the final
                // divider state: 0 hides ll_selectuser_dixian and any other value shows it.
                if (listAddressDTO.getIsXian() == 0) {
                    holder.ll_selectuser_dixian.setVisibility(View.GONE);
                } else {
                    holder.ll_selectuser_dixian.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 处理顶部的数值
     */
    private void getViewTop(SelectUser2Adapter.CityHolder cityHolder, MailProjectBean listAddressDTO) {
        // The header appears only for entries whose number is 0, with its text from getNameHeader.
        // Other rows hide it and clear the text, so a reused holder drops the old header.
        if (listAddressDTO != null && listAddressDTO.getNumber() == 0) {
            cityHolder.ll_userHeader.setVisibility(View.VISIBLE);
            cityHolder.tv_userHeader.setText(listAddressDTO.getNameHeader());
        } else {
            cityHolder.ll_userHeader.setVisibility(View.GONE);
            cityHolder.tv_userHeader.setText("");
        }
    }

    /**
     * 处理底部线
     */
    private void getViewLine(SelectUser2Adapter.CityHolder cityHolder, MailProjectBean listAddressDTO) {
        // isXian 1 hides the divider and any other value shows it. onBindViewHolder sets the
        // divider again after this call.
        if (listAddressDTO != null && listAddressDTO.getIsXian() == 1) {
            cityHolder.ll_selectuser_dixian.setVisibility(View.GONE);
        } else {
            cityHolder.ll_selectuser_dixian.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the extras for MailInfoActivity from the entry. doctorType must parse as an int; if
     * it does not, the NumberFormatException is caught and nothing opens. pagetype is always 1,
     * and label and level are sent as empty strings.
     */
    private void getJump(MailProjectBean sData2) {
        try {
            Intent intent = new Intent(ctx, MailInfoActivity.class);
            Bundle bundle = new Bundle();
            int type = Integer.parseInt(sData2.getDoctorType());
            MLog.i("SelectUserAdapter--getJump--type:" + type);
            bundle.putInt("type", type);
            bundle.putInt("pagetype", 1);
            // Concatenating with an empty string sends the id as text whatever its declared type.
            bundle.putString("userid", "" + sData2.getId());
            bundle.putString("name", sData2.getName());
            bundle.putString("imid", sData2.getImUserId());// imid
            bundle.putString("mark", sData2.getSignature());
            bundle.putString("label", "");
            bundle.putString("organization", sData2.getOrganizationName());
            bundle.putString("headpic", sData2.getAvator());
            bundle.putString("level", "");
            bundle.putString("phone", sData2.getPhone());
            intent.putExtras(bundle);
            // Started through the fragment, not the context, so the result comes back to the
            // fragment's result handling under this request code.
            fragment.startActivityForResult(intent, Mailliist2Fragment.MailReturnNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens DoctorActivity with the parsed type, pagetype 1, the entry id as text and its IM user
     * id. As in getJump, a non-numeric doctorType is caught and nothing opens.
     */
    private void getDoctor(MailProjectBean sData2) {
        try {
            Intent intent = new Intent(ctx, DoctorActivity.class);
            Bundle bundle = new Bundle();
            int type = Integer.parseInt(sData2.getDoctorType());
            bundle.putInt("type", type);
            bundle.putInt("pagetype", 1);
            bundle.putString("doctorid", "" + sData2.getId());
            bundle.putString("doctorimid", sData2.getImUserId());// imid
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, Mailliist2Fragment.MailReturnNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getAdapterItemCount() {
        return sData != null ? sData.size() : 0;
    }


    /**
     * Finds all nine row views once per holder; each cast matches the type of the field it fills.
     */
    static class CityHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_selectuser;
        private ImageView iv_selectuser;
        private TextView tv_selectuser_name;
        private TextView tv_selectuser_value;
        private TextView tv_selectuser_value2;
        private LinearLayout ll_userHeader;
        private TextView tv_userHeader;
        private LinearLayout ll_selectuser_value;
        private LinearLayout ll_selectuser_dixian;

        public CityHolder(View view) {
            super(view);
            ll_selectuser = (LinearLayout) view.findViewById(R.id.ll_selectuser);
            iv_selectuser = (ImageView) view.findViewById(R.id.iv_selectuser);
            tv_selectuser_name = (TextView) view.findViewById(R.id.tv_selectuser_name);
            tv_selectuser_value = (TextView) view.findViewById(R.id.tv_selectuser_value);
            tv_selectuser_value2 = (TextView) view.findViewById(R.id.tv_selectuser_value2);
            ll_userHeader = (LinearLayout) view.findViewById(R.id.ll_userHeader);
            tv_userHeader = (TextView) view.findViewById(R.id.tv_userHeader);
            ll_selectuser_value = (LinearLayout) view.findViewById(R.id.ll_selectuser_value);
            ll_selectuser_dixian = (LinearLayout) view.findViewById(R.id.ll_selectuser_dixian);
        }
    }
}
