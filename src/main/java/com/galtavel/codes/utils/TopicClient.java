/*
 * Lazily builds and caches one Retrofit instance for the topic endpoint, using the API host from
 * DynamicConfig as its base URL. getService rebuilds the instance when that host changes and
 * returns null while none is configured, so callers must null-check. reset drops the cache so the
 * next call builds afresh. Both public methods are synchronized on the class, which guards the two
 * shared static fields.
 */
package com.galtavel.codes.utils;

import com.galtavel.codes.model.api.TopicApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TopicClient {

    private static Retrofit retrofit;
    private static String builtForBaseUrl;

    private TopicClient() {
    }

    /**
     * A null or blank host yields "", meaning "not configured". Otherwise the trimmed host gets a
     * trailing "/" if it lacks one, since Retrofit needs base URLs to end with a slash.
     */
    private static String baseUrl() {
        String host = DynamicConfig.getApiHost();
        if (host == null) {
            return "";
        }

        host = host.trim();
        if (host.isEmpty()) {
            return "";
        }

        if (!host.endsWith("/")) {
            host += "/";
        }

        return host;
    }

    public static synchronized TopicApiService getService() {
        String url = baseUrl();

        if (url.isEmpty()) {
            return null;
        }

        // Rebuild the client when the configured API host has changed
        if (retrofit == null || !url.equals(builtForBaseUrl)) {
            // Lenient Gson accepts slightly malformed JSON from the server rather than failing the
            // parse.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            OkHttpClient okHttpClient = TlsCompat.enableTls12(
                            new OkHttpClient.Builder()
                                    .connectTimeout(15, TimeUnit.SECONDS)
                                    .readTimeout(25, TimeUnit.SECONDS)
                    )
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build();

            builtForBaseUrl = url;
        }

        return retrofit.create(TopicApiService.class);
    }

    public static synchronized void reset() {
        retrofit = null;
        builtForBaseUrl = null;
    }
}
