/*
 * Shows contact entries from a MailProjectBean list as rows in a RecyclerView and turns taps into
 * screens that report back to the owning MailliistFragment. Each bind picks a layout by the
 * entry's type string: "3" and "4" show a section header, a name, organization and department
 * lines and an avatar, "1" shows only a name and avatar, and any other type is blanked. A tap on a
 * "3" row goes through getDoctor to DoctorActivity, while "1" and "4" rows go through getJump to
 * MailInfoActivity. Both launch through the fragment with the same request code, so the result
 * lands in that fragment.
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
import com.telvolin.post.fragment.MailliistFragment;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import java.util.List;

public class SelectUserAdapter extends BaseRecyclerAdapter<SelectUserAdapter.CityHolder> {

    /**
     * The list reference is kept exactly as passed in, and both binding and getAdapterItemCount
     * read it on each call.
     */
    private List<MailProjectBean> sData;
    /**
     * The fragment starts the detail screens and supplies spUtils for the user mark, so it must be
     * set before any row is tapped.
     */
    private MailliistFragment fragment;
    private Context ctx;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;


    public SelectUserAdapter(Context ctx, MailliistFragment fragment, List<MailProjectBean> sData, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.ctx = ctx;
        this.fragment = fragment;
        this.sData = sData;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }


    //自定义的ViewHolder，持有每个Item的的所有界面元素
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

        public CityHolder(View itemView) {
            super(itemView);
            ll_selectuser = itemView.findViewById(R.id.ll_selectuser);
            iv_selectuser = itemView.findViewById(R.id.iv_selectuser);
            tv_selectuser_name = itemView.findViewById(R.id.tv_selectuser_name);
            tv_selectuser_value = itemView.findViewById(R.id.tv_selectuser_value);
            tv_selectuser_value2 = itemView.findViewById(R.id.tv_selectuser_value2);
            ll_userHeader = itemView.findViewById(R.id.ll_userHeader);
            tv_userHeader = itemView.findViewById(R.id.tv_userHeader);
            ll_selectuser_value = itemView.findViewById(R.id.ll_selectuser_value);
            ll_selectuser_dixian = itemView.findViewById(R.id.ll_selectuser_dixian);
        }
    }

    /**
     * Builds the same holder as onCreateViewHolder, but around a view that was already inflated
     * elsewhere.
     */
    @Override
    public CityHolder getViewHolder(View itemView) {
        return new CityHolder(itemView);
    }

    /**
     * Inflates item_selectuser against the parent for its layout params; attachToRoot is false so
     * the RecyclerView can attach the row itself.
     */
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectuser, parent, false);
        return new CityHolder(view);
    }


    /**
     * Every bind resets fonts, texts, visibility and listeners from the entry, because holders are
     * recycled between positions.
     */
    public void onBindViewHolder(CityHolder holder, int position, boolean b) {

        try {
            // A null list or null entry leaves the row as it was; a position past the end throws
            // and is swallowed by the catch below.
            if (sData == null || sData.get(position) == null) return;
            MailProjectBean listAddressDTO = sData.get(position);

            holder.tv_selectuser_name.setTypeface(siyuanMEDIUM);
            holder.tv_selectuser_value.setTypeface(siyuanREGULAR);
            holder.tv_selectuser_value2.setTypeface(siyuanREGULAR);
            holder.tv_userHeader.setTypeface(siyuanMEDIUM);

            // Any type other than "1", "3" or "4" has its header, texts, avatar and listener
            // cleared, so a recycled row shows nothing of the entry it held before.
            if ("3".equals(listAddressDTO.getType()) || "4".equals(listAddressDTO.getType())) {
                // The header comes from getViewTop and the divider from getViewLine, but the
                // isXian check after the branches sets the divider again.
                getViewTop(holder, listAddressDTO);
                getViewLine(holder, listAddressDTO);
                String names = listAddressDTO.getName();
                // A non-empty display name replaces the plain name with every comma stripped, so
                // "A,B" is shown as "AB".
                if (!TextUtils.isEmpty(listAddressDTO.getDisplayName())) {
                    names = listAddressDTO.getDisplayName().replace(",", "");
                }

                if ("3".equals(listAddressDTO.getType())) {
                    names = names + "";
                    MLog.i("SelectUserAdapter--names:" + names + "--listAddressDTO.getId():" + listAddressDTO.getId());
                } else {
                    names = names + "";
                }
                holder.tv_selectuser_name.setText(names);
                holder.tv_selectuser_value.setText(listAddressDTO.getOrganizationName());
                holder.tv_selectuser_value2.setText(listAddressDTO.getDepartmentName());

                // These lines are shown again here because a type "1" bind may have hidden them on
                // this same recycled holder.
                holder.tv_selectuser_value.setVisibility(View.VISIBLE);
                holder.ll_selectuser_value.setVisibility(View.VISIBLE);
                // An empty avatar URL clears the image, so the row never keeps the picture of the
                // entry it showed before.
                if (!TextUtils.isEmpty(listAddressDTO.getAvator())) {
                    GlideUtil.intoCircle2(ctx, listAddressDTO.getAvator(), holder.iv_selectuser, 4);
                } else {
                    holder.iv_selectuser.setImageDrawable(null);
                }

                // The listener reads the entry's type when tapped: "3" opens the doctor screen and
                // "4" opens the contact info screen.
                holder.ll_selectuser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("3".equals(listAddressDTO.getType())) {
                            getDoctor(listAddressDTO);
                        } else if ("4".equals(listAddressDTO.getType())) {
                            getJump(listAddressDTO);
                        }
                    }
                });
            } else if ("1".equals(listAddressDTO.getType())) {
                // Type "1" rows never have a header and hide the organization line, so the header
                // text is cleared as well.
                holder.ll_userHeader.setVisibility(View.GONE);
                holder.tv_userHeader.setText("");
                holder.tv_selectuser_name.setText(listAddressDTO.getName());
                holder.tv_selectuser_value.setVisibility(View.GONE);
                holder.ll_selectuser_value.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(listAddressDTO.getAvator())) {
                    GlideUtil.intoCircle2(ctx, listAddressDTO.getAvator(), holder.iv_selectuser, 4);
                } else {
                    holder.iv_selectuser.setImageDrawable(null);
                }

                holder.ll_selectuser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getJump(listAddressDTO);
                    }
                });
            } else {
                getViewTop(holder, listAddressDTO);
                holder.tv_selectuser_name.setText("");
                holder.tv_selectuser_value.setText("");
                holder.tv_selectuser_value2.setText("");
                holder.iv_selectuser.setImageDrawable(null);
                holder.ll_selectuser.setOnClickListener(null);
            }
            // This runs for every type after the branches, so its setting is the one the divider
            // keeps: isXian 0 hides it and any other value shows it.
            if (listAddressDTO.getIsXian() == 0) {
                holder.ll_selectuser_dixian.setVisibility(View.GONE);
            } else {
                holder.ll_selectuser_dixian.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // On any exception the stack trace is printed and the row keeps whatever it had been
            // given so far.
            e.printStackTrace();
        }
    }

    /**
     * The header appears only for an entry whose number is 0, showing its name header; any other
     * number hides the header and empties its text.
     */
    private void getViewTop(final CityHolder holder, MailProjectBean listAddressDTO) {
        if (listAddressDTO != null && listAddressDTO.getNumber() == 0) {
            holder.ll_userHeader.setVisibility(View.VISIBLE);
            holder.tv_userHeader.setText(listAddressDTO.getNameHeader());
        } else {
            holder.ll_userHeader.setVisibility(View.GONE);
            holder.tv_userHeader.setText("");
        }
    }

    /**
     * An isXian of 1 hides the divider and every other value, or a null entry, shows it.
     */
    private void getViewLine(final CityHolder holder, MailProjectBean listAddressDTO) {
        if (listAddressDTO != null && listAddressDTO.getIsXian() == 1) {
            holder.ll_selectuser_dixian.setVisibility(View.GONE);
        } else {
            holder.ll_selectuser_dixian.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Packs the entry into a Bundle for MailInfoActivity; label and level are always sent empty.
     */
    private void getJump(MailProjectBean listAddressDTO) {
        Intent intent = new Intent(ctx, MailInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", listAddressDTO.getType());
        bundle.putString("userid", "" + listAddressDTO.getId());
        bundle.putString("name", listAddressDTO.getName());
        bundle.putString("imid", listAddressDTO.getImUserId());

        String yxy_USER_MARK = "";
        // Only type "1" entries carry a mark, read from the fragment's spUtils under
        // "yxy_USER_MARK". It stays empty if the fragment or spUtils is null.
        if ("1".equals(listAddressDTO.getType())) {
            if (fragment != null && fragment.spUtils != null) {
                yxy_USER_MARK = fragment.spUtils.getString("yxy_USER_MARK", "");
            }
        }
        // Concatenating with "" makes the extra a String even though the mark variable is always
        // set.
        bundle.putString("mark", "" + yxy_USER_MARK);
        bundle.putString("label", "");
        bundle.putString("organization", listAddressDTO.getOrganizationName());
        bundle.putString("headpic", listAddressDTO.getAvator());
        bundle.putString("level", "");
        intent.putExtras(bundle);
        // The request code MailReturnNumber sends the result back to this fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, MailliistFragment.MailReturnNumber);
    }

    /**
     * Sends the type, the id as a string and the IM user id to DoctorActivity, using the same
     * request code as getJump.
     */
    private void getDoctor(MailProjectBean contactBean) {
        Intent intent = new Intent(ctx, DoctorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", contactBean.getType());
        bundle.putString("doctorid", "" + contactBean.getId());
        bundle.putString("doctorimid", contactBean.getImUserId());
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, MailliistFragment.MailReturnNumber);
    }


    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows, so binding is never asked for a position.
        return sData != null ? sData.size() : 0;
    }


}
