/*
 * Tells RecyclerView's DiffUtil how to match and compare a mixed list of live and popular video
 * responses. Identity is decided by type alone, so any two items of the same one of these two
 * types count as the same item, and equals then decides whether the row is rebound.
 */
package com.dornerio.tbapp.android.ui.activities.elratra;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.exam.liveVideosReponse.LiveVideoResponse;
import com.dornerio.tbapp.models.exam.popularVideosReponse.PopularVideosResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ExamVideoListDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Items of any other type, or of two different types, leave this false and are handled as
        // a removal plus an insertion.
        boolean sameItems = false;
        if(oldItem instanceof LiveVideoResponse && newItem instanceof LiveVideoResponse){
            sameItems = true;
        }
        if(oldItem instanceof PopularVideosResponse && newItem instanceof PopularVideosResponse){
            sameItems = true;
        }
        return sameItems;
    }

    @Override
    public boolean areContentsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");

        boolean sameContents = false;
        if(old instanceof LiveVideoResponse && aNew instanceof LiveVideoResponse){
            // areEqual is a null-safe equals; for example, two LiveVideoResponse objects whose
            // fields differ give true from areItemsTheSame but false here, so the row is redrawn.
            sameContents = Intrinsics.areEqual((LiveVideoResponse) old, (LiveVideoResponse) aNew);
        }
        if(old instanceof PopularVideosResponse && aNew instanceof PopularVideosResponse){
            sameContents = Intrinsics.areEqual((PopularVideosResponse) old, (PopularVideosResponse) aNew);
        }
        return sameContents;
    }
}
