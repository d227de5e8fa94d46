/*
 * Binds a list of message history entries into a refreshable RecyclerView, drawing the whole list
 * in one mode chosen at construction. For types 2, 3 and 4 it hides ll_adapter_f1, shows
 * ll_adapter_f2, writes a heading into textView248 and rebuilds the children of ll_adapter_ime
 * from views that the supplied ReplyView builds. Type 2 gets rows of images, type 3 one custom
 * message view and type 4 one detail view. A failure during a bind is logged, and the row stays as
 * far as binding got.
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
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.telvolin.post.R;
import com.telvolin.post.activity.ReplyListActivity;
import com.telvolin.post.entity.bean.MyMessageHistory;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ReplyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReplyAdapter extends BaseRecyclerAdapter<ReplyAdapter.ReplyAdapterViewHolder> {
    private Context mContext;
    public Typeface siyuanREGULAR;
    public Typeface siyuanMEDIUM;
    /**
     * Render mode: binding acts only for 2, 3 or 4, and for any other value it leaves a bound row
     * unchanged.
     */
    private int type = 0;
    private List<MyMessageHistory> mmList;
    private ReplyListActivity replyListActivity;
    private ReplyView reportView;
    /**
     * Spacing placed between the date and the nickname in the type 3 heading.
     */
    private String jiange = "     ";
    public ReplyAdapter(Context mContext, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, List<MyMessageHistory> mmList, ReplyListActivity replyListActivity, int type, ReplyView reportView) {
        this.mContext = mContext;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.mmList = mmList;
        this.replyListActivity = replyListActivity;
        this.type = type;
        this.reportView = reportView;
    }

    @Override
    public ReplyAdapterViewHolder getViewHolder(View view) {
        return new ReplyAdapterViewHolder(view);
    }

    @Override
    public ReplyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reply, parent, false);
        return new ReplyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReplyAdapter.ReplyAdapterViewHolder holder, int position, boolean isItem) {
        try {
            // Positions beyond the list bind nothing.
            if (mmList != null && mmList.size() > position) {
                holder.textView248.setTypeface(siyuanMEDIUM);
                MyMessageHistory mm = mmList.get(position);
                if (type == 2 || type == 3 || type == 4) {
                    holder.ll_adapter_f1.setVisibility(View.GONE);
                    holder.ll_adapter_f2.setVisibility(View.VISIBLE);
                    // Default heading; types 3 and 4 replace it with a date taken from the message
                    // timestamp.
                    holder.textView248.setText(mm.getDates());
                    if (type == 2) {
                        ArrayList<String> urls = mm.getImageurls();
                        // Old children are removed first because holders are reused; without this
                        // a recycled row would keep its previous images.
                        holder.ll_adapter_ime.removeAllViews();
                        if (urls.size() > 0) {
                            // Holds the urls of the row being built; slots left unfilled stay as
                            // empty strings.
                            String[] ss = new String[]{"", "", "", ""};
                            // images are added in rows of four
                            for (int i = 0; i <urls.size(); i++) {
                                String url=urls.get(i);

                                ss[i%4] = url;
                                // A row is emitted when four slots are full or the last url is
                                // reached. With six urls, [u0,u1,u2,u3] goes out at i = 3 and the
                                // slots are cleared, then [u4,u5,"",""] goes out at i = 5.
                                // getViewImage receives that last index and the full url list.
                                if (i%4==3||i==urls.size()-1){
                                    MLog.i("ReplyAdapter--getDate--urls:" + ss.toString());
                                    holder.ll_adapter_ime.addView(reportView.getViewImage(ss, i,urls));
                                    // Clearing all four slots keeps a short final row from showing
                                    // urls left over from the row before.
                                    for (int j=0;j<4;j++){
                                        ss[j]="";
                                    }
                                }
                            }
                        }
                    } else if (type == 3) {
                        MyMessage myMessage = mm.getMyMessage();
                        // Keeps the text before the first space of the timestamp; a timestamp with
                        // no space is kept whole.
                        String dateTime = myMessage.getTimestamp().split(" ")[0];
                        String nickName2 = myMessage.getNickName();
                        holder.textView248.setText(dateTime + jiange + nickName2 + "发起");
                        // A new MessageInfo wraps the stored message so that getViewTZ gets the
                        // wrapper type together with the raw custom data.
                        MessageInfo msg = new MessageInfo();
                        msg.setMyMessage(myMessage);
                        holder.ll_adapter_ime.removeAllViews();
                        holder.ll_adapter_ime.addView(reportView.getViewTZ(myMessage.getCustomElem().getData(), msg));
                    } else if (type == 4) {
                        MyMessage myMessage = mm.getMyMessage();
                        String dateTime = myMessage.getTimestamp().split(" ")[0];
                        holder.textView248.setText(dateTime + "日");
                        // The custom element's data is parsed as JSON. A missing or null Type
                        // field leaves Type at 0, and a non-numeric one throws and is caught
                        // below.
                        JSONObject jsonObject = new JSONObject(myMessage.getCustomElem().getData());
                        int Type = 0;
                        if (!jsonObject.isNull("Type")) {
                            Type = Integer.parseInt(jsonObject.get("Type").toString().trim());
                        }
                        // Maps the message Type to a view variant: 12 gives 1, 13 gives 2 and any
                        // other value gives 0. The variant goes to getViewD along with the raw
                        // data and the entry's getFanyi value.
                        int dType = 0;
                        if (Type == 12) {
                            dType = 1;
                        } else if (Type == 13) {
                            dType = 2;
                        }
                        holder.ll_adapter_ime.removeAllViews();
                        holder.ll_adapter_ime.addView(reportView.getViewD(dType, myMessage.getCustomElem().getData(), mm.getFanyi()));
                    }
                }
            }
        } catch (Exception e) {
            MLog.i("ReplyAdapter--onBindViewHolder--error:" + e.toString());
        }
    }

    private void imView() {

    }

    @Override
    public int getAdapterItemCount() {
        return mmList != null ? mmList.size() : 0;
    }

    /**
     * Caches the heading text, the two frame layouts and the container that binding refills.
     */
    static class ReplyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView textView248;
        LinearLayout ll_adapter_f1;
        LinearLayout ll_adapter_f2;
        LinearLayout ll_adapter_ime;

        public ReplyAdapterViewHolder(View view) {
            super(view);
            ll_adapter_f1 = view.findViewById(R.id.ll_adapter_f1);
            ll_adapter_f2 = view.findViewById(R.id.ll_adapter_f2);
            textView248 = view.findViewById(R.id.textView248);
            ll_adapter_ime = view.findViewById(R.id.ll_adapter_ime);
        }
    }
}
