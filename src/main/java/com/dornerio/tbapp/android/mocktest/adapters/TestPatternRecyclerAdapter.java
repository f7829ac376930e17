/*
 * Adapter that reports zero items, so a RecyclerView using it never asks it to create or bind a
 * view holder and shows an empty list.
 */
package com.dornerio.tbapp.android.mocktest.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class TestPatternRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
