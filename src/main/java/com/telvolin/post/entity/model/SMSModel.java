/*
 * A lazily created singleton that meets SMSMVP.SMSModel by forwarding the SMS url to
 * RequestManagerGet.getSMS.
 */
package com.telvolin.post.entity.model;

import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.entity.mvp.SMSMVP;

import rx.Observable;

public class SMSModel implements SMSMVP.SMSModel {
    private static SMSModel model = null;

    private SMSModel() {
    }

    public static SMSModel getModel() {
        // Locking on the class object on every call makes the null check and the creation atomic,
        // so concurrent first calls share one instance.
        synchronized (SMSModel.class) {
            if (model == null) {
                model = new SMSModel();
            }
            return model;
        }
    }

    @Override
    public Observable<TextBean> getHandleInfo(String url) {
        return RequestManagerGet.getSMS(url);
    }

    @Override
    public void destroyInstance() {
    }
}
