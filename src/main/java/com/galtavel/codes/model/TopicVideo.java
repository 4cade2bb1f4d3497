/*
 * A single video entry in a topic-info reply, mapped by Gson from snake_case keys into private
 * fields with plain getters. Most values, including dates, runtime and ratings, stay as the raw
 * strings received. Only the id, view count, sort order and year are ints, and each defaults to 0
 * when absent. The topic grid turns each entry into a Movie and uses isTvSeries for the series
 * flag.
 */
package com.galtavel.codes.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopicVideo implements Serializable {

    @SerializedName("video_id")
    private int videoId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("slug")
    private String slug;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("runtime")
    private String runtime;

    @SerializedName("quality")
    private String quality;

    /**
     * The topic grid also uses this as the Movie poster URL, since no separate poster field is
     * read here.
     */
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    @SerializedName("view_count")
    private int viewCount;

    @SerializedName("imdb_rating")
    private String imdbRating;

    @SerializedName("video_type")
    private String videoType;

    /**
     * Nothing shown here reorders by this value; videos are added in the order the server lists
     * them.
     */
    @SerializedName("sort_order")
    private int sortOrder;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("genre")
    private String genre;

    @SerializedName("director")
    private String director;

    @SerializedName("stars")
    private String stars;

    @SerializedName("rating")
    private String rating;

    @SerializedName("year")
    private int year;

    @SerializedName("country")
    private String country;

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getImdbRating() {
        return imdbRating;
    }

    public String getQuality() {
        return quality;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getSlug() {
        return slug;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getStars() {
        return stars;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getYear() {
        return year;
    }

    /**
     * Matching ignores case, so "tvseries" and "TVSeries" both count. A null videoType returns
     * false because the literal is the receiver, so no exception is thrown.
     */
    public boolean isTvSeries() {
        return "tvseries".equalsIgnoreCase(videoType);
    }
}
