/*
 * A hellocharts PointValue that carries an extra int flag, isView, which starts at 0 and can be
 * read and set for each point.
 */
package com.telvolin.post.handle;

import lecho.lib.hellocharts.model.PointValue;

public class MyPointValue extends PointValue {
    private int isView=0;
    public MyPointValue(){

    }
    public MyPointValue(float x, float y) {
        super(x, y);
    }

    public int getIsView() {
        return isView;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }
}
