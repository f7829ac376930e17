/*
 * Applies the same inner spacing to module list rows. For each laid-out child whose adapter item
 * is one of eleven listed row types, it sets the view's padding to 16dp left and right, 8dp top
 * and 0 bottom. Pixel sizes are converted once, when the decorator is built. The item lookup only
 * happens when the RecyclerView's adapter is a ModuleListAdapter.
 */
package com.dornerio.tbapp.android.modulelist;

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
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaSchedulePostNoteItem;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle;
import com.dornerio.tbapp.models.viewType.TestItemViewType;

public final class PurchasedModuleListItemDecorator extends RecyclerView.ItemDecoration {
    public static final int $stable = 0;
    /**
     * Dimension constants in pixels, computed by AppViewUtils at construction. Only dp0, dp8 and
     * dp16 are read by this class; the rest are exposed only through the getters below.
     */
    private final int dp0 = AppViewUtils.INSTANCE.systemDpToPx(0);
    private final int dp12 = AppViewUtils.INSTANCE.systemDpToPx(12);
    private final int dp14 = AppViewUtils.INSTANCE.systemDpToPx(14);
    private final int dp16 = AppViewUtils.INSTANCE.systemDpToPx(16);
    private final int dp20 = AppViewUtils.INSTANCE.systemDpToPx(20);
    private final int dp26 = AppViewUtils.INSTANCE.systemDpToPx(26);
    private final int dp36 = AppViewUtils.INSTANCE.systemDpToPx(36);
    private final int dp8 = AppViewUtils.INSTANCE.systemDpToPx(8);

    /**
     * Every matched type gets the same padding, so the order of the branches does not change the
     * result. Items of any other type, including null, fall through and keep whatever padding the
     * view already has. The padding is set on the view itself, not in the offset rectangle.
     */
    private final void setItemOffset(Object obj, View view) {
        if (obj instanceof NotesItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof QuizItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof TestItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof LiveClassItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof DoubtClassItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof VideoLessonItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof SectionItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof SelvoLiaSchedulePostNoteItem) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof PracticeModuleItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof LessonItemViewType) {
            view.setPadding(dp16,dp8,dp16,dp0);
        } else if (obj instanceof LandingScreenTitle) {
            view.setPadding(dp16,dp8,dp16,dp0);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // The base call sets outRect to zero offsets, and this method never changes it afterwards.
        super.getItemOffsets(outRect, view, parent, state);
        // -1 is RecyclerView.NO_POSITION, returned for a view with no adapter position, such as
        // one being removed; such views are skipped, as are all views when no adapter is set.
        int holderPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof ModuleListAdapter && holderPosition != -1) {
            Object obj = ((ModuleListAdapter) adapter).getItem(holderPosition);
            this.setItemOffset(obj, view);
        }
    }

    public final int getDp0() {
        return dp0;
    }

    public final int getDp12() {
        return dp12;
    }

    public final int getDp14() {
        return dp14;
    }

    public final int getDp16() {
        return dp16;
    }

    public final int getDp20() {
        return dp20;
    }

    public final int getDp26() {
        return dp26;
    }

    public final int getDp36() {
        return dp36;
    }

    public final int getDp8() {
        return dp8;
    }
}
