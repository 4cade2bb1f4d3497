/*
 * TLS 1.2 is off by default only below Android 5.0 (API 20 and lower), and the manifest's
 * minSdkVersion is 21, so on every supported version the builder is returned as given: TLS 1.2
 * is already on, and plain http requests are left alone.
 */
package com.galtavel.codes.utils;

import okhttp3.OkHttpClient;

public final class TlsCompat {

    private TlsCompat() {
    }

    public static OkHttpClient.Builder enableTls12(OkHttpClient.Builder builder) {
        return builder;
    }
}
