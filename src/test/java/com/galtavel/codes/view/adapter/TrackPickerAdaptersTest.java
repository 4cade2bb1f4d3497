/*
 * Tests three track-list adapters shown in a RecyclerView of a real activity. Each test lays the
 * list out at 800 by 800 px so that rows get view holders, clicks a view in one row, lays out
 * again and reads row backgrounds. AudioAdapter rows keep a focus-aware state list background and
 * turn red only when clicked with a listener set. AudioTrackAdapter and SubtitleAdapter mark one
 * row in 0xFF6200EE and the rest transparent: the first row at start, then the clicked row, which
 * for SubtitleAdapter happens only once a listener is set.
 */
package com.galtavel.codes.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatec.spagreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackPickerAdaptersTest {

    /**
     * A non-ASCII name checks that track names are shown as given.
     */
    private static final List<String> TRACKS = List.of("English", "Tiếng Việt", "Français");

    /**
     * Listener calls are recorded in order and compared as a whole at the end of a test.
     */
    private final List<String> reported = new ArrayList<>();
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and an empty
     * record.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Shows the adapter in a RecyclerView of the activity and lays it out. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Setting the list as content attaches it to the activity's window, as a shown list would
        // be.
        activity.setContentView(list);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact 800 px specs make the layout manager bind rows; the tests expect all three tracks
        // to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
    }

    private static View row(RecyclerView list, int position) {
        // A row that was not laid out has no holder, so the lookup gives null and the test fails
        // with an exception.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int color(Drawable background) {
        // Fails with a ClassCastException when the background is not a plain ColorDrawable, such
        // as the state list one.
        return ((ColorDrawable) background).getColor();
    }

    private static View click(RecyclerView list, int position, int viewId) {
        // A click may change rows through the adapter's notify calls, which take effect on the
        // next layout, so the list is laid out again and the row is looked up afresh.
        row(list, position).findViewById(viewId).performClick();
        layout(list);
        return row(list, position);
    }

    @Test
    public void audioAdapterHighlightsTheClickedTrackInRed() {
        AudioAdapter adapter = new AudioAdapter(activity, TRACKS);
        adapter.setListener((view, position) -> reported.add("clicked " + position));
        RecyclerView list = show(adapter);
        assertEquals(3, list.getChildCount());
        assertEquals("Tiếng Việt", ((TextView) row(list, 1)).getText().toString());
        // Rows that were not clicked keep their state list background.
        assertTrue(row(list, 0).getBackground() instanceof StateListDrawable);

        View clicked = click(list, 1, R.id.audio_track_name);
        assertEquals(Color.RED, color(clicked.getBackground()));
        assertTrue(row(list, 0).getBackground() instanceof StateListDrawable);
        assertEquals(List.of("clicked 1"), reported);
    }

    @Test
    public void audioAdapterRowsShowFocusAndIgnoreClicksWithoutAListener() {
        RecyclerView list = show(new AudioAdapter(activity, TRACKS));
        StateListDrawable normal = (StateListDrawable) row(list, 1).getBackground();
        // With no state the drawable shows its unfocused color; the focused state must show a
        // different one.
        normal.setState(new int[]{});
        int unfocused = color(normal.getCurrent());
        normal.setState(new int[]{android.R.attr.state_focused});
        assertNotEquals(unfocused, color(normal.getCurrent()));

        // With no listener set, a click leaves the row's state list background in place.
        assertTrue(click(list, 1, R.id.audio_track_name).getBackground() instanceof StateListDrawable);
    }

    @Test
    public void audioTrackAdapterMovesItsHighlightFromTheFirstTrackToTheClickedOne() {
        AudioTrackAdapter adapter = new AudioTrackAdapter(activity, TRACKS);
        adapter.setOnItemClickListener((track, position) -> reported.add(track + " " + position));
        RecyclerView list = show(adapter);
        // Before any click the first track is marked and the others are transparent.
        assertEquals(0xFF6200EE, color(row(list, 0).getBackground()));
        assertEquals(Color.TRANSPARENT, color(row(list, 1).getBackground()));

        assertEquals(0xFF6200EE, color(click(list, 1, R.id.audio_track_name).getBackground()));
        assertEquals(Color.TRANSPARENT, color(row(list, 0).getBackground()));
        assertEquals(List.of("Tiếng Việt 1"), reported);
    }

    @Test
    public void subtitleAdapterMovesItsHighlightToTheClickedButtonOnlyWithAListener() {
        SubtitleAdapter adapter = new SubtitleAdapter(activity, TRACKS);
        RecyclerView list = show(adapter);
        assertEquals("Français", ((TextView) row(list, 2)).getText().toString());
        assertEquals(0xFF6200EE, color(row(list, 0).getBackground()));
        // With no listener set, the click leaves the mark on the first row and the clicked row
        // stays transparent.
        assertEquals(Color.TRANSPARENT, color(click(list, 1, R.id.s_name_tv).getBackground()));

        adapter.setOnItemClickListener((subtitle, position) -> reported.add(subtitle + " " + position));
        // Once a listener is set, the same click moves the mark to row 1 and reports the track
        // with its position.
        assertEquals(0xFF6200EE, color(click(list, 1, R.id.s_name_tv).getBackground()));
        assertEquals(Color.TRANSPARENT, color(row(list, 0).getBackground()));
        assertEquals(List.of("Tiếng Việt 1"), reported);
    }
}
