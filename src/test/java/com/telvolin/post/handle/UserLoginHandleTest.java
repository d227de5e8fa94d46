/*
 * Checks how UserLoginHandle writes the user into the preferences behind SpUtils and how isLogin
 * reads them back. Each test builds a SpUtils over the yxy_handle_system file and a handle on that
 * same instance, so values the handle writes are read straight back through spUtils. Login data, a
 * profile answer and an ID-card result are each given as maps built by hand in the tests.
 */
package com.telvolin.post.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.telvolin.post.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class UserLoginHandleTest {
    private SpUtils spUtils;
    private UserLoginHandle userLoginHandle;

    @Before
    public void setUp() {
        // The handle and the test share this one SpUtils, so the test reads exactly the store the
        // handle writes.
        spUtils = new SpUtils("yxy_handle_system", RuntimeEnvironment.getApplication());
        userLoginHandle = new UserLoginHandle(RuntimeEnvironment.getApplication(), spUtils);
    }

    /** What the login answer's data carries, as ObtainCasesHandle hands it on. */
    private static Map<String, Object> loginData() {
        Map<String, Object> data = new LinkedHashMap<>();
        // id and level are ints in the map: id must come back as the string 1001, while level is
        // stored as an int.
        data.put("id", 1001);
        data.put("patientId", "p-1001");
        data.put("token", "Bearer abc");
        data.put("imUserId", "im_1001");
        data.put("nickName", "小王");
        data.put("avatar", "http://127.0.0.1:8888/a.png");
        data.put("mobilePhone", "13812345678");
        data.put("level", 1);
        return data;
    }

    @Test
    public void loginSavesTheUserAndLogoutBlanksIt() {
        // A fresh store has no token, so isLogin is false before anything is saved.
        assertFalse(userLoginHandle.isLogin());
        userLoginHandle.saveLoginUserInfoS(loginData());
        assertTrue(userLoginHandle.isLogin());
        // Each field lands under its own key; the avatar is not checked.
        assertEquals("1001", spUtils.getString("yxy_USERID", ""));
        assertEquals("p-1001", spUtils.getString("yxy_PatientId", ""));
        assertEquals("Bearer abc", spUtils.getString("yxy_USER_TOKEN", ""));
        assertEquals("im_1001", spUtils.getString("yxy_USER_IMID", ""));
        assertEquals("小王", spUtils.getString("yxy_USER_NIKENAME", ""));
        assertEquals("13812345678", spUtils.getString("yxy_USER_Tele", ""));
        assertEquals(1, spUtils.getInt("yxy_USER_LEVELS", 0));

        // ReturnHandle logs out by blanking the keys.
        spUtils.putString("yxy_USER_TOKEN", "");
        // Blanking only the token is enough to make isLogin false, so isLogin rests on that key
        // alone.
        assertFalse(userLoginHandle.isLogin());
    }

    @Test
    public void profileUpdateKeepsTheToken() {
        userLoginHandle.saveLoginUserInfoS(loginData());
        Map<String, Object> profile = new LinkedHashMap<>();
        // saveLoginUserInfo takes the whole answer with its code and data wrapper, while
        // saveLoginUserInfoS takes the data map itself.
        profile.put("code", 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nickName", "老王");
        data.put("signature", "高血压");
        profile.put("data", data);
        userLoginHandle.saveLoginUserInfo(profile);
        assertEquals("老王", spUtils.getString("yxy_USER_NIKENAME", ""));
        assertEquals("高血压", spUtils.getString("yxy_USER_MARK", ""));
        // The profile carries no token, so the token saved at login must survive the update.
        assertEquals("Bearer abc", spUtils.getString("yxy_USER_TOKEN", ""));
        assertTrue(userLoginHandle.isLogin());
    }

    @Test
    public void idCardResultAndPhoneChange() {
        Map<String, Object> idCard = new LinkedHashMap<>();
        idCard.put("name", "王小明");
        idCard.put("sex", "男");
        // birth is split on / into year, month and day strings, with no zero padding added, as the
        // three birth asserts below show.
        idCard.put("birth", "1990/1/2");
        idCard.put("nation", "汉");
        idCard.put("idNum", "110101199001020011");
        // validDate is split at the dash into a start and an end string, each kept as written.
        idCard.put("validDate", "2015.01.01-2035.01.01");
        userLoginHandle.saveUserID(idCard);
        userLoginHandle.setLevel(1);
        userLoginHandle.saveUserTele("13900001111");
        assertEquals("王小明", spUtils.getString("yxy_USER_REALNAME", ""));
        // The surname is the first character of name, and sex 男 is stored as the int 1.
        assertEquals("王", spUtils.getString("yxy_USER_SURNAME", ""));
        assertEquals(1, spUtils.getInt("yxy_USER_SEX", 0));
        assertEquals("1990", spUtils.getString("yxy_BIRTH_NIAN", ""));
        assertEquals("1", spUtils.getString("yxy_BIRTH_YUE", ""));
        assertEquals("2", spUtils.getString("yxy_BIRTH_RI", ""));
        assertEquals("2015.01.01", spUtils.getString("yxy_USER_validDate_Start", ""));
        assertEquals("2035.01.01", spUtils.getString("yxy_USER_validDate_End", ""));
        assertEquals(1, spUtils.getInt("yxy_USER_LEVELS", 0));
        assertEquals("13900001111", spUtils.getString("yxy_USER_Tele", ""));
    }
}
