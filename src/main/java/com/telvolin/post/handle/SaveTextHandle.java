/*
 * Checks the inputs of a text save for TextActivity. Only when images and mark are both non-empty
 * and type is 2 does saveText build a parameter map, with mark stored under person_mark and empty
 * person_id and person_type.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.text.TextUtils;

import com.telvolin.post.activity.TextActivity;

import java.util.HashMap;
import java.util.Map;

public class SaveTextHandle {
    private Context mContext;
    private TextActivity textActivity;
    public SaveTextHandle(Context context,TextActivity activity){
        mContext=context;
        textActivity =activity;
    }

    /**
     * If images or mark is null or empty, or type is anything other than 2, the method returns
     * without doing anything.
     */
    public void saveText(String mark,String images,int type){
        if(!TextUtils.isEmpty(images)){
            if(!TextUtils.isEmpty(mark)){
                if(type ==2){
                    Map<String,String> params=new HashMap<>();
                    params.put("person_id","");
                    params.put("person_type","");
                    params.put("person_mark",mark);
                }
            }
        }
    }
}
