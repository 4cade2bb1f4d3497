/*
 * A single topic in a topic-list reply, mapped by Gson from snake_case keys into private fields
 * with plain getters. The id and video count are ints and default to 0 when absent. The topic
 * grid shows the name and count on each card and opens the topic's videos by its id.
 */
package com.galtavel.codes.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Topic implements Serializable {

    @SerializedName("topic_id")
    private int topicId;

    @SerializedName("topic_name")
    private String topicName;

    @SerializedName("video_count")
    private int videoCount;

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getVideoCount() {
        return videoCount;
    }
}
