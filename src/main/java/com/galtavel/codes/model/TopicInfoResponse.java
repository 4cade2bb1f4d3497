/*
 * Wraps the JSON reply to a topic-info request. Its payload sits under a "data" object that holds
 * the topic, one page of its videos and the paging details. Gson fills the nested Data class, and
 * the outer getters unwrap it. When "data" is missing, they return null, or an empty list in the
 * case of the videos.
 */
package com.galtavel.codes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopicInfoResponse {

    @SerializedName("data")
    private Data data;

    public TopicPagination getPagination() {
        return data != null ? data.pagination : null;
    }

    public Topic getTopic() {
        return data != null ? data.topic : null;
    }

    public List<TopicVideo> getVideos() {
        // Returns a fresh ArrayList copy, so callers may change it without touching the parsed
        // data. A missing "data" or "videos" gives an immutable empty list, never null.
        return data != null && data.videos != null
                ? new ArrayList<>(data.videos)
                : Collections.<TopicVideo>emptyList();
    }

    public static class Data {

        @SerializedName("topic")
        private Topic topic;

        @SerializedName("videos")
        private List<TopicVideo> videos;

        @SerializedName("pagination")
        private TopicPagination pagination;

        public TopicPagination getPagination() {
            return pagination;
        }

        public Topic getTopic() {
            return topic;
        }

        public List<TopicVideo> getVideos() {
            return videos;
        }
    }
}
