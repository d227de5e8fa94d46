/*
 * Records that a chat had a message today by inserting one SaveIMDateBean row into the local
 * database. It is stateless, and each call stands on its own.
 */
package com.telvolin.post.handle;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.greendao.SaveIMDateBean;
import com.telvolin.post.util.MLog;

import java.util.Calendar;

/**
 * A chat message about to be saved, by its kind and its two sides: its day goes into the local
 * chat-date index (SaveIMDateBean), which the date search of the chat records marks. ImPresenter
 * makes a new one for each message.
 */
public class HandleIM {

    /**
     * Stamps the row with the device's current date, which is taken when the method runs.
     */
    public void setInto(int type, String myimid, String otherimid) {
        try {
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH counts from 0, hence the +1. The id is null so that greenDAO assigns
            // the key.
            SaveIMDateBean bean = new SaveIMDateBean(null, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                    today.get(Calendar.DAY_OF_MONTH), type, myimid, otherimid);
            // Inserts without checking for an existing row of the same day and chat, so two
            // messages on one day give two rows.
            MyApplication.getInstance().getDaoSession().getSaveIMDateBeanDao().insert(bean);
            MLog.i("HandleIM--setInto--type:" + type + "--myimid:" + myimid + "--otherimid:" + otherimid);
        } catch (Exception e) {
            MLog.i("HandleIM--setInto--error:" + e.toString());
        }
    }
}
