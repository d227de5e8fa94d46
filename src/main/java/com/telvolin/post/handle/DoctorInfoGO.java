/*
 * Registered with ARouter under the path /app/iDoctorInfoGO as the iDoctorInfoGO implementation,
 * so other modules can obtain it by that path. getImidData passes a non-empty IM id, with an empty
 * second argument, to a presenter built with all-null constructor arguments.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qcloud.tuikit.tuichat.util.iDoctorInfoGO;
import com.telvolin.post.entity.presenter.NewMailListPresenter;
import com.telvolin.post.util.MLog;

@Route(path = "/app/iDoctorInfoGO")
public class DoctorInfoGO implements iDoctorInfoGO {
    private NewMailListPresenter newMailListPresenter;

    public DoctorInfoGO() {
        newMailListPresenter = new NewMailListPresenter(null, null, null, null, null);
    }

    @Override
    public void getImidData(String imid) { //通过imid拉取数据
        MLog.i("DoctorInfoGO--getImidData--imid:" + imid);
        // TextUtils.isEmpty is true for both null and "", so neither triggers a request.
        if (!TextUtils.isEmpty(imid)) {
            newMailListPresenter.getImidDataType(imid, "");
        }
    }

    @Override
    public void init(Context context) {

    }
}
