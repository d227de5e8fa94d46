/*
 * Chooses a display name from stored preferences: the nickname with commas removed, then the real
 * name, then the phone number. It returns "" if all three are empty.
 */
package com.telvolin.post.handle;

import android.text.TextUtils;

import com.telvolin.post.util.SpUtils;

public class NameHandle {
    public static String getName(SpUtils spUtils){
        String nikeName="";
        // Each test uses "" as the default. A nickname of "a,b" yields "ab".
        if(!TextUtils.isEmpty(spUtils.getString("yxy_USER_NIKENAME",""))){
            nikeName=spUtils.getString("yxy_USER_NIKENAME").replace(",","");
        }else if(!TextUtils.isEmpty(spUtils.getString("yxy_USER_REALNAME",""))){
            nikeName=spUtils.getString("yxy_USER_REALNAME");
        }else if(!TextUtils.isEmpty(spUtils.getString("yxy_USER_Tele",""))){
            nikeName=spUtils.getString("yxy_USER_Tele");
        }
        return nikeName;
    }
}
