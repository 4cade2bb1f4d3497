/*
 * Retrofit declaration of one GET request that sends the key and file code as query parameters and
 * parses the reply into SuperVideoResponse.
 */
package com.galtavel.codes.model.api;

import com.galtavel.codes.model.SuperVideoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SuperVideoApi {
    @GET("api/file/direct_link")
    Call<SuperVideoResponse> getDirectLink(
            @Query("key") String key,
            @Query("file_code") String fileCode
    );
}
