/*
 * Compares Ranker rows for a leaderboard list diff by rejecting every pair. Both callbacks return
 * false, so DiffUtil never matches an old row to a new one, and each submitted list replaces all
 * rows.
 */
package com.jaltetia.liveclasspolling.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionLevelLeaderBoardDiffUtil extends DiffUtil.ItemCallback<Ranker> {
    @Override
    public boolean areItemsTheSame(Ranker oldItem, Ranker newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areContentsTheSame(Ranker oldItem, Ranker newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
