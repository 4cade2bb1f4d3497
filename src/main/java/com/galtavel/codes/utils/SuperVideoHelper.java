/*
 * Turns an embed URL of the form .../e/<code> into a playable direct link. isSuperVideo screens a
 * URL, getFileCode cuts the code out of it, and fetchDirectLink shows a non-cancelable progress
 * dialog, builds a Retrofit client and queries the direct-link endpoint asynchronously. The reply
 * is reduced to one URL handed to the caller's SuperVideoCallback, and every rejected or failed
 * path ends in onError instead. The dialog is dismissed before either callback method runs.
 */
package com.galtavel.codes.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.galtavel.codes.model.SuperVideoResponse;
import com.galtavel.codes.model.api.SuperVideoApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SuperVideoHelper {
    private static final String TAG = "SuperVideoLog";
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String BASE_URL = "https://supervideo.cc/";

    /**
     * Identifica si la URL pertenece a supervideo según tu esquema:
     * Ejemplo: https://supervideo.cc/e/oprhxss0h0ze
     */
    public static boolean isSuperVideo(String url) {
        // Plain substring test, so the pattern may sit anywhere in the string, and a null url
        // gives false rather than an exception.
        boolean isMatch = url != null && url.contains("supervideo.cc/e/");
        Log.d(TAG, "isSuperVideo check for: " + url + " -> Result: " + isMatch);
        return isMatch;
    }

    /**
     * Extrae el file_code (la parte alfanumérica después de /e/)
     */
    public static String getFileCode(String url) {
        if (url == null) return null;
        try {
            String[] parts = url.split("/e/");
            if (parts.length > 1) {
                String code = parts[1];
                // Limpiamos posibles parámetros extra (como ?h=...)
                if (code.contains("?")) {
                    code = code.substring(0, code.indexOf("?"));
                }
                // The query is cut before the path, so "abc123/x?y" becomes "abc123/x" and then
                // "abc123". A URL like ".../e/?x" yields an empty code, which is returned rather
                // than null.
                if (code.contains("/")) {
                    code = code.substring(0, code.indexOf("/"));
                }
                Log.d(TAG, "Extracted File Code: " + code);
                return code;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error extracting file code", e);
        }
        return null;
    }

    /**
     * Returns at once and reports later through callback; when no code can be extracted, onError
     * is called before any dialog or request is made.
     */
    public static void fetchDirectLink(Context context, String url, SuperVideoCallback callback) {
        String fileCode = getFileCode(url);

        if (fileCode == null) {
            Log.e(TAG, "Could not extract fileCode from URL: " + url);
            callback.onError();
            return;
        }

        Log.d(TAG, "Fetching direct link for code: " + fileCode);

        // Made non-cancelable so it stays up until onResponse or onFailure dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Obteniendo enlace directo...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A new client is built on every call, with the base URL read through DynamicConfig under
        // KEY_SUPERVIDEO_BASE_URL and BASE_URL passed alongside. Retrofit requires a base URL that
        // ends in "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DynamicConfig.get(context, DynamicConfig.KEY_SUPERVIDEO_BASE_URL, BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SuperVideoApi api = retrofit.create(SuperVideoApi.class);
        // enqueue runs the request off the calling thread, and on Android Retrofit delivers the
        // callbacks on the main thread, which is what lets them touch the dialog.
        api.getDirectLink(API_KEY, fileCode).enqueue(new Callback<SuperVideoResponse>() {
            @Override
            public void onResponse(Call<SuperVideoResponse> call, Response<SuperVideoResponse> response) {
                if (progressDialog.isShowing()) progressDialog.dismiss();

                // Three gates in order: an HTTP 2xx reply with a parsed body, then the JSON status
                // field equal to 200, then a non-empty result map. Failing any one of them calls
                // onError.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        Map<String, SuperVideoResponse.VideoQuality> results = response.body().getResult();
                        // The map must be non-empty because the last fallback reads its first
                        // value. Keys "h", "n" and "o" are tried in that order, and otherwise
                        // whichever entry the iterator yields first is used; for example, keys "n"
                        // and "l" pick "n".
                        if (results != null && !results.isEmpty()) {
                            // Prioridad de calidad
                            // The link keeps its scheme on every version: TLS 1.2 is on from
                            // SDK 21, so a secure stream is never downgraded to HTTP.
                            String videoUrl = results.containsKey("h") ? results.get("h").getUrl() :
                                    results.containsKey("n") ? results.get("n").getUrl() :
                                            results.containsKey("o") ? results.get("o").getUrl() :
                                                    results.values().iterator().next().getUrl();

                            Log.d(TAG, "Final URL for Player: " + videoUrl);
                            // videoUrl can be null here, and it goes to onSuccess anyway.
                            callback.onSuccess(videoUrl);
                        } else {
                            callback.onError();
                        }
                    } else {
                        callback.onError();
                    }
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<SuperVideoResponse> call, Throwable t) {
                // Network errors and reply bodies Gson cannot convert end up here. Only the
                // message is logged, and the caller gets the same onError as for a rejected reply.
                if (progressDialog.isShowing()) progressDialog.dismiss();
                Log.e(TAG, "Retrofit Failure: " + t.getMessage());
                callback.onError();
            }
        });
    }

    /**
     * Exactly one of these is called for each fetchDirectLink call: onError synchronously when no
     * file code is found, otherwise either method from the network callback.
     */
    public interface SuperVideoCallback {
        void onSuccess(String videoUrl);
        void onError();
    }
}
