/*
 * Wraps the JSON reply that lists all topics under "data.topics". The outer getTopics never
 * returns null: it gives a copied list, or an immutable empty one when either level is missing.
 */
package com.galtavel.codes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopicListResponse {

    @SerializedName("data")
    private Data data;

    public List<Topic> getTopics() {
        return data != null && data.topics != null
                ? new ArrayList<>(data.topics)
                : Collections.<Topic>emptyList();
    }

    public static class Data {

        @SerializedName("topics")
        private List<Topic> topics;

        public List<Topic> getTopics() {
            return topics;
        }
    }
}
