/*
 * Drives the topic video screen against the stub server: the launcher is shown with three topics,
 * its first topic card is clicked, and ItemTopicActivity is built from the Intent the click
 * started. The tests check paging (page one holds 10 videos, a selection near the end adds page 2
 * for 14 in all, and page 3 is never asked for), that a failed page is asked for again, and that a
 * selection sets the window background while a click opens the details screen. Thumbnail widths
 * tell which video's image was loaded.
 */
package com.galtavel.codes.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;

import com.galtavel.codes.StubServer;
import com.galtavel.codes.utils.DynamicConfig;
import com.galtavel.codes.view.ItemTopicActivity;
import com.galtavel.codes.view.VideoDetailsActivity;
import com.galtavel.codes.view.fragments.testFolder.HomeNewActivity;
import com.galtavel.codes.view.presenter.MovieCardPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ItemTopicFragmentTest {

    /** From the launcher, clicks the first topic and opens the screen that the click asks for. */
    private static ItemTopicActivity openFirstTopic() {
        HomeNewActivity[] home = new HomeNewActivity[1];
        // launchHome puts the launcher activity in home[0], which is used below to read the Intent
        // the click started.
        VerticalGridView topics = TopicFragmentTest.launchHome(3, home);
        TopicFragmentTest.card(topics, 0).view.performClick();
        // Robolectric records the started Intent without running the activity, so the activity is
        // built here from that Intent.
        Intent intent = shadowOf(home[0]).getNextStartedActivity();
        return Robolectric.buildActivity(ItemTopicActivity.class, intent).setup().get();
    }

    private static VerticalGridView grid(ItemTopicActivity activity) {
        // The first fragment is taken to be the grid screen; browse_grid is leanback's id for its
        // grid view.
        return activity.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(androidx.leanback.R.id.browse_grid);
    }

    private static MovieCardPresenter.MovieViewHolder card(VerticalGridView grid, int position) {
        // The grid's holders are ItemBridgeAdapter wrappers; getViewHolder returns the card
        // presenter's holder inside.
        return (MovieCardPresenter.MovieViewHolder) ((ItemBridgeAdapter.ViewHolder)
                grid.findViewHolderForAdapterPosition(position)).getViewHolder();
    }

    /** The width of the window background's bitmap, or 0 while there is none. */
    private static int backgroundWidth(ItemTopicActivity activity) {
        Drawable background = BackgroundManager.getInstance(activity).getDrawable();
        if (background == null) return 0;
        try {
            // The background drawable's class gives no public access to its bitmap, so getBitmap
            // is found on that class and made accessible.
            Method getBitmap = background.getClass().getDeclaredMethod("getBitmap");
            getBitmap.setAccessible(true);
            return ((Bitmap) getBitmap.invoke(background)).getWidth();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTopicShowsPageOneThenThePageAfterItNearTheEndAndStopsAtTheLast() throws Exception {
        try (StubServer stub = new StubServer()) {
            stub.useAsApiHost();
            ItemTopicActivity activity = openFirstTopic();
            VerticalGridView grid = grid(activity);
            // Waits until page one's 10 videos are in the adapter and some cards are laid out.
            StubServer.waitUntil(() -> grid.getAdapter().getItemCount() == 10 && grid.getChildCount() > 0);

            VerticalGridSupportFragment fragment =
                    (VerticalGridSupportFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // The screen's title is the first topic's name.
            assertEquals("Phim hành động", fragment.getTitle());
            assertEquals("Action 1", card(grid, 0).title.getText().toString());
            assertEquals("2000", card(grid, 0).year.getText().toString());

            // Thumbnails: video 100 + i shows green (48 px wide), blue (56) or red (40) as i % 3 is 0, 1, 2.
            grid.setSelectedPosition(4);
            // Position 4 is video 104, and 4 % 3 is 1, so blue at 56 px; no page 2 request has
            // been made by this point.
            StubServer.waitUntil(() -> backgroundWidth(activity) == 56);
            assertEquals(0, stub.count("get_topic_info 1 2"));

            // Position 5 is video 105, and 5 % 3 is 2, so red at 40 px; this selection brings page
            // 2, whose 4 videos make 14.
            grid.setSelectedPosition(5);
            StubServer.waitUntil(() -> grid.getAdapter().getItemCount() == 14 && backgroundWidth(activity) == 40);
            assertEquals(1, stub.count("get_topic_info 1 2"));

            // Position 13 is video 113, and 13 % 3 is 1, so blue at 56 px; selecting the last
            // video asks for no page 3 and the count stays 14.
            grid.setSelectedPosition(13);
            StubServer.waitUntil(() -> backgroundWidth(activity) == 56);
            assertEquals(0, stub.count("get_topic_info 1 3"));
            assertEquals(14, grid.getAdapter().getItemCount());
        }
    }

    /** Moves the selection between two cards near the end until the condition holds. */
    private static void selectNearTheEndUntil(VerticalGridView grid, BooleanSupplier condition) {
        // Starting from 6, XOR with 1 gives 7, 6, 7 and so on, so each round changes the
        // selection.
        int[] position = {6};
        StubServer.waitUntil(() -> {
            grid.setSelectedPosition(position[0] ^= 1);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void aPageThatFailsIsAskedForAgainOnALaterSelection() throws Exception {
        try (StubServer stub = new StubServer()) {
            stub.useAsApiHost();
            ItemTopicActivity activity = openFirstTopic();
            VerticalGridView grid = grid(activity);
            // More than 7 cards laid out means positions 6 and 7, used below, have views.
            StubServer.waitUntil(() -> grid.getAdapter().getItemCount() == 10 && grid.getChildCount() > 7);

            // Page 2 first meets a closed port, then an HTTP 404 from a wrong path.
            StubServer.setting(DynamicConfig.KEY_API_HOST, StubServer.closedUrl());
            grid.setSelectedPosition(5);
            // Waiting for the red background shows that the selection of position 5 was handled
            // while the host pointed at a closed port.
            StubServer.waitUntil(() -> backgroundWidth(activity) == 40);
            // With this host the request goes to a path the stub does not serve, which the stub
            // logs under /missing/.
            StubServer.setting(DynamicConfig.KEY_API_HOST, stub.url() + "missing/");
            selectNearTheEndUntil(grid, () -> stub.count("/missing/api-topic.php get_topic_info 1 2") > 0);

            // Back on the right host, a later selection loads page 2 for 14 videos in all.
            stub.useAsApiHost();
            selectNearTheEndUntil(grid, () -> grid.getAdapter().getItemCount() == 14);
            // The /missing/ log lines do not contain "POST /api-topic.php", so this counts only
            // requests on the right path: exactly one.
            assertEquals(1, stub.count("POST /api-topic.php get_topic_info 1 2"));
            assertEquals(0, stub.count("get_topic_info 1 3"));
        }
    }

    @Test
    public void selectingAVideoSetsTheBackgroundAndAClickOpensItsPoster() throws Exception {
        try (StubServer stub = new StubServer()) {
            stub.useAsApiHost();
            ItemTopicActivity activity = openFirstTopic();
            VerticalGridView grid = grid(activity);
            StubServer.waitUntil(() -> grid.getChildCount() > 1);

            // The first card is selected from the start, so video 100's green thumbnail, 48 px
            // wide, becomes the background.
            StubServer.waitUntil(() -> backgroundWidth(activity) == 48);
            grid.setSelectedPosition(1);
            StubServer.waitUntil(() -> backgroundWidth(activity) == 56);

            // Card 1 is video 101, so its id extra is "101".
            card(grid, 1).view.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("101", intent.getStringExtra("id"));
            assertEquals("movie", intent.getStringExtra("type"));

            VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
            // The details fragment's whole view is the poster ImageView.
            ImageView poster = (ImageView) details.getSupportFragmentManager().getFragments().get(0).getView();
            assertEquals(VideoDetailsActivity.SHARED_ELEMENT_NAME, poster.getTransitionName());
            StubServer.waitUntil(() -> poster.getDrawable() instanceof BitmapDrawable);
            // 56 px is video 101's blue thumbnail, the same image that was set as the background
            // when that card was selected.
            assertEquals(56, ((BitmapDrawable) poster.getDrawable()).getBitmap().getWidth());
        }
    }
}
