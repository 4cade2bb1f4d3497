package com.galtavel.codes.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of ids shared by all rows; ids never expire, so call clear before repopulating.
 */
public final class ContinueWatchingFocusHelper {

    // store only the LAST-id(s) of any rows you populate
    private static final Set<String> LAST_IDS = Collections.synchronizedSet(new HashSet<>());

    private ContinueWatchingFocusHelper() {}

    /** Forgets all stored last ids. */
    public static void clear() {
        LAST_IDS.clear();
    }

    /** Marks the given id as a last one; null is ignored. */
    public static void addLastId(String id) {
        if (id != null) LAST_IDS.add(id);
    }

    /** True if the given id is the last-cached one for any row. */
    public static boolean isLastId(String id) {
        return id != null && LAST_IDS.contains(id);
    }
}
