/*
 * Sets an activity's window background from an image URL through leanback's BackgroundManager.
 * startBackgroundTimer waits a short delay, then Picasso loads the image and hands the bitmap to
 * the manager.
 */
package com.galtavel.codes.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.leanback.app.BackgroundManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class BackgroundHelper {

    private static final int BACKGROUND_UPDATE_DELAY = 300;

    private final Activity activity;
    /**
     * Shared by all helpers, since one is made per selection: a later selection's timer replaces
     * an earlier one that has not fired yet.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private BackgroundManager backgroundManager;

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target.
     */
    private final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            backgroundManager.setBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    public BackgroundHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The manager is one per activity; a helper made for a later selection finds it attached.
     */
    public void prepareBackgroundManager() {
        backgroundManager = BackgroundManager.getInstance(activity);
        if (!backgroundManager.isAttached()) {
            backgroundManager.attach(activity.getWindow());
        }
    }

    /**
     * A null or empty URL leaves the background as it is. Loads are tagged with the activity, so
     * a load started for a later selection, by this helper or another, cancels an earlier one.
     */
    public void startBackgroundTimer(String url) {
        HANDLER.removeCallbacksAndMessages(null);
        if (url == null || url.isEmpty()) return;
        HANDLER.postDelayed(() -> {
            Picasso.get().cancelTag(activity);
            Picasso.get().load(url).tag(activity).into(target);
        }, BACKGROUND_UPDATE_DELAY);
    }
}
