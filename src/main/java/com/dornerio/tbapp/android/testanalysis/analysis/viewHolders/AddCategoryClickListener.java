/*
 * Handles taps on the cut-off row while no category is set, carrying the holder, item and layout
 * flags into the dialog so it can rebind the row with the same arguments.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.view.View;

import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.QuickStatusData;

class AddCategoryClickListener implements View.OnClickListener {
    final QuickStatusItemScoreCutOffHolder holder;
    final QuickStatusData item;
    final boolean showTopShadow;
    final boolean showFullPageWidth;

    AddCategoryClickListener(QuickStatusItemScoreCutOffHolder holder, QuickStatusData item, boolean showTopShadow, boolean showFullPageWidth) {
        this.holder = holder;
        this.item = item;
        this.showTopShadow = showTopShadow;
        this.showFullPageWidth = showFullPageWidth;
    }

    @Override
    public void onClick(View v) {
        // bindCutOff attaches this listener only after checking that this category list exists and
        // is non-empty.
        new AddCategoryDialog(this,v.getContext(),item.examCutOff.getCutOffValueForOverall().getCutOffCategories()).show();
    }
}
