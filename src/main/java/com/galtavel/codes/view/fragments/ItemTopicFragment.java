/*
 * Shows the videos of one topic in a five-column Leanback grid that loads page by page. onCreate
 * reads the topic id and title from the host activity's Intent, builds the adapter and requests
 * page 1. Each reply's videos become Movie objects, appended to both the adapter and the movies
 * list so the two stay the same length. Selecting an item within five of the end asks for the next
 * page. This is gated by canLoadMore, so only one request runs at a time and paging stops when the
 * server reports no next page. Clicking opens the details screen for that video.
 */
package com.galtavel.codes.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.galtavel.codes.model.Movie;
import com.galtavel.codes.model.TopicInfoResponse;
import com.galtavel.codes.model.TopicPagination;
import com.galtavel.codes.model.TopicRequest;
import com.galtavel.codes.model.TopicVideo;
import com.galtavel.codes.model.api.TopicApiService;
import com.galtavel.codes.utils.BackgroundHelper;
import com.galtavel.codes.utils.TopicClient;
import com.galtavel.codes.view.VideoDetailsActivity;
import com.galtavel.codes.view.presenter.MovieCardPresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemTopicFragment extends VerticalGridSupportFragment {

    private static final String TAG = "ItemTopicFragment";
    private static final int NUM_COLUMNS = 5;
    public static final String MOVIE = "movie";

    /**
     * Mirrors the adapter contents. Its size is the index where the next page's items start, and
     * it sets the threshold for loading more.
     */
    private List<Movie> movies = new ArrayList<>();
    private ArrayObjectAdapter mAdapter;
    /**
     * The last page requested, starting at 1; it is incremented before each further fetch and
     * stepped back when that fetch fails.
     */
    private int pageCount = 1;
    private String title;
    private BackgroundHelper bgHelper;
    private int topicId;
    /**
     * Cleared when a fetch starts and set again by a successful reply that reports has_next or by
     * a failed fetch, so it also acts as an in-flight guard.
     */
    private boolean canLoadMore = true;

    private void fetchTopicVideos(int page) {
        // With no positive topic id (the Intent default is 0) or no configured API host, nothing
        // is requested and canLoadMore keeps its value.
        if (topicId <= 0) return;
        TopicApiService service = TopicClient.getService();
        if (service == null) return;

        canLoadMore = false;
        service.getTopicInfo(TopicRequest.topicInfo(topicId, page))
                .enqueue(new Callback<TopicInfoResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TopicInfoResponse> call,
                                           @NonNull Response<TopicInfoResponse> response) {
                        // Retrofit delivers the reply later on the main thread. If the fragment is
                        // no longer added by then, the reply is dropped rather than applied to a
                        // detached screen.
                        if (!isAdded() || mAdapter == null) return;
                        if (!response.isSuccessful() || response.body() == null) {
                            Log.e(TAG, "get_topic_info HTTP " + response.code());
                            // A failed page is asked for again on a later selection.
                            pageCount = page - 1;
                            canLoadMore = true;
                            return;
                        }
                        List<TopicVideo> videos = response.body().getVideos();
                        // p is the adapter index of the first new item. For example, with 20
                        // loaded and 20 arriving, the range 20 to 39 is announced.
                        int p = movies.size();
                        for (TopicVideo v : videos) {
                            Movie mv = toMovie(v);
                            mAdapter.add(mv);
                            movies.add(mv);
                        }
                        if (!videos.isEmpty()) {
                            mAdapter.notifyArrayItemRangeChanged(p, videos.size());
                        }
                        TopicPagination pg = response.body().getPagination();
                        // A missing pagination block or has_next of false ends paging for good.
                        canLoadMore = pg != null && pg.isHasNext();
                    }

                    @Override
                    public void onFailure(@NonNull Call<TopicInfoResponse> call,
                                          @NonNull Throwable t) {
                        Log.e(TAG, "get_topic_info thất bại: " + t.getLocalizedMessage());
                        // A failed page is asked for again on a later selection.
                        pageCount = page - 1;
                        canLoadMore = true;
                    }
                });
    }

    private OnItemViewClickedListener getDefaultItemViewClickedListener() {
        return new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                      RowPresenter.ViewHolder rowViewHolder, Row row) {
                if (item instanceof Movie) {
                    Movie mv = (Movie) item;
                    Intent i = new Intent(getActivity(), VideoDetailsActivity.class);
                    // Passes the video id as a string, and "tvseries" or "movie" derived from the
                    // "1"/"0" flag that toMovie sets.
                    i.putExtra("id", mv.getVideosId());
                    i.putExtra("type", mv.getIsTvseries() != null && mv.getIsTvseries().equals("1") ? "tvseries" : "movie");
                    i.putExtra("thumbImage", mv.getThumbnailUrl());
                    startActivity(i);
                }
            }
        };
    }

    public OnItemViewSelectedListener getDefaultItemSelectedListener() {
        return new OnItemViewSelectedListener() {
            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                       RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Request the next page once the selection nears the end of the loaded items
                if (canLoadMore && mAdapter.indexOf(item) >= movies.size() - 5) {
                    pageCount++;
                    fetchTopicVideos(pageCount);
                }
                if (item instanceof Movie) {
                    // Each selected Movie starts the background timer with its thumbnail as the
                    // backdrop image.
                    bgHelper = new BackgroundHelper(getActivity());
                    bgHelper.prepareBackgroundManager();
                    String urlBgImage = ((Movie) item).getThumbnailUrl();
                    bgHelper.startBackgroundTimer(urlBgImage);
                }
            }
        };
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resetting the paging state on attach means a re-attached instance starts again from page
        // 1 with an empty list.
        movies = new ArrayList<>();
        pageCount = 1;
        canLoadMore = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // topicId is 0 when the Intent has no int "id", and fetchTopicVideos treats that as
        // nothing to load.
        Intent intent = getActivity().getIntent();
        title = intent.getStringExtra("title");
        topicId  = intent.getIntExtra("id", 0);
        setTitle(title);
        bgHelper = new BackgroundHelper(getActivity());
        setOnItemViewClickedListener(getDefaultItemViewClickedListener());
        setOnItemViewSelectedListener(getDefaultItemSelectedListener());
        setupFragment();
    }

    private void setupFragment() {
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(NUM_COLUMNS);
        setGridPresenter(gridPresenter);
        mAdapter = new ArrayObjectAdapter(new MovieCardPresenter());
        setAdapter(mAdapter);
        // Only the first page is requested here; later pages come from the selection listener.
        fetchTopicVideos(pageCount);
    }

    /**
     * Copies the video's fields into a Movie. The thumbnail doubles as the poster URL, isPaid is
     * always "0", and the series flag becomes "1" or "0".
     */
    private static Movie toMovie(TopicVideo v) {
        Movie m = new Movie();
        m.setVideosId(String.valueOf(v.getVideoId()));
        m.setTitle(v.getTitle());
        m.setDescription(v.getDescription());
        m.setSlug(v.getSlug());
        m.setRelease(v.getReleaseDate());
        m.setIsTvseries(v.isTvSeries() ? "1" : "0");
        m.setRuntime(v.getRuntime());
        m.setVideoQuality(v.getQuality());
        m.setThumbnailUrl(v.getThumbnailUrl());
        m.setPosterUrl(v.getThumbnailUrl());
        m.setImdbRating(v.getImdbRating());
        m.setGenre(v.getGenre());
        m.setIsPaid("0");
        return m;
    }
}
