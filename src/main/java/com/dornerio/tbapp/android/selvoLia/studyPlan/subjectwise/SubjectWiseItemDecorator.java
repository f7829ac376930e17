/*
 * Sets the padding of list rows shown by a SelvoLiaDashboardAdapter according to the type of item
 * each row displays. For each view, getItemOffsets finds the item behind it in the adapter and
 * passes it to setItemOffset, which pads the study item types. The base call leaves the decoration
 * offsets at zero, so the spacing comes from the view's own padding rather than from outRect.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.viewType.TestItemViewType;

import selvolia.dashboard.adapter2.SelvoLiaDashboardAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectWiseItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Pixel sizes are computed once, when the decorator is created, through
     * AppViewUtils.systemDpToPx. Only horizontalPadding, topPadding and bottomPadding are read by
     * setItemOffset.
     */
    public final int startPadding = AppViewUtils.INSTANCE.systemDpToPx(20);
    public final int horizontalPadding = AppViewUtils.INSTANCE.systemDpToPx(16);

    public final int spacingSmall = AppViewUtils.INSTANCE.systemDpToPx(12);
    public final int spacingLarge = AppViewUtils.INSTANCE.systemDpToPx(26);

    public final int bottomPadding = AppViewUtils.INSTANCE.systemDpToPx(0);
    public final int spacingMedium = AppViewUtils.INSTANCE.systemDpToPx(14);
    public final int spacingXLarge = AppViewUtils.INSTANCE.systemDpToPx(36);
    public final int topPadding = AppViewUtils.INSTANCE.systemDpToPx(8);

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Runs first so outRect holds the base offsets; this method then writes nothing more into
        // outRect.
        super.getItemOffsets(outRect, view, parent, state);
        int j0 = parent.j0(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Only a SelvoLiaDashboardAdapter is handled; with any other adapter the view's
        // padding is left unchanged.
        if (adapter instanceof SelvoLiaDashboardAdapter) {
            // A -1 from j0 returns early, so getItem is never called with that index.
            if (j0 == -1) {
                return;
            }
            // The index from j0 selects the item whose type decides the padding.
            Object item = ((SelvoLiaDashboardAdapter) adapter).getItem(j0);
            setItemOffset(item, view);
        }
    }

    /**
     * Every listed type gets the same padding: horizontalPadding on both sides, topPadding above
     * and bottomPadding below. An item of any other type, or null, matches no branch, so the view
     * keeps the padding it already had, and a recycled view may carry padding from an earlier
     * item.
     */
    public final void setItemOffset(Object object, View view) {
        if (object instanceof NotesItemViewType) {
            view.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        } else if (object instanceof QuizItemViewType) {
            view.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        } else if (object instanceof TestItemViewType) {
            view.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        } else if (object instanceof LiveClassItemViewType) {
            view.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        } else if (object instanceof DoubtClassItemViewType) {
            view.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        } else if (object instanceof VideoLessonItemViewType) {
            view.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        } else if (object instanceof PracticeModuleItemViewType) {
            view.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        } else if (object instanceof LessonItemViewType) {
            view.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        }
    }
}
