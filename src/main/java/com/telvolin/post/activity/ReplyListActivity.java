package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.telvolin.post.R;
import com.telvolin.post.adapter.ReplyAdapter;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.HistoryBean;
import com.telvolin.post.entity.bean.MyMessageHistory;
import com.telvolin.post.entity.presenter.HistoryImPresenter;
import com.telvolin.post.entity.presenter.VoiceToTextPresenter;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ReplyView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat records of one kind between myid and doctorimid, from the server's stored history
 * (ReplyRecordActivity's entries 2 to 4, as search_type):
 * 2 pictures, grouped by day in rows of four; 3 call records (saved as message type 9);
 * 4 the doctor's referral consultations (Type 12 text, 13 voice, saved as message type 5), whose
 * voice ones are sent for transcription and show the text below once it comes back.
 */
public class ReplyListActivity extends BaseActivity {

    private static final String This_Activity_RUN = "ReplyListActivity";

    private LinearLayout ll_title_left;
    private TextView tv_title_name;
    private LinearLayout ll_none;
    private XRefreshView xrefreshview;
    private RecyclerView rv_new_list;

    /**
     * The rows shown. VoiceToTextPresenter writes transcriptions into them (by msgid) and then
     * calls shaxin.
     */
    public List<MyMessageHistory> drlist = new ArrayList<>();
    private ReplyAdapter replyAdapter;
    private HistoryImPresenter historyImPresenter;
    private int type = 2;
    private String myid, doctorimid;

    @Override
    protected int loadView() {
        return R.layout.activity_reply_list;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            ll_title_left = findViewById(R.id.ll_title_left);
            tv_title_name = findViewById(R.id.tv_title_name);
            ll_none = findViewById(R.id.ll_none);
            xrefreshview = findViewById(R.id.xrefreshview);
            rv_new_list = findViewById(R.id.rv_new_list);
            tv_title_name.setTypeface(siyuanMEDIUM);
            ll_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            Bundle bundle = getIntent().getExtras();
            type = bundle.getInt("search_type", 2);
            myid = bundle.getString("myid", "");
            doctorimid = bundle.getString("doctorimid", "");
            MLog.i(This_Activity_RUN + "--initHandle--type:" + type + "--myid:" + myid + "--doctorimid:" + doctorimid);
            if (type == 2) {
                tv_title_name.setText("图片");
            } else if (type == 3) {
                tv_title_name.setText("通话记录");
            } else {
                tv_title_name.setText("会诊记录");
            }
            historyImPresenter = new HistoryImPresenter(this, null);
            // The adapter must exist before the answer arrives in getDate.
            handleView();
            queryData();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void handleView() {
        try {
            replyAdapter = new ReplyAdapter(this, siyuanMEDIUM, siyuanREGULAR, drlist, this, type, new ReplyView(this, siyuanMEDIUM, siyuanREGULAR));
            rv_new_list.setHasFixedSize(true);
            rv_new_list.setItemAnimator(new DefaultItemAnimator());
            rv_new_list.setAdapter(replyAdapter);
            rv_new_list.setLayoutManager(new GridLayoutManager(this, 1));
            xrefreshview.setPullLoadEnable(false);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setAutoLoadMore(false);
            // The whole history of this kind comes in one answer, so a pull asks for it again.
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onRefresh(boolean isPullDown) {
                    queryData();
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    xrefreshview.setLoadComplete(true);
                    xrefreshview.stopLoadMore();
                }

                @Override
                public void onRelease(float direction) {

                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {

                }
            });
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--handleView--error:" + e.toString());
        }
    }

    /**
     * The server's message type for this list: 3 pictures and videos, 9 calls, 5 consultations.
     */
    private void queryData() {
        String messageType = "5";
        if (type == 2) {
            messageType = "3";
        } else if (type == 3) {
            messageType = "9";
        }
        Map<String, String> map = new HashMap<>();
        map.put("myId", myid);
        map.put("imId", doctorimid);
        map.put("messageType", messageType);
        map.put("saveDate", "");
        historyImPresenter.getHandleData(map, "");
    }

    /**
     * Builds the rows from the answer (null is ignored). dates is the header used for a message
     * that carries no timestamp. An entry that cannot be read is skipped.
     */
    public void getDate(HistoryBean bean, String dates) {
        try {
            xrefreshview.stopRefresh();
            if (bean == null || bean.getData() == null) {
                showNone();
                return;
            }
            drlist.clear();
            // pictures of one day, in the order the days first appear
            Map<String, ArrayList<String>> days = new LinkedHashMap<>();
            List<VoiceToTextParameter.VoiceListDTO> voiceList = new ArrayList<>();
            for (int i = 0; i < bean.getData().size(); i++) {
                try {
                    String sonValue = bean.getData().get(i).getMessageJson();
                    JSONObject jsonObject = new JSONObject(sonValue);
                    MyMessage myMessage = GsonUtils.changeGsonToBean(sonValue, MyMessage.class);
                    myMessage.setElemType(jsonObject.optInt("elemType"));
                    String msgid = jsonObject.optString("msgID");
                    if (type == 2) {
                        if (myMessage.getImageElem() != null && !TextUtils.isEmpty(myMessage.getImageElem().getPath())) {
                            String day = dates;
                            if (!TextUtils.isEmpty(myMessage.getTimestamp())) {
                                day = myMessage.getTimestamp().split(" ")[0];
                            }
                            if (!days.containsKey(day)) {
                                days.put(day, new ArrayList<String>());
                            }
                            days.get(day).add(myMessage.getImageElem().getPath());
                        }
                    } else if (myMessage.getCustomElem() != null && !TextUtils.isEmpty(myMessage.getCustomElem().getData())) {
                        JSONObject data = new JSONObject(myMessage.getCustomElem().getData());
                        int Type = 0;
                        if (!data.isNull("Type")) {
                            Type = (int) Float.parseFloat(data.get("Type").toString().trim());
                        }
                        // Consultation notices (Type 11) share message type 5 but are not listed.
                        if (type == 4 && Type != 12 && Type != 13) {
                            continue;
                        }
                        MyMessageHistory history = new MyMessageHistory();
                        history.setMsgid(msgid);
                        history.setMyMessage(myMessage);
                        history.setDates(dates);
                        drlist.add(history);
                        if (type == 4 && Type == 13 && !data.isNull("VoiceUrl") && !TextUtils.isEmpty(msgid)) {
                            VoiceToTextParameter.VoiceListDTO dto = new VoiceToTextParameter.VoiceListDTO();
                            dto.setMsgId(msgid);
                            dto.setUrl(data.get("VoiceUrl").toString().trim());
                            voiceList.add(dto);
                        }
                    }
                } catch (Exception e) {
                    MLog.i(This_Activity_RUN + "--getDate--entry--error:" + e.toString());
                }
            }
            for (Map.Entry<String, ArrayList<String>> day : days.entrySet()) {
                MyMessageHistory history = new MyMessageHistory();
                history.setDates(day.getKey());
                history.setImageurls(day.getValue());
                drlist.add(history);
            }
            replyAdapter.notifyDataSetChanged();
            showNone();
            if (voiceList.size() > 0) {
                VoiceToTextParameter parameter = new VoiceToTextParameter();
                parameter.setVoiceList(voiceList);
                VoiceToTextPresenter voiceToTextPresenter = new VoiceToTextPresenter();
                voiceToTextPresenter.setReplyListActivity(this);
                voiceToTextPresenter.getVoiceToText(parameter);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getDate--error:" + e.toString());
        }
    }

    /**
     * Transcriptions have been written into drlist: redraw.
     */
    public void shaxin() {
        try {
            replyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--shaxin--error:" + e.toString());
        }
    }

    /**
     * Failure keeps what is listed.
     */
    public void fail() {
        try {
            xrefreshview.stopRefresh();
            showNone();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--fail--error:" + e.toString());
        }
    }

    private void showNone() {
        ll_none.setVisibility(drlist.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.screens_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
