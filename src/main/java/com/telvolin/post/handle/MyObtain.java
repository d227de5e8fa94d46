/*
 * Reads case-related values from SpUtils shared preferences. getDefaultObtain returns the stored
 * default string, or "" when no store was given. getListDTO turns each string in the
 * "yxy_my_case_CycleSet" set into a bean via CaseFalseBeanJson.getBean. getObtain and
 * getDoctorName return empty results unless the store, a non-empty id and the
 * "yxy_USER_ObtainCases" set are all present.
 */
package com.telvolin.post.handle;

import android.text.TextUtils;

import com.telvolin.post.handle.bean.CaseFalseBeanJson;
import com.telvolin.post.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyObtain {
    private SpUtils spUtils;
    public  MyObtain(SpUtils spUtils1){
        spUtils=spUtils1;
    }

    /**
     * The result has one element per entry of the stored set. It is an empty list when any guard
     * fails.
     */
    public List<String> getObtain(String id){
        List<String> obtains =new ArrayList<>();
        if(spUtils !=null && !TextUtils.isEmpty(id) && spUtils.getSet("yxy_USER_ObtainCases") !=null){
            for (String strObtain: spUtils.getSet("yxy_USER_ObtainCases")) {
                obtains.add("");
            }
        }
        return obtains;
    }

    public String getDoctorName(String id){
        String docName="";
        if(spUtils !=null && !TextUtils.isEmpty(id) && spUtils.getSet("yxy_USER_ObtainCases") !=null){
            for (String strObtain: spUtils.getSet("yxy_USER_ObtainCases")) {

            }
        }
        return docName;
    }

    public String getDefaultObtain(){
        if(spUtils !=null){
            return spUtils.getString("yxy_USER_ObtainCases_default","");
        }else{
            return "";
        }
    }

    /**
     * Unlike the other methods, this one does not null-check spUtils, so the instance must be
     * built with a non-null SpUtils. Elements come in the set's iteration order.
     */
    public List getListDTO() {
       List caseDTOs=new ArrayList<>();
        if(spUtils.getSet("yxy_my_case_CycleSet")!=null){
            for (String strCase: spUtils.getSet("yxy_my_case_CycleSet")) {
                caseDTOs.add(CaseFalseBeanJson.getBean(strCase));
            }
        }

        return  caseDTOs;
    }
}
