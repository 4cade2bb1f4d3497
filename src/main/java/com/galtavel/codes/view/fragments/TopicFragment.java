/*
 * Shows every topic as a four-column grid of cards. onCreate wires the click listener, grid
 * presenter and adapter, then sends one get_topics request. A successful reply appends all topics
 * to the adapter and the topics list; an empty one shows a no-data toast. Clicking a topic opens
 * ItemTopicActivity with its id and name, which the topic video grid reads from the Intent. On
 * resume, the fragment hides HomeNewActivity's orbs when hosted there.
 */
package com.galtavel.codes.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.galtavel.codes.model.Topic;
import com.galtavel.codes.model.TopicListResponse;
import com.galtavel.codes.model.TopicRequest;
import com.galtavel.codes.model.api.TopicApiService;
import com.galtavel.codes.utils.TopicClient;
import com.galtavel.codes.view.ItemTopicActivity;
import com.galtavel.codes.view.fragments.testFolder.GridFragment;
import com.galtavel.codes.view.fragments.testFolder.HomeNewActivity;
import com.galtavel.codes.view.presenter.TopicPresenter;
import com.bridatec.spagreen.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicFragment extends GridFragment {

    private static final String TAG = "TopicFragment";
    private static final int NUM_COLUMNS = 4;
    public static final String TOPIC = "topic";

    /**
     * Mirrors what was added to the adapter and is recreated on every attach.
     */
    private List<Topic> topics = new ArrayList<>();
    private ArrayObjectAdapter mAdapter;

    private void fetchTopicData() {
        TopicApiService service = TopicClient.getService();
        // With no API host configured the service is null, and the grid stays empty without any
        // message.
        if (service == null) return;

        service.getTopics(TopicRequest.topics()).enqueue(new Callback<TopicListResponse>() {
            @Override
            public void onResponse(@NonNull Call<TopicListResponse> call,
                                   @NonNull Response<TopicListResponse> response) {
                // A reply that arrives after the fragment is detached is ignored, since
                // getActivity and getResources are not usable then.
                if (!isAdded() || mAdapter == null) return;

                if (!response.isSuccessful() || response.body() == null) {
                    Log.e(TAG, "get_topics HTTP " + response.code());
                    return;
                }

                List<Topic> data = response.body().getTopics();
                // getTopics never returns null, so a missing list and an empty list both lead to
                // the no-data toast.
                if (data.isEmpty()) {
                    Toast.makeText(getActivity(),
                            getResources().getString(R.string.no_data_found),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                for (Topic t : data) {
                    mAdapter.add(t);
                }
                topics.addAll(data);
                // The range starts at 0 and covers the whole list, which equals the adapter's
                // contents after the single load.
                mAdapter.notifyArrayItemRangeChanged(0, topics.size());
            }

            @Override
            public void onFailure(@NonNull Call<TopicListResponse> call,
                                  @NonNull Throwable t) {
                // Failures are only logged; the grid stays empty and nothing retries.
                Log.e(TAG, "get_topics thất bại: " + t.getLocalizedMessage());
            }
        });
    }

    private OnItemViewClickedListener getDefaultItemViewClickedListener() {
        return new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                      RowPresenter.ViewHolder rowViewHolder, Row row) {
                if (item instanceof Topic) {
                    Topic t = (Topic) item;
                    Intent i = new Intent(getActivity(), ItemTopicActivity.class);
                    // "id" and "title" are the keys ItemTopicFragment reads. It takes "id" with
                    // getIntExtra, so a value stored under another type arrives as 0 and nothing
                    // loads.
                    i.putExtra("id", t.getTopicId());
                    i.putExtra("title", t.getTopicName());
                    startActivity(i);
                }
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        topics = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnItemViewClickedListener(getDefaultItemViewClickedListener());
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(NUM_COLUMNS);
        setGridPresenter(gridPresenter);
        mAdapter = new ArrayObjectAdapter(new TopicPresenter());
        setAdapter(mAdapter);
        fetchTopicData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The orbs are hidden only under HomeNewActivity; other hosts are left unchanged.
        if (getActivity() instanceof HomeNewActivity) {
            ((HomeNewActivity) getActivity()).setOrbsVisibility(false);
        }
    }
}
