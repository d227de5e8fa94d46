/*
 * Holds one search result's display strings, ids and two status fields, with unchecked accessors.
 */
package com.telvolin.post.handle.bean;

/**
 * 查找好友结果一行
 */
public class FriendsBean {

    private String name;
    private String url;
    /**
     * imid and tele are strings, so leading zeros or plus signs survive exactly as given.
     */
    private String imid;
    private String tele;
    private String address;
    private String keshi;
    /**
     * 0 不是好友
     */
    private String isFriends;
    /**
     * type is an int with no listed values, and it reads 0 when never set.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getTele() {
        return tele;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getKeshi() {
        return keshi;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

    public String getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(String isFriends) {
        this.isFriends = isFriends;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
