/*
 * Copies login and profile data into SpUtils keys. Any bean is first turned into JSON through
 * GsonUtils and then read field by field, so only the fields present in that JSON are written and
 * the others keep their stored values. saveLoginUserInfoS and saveLoginUserInfo go through the
 * shared field tables, saveUserID maps the ID-card fields by hand, and the small setters write
 * single keys. Errors are logged, never thrown.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

/**
 * 登录信息存储: what login and the profile calls return goes into the "yxy_handle_system" keys
 * that the screens read and ReturnHandle blanks on logout. A bean is read through its JSON form,
 * so only the fields it carries are written and a field it lacks keeps the stored value.
 */
public class UserLoginHandle {
    /**
     * Log prefix for this class.
     */
    private static final String This_Activity_RUN = "UserLoginHandle";

    /**
     * JSON field of the login/profile data and the key it is stored under. Text fields are stored
     * as text, the int keys (levels, sex, type) as int.
     */
    private static final String[][] USER_FIELDS = {
            {"id", "yxy_USERID"},
            {"patientId", "yxy_PatientId"},
            {"token", "yxy_USER_TOKEN"},
            {"imUserId", "yxy_USER_IMID"},
            {"nickName", "yxy_USER_NIKENAME"},
            {"realName", "yxy_USER_REALNAME"},
            {"surname", "yxy_USER_SURNAME"},
            {"avatar", "yxy_USER_IMAGE_URL"},
            {"mobilePhone", "yxy_USER_Tele"},
            {"signature", "yxy_USER_MARK"},
            {"nation", "yxy_USER_nation"},
    };
    /**
     * Read with getAsInt: a number, or a numeric string such as "2", is stored; any other value is
     * logged and skipped, and the remaining fields are still saved.
     */
    private static final String[][] USER_INT_FIELDS = {
            {"level", "yxy_USER_LEVELS"},
            {"sex", "yxy_USER_SEX"},
            {"type", "yxy_USER_Type"},
    };

    private Context context;
    /**
     * Null turns every save into a no-op and makes isLogin return false.
     */
    private SpUtils spUtils;

    public UserLoginHandle(Context context, SpUtils spUtils) {
        this.context = context;
        this.spUtils = spUtils;
    }

    /**
     * 是否已登录: a token is stored. Logout blanks it, so a blank token reads as logged out.
     */
    public boolean isLogin() {
        // A missing key reads as "" through the default, so it counts as not logged in.
        return spUtils != null && !TextUtils.isEmpty(spUtils.getString("yxy_USER_TOKEN", ""));
    }

    /**
     * 登录成功后保存用户 (LoginNewBean.DataDTO of loginByVerificationCode).
     */
    public void saveLoginUserInfoS(Object dataDTO) {
        try {
            // Uses the fields at the top level of the bean's JSON; there is no "data" unwrapping
            // here.
            saveUserFields(toJson(dataDTO));
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--saveLoginUserInfoS--error:" + e.toString());
        }
    }

    /**
     * 保存用户资料 (UserInfoBean of getMyPatientById): its data object, or the bean itself when it
     * has none. The token is left as login stored it unless the data carries a new one.
     */
    public void saveLoginUserInfo(Object userInfoBean) {
        try {
            JsonObject json = toJson(userInfoBean);
            // Unwraps "data" only when it is a JSON object; otherwise the top level is used, so
            // passing a bare data object also works.
            if (json != null && json.has("data") && json.get("data").isJsonObject()) {
                json = json.getAsJsonObject("data");
            }
            saveUserFields(json);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--saveLoginUserInfo--error:" + e.toString());
        }
    }

    /**
     * 保存身份证识别结果 (IDCardConfirmBean.DataDTO): name, sex ("男"/"女"), birth, nation, idNum,
     * address, authority and validDate ("start-end").
     */
    public void saveUserID(Object dataDTO) {
        try {
            JsonObject json = toJson(dataDTO);
            // A bean that does not serialise to a JSON object saves nothing.
            if (json == null || spUtils == null) {
                return;
            }
            String name = text(json, "name");
            if (name != null) {
                spUtils.putString("yxy_USER_REALNAME", name);
                // The surname is the first character, for example "张三" gives "张"; an empty name
                // stores "".
                spUtils.putString("yxy_USER_SURNAME", name.length() > 0 ? name.substring(0, 1) : "");
            }
            String sex = text(json, "sex");
            if (sex != null) {
                // 1 男, 2 女, 0 unknown
                spUtils.putInt("yxy_USER_SEX", sex.contains("男") ? 1 : (sex.contains("女") ? 2 : 0));
            }
            String birth = text(json, "birth");
            if (birth != null) {
                // "1990-01-02", "1990/1/2" and "1990年1月2日" all give 1990, 1, 2
                String[] parts = birth.trim().split("\\D+");
                // With fewer than three number groups nothing is written. The month and day go
                // through parseInt, so "01" is stored as "1", while the year keeps its text as
                // given.
                if (parts.length >= 3) {
                    spUtils.putString("yxy_BIRTH_NIAN", parts[0]);
                    spUtils.putString("yxy_BIRTH_YUE", String.valueOf(Integer.parseInt(parts[1])));
                    spUtils.putString("yxy_BIRTH_RI", String.valueOf(Integer.parseInt(parts[2])));
                }
            }
            // Copied only when the ID data carries them, so earlier values survive a partial
            // result.
            putIfPresent(json, "nation", "yxy_USER_nation");
            putIfPresent(json, "idNum", "yxy_USER_ID_Number");
            putIfPresent(json, "address", "yxy_USER_ID_Address");
            putIfPresent(json, "authority", "yxy_USER_ID_Authority");
            String validDate = text(json, "validDate");
            if (validDate != null) {
                // Limit 2 splits only at the first dash: "a-b-c" gives start "a" and end "b-c",
                // and with no dash the end is stored as "".
                String[] dates = validDate.split("-", 2);
                spUtils.putString("yxy_USER_validDate_Start", dates[0]);
                spUtils.putString("yxy_USER_validDate_End", dates.length > 1 ? dates[1] : "");
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--saveUserID--error:" + e.toString());
        }
    }

    /**
     * 保存新手机号 after a phone change.
     */
    public void saveUserTele(String tele) {
        // Writes the key regardless of the value passed.
        if (spUtils != null) {
            spUtils.putString("yxy_USER_Tele", tele);
        }
    }

    /**
     * 认证等级: 1 is real-name verified, which opens the home shortcuts.
     */
    public void setLevel(int level) {
        // Stored under the same key that the level field of the login and profile data fills.
        if (spUtils != null) {
            spUtils.putInt("yxy_USER_LEVELS", level);
        }
    }

    /**
     * The text fields are written first and the int fields after; a null JSON object or a missing
     * SpUtils writes nothing.
     */
    private void saveUserFields(JsonObject json) {
        if (json == null || spUtils == null) {
            return;
        }
        for (String[] field : USER_FIELDS) {
            putIfPresent(json, field[0], field[1]);
        }
        for (String[] field : USER_INT_FIELDS) {
            JsonElement element = json.get(field[0]);
            // A JSON null counts as absent, so an explicit null never blanks a stored value.
            if (element != null && !element.isJsonNull()) {
                try {
                    spUtils.putInt(field[1], element.getAsInt());
                } catch (Exception e) {
                    MLog.i(This_Activity_RUN + "--saveUserFields--" + field[0] + " is not a number");
                }
            }
        }
    }

    /**
     * Writes only when the field is present and not JSON null.
     */
    private void putIfPresent(JsonObject json, String field, String key) {
        String value = text(json, field);
        if (value != null) {
            spUtils.putString(key, value);
        }
    }

    /**
     * The field as text (a number becomes its digits, e.g. id 12 gives "12"); null when absent.
     */
    private static String text(JsonObject json, String field) {
        JsonElement element = json.get(field);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            // A primitive gives its text form, for example true gives "true".
            return element.getAsString();
        }
        // An object or array is stored as its JSON text.
        return element.toString();
    }

    private static JsonObject toJson(Object bean) {
        if (bean == null) {
            return null;
        }
        // Serialises through GsonUtils and parses back. A bean that serialises to something other
        // than an object, such as a bare string, gives null.
        JsonElement element = JsonParser.parseString(GsonUtils.createGsonString(bean));
        return element.isJsonObject() ? element.getAsJsonObject() : null;
    }
}
