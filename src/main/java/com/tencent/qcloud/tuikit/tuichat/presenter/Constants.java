/*
 * Shared constants and global state for the network layer: preference keys, the bearer prefix, the
 * server address and order type names. The lists and userTele are mutable statics that start empty
 * and are shared across the whole process.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final String USER_Type = "yxy_USER_Type";

    public static final String USER_Doctor_Photos = "yxy_USER_Doctor_Photos";

    public static List<String> kflist = new ArrayList<>();
    public static List<String> telelist = new ArrayList<>();
    public static String userTele = "";
    // Authorization
    public static final String token_title = "Bearer ";
    /**
     * The host comes from the "post.server.host" system property, with a default, and is read once
     * when the class loads. The trailing "/" is required by Retrofit's baseUrl.
     */
    public static final String base_url = "http://" + System.getProperty("post.server.host", "203.0.113.10") + ":8888/";

    public static final String url_top = "http://";
    /**
     * Holds the same host and port as base_url but without scheme or trailing slash; callers
     * prefix url_top to form a full URL.
     */
    public static final String url_information = System.getProperty("post.server.host", "203.0.113.10") + ":8888";
    public static String[] ordernames = {"高级咨询", "就医陪同", "窗口排队", "帮忙打听"};
}
