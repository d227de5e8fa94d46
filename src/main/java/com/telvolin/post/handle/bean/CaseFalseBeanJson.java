/*
 * Turns a JSON string into a CaseFalseBean with org.json, copying six keys through getString. The
 * bean is created before parsing, so a bad string or a missing key is only logged and leaves a
 * partly filled bean rather than null.
 */
package com.telvolin.post.handle.bean;

import com.telvolin.post.util.MLog;

import org.json.JSONObject;

public class CaseFalseBeanJson {
    public static CaseFalseBean getBean(String json){
        CaseFalseBean myBean=null;
        try {
            myBean = new CaseFalseBean();
            JSONObject jsonObject = new JSONObject((json));
            // Keys are read in this order, and getString throws on a missing key, so every field
            // after the missing one stays unset.
            myBean.setUserID(jsonObject.getString("userID"));
            myBean.setSickName(jsonObject.getString("sickName"));
            myBean.setNickName(jsonObject.getString("nickName"));
            myBean.setFaceUrl(jsonObject.getString("faceUrl"));
            myBean.setSelect(jsonObject.getString("select"));
            myBean.setTime(jsonObject.getString("time"));
        }catch (Exception e){
            MLog.i("CaseFalseBeanJson--getBean--error:"+e.toString());
        }
        return myBean;
    }

}
