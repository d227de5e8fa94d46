/*
 * Pairs a chat message object with a message id, a list of image URL strings and two text fields,
 * fanyi and dates. Those two text fields start as empty strings, so reading them before any setter
 * returns "" rather than null. msgid, myMessage and imageurls start null.
 */
package com.telvolin.post.entity.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;

import java.util.ArrayList;

public class MyMessageHistory {
    private String msgid;
    private MyMessage myMessage;
    private ArrayList<String> imageurls;
    private String fanyi = "";
    private String dates = "";

    public ArrayList<String> getImageurls() {
        return imageurls;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up through
     * getImageurls.
     */
    public void setImageurls(ArrayList<String> imageurls) {
        this.imageurls = imageurls;
    }

    public MyMessage getMyMessage() {
        return myMessage;
    }

    public void setMyMessage(MyMessage myMessage) {
        this.myMessage = myMessage;
    }

    public String getFanyi() {
        return fanyi;
    }

    public void setFanyi(String fanyi) {
        this.fanyi = fanyi;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }
}
