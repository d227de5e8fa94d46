/*
 * One section of a report: a code and a name that head it, and the list of title/value rows
 * (ReportTocBean) shown under it.
 */
package com.telvolin.post.handle.bean;

import java.util.List;

/**
 * 报告的一段
 */
public class ReportBean {

    private String code;
    private String name;
    /**
     * Null until setRtblist is called; the list reference is kept as passed, not copied.
     */
    private List<ReportTocBean> rtblist;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ReportTocBean> getRtblist() {
        return rtblist;
    }

    public void setRtblist(List<ReportTocBean> rtblist) {
        this.rtblist = rtblist;
    }
}
