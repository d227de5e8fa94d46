package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 检查报告的回答; callers read only code (the report itself comes as NewInspectionReportBean).
 */
public class InspectionReportBean {

    private int code;
    private String msg;
    /**
     * Null until set. An empty list and a missing one differ: only a missing one makes
     * getData().size() throw.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * 只用作列表的元素类型
     */
    public static class DataDTO {
    }
}
