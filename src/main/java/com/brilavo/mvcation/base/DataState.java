package com.brilavo.mvcation.base;

/**
 * 数据请求状态
 */
public enum DataState {
    /**
     * 缓存无结果
     */
    NO_CACHE,
    /**
     * 缓存优先
     */
    CACHE_FIRST,
    /**
     * 网络优先
     */
    NET_FIRST,
    /**
     * 下拉
     */
    HEAD_REFRESH,
    /**
     * 上拉
     **/
    LOAD_MORE
}
