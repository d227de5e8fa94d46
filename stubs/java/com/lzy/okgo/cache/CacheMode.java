package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo's CacheMode: how OkGo caches responses. This stand-in caches nothing, so
 * only NO_CACHE is offered.
 */
public enum CacheMode {
    NO_CACHE
}
