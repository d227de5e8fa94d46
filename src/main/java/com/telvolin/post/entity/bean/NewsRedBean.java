/*
 * Holds one nullable Integer count per content category, plus newTotal and the same status,
 * success and msg envelope fields as the other beans. No method sums the category counts into
 * newTotal, so each value is set and read on its own, and newTotal equals their sum only if a
 * caller makes it so.
 */
package com.telvolin.post.entity.bean;

public class NewsRedBean {
    /**
     * 科普说教
     */
    private Integer popularSciences;

    /**
     * 公益新闻
     */
    private Integer publicWelfareNews;
    /**
     * 实时资讯
     */
    private Integer realTimeInfo;
    /**
     * 百科全书
     */
    private Integer encyclopedias;

    /**
     * 课件
     */
    private Integer courseware;
    /**
     * 即时通信
     */
    private Integer news;

    public Integer getPopularSciences() {
        return popularSciences;
    }

    public void setPopularSciences(Integer popularSciences) {
        this.popularSciences = popularSciences;
    }

    public Integer getPublicWelfareNews() {
        return publicWelfareNews;
    }

    public void setPublicWelfareNews(Integer publicWelfareNews) {
        this.publicWelfareNews = publicWelfareNews;
    }

    public Integer getRealTimeInfo() {
        return realTimeInfo;
    }

    public void setRealTimeInfo(Integer realTimeInfo) {
        this.realTimeInfo = realTimeInfo;
    }

    public Integer getEncyclopedias() {
        return encyclopedias;
    }

    public void setEncyclopedias(Integer encyclopedias) {
        this.encyclopedias = encyclopedias;
    }

    public Integer getCourseware() {
        return courseware;
    }

    public void setCourseware(Integer courseware) {
        this.courseware = courseware;
    }

    public Integer getNews() {
        return news;
    }

    public void setNews(Integer news) {
        this.news = news;
    }

    /**
     * Returns newTotal exactly as it was set. The class never recomputes it from the six category
     * counts.
     */
    public Integer getNewTotal() {
        return newTotal;
    }

    public void setNewTotal(Integer newTotal) {
        this.newTotal = newTotal;
    }

    /**
     * These four fields are declared after the accessors that use them. Java allows field
     * declarations anywhere in the class body, and all four still start null.
     */
    private Integer newTotal;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Integer, so status is null until it is set, and unboxing it while null throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * A nullable Boolean, so callers should test it with Boolean.TRUE.equals rather than unboxing
     * it.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    private Integer status;
    private Boolean success;
}
