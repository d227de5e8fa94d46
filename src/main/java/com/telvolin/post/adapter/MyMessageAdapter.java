/*
 * Renders a list of stored MyMessage records in a RecyclerView by reusing the chat kit's message
 * view holders. The refresh-view base adapter asks getAdapterItemViewType for each position's
 * element type. onCreateViewHolder then picks a holder class for that type, over one shared
 * content layout. onBindViewHolder converts the record at the same index into a MessageInfo
 * through getMSG and passes it to the holder's layoutViews. The constructor's list is held by
 * reference and read at every call, so count and binding follow whatever it holds at that moment;
 * the reply activity supplies the stored IM id that marks the user's own messages.
 */
package com.telvolin.post.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageAudioHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageCustomHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageFileHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageImageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageLocationHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageTextHolder;
import com.telvolin.post.R;
import com.telvolin.post.activity.ReplyList2Activity;
import com.telvolin.post.util.MLog;

import java.util.List;

import org.json.JSONObject;

public class MyMessageAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> implements ICommonMessageAdapter {
    private Context mContext;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Read at each call without copying; positions at or beyond its size bind nothing and get type
     * -1.
     */
    private List<MyMessage> dbList;
    /**
     * Used only in getMSG, for its spUtils, to compare the stored IM id with each sender; when it
     * is null, no message is marked as the user's own.
     */
    private ReplyList2Activity replyList2Activity;

    public MyMessageAdapter(Context context, Typeface siyuan1, Typeface siyuan2,List<MyMessage> list,ReplyList2Activity replyList2Activity) {
        this.mContext = context;
        this.siyuanMEDIUM = siyuan1;
        this.siyuanREGULAR = siyuan2;
        this.dbList = list;
        this.replyList2Activity = replyList2Activity;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyMessageAdapterViewHolder(view);
    }

    /**
     * Wraps a view without looking up any child views.
     */
    static class MyMessageAdapterViewHolder extends RecyclerView.ViewHolder {
        public MyMessageAdapterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public MessageInfo getItem(int i) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType,boolean flag) {
        MLog.i("MyMessageAdapter--onCreateViewHolder--viewType:"+viewType);
        View view;
        // Every view type inflates the same content layout; the holder class chosen below decides
        // how that layout is filled.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_adapter_item_content, viewGroup, false);
        // Types 3 and 5 share the image holder. Any type not listed, including the -1 that
        // getAdapterItemViewType returns for an out-of-range position, becomes a text holder
        // through the null check after the switch, so the returned holder is never null.
        MessageContentHolder contentHolder = null;
        // viewType 是消息元素类型
        switch (viewType) {
            case 1:
                contentHolder = new MessageTextHolder(view);
                break;
            case 6:
                contentHolder = new MessageFileHolder(view);
                break;
            case 3:
                contentHolder = new MessageImageHolder(view);
                break;
            case 5:
                contentHolder = new MessageImageHolder(view);
                break;
            case 4:
                contentHolder = new MessageAudioHolder(view);
                break;
            case 2:
                contentHolder = new MessageCustomHolder(view);
                break;
            case 7:
                contentHolder = new MessageLocationHolder(view);
                break;
            default:
                break;
        }
        if (contentHolder == null) {
            contentHolder = new MessageTextHolder(view);
        }
        // Gives the holder a back reference to this adapter as its ICommonMessageAdapter.
        contentHolder.setAdapter(this);
        return contentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,boolean flag) {
        try {
            // A position past the list end binds nothing, so the row keeps whatever it showed
            // before.
            if (dbList != null && dbList.size() > position) {
                MyMessage myMessage = dbList.get(position);
                MessageInfo messageInfo = getMSG(myMessage);
                // The cast expects the holder built by onCreateViewHolder; any exception here or
                // inside layoutViews is caught below and only logged, leaving the row unbound.
                final MessageBaseHolder contentHolder = (MessageBaseHolder) holder;
                //点击事件
                contentHolder.setOnItemClickListener(null);
                contentHolder.setHistoryTypes(1);
                if (messageInfo != null) {
                    messageInfo.getId();
                }

                MLog.i("MyMessageAdapter--onBindViewHolder--getItemViewType(position):"+getItemViewType(position));

                getItemViewType(position);

                //布局
                contentHolder.layoutViews(messageInfo, position);
            }
        } catch (Exception e) {
            MLog.i("MyMessageAdapter--onBindViewHolder--error:" + e.toString());
        }
    }

    //类型转换
    private MessageInfo getMSG(MyMessage myMessage) {
        // A fresh MessageInfo is built for each bind. Because the catch still returns it, a
        // failure part way through yields a partly filled item without the TIM message and record
        // reference that are set at the end. An example is a location desc that is not JSON or
        // lacks "Name".
        MessageInfo messageInfo = new MessageInfo();
        try {
            messageInfo.setUserId(myMessage.getUserID());
            messageInfo.setFaceUrl(myMessage.getFaceURL());
            messageInfo.setNickName(myMessage.getNickName());

            // The row counts as the user's own only when the stored yxy_USER_IMID value is
            // non-empty and equal to the sender, so with an empty stored id every row is treated
            // as someone else's.
            if (replyList2Activity != null && replyList2Activity.spUtils != null && !TextUtils.isEmpty(replyList2Activity.spUtils.getString("yxy_USER_IMID", "")) && (replyList2Activity.spUtils.getString("yxy_USER_IMID", "").equals(myMessage.getSender()))) {
                messageInfo.setSelf(true);
            } else {
                messageInfo.setSelf(false);
            }
            messageInfo.setFaceUrl(myMessage.getFaceURL());
            if (!TextUtils.isEmpty(myMessage.getTimestamp())) {
                messageInfo.setMsgTime(0L);
            } else {
                messageInfo.setMsgTime(0L);
            }
            // 文字消息
            if (myMessage.getTextElem() != null && !TextUtils.isEmpty(myMessage.getTextElem().getText())) {
                // The final type comes from the order of the checks. Text sets 0 first, then the
                // first matching branch among image, video and file overwrites it, and a location
                // overwrites everything last. For example, a record with text and an image path
                // ends as 32, and one that also has a location desc ends as 96.
                messageInfo.setExtra(myMessage.getTextElem().getText());
                messageInfo.setMsgType(0);
            }
            // 图片
            if (myMessage.getImageElem() != null && !TextUtils.isEmpty(myMessage.getImageElem().getPath())) {
                messageInfo.setDataPath(myMessage.getImageElem().getPath());
                messageInfo.setMsgType(32);
            } // 视频消息
            else if (myMessage.getVideoElem() != null && !TextUtils.isEmpty(myMessage.getVideoElem().getVideoPath())) {
                MLog.i("MyMessageAdapter--getMSG--myMessage.getVideoElem().getVideoPath():"+myMessage.getVideoElem().getVideoPath());
                messageInfo.setDataPath(myMessage.getVideoElem().getVideoPath());
                messageInfo.setMsgType(64);
            }
            // 文件消息
            else if (myMessage.getFileElem() != null && !TextUtils.isEmpty(myMessage.getFileElem().getPath())) {
                messageInfo.setDataPath(myMessage.getFileElem().getPath());
                messageInfo.setMsgType(80);
            }
            // 地理位置
            if (myMessage.getLocationElem() != null && !TextUtils.isEmpty(myMessage.getLocationElem().getDesc())) {
                // The location desc is parsed as a JSON object and only its "Name" field is kept.
                // getString throws if that key is absent, which skips the rest of this method.
                JSONObject jsonObject = new JSONObject(myMessage.getLocationElem().getDesc());
                messageInfo.setDesc(jsonObject.getString("Name"));
                messageInfo.setLongitude(myMessage.getLocationElem().getLongitude());
                messageInfo.setLatitude(myMessage.getLocationElem().getLatitude());
                messageInfo.setMsgType(96);
            }

            // Reached only when every earlier step succeeded, so the TIM message and the original
            // record are attached together or not at all.
            messageInfo.setTimMessage(getV2TIMMessage(myMessage,messageInfo.getMsgType()));
            messageInfo.setMyMessage(myMessage);
        } catch (Exception e) {
            MLog.i("MyMessageAdapter--getMSG--error:" + e.toString());
        }
        return messageInfo;
    }

    private V2TIMMessage getV2TIMMessage(MyMessage myMessage,int msgType) {
        V2TIMMessage v2TIMMessage = new V2TIMMessage();
        return v2TIMMessage;
    }

    @Override
    public int getAdapterItemCount() {
        if (dbList != null) {
            // The row count follows the live list; a null list shows no rows.
            return dbList.size();
        } else {
            return 0;
        }
    }

    //消息类型，视频，文本等
    @Override
    public int getAdapterItemViewType(int position) {
        // -1 marks a position with no record behind it.
        int type = -1;
        if (dbList != null && dbList.size() > position) {
            MyMessage myMessage = dbList.get(position);
            // onCreateViewHolder switches on this same element type.
            type = myMessage.getElemType();
        }
        return type;
    }
}
