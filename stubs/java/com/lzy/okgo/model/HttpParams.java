package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for OkGo's HttpParams: the common request parameters kept by OkGo.addCommonParams.
 */
public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }
}
