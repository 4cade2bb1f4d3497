/*
 * Holds the paging block of a topic-info reply, read from snake_case JSON keys by Gson. It is
 * Serializable and has only getters. Keys absent from the JSON leave the fields at Java defaults
 * of 0 and false.
 */
package com.galtavel.codes.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopicPagination implements Serializable {

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("per_page")
    private int perPage;

    @SerializedName("total_pages")
    private int totalPages;

    @SerializedName("total_videos")
    private int totalVideos;

    /**
     * The topic video grid reads this to decide whether another page may be requested. A missing
     * key reads as false, which stops further loads.
     */
    @SerializedName("has_next")
    private boolean hasNext;

    @SerializedName("has_prev")
    private boolean hasPrev;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalVideos() {
        return totalVideos;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isHasPrev() {
        return hasPrev;
    }
}
