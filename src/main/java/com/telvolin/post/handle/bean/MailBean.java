/*
 * Response holder for the grouped contact list: a status code, a message, and the contacts as
 * lists keyed by group. All three are filled in through the setters and read back unchanged.
 */
package com.telvolin.post.handle.bean;

import com.telvolin.post.entity.bean.MailProjectBean;
import java.util.List;
import java.util.Map;

/**
 * 通讯录: 按首字母分组
 */
public class MailBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called; the map is kept as passed, not copied, so later changes to it
     * by the caller show through.
     */
    private Map<String, List<MailProjectBean>> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, List<MailProjectBean>> getData() {
        return data;
    }

    public void setData(Map<String, List<MailProjectBean>> data) {
        this.data = data;
    }
}
