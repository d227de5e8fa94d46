/*
 * Holds one response with a list of year strings, shaped like SMBMonthBean; the list is returned
 * as stored, and a missing response makes getResponse() return null.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 简报年份列表 (本地 JSON)
 */
public class SMBYearBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private List<String> yearList;

        public List<String> getYearList() {
            return yearList;
        }

        public void setYearList(List<String> yearList) {
            this.yearList = yearList;
        }
    }
}
