package com.dordelix.video.feed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YoutubeApi {
    @GET("search")
    Call<SearchResponse> search(@Query("part") String part, @Query("type") String type, @Query("q") String q,
                                @Query("pageToken") String pageToken, @Query("maxResults") int maxResults,
                                @Query("key") String key);
}
