/*
 * Mutable bean pairing a path string with a list of the IM SDK's own V2TIMImage entries; both
 * start null, and the setter keeps the list reference it is given.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

import com.tencent.imsdk.v2.V2TIMImageElem;
import java.util.List;

/**
 * V2TIMImageElem 的可保存副本
 */
public class SFYV2TIMImageElem {

    private String path;
    /**
     * The entries are the SDK's image type, so this bean still depends on the IM SDK classes.
     */
    private List<V2TIMImageElem.V2TIMImage> imageList;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<V2TIMImageElem.V2TIMImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<V2TIMImageElem.V2TIMImage> imageList) {
        this.imageList = imageList;
    }
}
