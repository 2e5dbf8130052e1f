/*
 * Defines Retrofit endpoints that take the URL on each call and return the raw response body as a
 * String Call.
 */
package com.brilavo.mvcation.base;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/*
 *
 *  retrofit api define here
 */
public interface PreCall {

    /**
     * QueryMap puts params into the URL query string, not into the POST body.
     */
    @POST
    Call<String> postResult(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> params);

    @GET
    Call<String> getResult(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> params);

}
