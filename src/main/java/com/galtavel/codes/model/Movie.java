/*
 * A video card's model. The topic video grid fills it from a TopicVideo; the card presenter reads
 * the title, release and poster through their getters, and a click passes the id, the series flag
 * ("1" or "0") and the thumbnail to the details screen. Every value is kept as a string.
 */
package com.galtavel.codes.model;

public class Movie {

    private String videosId;
    private String title;
    private String description;
    private String slug;
    private String release;
    private String isTvseries;
    private String runtime;
    private String videoQuality;
    private String thumbnailUrl;
    private String posterUrl;
    private String imdbRating;
    private String genre;
    private String isPaid;

    public String getVideosId() {
        return videosId;
    }

    public void setVideosId(String videosId) {
        this.videosId = videosId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getIsTvseries() {
        return isTvseries;
    }

    public void setIsTvseries(String isTvseries) {
        this.isTvseries = isTvseries;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setImdbRating(String imdbRating) {
        this.imdbRating = imdbRating;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }
}
