/*
 * Plain data holder with getters and setters for name and value strings, an int fen, a string
 * imageurls and the ints imageurl and vidiourl. Fields stay null or 0 until set.
 */
package com.telvolin.post.handle;

public class GAdapterBean {
    private String name;
    private String value;
    private int fen;
    /**
     * imageurls is a String, while imageurl below is an int. The names differ only by the trailing
     * s, so their accessors are easy to mix up.
     */
    private String imageurls;
    private int imageurl;
    private int vidiourl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getFen() {
        return fen;
    }

    public void setFen(int fen) {
        this.fen = fen;
    }

    public String getImageurls() {
        return imageurls;
    }

    public void setImageurls(String imageurls) {
        this.imageurls = imageurls;
    }

    public int getImageurl() {
        return imageurl;
    }

    public void setImageurl(int imageurl) {
        this.imageurl = imageurl;
    }

    public int getVidiourl() {
        return vidiourl;
    }

    public void setVidiourl(int vidiourl) {
        this.vidiourl = vidiourl;
    }
}
