/*
 * Sends GET or POST requests through a Retrofit PreCall interface with String bodies and reports
 * each outcome to the listener, along with the caller's request type. Each pending call is stored
 * in calls under its api as tag. Whichever of completion or cancelAll removes the entry first
 * wins, so a cancelled call never reaches the listener.
 */
package com.brilavo.mvcation.base;

import java.util.*;
import java.util.concurrent.*;

import retrofit2.*;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** A request's tag is its api */
public class RetrofitHttpProxy implements HttpProxy {
    private final Map<Call<String>, String> calls = new ConcurrentHashMap<>();
    private final PreCall preCall;

    public RetrofitHttpProxy(String baseUrl) {
        preCall = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create())
                .build().create(PreCall.class);
    }

    public void getData(String api, THttpListener listener, Map<String, String> headerMap, Map<String, String> params, int requestType) {
        enqueue(preCall.getResult(api, headerMap, params), api, listener, requestType);
    }

    public void postData(String api, THttpListener listener, Map<String, String> headerMap, Map<String, String> params, int requestType) {
        enqueue(preCall.postResult(api, headerMap, params), api, listener, requestType);
    }

    public void cancelAll(String[] tags) {
        calls.forEach((call, api) -> {
            // Removing before cancelling means the later callback finds no entry and returns
            // silently; only the path whose remove succeeds acts.
            if (Arrays.asList(tags).contains(api) && calls.remove(call) != null) call.cancel();
        });
    }

    private void enqueue(Call<String> request, String api, THttpListener listener, int requestType) {
        calls.put(request, api);
        request.enqueue(new Callback<String>() {
            public void onResponse(Call<String> call, Response<String> response) {
                // A missing entry means the call was cancelled or already handled.
                if (calls.remove(request) == null) return;
                // Retrofit gives a null body for non-2xx responses, so a 404 reports
                // NO_TARGET_DATA.
                if (response.body() != null) listener.onSuccess(response.body(), requestType);
                else listener.onFailure(Constant.NO_TARGET_DATA, requestType);
            }

            public void onFailure(Call<String> call, Throwable t) {
                if (calls.remove(request) != null) listener.onFailure(Constant.UNKNOWN_ERROR, requestType);
            }
        });
    }
}
