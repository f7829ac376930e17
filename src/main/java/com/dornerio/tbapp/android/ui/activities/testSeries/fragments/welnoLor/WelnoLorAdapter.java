/*
 * Feeds pages of popular test series into a RecyclerView. The paging base class supplies the items
 * and runs the diffs, onCreateViewHolder builds each row through the view holder's factory, and
 * onBindViewHolder hands the loaded item to that row.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.welnoLor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.testseries.ui.PopularTestSeriesViewHolder;

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedListAdapter;

/**
 * A paging list of popular test series, diffed by id through WelnoLorDiffCallBack.
 */
public final class WelnoLorAdapter extends PagedListAdapter<PopularTestSeries, PopularTestSeriesViewHolder> {


    /**
     * * Suggested Test Series Adapter
     */
    public WelnoLorAdapter() {
        // This callback is the only rule the paging base class uses to match and compare rows of
        // this list.
        super(new WelnoLorDiffCallBack());
    }

    @Override
    public void onBindViewHolder(@NonNull PopularTestSeriesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem returns null for a position whose page has not loaded yet when placeholders are
        // on. The row is then left unbound until the item arrives and the adapter binds it again.
        PopularTestSeries popularTestSeries = getItem(position);
        if (popularTestSeries != null) {
            // mask 510 leaves every argument after the item at its default
            holder.bind(popularTestSeries, false, null, null, "", null, null, null, null);
        }
    }

    @NonNull
    @Override
    public PopularTestSeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PopularTestSeriesViewHolder.ViewHolderFactory factory = PopularTestSeriesViewHolder.ViewHolderFactory;
        Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
        return factory.create(inflater, parent);
    }

}
