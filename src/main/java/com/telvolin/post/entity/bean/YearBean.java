/*
 * Data holder for a year-list reply, where the response object wraps yearsList, read as
 * getResponse().getYearsList().
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 年份列表
 */
public class YearBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * Each entry is one year as text and nothing here parses it; both response and this list
         * stay null until set, so a caller has to check each level.
         */
        private List<String> yearsList;

        public List<String> getYearsList() {
            return yearsList;
        }

        public void setYearsList(List<String> yearsList) {
            this.yearsList = yearsList;
        }
    }
}
