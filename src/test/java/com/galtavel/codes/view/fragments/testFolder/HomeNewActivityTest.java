/*
 * Launches HomeNewActivity with a StubServer as its API host. It then checks that the browse
 * fragment settles on a resumed TopicFragment after exactly one get_topics request, and that the
 * search orb in the title bar is GONE.
 */
package com.galtavel.codes.view.fragments.testFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.leanback.app.BrowseSupportFragment;

import com.bridatec.spagreen.R;
import com.galtavel.codes.StubServer;
import com.galtavel.codes.view.fragments.TopicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher under Robolectric, its API host pointed at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewActivityTest {

    @Test
    public void launcherShowsTheTopicsPageWithItsOrbsHidden() throws Exception {
        try (StubServer stub = new StubServer()) {
            stub.useAsApiHost();
            HomeNewActivity activity = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
            BrowseSupportFragment browse = (BrowseSupportFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.main_browse_fragment);

            // The condition needs the request count to be exactly 1, so the wait only ends on a
            // state with a single get_topics call.
            StubServer.waitUntil(() -> browse.getMainFragment() instanceof TopicFragment
                    && stub.count("get_topics") == 1);
            assertTrue(browse.getMainFragment().isResumed());
            // GONE, not INVISIBLE, is required, so the orb takes up no space in the title bar.
            assertEquals(View.GONE, browse.getTitleViewAdapter().getSearchAffordanceView().getVisibility());
        }
    }
}
