/*
 * Holds a Context and a PhotoSeleTestActivity passed in at construction, alongside two entry
 * points, sctpIDImage and sctpImage, which each take the image File to work on.
 */
package com.telvolin.post.handle;

import android.content.Context;

import com.telvolin.post.activity.PhotoSeleTestActivity;

import java.io.File;

public class UploadImageHandle {
    private Context mContext;
    private PhotoSeleTestActivity photoSeleTestActivity;

    public UploadImageHandle(Context context, PhotoSeleTestActivity photoSeleTestActivity) {
        this.mContext = context;
        this.photoSeleTestActivity = photoSeleTestActivity;
    }

    public void sctpIDImage(File file) {
    }

    public void sctpImage(File file) {
    }
}
