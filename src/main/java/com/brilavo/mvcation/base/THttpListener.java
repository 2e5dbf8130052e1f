/*
 * Callback through which HTTP results or errors arrive, each with an int type.
 */
package com.brilavo.mvcation.base;

  /**
   * 请求结果回调
   */

  public interface THttpListener {
        void onSuccess(Object data, int type);
        void onFailure(Object error, int type);
  }
