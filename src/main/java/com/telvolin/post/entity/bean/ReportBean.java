package com.telvolin.post.entity.bean;

import java.util.List;

public class ReportBean {

    private String id;//报告单id
    private String entryName;//报告单名称
    private String user_id;//用户id
    private String doctorid;
    private String doctorName;//就诊医生
    private String department;//就诊科室
    private String visitTime;//就诊时间
    private String name;//体检人姓名
    private int age;//体检人年龄
    /**
     * Never created here, so it stays null until assigned. Check before iterating.
     */
    private List<InspectionItems> itemslist;//报告单详情项


    private static class InspectionItems {
    }
}
