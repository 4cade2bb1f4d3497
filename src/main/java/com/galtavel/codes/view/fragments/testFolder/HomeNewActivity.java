/*
 * The launcher. It makes the settings readable, then fills activity_home_new's browse screen with
 * one page row, whose page is a TopicFragment made by the browse screen's fragment registry.
 */
package com.galtavel.codes.view.fragments.testFolder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.TitleViewAdapter;

import com.bridatec.spagreen.R;
import com.galtavel.codes.utils.DynamicConfig;
import com.galtavel.codes.view.fragments.TopicFragment;

/**
 * Set in onCreate and read by setOrbsVisibility, so that method needs onCreate to have run first.
 */
public class HomeNewActivity extends FragmentActivity {

    private BrowseSupportFragment browseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before the layout and its pages are made, so any setting they read finds a
        // context; until init runs, getApiHost returns null, just as when no host is stored.
        DynamicConfig.init(this);
        setContentView(R.layout.activity_home_new);

        // The browse screen is declared in activity_home_new, so it can be looked up only after
        // setContentView.
        browseFragment = (BrowseSupportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_browse_fragment);
        // Every PageRow gets a new TopicFragment; the row handed to the factory is not read.
        browseFragment.getMainFragmentRegistry().registerFragment(PageRow.class,
                new BrowseSupportFragment.FragmentFactory<Fragment>() {
                    @Override
                    public Fragment createFragment(Object row) {
                        return new TopicFragment();
                    }
                });

        ArrayObjectAdapter rows = new ArrayObjectAdapter(new ListRowPresenter());
        // A single row with header id 0, titled by R.string.home; the browse screen asks the
        // registry above for this row's page.
        rows.add(new PageRow(new HeaderItem(0, getString(R.string.home))));
        browseFragment.setAdapter(rows);
    }

    /**
     * Shows or hides the orbs of the browse screen's title.
     */
    public void setOrbsVisibility(boolean visible) {
        TitleViewAdapter titleViewAdapter = browseFragment.getTitleViewAdapter();
        // When the adapter is null the title is left as it is; only the search affordance view is
        // shown or hidden.
        if (titleViewAdapter != null) {
            titleViewAdapter.getSearchAffordanceView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
