/*
 * Builds the JSON body posted to the topic endpoint, where the "action" value selects which reply
 * comes back. Instances are immutable and are made only through the two static factories.
 */
package com.galtavel.codes.model;

import com.google.gson.annotations.SerializedName;

public class TopicRequest {

    public static final String ACTION_GET_TOPICS = "get_topics";
    public static final String ACTION_GET_TOPIC_INFO = "get_topic_info";

    @SerializedName("action")
    private final String action;

    @SerializedName("topic_id")
    private final Integer topicId;

    @SerializedName("page")
    private final Integer page;

    private TopicRequest(String action, Integer topicId, Integer page) {
        this.action = action;
        this.topicId = topicId;
        this.page = page;
    }

    /**
     * Both ints are boxed, so topic_id and page are always sent. For example, topicInfo(7, 2) asks
     * for page 2 of topic 7.
     */
    public static TopicRequest topicInfo(int topicId, int page) {
        return new TopicRequest(ACTION_GET_TOPIC_INFO, topicId, page);
    }

    public static TopicRequest topics() {
        // Leaves topic_id and page null. Gson omits null fields by default, so the body carries
        // only the action.
        return new TopicRequest(ACTION_GET_TOPICS, null, null);
    }

    public String getAction() {
        return action;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTopicId() {
        return topicId;
    }
}
