// Stand-in for the chat UI kit's ConversationListAdapter (com.tencent.qcloud.tuikit.tuiconversation.ui.view): the
// rows of the conversation list, built in code (picture, title, last message or draft, time, unread count), under
// an optional search view.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationMessageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binds conversations to rows under an optional search view. When the search view shows, it takes
 * position 0, so each row's data sits one index lower in the list. In this stub each row is built
 * in code and only a click listener exists, unlike the kit's adapter, which inflates layout
 * resources and also takes a long-click listener.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SEARCH = 1;
    private static final int TYPE_ROW = 0;

    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private boolean showSearch;
    private View searchView;
    private OnItemClickListener onItemClickListener;

    public void setDataSource(List<ConversationInfo> conversations) {
        dataSource.clear();
        if (conversations != null) {
            dataSource.addAll(conversations);
        }
        notifyDataSetChanged();
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
        notifyDataSetChanged();
    }

    public void setSearchView(View searchView) {
        this.searchView = searchView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private boolean hasSearch() {
        return showSearch && searchView != null;
    }

    @Override
    public int getItemCount() {
        return dataSource.size() + (hasSearch() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasSearch() && position == 0 ? TYPE_SEARCH : TYPE_ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEARCH) {
            if (searchView.getParent() instanceof ViewGroup) {
                ((ViewGroup) searchView.getParent()).removeView(searchView);
            }
            return new RecyclerView.ViewHolder(searchView) {
            };
        }
        return new RowHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RowHolder)) {
            return;
        }
        final ConversationInfo info = dataSource.get(position - (hasSearch() ? 1 : 0));
        ((RowHolder) holder).bind(info);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, info);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ConversationInfo conversationInfo);
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView message;
        final TextView time;
        final TextView unread;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = ScreenUtil.getPxByDp(12);
            row.setPadding(pad, pad, pad, pad);
            icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(ScreenUtil.getPxByDp(48), ScreenUtil.getPxByDp(48)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            title = new TextView(context);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(16);
            title.setSingleLine(true);
            message = new TextView(context);
            message.setTextColor(Color.parseColor("#999999"));
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time = new TextView(context);
            time.setTextColor(Color.parseColor("#999999"));
            time.setTextSize(12);
            unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(11);
            unread.setGravity(Gravity.CENTER);
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(ScreenUtil.getPxByDp(9));
            badge.setColor(Color.RED);
            unread.setBackground(badge);
            unread.setMinWidth(ScreenUtil.getPxByDp(18));
            side.addView(time);
            side.addView(unread);
            row.addView(side);
        }

        void bind(ConversationInfo info) {
            title.setText(info.getTitle() == null ? info.getId() : info.getTitle());
            ConversationMessageInfo last = info.getLastMessage();
            if (!TextUtils.isEmpty(info.getDraftText())) {
                message.setText("[草稿] " + info.getDraftText());
            } else if (last != null && last.getExtra() != null) {
                message.setText((TextUtils.isEmpty(info.getAtInfoText()) ? "" : info.getAtInfoText())
                        + last.getExtra());
            } else {
                message.setText("");
            }
            time.setText(last == null || last.getMsgTime() <= 0 ? ""
                    : DateTimeUtil.getTimeFormatText2(new Date(last.getMsgTime() * 1000)));
            unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.INVISIBLE);
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(Color.parseColor("#BBBBBB"));
            icon.setImageDrawable(placeholder);
            Object picture = info.getIconUrlList() == null || info.getIconUrlList().isEmpty()
                    ? null : info.getIconUrlList().get(0);
            if (picture instanceof Integer) {
                icon.setImageResource((Integer) picture);
            } else if (picture != null && !TextUtils.isEmpty(picture.toString())) {
                try {
                    Glide.with(icon.getContext()).load(picture.toString()).placeholder(placeholder).into(icon);
                } catch (Exception e) {
                    // a closed screen: the placeholder stays
                }
            }
        }
    }
}
