/*
 * Holds one list of CommonWordsNewBean entries, null until set; the getter returns that stored
 * reference.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

public class CommonWordsListBean {
    private List<CommonWordsNewBean> cwblist;

    public List<CommonWordsNewBean> getCwblist() {
        return cwblist;
    }

    public void setCwblist(List<CommonWordsNewBean> cwblist) {
        this.cwblist = cwblist;
    }
}
