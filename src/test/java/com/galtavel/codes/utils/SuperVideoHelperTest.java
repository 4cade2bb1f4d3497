/*
 * Tests SuperVideoHelper against the stub server, whose address is stored as the SuperVideo base
 * URL setting so lookups go there. fetch starts one lookup, runs the main looper until a callback
 * answers, then checks that a progress dialog was made and is already dismissed. The tests cover
 * the high-quality link on two SDK levels, other qualities for other codes, errors from an unknown
 * code and a closed port, and how file codes are read from embed URLs.
 */
package com.galtavel.codes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;

import com.galtavel.codes.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SuperVideoHelperTest {

    /** What the helper reported: the link, or "error". */
    private static String fetch(Activity activity, String url) {
        // A one-element array lets the anonymous callback store its answer; null means no answer
        // has come yet.
        String[] answer = new String[1];
        SuperVideoHelper.fetchDirectLink(activity, url, new SuperVideoHelper.SuperVideoCallback() {
            @Override
            public void onSuccess(String videoUrl) {
                answer[0] = videoUrl;
            }

            @Override
            public void onError() {
                answer[0] = "error";
            }
        });
        // waitUntil runs the main looper, so an answer posted to it gets through; the wait fails
        // after 10 s.
        StubServer.waitUntil(() -> answer[0] != null);
        // By the time an answer is in, the latest dialog must be the progress dialog and must no
        // longer be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertFalse(dialog.isShowing());
        return answer[0];
    }

    @Test
    public void fetchDirectLinkHandsOnTheHighQualityLink() throws Exception {
        try (StubServer stub = new StubServer()) {
            // The stub logs each lookup as "direct_link" plus the file code, which the count below
            // relies on.
            StubServer.setting(DynamicConfig.KEY_SUPERVIDEO_BASE_URL, stub.url());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The "?h=1" query is cut off, so the code sent is just hq7x2file.
            assertEquals("https://media.invalid/hq7x2file/h.mp4",
                    fetch(activity, "https://supervideo.cc/e/hq7x2file?h=1"));
            assertEquals(1, stub.count("direct_link hq7x2file"));

            // Android 6.0 gets the same secure link.
            int sdk = Build.VERSION.SDK_INT;
            // SDK_INT is set to 23 by reflection and restored in finally, so later tests see the
            // real level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
            try {
                assertEquals("https://media.invalid/hq7x2file/h.mp4", fetch(activity, "https://supervideo.cc/e/hq7x2file"));
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
        }
    }

    @Test
    public void qualitiesFallBackInOrderAndEachFailureReportsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try (StubServer stub = new StubServer()) {
            StubServer.setting(DynamicConfig.KEY_SUPERVIDEO_BASE_URL, stub.url());
            // Each code gets a different quality's link from the stub, and an unknown code gets
            // onError.
            assertEquals("https://media.invalid/nq4k9file/n.mp4", fetch(activity, "https://supervideo.cc/e/nq4k9file"));
            assertEquals("https://media.invalid/oq2m5file/o.mp4", fetch(activity, "https://supervideo.cc/e/oq2m5file"));
            assertEquals("https://media.invalid/lq8v3file/l.mp4", fetch(activity, "https://supervideo.cc/e/lq8v3file"));
            assertEquals("error", fetch(activity, "https://supervideo.cc/e/unknown1"));
        }

        // The activity is built outside the try so it outlives the stub; this base URL is a port
        // nothing listens on, so the lookup fails and onError fires.
        StubServer.setting(DynamicConfig.KEY_SUPERVIDEO_BASE_URL, StubServer.closedUrl());
        assertEquals("error", fetch(activity, "https://supervideo.cc/e/hq7x2file"));
    }

    @Test
    public void aUrlWithoutAFileCodeFailsBeforeAnyDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] failed = new boolean[1];
        // Without "/e/" there is no file code, so onError runs at once: failed is checked with no
        // wait, and no dialog is made.
        SuperVideoHelper.fetchDirectLink(activity, "https://supervideo.cc/oprhxss0h0ze", new SuperVideoHelper.SuperVideoCallback() {
            @Override
            public void onSuccess(String videoUrl) {
            }

            @Override
            public void onError() {
                failed[0] = true;
            }
        });
        assertTrue(failed[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyEmbedLinksAreSuperVideoAndTheirCodeEndsAtAQueryOrPath() {
        // Only "/e/" links count, and the code ends at the first "?" or "/" after it, so both
        // longer URLs give oprhxss0h0ze.
        assertTrue(SuperVideoHelper.isSuperVideo("https://supervideo.cc/e/oprhxss0h0ze"));
        assertFalse(SuperVideoHelper.isSuperVideo("https://supervideo.cc/oprhxss0h0ze"));
        assertFalse(SuperVideoHelper.isSuperVideo(null));
        assertEquals("oprhxss0h0ze", SuperVideoHelper.getFileCode("https://supervideo.cc/e/oprhxss0h0ze?h=1"));
        assertEquals("oprhxss0h0ze", SuperVideoHelper.getFileCode("https://supervideo.cc/e/oprhxss0h0ze/clip.mp4"));
        assertNull(SuperVideoHelper.getFileCode("https://supervideo.cc/oprhxss0h0ze"));
        assertNull(SuperVideoHelper.getFileCode(null));
    }
}
