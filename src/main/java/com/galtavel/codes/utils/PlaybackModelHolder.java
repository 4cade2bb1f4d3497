package com.galtavel.codes.utils;

import com.galtavel.codes.model.PlaybackModel;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Passes models between screens by key instead of putting the object in an Intent. Entries stay
 * until removed.
 */
public final class PlaybackModelHolder {
    public static final String EXTRA_KEY = "com.bridatec.spagreen.PLAYBACK_HOLDER_KEY";

    private static final Map<String, PlaybackModel> STORE = new ConcurrentHashMap<>();

    private PlaybackModelHolder() {}

    /** Put a model and get a key you can pass via Intent. */
    public static String put(PlaybackModel model) {
        // A null model gives a null key, so callers must check the key before sending it.
        if (model == null) return null;
        // A random UUID keeps keys from colliding when several models are held at once.
        String key = UUID.randomUUID().toString();
        STORE.put(key, model);
        return key;
    }

    /** Retrieve model by key (returns null if missing). */
    public static PlaybackModel get(String key) {
        if (key == null) return null;
        return STORE.get(key);
    }

    /** Retrieve and remove in one call. */
    public static PlaybackModel remove(String key) {
        if (key == null) return null;
        return STORE.remove(key);
    }
}
