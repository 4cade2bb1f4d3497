/*
 * Builds leanback row headers with real presenters inside a plain FragmentActivity and checks
 * their text, gravity, typeface and click handling. headers() hosts a RowsSupportFragment backed
 * by the given row presenter and collects each row's header view. One test runs
 * CenteredHeaderPresenter under a ListRowPresenter, and the other runs
 * ContinueWatchingRowPresenter with a clear listener.
 */
package com.galtavel.codes.view.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.bridatec.spagreen.R;
import com.galtavel.codes.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowHeaderPresentersTest {

    /** Shows the rows in a leanback rows screen of an activity; returns each row's header view. */
    private static View[] headers(RowPresenter presenter, ListRow... rows) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RowsSupportFragment fragment = new RowsSupportFragment();
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
        for (ListRow row : rows) adapter.add(row);
        fragment.setAdapter(adapter);
        // commitNow attaches the fragment at once, into the activity's root content container, so
        // no layout resource is needed.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waiting for the holder of the last row is used as the sign that every row before it has
        // been bound.
        StubServer.waitUntil(() -> fragment.getRowViewHolder(rows.length - 1) != null);
        View[] views = new View[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // The row holder's header holder carries the view that the header presenter built for
            // that row.
            views[i] = ((RowPresenter.ViewHolder) fragment.getRowViewHolder(i)).getHeaderViewHolder().view;
        }
        return views;
    }

    private static ListRow row(String name) {
        // Each row gets an empty item adapter because only its header is examined.
        return new ListRow(new HeaderItem(name), new ArrayObjectAdapter());
    }

    @Test
    public void centeredHeaderTitleCasesAndCentresOnlyMarkedNames() {
        ListRowPresenter presenter = new ListRowPresenter();
        presenter.setHeaderPresenter(new CenteredHeaderPresenter());
        // Worked case: "  CENTER: top picks" should lose its leading spaces and marker and become
        // "Top Picks", bold and centred. "NEW  releases" should become "New Releases", with the
        // double space reduced to one, plain and aligned to the start.
        View[] views = headers(presenter, row("  CENTER: top picks"), row("NEW  releases"));

        TextView centred = (TextView) views[0];
        assertEquals("Top Picks", centred.getText().toString());
        assertEquals(Gravity.CENTER, centred.getGravity());
        assertEquals(Typeface.DEFAULT_BOLD, centred.getTypeface());

        TextView left = (TextView) views[1];
        assertEquals("New Releases", left.getText().toString());
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, left.getGravity());
        assertEquals(Typeface.DEFAULT, left.getTypeface());
    }

    @Test
    public void continueWatchingHeaderShowsItsNameAndAClickClears() {
        ContinueWatchingRowPresenter presenter = new ContinueWatchingRowPresenter();
        int[] cleared = new int[1];
        // The counter lives in an array so that the lambda can increment it.
        presenter.setOnClearClickListener(() -> cleared[0]++);
        View header = headers(presenter, new ContinueWatchingListRow(
                new HeaderItem("Continue watching"), new ArrayObjectAdapter()))[0];

        // The expected title is the header name with one leading space in front.
        assertEquals(" Continue watching",
                ((TextView) header.findViewById(R.id.row_header_title)).getText().toString());
        assertEquals("Clear all", ((TextView) header.findViewById(R.id.clear_button)).getText().toString());
        // The click goes to the header view itself, not to clear_button; performClick returns true
        // only when a click listener is set, and the listener must run exactly once.
        assertTrue(header.performClick());
        assertEquals(1, cleared[0]);
    }
}
