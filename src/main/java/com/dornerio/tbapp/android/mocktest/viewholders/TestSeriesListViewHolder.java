/*
 * A RecyclerView view holder whose item click is routed to onItemClicked by
 * TestSeriesListViewHolder_ViewBinding.
 */
package com.dornerio.tbapp.android.mocktest.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

public class TestSeriesListViewHolder extends RecyclerView.ViewHolder {


   @OnClick
    public void onItemClicked() {
        throw null;
    }

    protected TestSeriesListViewHolder() {
        super(null);
    }
}
