/*
 * Holds one page of appointment orders: code and msg wrap a DataDTO with a separate total and a
 * records list of RecordsDTO entries. Every record field is a String, including the money, the
 * service type and the status codes. Callers therefore compare and format text rather than
 * numbers.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 预约订单列表 (分页)
 */
public class AppointmentOrderBean {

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
         * An int filled independently of records; nothing here ties it to records.size(), and when
         * absent it reads 0.
         */
        private int total;
        /**
         * Null, not empty, when the key is missing, so a caller iterating it must check for null
         * first.
         */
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

        public static class RecordsDTO {

            private String orderId;
            private String serviceName;
            /**
             * 1..4
             */
            private String serviceType;
            /**
             * A String, so any arithmetic needs parsing first, and the value keeps whatever digits
             * and separators were sent.
             */
            private String paidMoney;
            /**
             * Text as well; nothing here gives it a numeric or boolean meaning.
             */
            private String singlePerson;
            /**
             * Each status comes as a code plus a ready-made display name, so showing the Name
             * field needs no mapping table.
             */
            private String orderReceiverStatus;
            private String orderReceiverStatusName;
            /**
             * Kept as the text that was sent and never parsed here.
             */
            private String meetDate;
            /**
             * Same code-and-name pairing as the receiver status above.
             */
            private String arriveStatus;
            private String arriveStatusName;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getPaidMoney() {
                return paidMoney;
            }

            public void setPaidMoney(String paidMoney) {
                this.paidMoney = paidMoney;
            }

            public String getSinglePerson() {
                return singlePerson;
            }

            public void setSinglePerson(String singlePerson) {
                this.singlePerson = singlePerson;
            }

            public String getOrderReceiverStatus() {
                return orderReceiverStatus;
            }

            public void setOrderReceiverStatus(String orderReceiverStatus) {
                this.orderReceiverStatus = orderReceiverStatus;
            }

            public String getOrderReceiverStatusName() {
                return orderReceiverStatusName;
            }

            public void setOrderReceiverStatusName(String orderReceiverStatusName) {
                this.orderReceiverStatusName = orderReceiverStatusName;
            }

            public String getMeetDate() {
                return meetDate;
            }

            public void setMeetDate(String meetDate) {
                this.meetDate = meetDate;
            }

            public String getArriveStatus() {
                return arriveStatus;
            }

            public void setArriveStatus(String arriveStatus) {
                this.arriveStatus = arriveStatus;
            }

            public String getArriveStatusName() {
                return arriveStatusName;
            }

            public void setArriveStatusName(String arriveStatusName) {
                this.arriveStatusName = arriveStatusName;
            }
        }
    }
}
