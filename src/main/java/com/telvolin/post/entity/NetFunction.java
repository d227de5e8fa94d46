/*
 * Holds relative endpoint names for the table month and year lists, daily vital-sign values,
 * warning cases, latest body values, data upload and two assistant chat sessions. None carries a
 * slash, so when resolved against a base URL that ends in a slash, each becomes a single path
 * segment below it.
 */
package com.telvolin.post.entity;

public class NetFunction {

    //获取表格的月份列表
    public final static String url_month_list="find_by_month";
    public final static String url_year_list="find_by_year";
    //体征数值列表
    public final static String url_tzsz_list="find_value_by_day";
    public final static String url_tzsz_top="get_value_list";

    //视觉和结构化
    public final static String url_viz_list="viz_find_value_by_day";

    //获取列表
    public final static String url_ztjk_list="get_warning_case";
    //参数请求接口
    public final static String url_ztjk_prament="get_latest_body_value";
    //主题请求接口
    public final static String url_ztjk_jg1="get_latest_body_values";
    public final static String url_ztjk_jg2="";
    public final static String url_ztjk_jg3="get_latest_warning";

    /**
     * 数据上传
     */
    public final static String url_cyy_ipload="upload_fis_data";
    //小艺账户
    public final static String url_xiaoyi_dialogue="patient_assitant";
    public final static String url_xiaoyi_session="start_xiaoyi_session";
    //小星账户
    public final static String url_xiaoxing_dialogue="collector";
    public final static String url_xiaoxing_session="start_collect_session";


}
