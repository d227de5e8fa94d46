/*
 * Builds a request body from two nested parts, a page with current and size and a data part with
 * one patientId; it has the same shape as RevenueExpenditureParameter.
 */
package com.telvolin.post.entity.bean;

/**
 * 订单列表的请求体
 */
public class PramentOrder {

    private PageDTO page;
    private DataDTO data;

    public PageDTO getPage() {
        return page;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class PageDTO {

        /**
         * Both ints default to 0, so a page part that is created but not filled reports current 0
         * and size 0 rather than leaving them out.
         */
        private int current;
        private int size;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    public static class DataDTO {

        private String patientId;

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }
    }
}
