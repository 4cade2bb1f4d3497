/*
 * Retrofit interface in which both calls POST a TopicRequest to one relative path. The request's
 * action decides whether a topic list or one topic's page of videos is returned.
 */
package com.galtavel.codes.model.api;

import com.galtavel.codes.model.TopicInfoResponse;
import com.galtavel.codes.model.TopicListResponse;
import com.galtavel.codes.model.TopicRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TopicApiService {

    @POST("api-topic.php")
    Call<TopicListResponse> getTopics(@Body TopicRequest request);

    @POST("api-topic.php")
    Call<TopicInfoResponse> getTopicInfo(@Body TopicRequest request);
}
