/*
 * Stores the Context passed to its constructor, and handle accepts an integer type code.
 */
package com.telvolin.post.handle;

import android.content.Context;

public class AgreementHandle {
    private Context mContext;

    public AgreementHandle(Context context) {
        this.mContext = context;
    }

    public void handle(int type) {
    }
}
