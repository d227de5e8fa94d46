// Stand-in for the chat UI kit's ScreenUtil (com.tencent.qcloud.tuicore.util): screen size conversions.
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {

    public static int getPxByDp(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
