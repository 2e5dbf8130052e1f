/*
 * Callback that receives either a result or an error object, each with an int type.
 */
package com.brilavo.mvcation.base;

public interface TActionListener {
    public void onSuccess(Object data,int type);
    public void onFailure(Object error,int type);
}
