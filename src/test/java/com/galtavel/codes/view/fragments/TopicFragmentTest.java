/*
 * Drives the launcher activity under Robolectric and checks the topics grid that its browse
 * fragment shows. launchHome builds the activity and waits until the browse fragment's main
 * fragment is a TopicFragment with a view. It then waits until that grid has the expected number
 * of adapter items and laid-out children, and card unwraps the presenter holder at one position.
 * The tests differ only in the API host: a StubServer with its default data, a StubServer reading
 * a temp file with no topics, or no server at all.
 */
package com.galtavel.codes.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;

import com.bridatec.spagreen.R;
import com.galtavel.codes.StubServer;
import com.galtavel.codes.view.ItemTopicActivity;
import com.galtavel.codes.view.fragments.testFolder.HomeNewActivity;
import com.galtavel.codes.view.presenter.TopicPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TopicFragmentTest {

    /** Opens the launcher and waits for the topics page's grid; itemCount cards are awaited. */
    static VerticalGridView launchHome(int itemCount, HomeNewActivity[] launched) {
        // setup() takes the activity through create, start and resume, so the browse fragment is
        // already in the fragment manager when it is looked up below.
        HomeNewActivity activity = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        // The activity goes out through the one-element array because the method returns the grid,
        // and callers need the activity to read the intents it starts.
        launched[0] = activity;
        BrowseSupportFragment browse = (BrowseSupportFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_browse_fragment);
        StubServer.waitUntil(() -> browse.getMainFragment() instanceof TopicFragment
                && browse.getMainFragment().getView() != null);
        VerticalGridView grid = browse.getMainFragment().getView().findViewById(androidx.leanback.R.id.browse_grid);
        // Both counts are awaited because the adapter count can be reached before the rows are
        // laid out, and card() needs a bound holder at each position; with itemCount 0 the
        // condition can already hold on the first check.
        StubServer.waitUntil(() -> grid.getAdapter().getItemCount() == itemCount && grid.getChildCount() == itemCount);
        return grid;
    }

    /**
     * Leanback wraps each presenter holder in an ItemBridgeAdapter holder, hence the two casts; a
     * position with no attached view gives a null holder here.
     */
    static TopicPresenter.TopicViewHolder card(VerticalGridView grid, int position) {
        ItemBridgeAdapter.ViewHolder holder =
                (ItemBridgeAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(position);
        return (TopicPresenter.TopicViewHolder) holder.getViewHolder();
    }

    @Test
    public void homeShowsEachTopicAndAClickOpensItsVideos() throws Exception {
        try (StubServer stub = new StubServer()) {
            stub.useAsApiHost();
            HomeNewActivity[] home = new HomeNewActivity[1];
            VerticalGridView grid = launchHome(3, home);

            assertEquals("Phim hành động", card(grid, 0).nameView.getText().toString());
            assertEquals("14 phim", card(grid, 0).countView.getText().toString());
            assertEquals("3 phim", card(grid, 1).countView.getText().toString());
            assertEquals("Phim tài liệu", card(grid, 2).nameView.getText().toString());
            // In this data the third topic's count view is GONE, while the first two show their
            // counts as text.
            assertEquals(View.GONE, card(grid, 2).countView.getVisibility());

            // Clicking the second card must start ItemTopicActivity and carry that topic's id and
            // title as the "id" and "title" extras.
            card(grid, 1).view.performClick();
            Intent opened = shadowOf(home[0]).getNextStartedActivity();
            assertEquals(ItemTopicActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(2, opened.getIntExtra("id", 0));
            assertEquals("Phim hoạt hình", opened.getStringExtra("title"));
        }
    }

    @Test
    public void anEmptyTopicListToastsNoDataFound() throws Exception {
        File data = File.createTempFile("topics", ".json");
        // The topics array is empty; the per_page and files keys are written out as well.
        Files.writeString(data.toPath(), "{\"per_page\": 10, \"topics\": [], \"files\": {}}");
        try (StubServer stub = new StubServer(data.getPath())) {
            stub.useAsApiHost();
            launchHome(0, new HomeNewActivity[1]);
            // The toast is awaited separately, since launchHome(0, …) may return before it
            // appears.
            StubServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        } finally {
            // The finally block removes the temp file even when an assertion fails.
            data.delete();
        }
    }

    @Test
    public void withNoApiHostTheGridStaysEmpty() {
        // No StubServer is started and useAsApiHost is never called, so the grid is expected to
        // stay empty and no toast to be shown.
        VerticalGridView grid = launchHome(0, new HomeNewActivity[1]);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
