/*
 * Sends articleId and userId; with Gson's default settings a field left null is left out of the
 * JSON rather than sent as null.
 */
package com.telvolin.post.entity.bean;

/**
 * 设为已读的请求体
 */
public class ArticleReadBean {

    private String articleId;
    private String userId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
