/*
 * Groups the three SMS contracts: the presenter takes a url, the model turns it into an Observable
 * of TextBean, and the view receives either a bean or a failure signal.
 */
package com.telvolin.post.entity.mvp;

import com.telvolin.post.entity.BaseModel;
import com.telvolin.post.entity.BasePresenter;
import com.telvolin.post.entity.BaseView;
import com.telvolin.post.entity.bean.TextBean;

import rx.Observable;

public class SMSMVP {
    public interface SMSPresenter extends BasePresenter {
        void getHandleData(String url);
    }

    public interface SMSView extends BaseView<SMSPresenter> {
        void getDataResult(TextBean rsBean);

        void fail();
    }

    public interface SMSModel extends BaseModel {
        Observable<TextBean> getHandleInfo(String url);
    }
}
