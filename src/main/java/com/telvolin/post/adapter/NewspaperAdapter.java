/*
 * Shows news records in a RecyclerView, with each row laid out as one of three blocks from a
 * single inflated layout: video, image or text. onBindViewHolder picks the block from which fields
 * of the record are filled, then sets the title, the author and the formatted publish time. It
 * also attaches a click listener. The listener first reports the record id to the owning fragment
 * as read, then starts either the video player or the details activity with the record's fields in
 * a Bundle. The list passed in is read live, and failures during binding or navigation are caught
 * and only logged.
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
import com.tencent.qcloud.tuicore.util.DateStrUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.telvolin.post.R;
import com.telvolin.post.activity.NewspaperDetailsActivity;
import com.telvolin.post.activity.videoActivity;
import com.telvolin.post.entity.bean.Newspaper2Bean;
import com.telvolin.post.fragment.NewspaperFragment;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import java.util.List;

public class NewspaperAdapter extends BaseRecyclerAdapter<NewspaperAdapter.NewspaperAdapterViewHolder> {
    private Context mContext;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private int screenWidth;
    private List<Newspaper2Bean.DataDTO.RecordsDTO> dbList;
    /**
     * May be null; clicks still open the next screen, but then no read mark is recorded.
     */
    private NewspaperFragment newspaperFragment;
    /**
     * These hold color resource ids, not color values, and are resolved through
     * ContextCompat.getColor each time a row is bound.
     */
    private int zi_hei;
    private int zi_hui;

    public NewspaperAdapter(Context context, Typeface siyuan1, Typeface siyuan2, int screenWidth, List<Newspaper2Bean.DataDTO.RecordsDTO> dbList, NewspaperFragment newspaperFragment) {
        this.mContext = context;
        this.siyuanMEDIUM = siyuan1;
        this.siyuanREGULAR = siyuan2;
        this.screenWidth = screenWidth;
        this.dbList = dbList;
        this.newspaperFragment = newspaperFragment;

        this.zi_hei = R.color.main_black;
        this.zi_hui = R.color.dark_grey_3;
    }

    @Override
    public NewspaperAdapterViewHolder getViewHolder(View view) {
        return new NewspaperAdapterViewHolder(view);
    }

    /**
     * Holds the views of all three blocks at once, because one layout carries them all and binding
     * only switches which block is visible.
     */
    static class NewspaperAdapterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_newspaperadapter_text;
        TextView tv_newspaperadapter_text_title;
        TextView tv_newspaperadapter_text_name;
        TextView tv_newspaperadapter_text_pinglun;
        TextView tv_newspaperadapter_text_date;

        LinearLayout ll_newspaperadapter_image;
        TextView tv_newspaperadapter_image_title;
        TextView tv_newspaperadapter_image_name;
        TextView tv_newspaperadapter_image_pinglun;
        TextView tv_newspaperadapter_image_date;
        ImageView iv_newspaperadapter_image;

        LinearLayout ll_newspaperadapter_vidio;
        TextView tv_newspaperadapter_vidio_title;
        TextView tv_newspaperadapter_vidio_name;
        TextView tv_newspaperadapter_vidio_pinglun;
        TextView tv_newspaperadapter_vidio_date;
        ImageView iv_newspaperadapter_vidio;

        public NewspaperAdapterViewHolder(View itemView) {
            super(itemView);
            ll_newspaperadapter_text = itemView.findViewById(R.id.ll_newspaperadapter_text);
            ll_newspaperadapter_image = itemView.findViewById(R.id.ll_newspaperadapter_image);
            ll_newspaperadapter_vidio = itemView.findViewById(R.id.ll_newspaperadapter_vidio);

            tv_newspaperadapter_text_title = itemView.findViewById(R.id.tv_newspaperadapter_text_title);
            tv_newspaperadapter_text_name = itemView.findViewById(R.id.tv_newspaperadapter_text_name);
            tv_newspaperadapter_text_pinglun = itemView.findViewById(R.id.tv_newspaperadapter_text_pinglun);
            tv_newspaperadapter_text_date = itemView.findViewById(R.id.tv_newspaperadapter_text_date);

            // The image block's title is looked up by an id with a different suffix from the other
            // blocks' title ids.
            tv_newspaperadapter_image_title = itemView.findViewById(R.id.tv_newspaperadapter_image_title2);
            tv_newspaperadapter_image_name = itemView.findViewById(R.id.tv_newspaperadapter_image_name);
            tv_newspaperadapter_image_pinglun = itemView.findViewById(R.id.tv_newspaperadapter_image_pinglun);
            tv_newspaperadapter_image_date = itemView.findViewById(R.id.tv_newspaperadapter_image_date);
            iv_newspaperadapter_image = itemView.findViewById(R.id.iv_newspaperadapter_image);

            tv_newspaperadapter_vidio_title = itemView.findViewById(R.id.tv_newspaperadapter_vidio_title);
            tv_newspaperadapter_vidio_name = itemView.findViewById(R.id.tv_newspaperadapter_vidio_name);
            tv_newspaperadapter_vidio_pinglun = itemView.findViewById(R.id.tv_newspaperadapter_vidio_pinglun);
            tv_newspaperadapter_vidio_date = itemView.findViewById(R.id.tv_newspaperadapter_vidio_date);
            iv_newspaperadapter_vidio = itemView.findViewById(R.id.iv_newspaperadapter_vidio);
        }
    }

    @Override
    public NewspaperAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean flag) {
        // viewType is ignored, so every row gets the same layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_newspaper, viewGroup, false);
        return new NewspaperAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewspaperAdapterViewHolder holder, int position, boolean flag) {
        try {
            // Records past the list end and null records bind nothing.
            if (dbList != null && dbList.size() > position) {
                Newspaper2Bean.DataDTO.RecordsDTO responseDTO = dbList.get(position);
                if (responseDTO != null) {
                    //视频
                    if (!TextUtils.isEmpty(responseDTO.getVideoUrl())) {
                        // The block is chosen by priority. A non-empty video URL wins, then a
                        // non-empty cover URL, then a non-empty title, and a record with none of
                        // these hides all three blocks. Each branch sets all three visibilities
                        // because a recycled holder keeps whatever the previous record showed.
                        holder.ll_newspaperadapter_vidio.setVisibility(View.VISIBLE);

                        holder.ll_newspaperadapter_text.setVisibility(View.GONE);
                        holder.ll_newspaperadapter_image.setVisibility(View.GONE);
                        //标题
                        String text = responseDTO.getTitle();
                        holder.tv_newspaperadapter_vidio_title.setText(text);
                        holder.tv_newspaperadapter_vidio_title.setTextColor(ContextCompat.getColor(mContext, zi_hei));
                        //文章作者
                        String mingzu = "";
                        if (!TextUtils.isEmpty("")) {
                            mingzu = mingzu + " ";
                        }
                        // The author is trimmed; a missing or empty author leaves the name line
                        // empty.
                        if (!TextUtils.isEmpty(responseDTO.getAuthor())) {
                            mingzu = mingzu + responseDTO.getAuthor().trim();
                        }

                        holder.tv_newspaperadapter_vidio_name.setText(mingzu);
                        holder.tv_newspaperadapter_vidio_pinglun.setText("");
                        //底部信息组成
                        String data118 = "";
                        // The publish time goes through DateStrUtil.parseServerTime and then
                        // DateTimeUtil.getTimeFormatText2. With no publish time, the date line is
                        // set to empty text instead of keeping a recycled row's date.
                        if (!TextUtils.isEmpty(responseDTO.getPublishTime())) {
                            data118 = DateTimeUtil.getTimeFormatText2(DateStrUtil.parseServerTime("" + responseDTO.getPublishTime(), null));
                        }
                        holder.tv_newspaperadapter_vidio_date.setText(data118);
                        //网络圆角图片
                        GlideUtil.intoCircle2(mContext, responseDTO.getCoverUrl(), holder.iv_newspaperadapter_vidio, 8);

                        //点击事件
                        holder.ll_newspaperadapter_vidio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener reads the record captured at bind time, and
                                // rebinding replaces it, so a recycled row opens its current
                                // record. The video URL is checked again here, and the record id
                                // is passed only for the read mark.
                                if (!TextUtils.isEmpty(responseDTO.getVideoUrl())) {
                                    getActivitySP("" + responseDTO.getId(), responseDTO.getVideoUrl(), responseDTO.getTitle(), responseDTO.getCoverUrl());
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(responseDTO.getCoverUrl())) {
                        holder.ll_newspaperadapter_text.setVisibility(View.GONE);
                        holder.ll_newspaperadapter_vidio.setVisibility(View.GONE);
                        holder.ll_newspaperadapter_image.setVisibility(View.VISIBLE);

                        //标题
                        String text = responseDTO.getTitle();
                        MLog.i("NewspaperView--getDataResult--图片--title2:" + text);
                        holder.tv_newspaperadapter_image_title.setText(text);
                        holder.tv_newspaperadapter_image_title.setTextColor(ContextCompat.getColor(mContext, zi_hei));
                        //文章作者
                        String mingzu = "";
                        if (!TextUtils.isEmpty("")) {
                            mingzu = mingzu + responseDTO.getPublishTime().trim() + " ";
                        }
                        if (!TextUtils.isEmpty(responseDTO.getAuthor())) {
                            mingzu = mingzu + responseDTO.getAuthor().trim();
                        }
                        // Long names are cut to their first 8 characters plus an ellipsis. A
                        // 10-character name "ABCDEFGHIJ" becomes "ABCDEFGH...", while a name of
                        // exactly 9 characters is kept whole. Only the image block shortens names
                        // this way.
                        if(mingzu.length()>9) {
                            mingzu = mingzu.substring(0,8)+"...";
                        }
                        holder.tv_newspaperadapter_image_name.setText(mingzu);

                        holder.tv_newspaperadapter_image_pinglun.setText("");
                        //底部信息组成
                        String data118 = "";
                        if (!TextUtils.isEmpty(responseDTO.getPublishTime())) {
                            data118 = DateTimeUtil.getTimeFormatText2(DateStrUtil.parseServerTime("" + responseDTO.getPublishTime(), null));
                        }
                        holder.tv_newspaperadapter_image_date.setText(data118);
                        //点击事件
                        holder.ll_newspaperadapter_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only records with a non-empty id are opened, and the title is
                                // trimmed with a null check. The publish time is sent both as
                                // text_date and as text; text_date goes through string
                                // concatenation, so a null time arrives there as "null". The cover
                                // URL fills the weburl slot.
                                if (!TextUtils.isEmpty(responseDTO.getId())) {
                                    getActivityTW(responseDTO.getId(), responseDTO.getTitle() == null ? "" : responseDTO.getTitle().trim(), responseDTO.getAuthor(), "",
                                            "",responseDTO.getPublishTime()+"", responseDTO.getPublishTime()  ,  responseDTO.getCoverUrl());
                                }
                            }
                        });
                        //网络圆角图片
                        GlideUtil.intoCircle2(mContext, responseDTO.getCoverUrl(), holder.iv_newspaperadapter_image, 4);
                    } else if (!TextUtils.isEmpty(responseDTO.getTitle())) {
                        // Reached only with a non-empty title and neither a video URL nor a cover
                        // URL.
                        holder.ll_newspaperadapter_text.setVisibility(View.VISIBLE);
                        holder.ll_newspaperadapter_vidio.setVisibility(View.GONE);
                        holder.ll_newspaperadapter_image.setVisibility(View.GONE);

                        //标题
                        String text = responseDTO.getTitle();
                        holder.tv_newspaperadapter_text_title.setText(text);
                        holder.tv_newspaperadapter_text_title.setTextColor(ContextCompat.getColor(mContext, zi_hei));
                        //文章作者
                        String mingzu = "";
                        if (!TextUtils.isEmpty("")) {
                            mingzu = mingzu + responseDTO.getPublishTime().trim() + " ";
                        }
                        if (!TextUtils.isEmpty(responseDTO.getAuthor())) {
                            mingzu = mingzu + responseDTO.getAuthor().trim();
                        }
                        holder.tv_newspaperadapter_text_name.setText(mingzu);

                        holder.tv_newspaperadapter_text_pinglun.setText("");
                        //底部信息组成
                        String data118 = "";
                        if (!TextUtils.isEmpty(responseDTO.getPublishTime())) {
                            data118 = DateTimeUtil.getTimeFormatText2(DateStrUtil.parseServerTime("" + responseDTO.getPublishTime(), null));
                        }
                        holder.tv_newspaperadapter_text_date.setText(data118);

                        //点击事件
                        holder.ll_newspaperadapter_text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(responseDTO.getId())) {
                                    // getTitle() cannot be null here because this branch requires
                                    // a non-empty title. Unlike the image block, text is passed as
                                    // an empty string.
                                    getActivityTW(responseDTO.getId(), responseDTO.getTitle().trim(), responseDTO.getAuthor(), "", "", responseDTO.getPublishTime()+"", "", responseDTO.getCoverUrl());
                                }
                            }
                        });
                    } else {
                        // With nothing to show, all three blocks are hidden, so no content from a
                        // recycled row stays visible.
                        holder.ll_newspaperadapter_vidio.setVisibility(View.GONE);
                        holder.ll_newspaperadapter_text.setVisibility(View.GONE);
                        holder.ll_newspaperadapter_image.setVisibility(View.GONE);
                    }



                }
            }
        } catch (Exception e) {
            // A binding error is only logged and leaves the row as it was before this call.
            MLog.i("PickUpGoodsAdapter--onBindViewHolder--error:" + e.toString());
        }
    }

    //点击事件
    private void getActivityTW(String id,String text_title, String text_autor, String text_organization,String headimage, String text_date, String text,String weburl) {
        try {
            MLog.i("PickUpGoodsAdapter--getActivityTW--url:" + weburl);
            // setRead runs before the activity is started, so the record is marked read even when
            // the launch then fails and is only logged.
            if(newspaperFragment != null){
                newspaperFragment.setRead(id);
            }
            // Each parameter is stored in the Bundle under a key equal to its own name.
            Intent intent = new Intent(mContext, NewspaperDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("text_title", text_title);
            bundle.putString("text_autor", text_autor);
            bundle.putString("text_organization", text_organization);
            bundle.putString("headimage", headimage);
            bundle.putString("text_date", text_date);
            bundle.putString("text", text);
            bundle.putString("weburl", weburl);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } catch (Exception e) {
            MLog.i("PickUpGoodsAdapter--getActivityTW--error:" + e.toString());
        }
    }

    //点击事件
    private void getActivitySP(String id,String video_path, String video_name,String video_image) {
        try {
            if(newspaperFragment != null){
                newspaperFragment.setRead(id);
            }
            // The video screen gets only the path, name and cover image; the id is used solely for
            // the read mark above.
            Intent intent = new Intent(mContext, videoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("video_path", video_path);
            bundle.putString("video_name", video_name);
            bundle.putString("video_image", video_image);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } catch (Exception e) {
            MLog.i("PickUpGoodsAdapter--getActivitySP--error:" + e.toString());
        }
    }

    @Override
    public int getAdapterItemCount() {
        // The row count follows the live list; a null list gives no rows.
        if (dbList != null) {
            return dbList.size();
        } else {
            return 0;
        }
    }
}
