/*
 * Adds spacing around rows of a RecyclerView whose adapter is a TestSeriesSectionAdapter, chosen
 * by each row's item type. getItemOffsets finds the item at the view's adapter position and passes
 * it to setItemOffset, which sets the margins and stores the item as the view's tag. When the
 * position is unknown, setItemOffsetOnRemoval uses that tag, so a row being removed keeps the
 * spacing it had.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections.sections;

import section.viewmodel.TestSeriesSectionAdapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships;
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops;
import com.dornerio.tbapp.models.testSeriesSections.models.Section;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.ProPitchTestDataItem;

import kotlin.jvm.internal.Intrinsics;

import sections.SectionTitle;

public final class SectionItemDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base implementation zeroes outRect, so any side a branch below leaves unset stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Rows of any other adapter keep the zero offsets from super.
        if (adapter instanceof TestSeriesSectionAdapter) {
            // getChildAdapterPosition returns -1 for a view whose item was removed or not yet
            // bound, and such an index cannot be used with getCurrentList.
            if (position >= 0) {
                Object item = ((TestSeriesSectionAdapter)adapter).getCurrentList().get(position);
                this.setItemOffset(outRect, view, parent, state, item, position);
            } else {
                this.setItemOffsetOnRemoval(outRect, view, parent, state, position);
            }

        }
    }

    public final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Object item, int position) {
        Context context = view.getContext();
        if (item instanceof SectionTitle) {
            // Title rows convert through the context while other branches use systemDpToPx; in
            // every branch the value 48 goes in directly as pixels, not dp.
            outRect.top = AppViewUtils.instance.dpToPx(context, 34.0F);
            outRect.left = 48;
            outRect.right = 48;
        } else if (item instanceof com.dornerio.tbapp.models.testSeriesSections.models.Section) {
             outRect.top = AppViewUtils.instance.systemDpToPx(32);
             outRect.left = 48;
             outRect.right = 48;

        } else if (item instanceof ProPitchTestDataItem) {
            AppViewUtils viewUtils = AppViewUtils.instance;
            outRect.left = viewUtils.systemDpToPx(16);
            outRect.right = viewUtils.systemDpToPx(16);
            outRect.top = viewUtils.systemDpToPx(16);
        } else if (item instanceof ListOfWorkshops){
            // Workshop and scholarship rows get zero side margins, so they span the full width,
            // and bottom is set to 0 explicitly.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = AppViewUtils.instance.systemDpToPx(16);
            outRect.bottom = 0;
        } else if (item instanceof ListOfScholarships){
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = AppViewUtils.instance.systemDpToPx(16);
            outRect.bottom = 0;
        } else {
            // Every type not listed above gets 16 dp on top and the same 48-pixel sides as
            // sections.
            outRect.top = AppViewUtils.instance.systemDpToPx(16);
            outRect.left = 48;
            outRect.right = 48;
        }
        // The tag must be set on each layout pass so that the removal path can still find the
        // row's item once its position becomes -1.
        view.setTag(item);
    }

    public final void setItemOffsetOnRemoval(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        Object tag = view.getTag();
        // A view that has no tag keeps the zero offsets set by super.
        if (tag != null) {
            Object item = tag;
            this.setItemOffset(outRect, view, parent, state, item, position);
        }
    }
}
