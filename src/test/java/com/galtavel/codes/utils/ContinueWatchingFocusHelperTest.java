/*
 * Checks the helper's static record of last ids: an added id matches until clear, while null and
 * ids never added do not match, even after addLastId(null).
 */
package com.galtavel.codes.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContinueWatchingFocusHelperTest {

    @Test
    public void anAddedIdIsALastIdUntilCleared() {
        // The record is static, so it is cleared first to drop ids left by other tests.
        ContinueWatchingFocusHelper.clear();
        ContinueWatchingFocusHelper.addLastId("42");
        ContinueWatchingFocusHelper.addLastId(null);
        assertTrue(ContinueWatchingFocusHelper.isLastId("42"));
        assertFalse(ContinueWatchingFocusHelper.isLastId("7"));
        assertFalse(ContinueWatchingFocusHelper.isLastId(null));

        ContinueWatchingFocusHelper.clear();
        assertFalse(ContinueWatchingFocusHelper.isLastId("42"));
    }
}
