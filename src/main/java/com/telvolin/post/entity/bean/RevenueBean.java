/*
 * Holds one page of records under an envelope of code, msg and data, where data pairs a total
 * count with the records of that page. The total is a separate int and is never computed from
 * records, so total can be larger than records.size(), for example 25 against a list of 10.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 收支明细 (分页)
 */
public class RevenueBean {

    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Defaults to 0 when absent, the same value an empty result reports.
         */
        private int total;
        private List<RecordsDTO> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        /**
         * status is a String, so a test against the value in the note on it must use equals with
         * "1", not a number; any other value, null included, fails that test.
         */
        public static class RecordsDTO {

            private String serviceName;
            /**
             * 1 收入
             */
            private String status;
            /**
             * The amount stays text; summing amounts needs each one parsed, and a non-numeric
             * value makes that parse fail.
             */
            private String revenueAndExpenditureMoney;
            private String revenueAndExpenditureDate;

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRevenueAndExpenditureMoney() {
                return revenueAndExpenditureMoney;
            }

            public void setRevenueAndExpenditureMoney(String revenueAndExpenditureMoney) {
                this.revenueAndExpenditureMoney = revenueAndExpenditureMoney;
            }

            public String getRevenueAndExpenditureDate() {
                return revenueAndExpenditureDate;
            }

            public void setRevenueAndExpenditureDate(String revenueAndExpenditureDate) {
                this.revenueAndExpenditureDate = revenueAndExpenditureDate;
            }
        }
    }
}
