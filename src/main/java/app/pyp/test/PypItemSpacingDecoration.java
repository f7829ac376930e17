/*
 * Adds spacing around each item of a list backed by PypItemAdapter, chosen by the runtime type of
 * the item at that position. getItemOffsets looks up the item and calls setItemOffset, which sets
 * the offsets in dp through RepoUtil's dpToPx and stores the item as the view's tag. While an item
 * is being removed its adapter position is negative, so setItemOffsetOnRemoval reuses that tag to
 * keep the same spacing.
 */
package app.pyp.test;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse;
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse;
import com.dornerio.tbapp.models.common.pyp.Target;
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom;
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse;
import com.dornerio.tbapp.models.galveVan.allPracticePage.UnlockWithTalneVikComponentDataItem;
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery;
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

public final class PypItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public PypItemSpacingDecoration(Context requireContext) {
        super();
    }

    /**
     * Only the sides named for each type are set; the other sides keep the zero that
     * super.getItemOffsets wrote. For example, a SectionTitleViewType2 gets 16 left and right, 40
     * top and 12 bottom, while items of unlisted types get no spacing but are still tagged.
     */
    public final void setItemOffset(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, Object obj, int position) {
        if (obj instanceof SearchQuery) {
            RepoUtil.Companion companion = RepoUtil.companion;
            rect.left = companion.dpToPx(16);
            rect.top = companion.dpToPx(24);
            rect.right = companion.dpToPx(16);
        } else if (obj instanceof SectionTitleViewType2) {
            RepoUtil.Companion companion2 = RepoUtil.companion;
            rect.left = companion2.dpToPx(16);
            rect.right = companion2.dpToPx(16);
            rect.top = companion2.dpToPx(40);
            rect.bottom = companion2.dpToPx(12);
        } else if (obj instanceof Target) {
            RepoUtil.Companion companion3 = RepoUtil.companion;
            rect.left = companion3.dpToPx(16);
            rect.right = companion3.dpToPx(16);
        } else if (obj instanceof SuperGroupTargets_PyPResponse) {
            RepoUtil.Companion companion4 = RepoUtil.companion;
            rect.left = companion4.dpToPx(16);
            rect.right = companion4.dpToPx(16);
            rect.bottom = companion4.dpToPx(16);
        } else if (obj instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) {
            RepoUtil.Companion companion5 = RepoUtil.companion;
            rect.left = companion5.dpToPx(16);
            rect.right = companion5.dpToPx(16);
        } else if (obj instanceof ReferralCardResponse) {
            rect.top = RepoUtil.companion.dpToPx(40);
        } else if (obj instanceof TestPassStartsFrom) {
            rect.top = RepoUtil.companion.dpToPx(40);
        } else if (obj instanceof UnlockWithTalneVikComponentDataItem) {
            rect.top = RepoUtil.companion.dpToPx(0);
        }
        // Keep the item on the view so offsets can be reapplied while it is being removed
        view.setTag(obj);
    }

    public final void setItemOffsetOnRemoval(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A null tag means no item was recorded for this view, and outRect stays at the zeros set
        // by super.
        Object tag = view.getTag();
        if (tag != null) {
            setItemOffset(rect, view, recyclerView, state, tag, position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Other adapters get no spacing, because items can only be looked up here through
        // PypItemAdapter.getItem.
        if (adapter instanceof PypItemAdapter) {
            // getChildAdapterPosition returns the negative NO_POSITION for a view whose item is no
            // longer in the adapter, as during a removal animation.
            if (position >= 0) {
                setItemOffset(outRect, view, parent, state, ((PypItemAdapter) adapter).getItem(position), position);
            } else {
                setItemOffsetOnRemoval(outRect, view, parent, state, position);
            }
        }
    }
}
