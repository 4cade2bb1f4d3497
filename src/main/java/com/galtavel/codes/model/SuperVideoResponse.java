/*
 * Gson target for the direct-link reply: a numeric status, a message, and a map from quality key
 * to an entry holding a URL and a size whose JSON type is left open as Object.
 */
package com.galtavel.codes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SuperVideoResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private Map<String, VideoQuality> result;

    public static class VideoQuality {
        @SerializedName("url")
        private String url;
        @SerializedName("size")
        private Object size;

        public String getUrl() { return url; }
        public Object getSize() { return size; }
    }

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public Map<String, VideoQuality> getResult() { return result; }
}
