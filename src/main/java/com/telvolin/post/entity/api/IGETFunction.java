package com.telvolin.post.entity.api;

import com.telvolin.post.entity.bean.MonitoNumberBean;
import com.telvolin.post.entity.bean.MonthBean;
import com.telvolin.post.entity.bean.MoreWaringBean;
import com.telvolin.post.entity.bean.NumbericalSignsListBean;
import com.telvolin.post.entity.bean.NumericalTypeBean;
import com.telvolin.post.entity.bean.RobotSessionBean;
import com.telvolin.post.entity.bean.VizListBloodPressureBean;
import com.telvolin.post.entity.bean.VizListBodyWeightBean;
import com.telvolin.post.entity.bean.YearBean;
import com.telvolin.post.handle.bean.NumberWarningBase;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 类功能描述：
 * 主要提供GET 请求
 */

public interface IGETFunction {
    //获取智能问答的session
    @GET("start_xiaoyi_session")
    Observable<Response<RobotSessionBean>> getXiaoYiSession(@Query("userid") String userid,@Query("caseid") String caseid);


    //获取智能采集的session
    @GET("start_collect_session")
    Observable<Response<RobotSessionBean>> getXiaoXingSession(@Query("userid") String userid);

    //获取智能采集的对话
    @GET("collector")
    Observable<Response<Object>> getXiaoXingDialogue(@Query("sessionid") String sessionid, @Query("question") String question);


    //查询用户最新一条生命体征测量值
    @GET("get_latest_body_value")
    Observable<Response<MonitoNumberBean>> getZTJKprament(@Query("userid") String userid, @Query("usertype") String usertype, @Query("caseid") String caseid);

    //查询用户最新一条生命体征测量值集合
    @GET("get_latest_body_values")
    Observable<Response<NumberWarningBase>> getZTJKjg1(@Query("userid") String userid, @Query("usertype") String usertype, @Query("caseid") String caseid);


    //查询用户参数预警信息集合
    @GET("get_latest_warning")
    Observable<Response<MoreWaringBean>> getZTJKjg3(@Query("userid") String userid, @Query("usertype") String usertype, @Query("caseid") String caseid);

    //体征数值id
    @GET("get_value_list")
    Observable<Response<NumericalTypeBean>> getTZSZTop(@Query("userid") String userid, @Query("usertype") String usertype, @Query("puserid") String puserid);

    //年
    @GET("find_by_year")
    Observable<Response<YearBean>> getYearList(@Query("userid") String userid, @Query("usertype") String usertype, @Query("puserid") String puserid, @Query("typeid") String typeid);

    //月
    @GET("find_by_month")
    Observable<Response<MonthBean>> getMonthList(@Query("userid") String userid, @Query("usertype") String usertype, @Query("puserid") String puserid, @Query("typeid") String typeid, @Query("year") String date);

    //日
    @GET("find_value_by_day")
    Observable<Response<NumbericalSignsListBean>> getTZSZlist(@Query("userid") String userid, @Query("usertype") String usertype, @Query("puserid") String puserid, @Query("typeid") String typeid, @Query("year") String year, @Query("month") String month);

    //体征显示数值体重
    @GET("viz_find_value_by_day")
    Observable<Response<VizListBodyWeightBean>> getBodyWeightList(@Query("userid") String userid, @Query("usertype") String usertype, @Query("puserid") String puserid, @Query("typeid") String typeid,@Query("year") String date,@Query("month") String month);


    //显示体征血压
    @GET("viz_find_value_by_day")
    Observable<Response<VizListBloodPressureBean>> getBloodPressureList(@Query("userid") String userid, @Query("usertype") String usertype, @Query("puserid") String puserid, @Query("typeid") String typeid,@Query("year") String date,@Query("month") String month);
}
