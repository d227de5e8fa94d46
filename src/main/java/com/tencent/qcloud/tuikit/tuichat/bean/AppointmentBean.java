/*
 * Data holder for an appointment card: code, order id, price, service type and status, with no
 * logic beyond getters and setters.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 预约卡片
 */
public class AppointmentBean {

    private String code;
    private String orderid;
    /**
     * Price is kept as text, so no number parsing or rounding happens here.
     */
    private String price;
    /**
     * 1..4
     */
    private int service_type;
    /**
     * 0 / 1
     */
    private String appointment_status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public String getAppointment_status() {
        return appointment_status;
    }

    public void setAppointment_status(String appointment_status) {
        this.appointment_status = appointment_status;
    }
}
