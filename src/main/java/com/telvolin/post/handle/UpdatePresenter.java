/*
 * Holds the UpdateView of the update page that downloads will report to; it has no other
 * behaviour.
 */
package com.telvolin.post.handle;

import com.telvolin.post.interfaces.UpdateView;

/**
 * Presenter of the update page: holds the page that receives the downloaded APK
 * (UpdateView.onDownloadSucceed). The download itself runs in UpdateManager.
 */
public class UpdatePresenter {
    /**
     * Set once in the constructor.
     */
    private UpdateView updateView;

    public UpdatePresenter(UpdateView updateView) {
        this.updateView = updateView;
    }
}
