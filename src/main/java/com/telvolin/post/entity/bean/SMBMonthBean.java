/*
 * Holds one response with a list of month strings; getMonthList() returns the stored list itself,
 * so edits to it show in the bean, and it is null when never set.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 简报月份列表 (本地 JSON)
 */
public class SMBMonthBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private List<String> monthList;

        public List<String> getMonthList() {
            return monthList;
        }

        public void setMonthList(List<String> monthList) {
            this.monthList = monthList;
        }
    }
}
