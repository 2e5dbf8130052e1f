/*
 * Declares a swappable HTTP layer where GET or POST requests with headers and parameters report
 * back through a THttpListener, and requests can be cancelled by tags.
 */
package com.brilavo.mvcation.base;

import java.util.Map;

/**
 * HTTP 请求代理
 */

public interface HttpProxy {
    void getData(String api, THttpListener listener, Map<String, String> headerMap, Map<String, String> params, int requestType);

    void postData(String api, THttpListener listener, Map<String, String> headerMap, Map<String, String> params, int requestType);

    void cancelAll(String[] tags);

}
