/*
 * Holds shared static values: a preferences file name, two page key strings, and a mutable list
 * and id string any caller can change.
 */
package com.tencent.qcloud.tuikit.tuiconversation.base;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    public static final String SHARED_PREFERENCES_NAME = "yxy_handle_system";
    public static List<String> yclist = new ArrayList<String>();
    public static String ksimid = "doctor_im_user_id_administrator";
    public static final String PageNumber1 = "PageNumber1";
    public static final String PageNumber2 = "PageNumber2";

}
