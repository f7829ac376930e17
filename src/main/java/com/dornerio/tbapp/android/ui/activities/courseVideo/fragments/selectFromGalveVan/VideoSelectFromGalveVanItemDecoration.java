/*
 * Sets the padding of each row in a select list according to the type of item that
 * SelectItemAdapter holds at each position. Seven dp sizes are converted to pixels in the
 * constructor. getItemOffsets looks up the item, and setItemOffset picks the padding for it.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.selectFromGalveVan;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.models.coursesCategory.Course;
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeaturesData;
import com.dornerio.tbapp.models.viewType.InteractiveRenleRel;
import com.dornerio.tbapp.models.viewType.StartLearningTitleView;

import app.select.adapters.SelectItemAdapter;

public final class VideoSelectFromGalveVanItemDecoration extends RecyclerView.ItemDecoration {

    public final int bottomPadding;
    public final int sidePadding;
    public final int smallSpacing;
    public final int largePadding;
    public final int noPadding;
    public final int smallTopPadding;
    public final int extraLargePadding;

    public VideoSelectFromGalveVanItemDecoration() {
        // Each size is converted to pixels once here, so the values follow the device density, and
        // the 0dp size gives 0 pixels.
        this.bottomPadding = AppViewUtils.INSTANCE.systemDpToPx(20);
        this.sidePadding = AppViewUtils.INSTANCE.systemDpToPx(16);
        this.smallSpacing = AppViewUtils.INSTANCE.systemDpToPx(12);
        this.largePadding = AppViewUtils.INSTANCE.systemDpToPx(26);
        this.noPadding = AppViewUtils.INSTANCE.systemDpToPx(0);
        this.smallTopPadding = AppViewUtils.INSTANCE.systemDpToPx(14);
        this.extraLargePadding = AppViewUtils.INSTANCE.systemDpToPx(36);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int selectedPosition = parent.j0(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // instanceof is false for a null adapter, so no lookup happens when no adapter is set.
        if (adapter instanceof SelectItemAdapter) {
            Object selectItemData = ((SelectItemAdapter) adapter).getItem(selectedPosition);
            setItemOffset(selectItemData, view);
        }
    }

    public final void setItemOffset(Object selectItemData, View view) {
        if (selectItemData instanceof TBSelectUniqueFeaturesData) {
            // Padding goes on the view, not on outRect. Unique-feature rows get 16dp on each side
            // and 20dp below.
            view.setPadding(sidePadding, noPadding, sidePadding, bottomPadding);
        } else if (selectItemData instanceof Course) {
            // Course rows are uneven, with 16dp on the left, 26dp on the right and no vertical
            // padding.
            view.setPadding(sidePadding, noPadding, largePadding, noPadding);
        } else if (selectItemData instanceof InteractiveRenleRel) {
            view.setPadding(sidePadding, smallTopPadding, sidePadding, sidePadding);
        } else if (selectItemData instanceof StartLearningTitleView) {
            // Item types that match no branch keep whatever padding the view already has.
            view.setPadding(sidePadding, largePadding, sidePadding, noPadding);
        }
    }
}
