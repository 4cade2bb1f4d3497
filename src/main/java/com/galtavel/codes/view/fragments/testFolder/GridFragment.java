/*
 * A page of the browse screen that shows an adapter in a vertical grid. Subclasses set the grid
 * presenter, the adapter and the click listener in onCreate; the grid view is built in
 * onViewCreated, docked into grid_fragment's browse_grid_dock, and the browse screen that hosts the
 * page is told that its view and data are there.
 */
package com.galtavel.codes.view.fragments.testFolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.VerticalGridPresenter;

import com.bridatec.spagreen.R;

public class GridFragment extends Fragment implements BrowseSupportFragment.MainFragmentAdapterProvider {

    private final BrowseSupportFragment.MainFragmentAdapter<GridFragment> mainFragmentAdapter =
            new BrowseSupportFragment.MainFragmentAdapter<>(this);
    private VerticalGridPresenter gridPresenter;
    private ObjectAdapter adapter;
    private OnItemViewClickedListener onItemViewClickedListener;

    public void setGridPresenter(VerticalGridPresenter gridPresenter) {
        this.gridPresenter = gridPresenter;
        gridPresenter.setOnItemViewClickedListener(onItemViewClickedListener);
    }

    public void setAdapter(ObjectAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * May come before the grid presenter is set; setGridPresenter hands it on then.
     */
    public void setOnItemViewClickedListener(OnItemViewClickedListener listener) {
        onItemViewClickedListener = listener;
        if (gridPresenter != null) {
            gridPresenter.setOnItemViewClickedListener(listener);
        }
    }

    @Override
    public BrowseSupportFragment.MainFragmentAdapter getMainFragmentAdapter() {
        return mainFragmentAdapter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.grid_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup dock = view.findViewById(R.id.browse_grid_dock);
        VerticalGridPresenter.ViewHolder gridViewHolder = gridPresenter.onCreateViewHolder(dock);
        dock.addView(gridViewHolder.view);
        gridPresenter.onBindViewHolder(gridViewHolder, adapter);
        mainFragmentAdapter.getFragmentHost().notifyViewCreated(mainFragmentAdapter);
        mainFragmentAdapter.getFragmentHost().notifyDataReady(mainFragmentAdapter);
    }
}
