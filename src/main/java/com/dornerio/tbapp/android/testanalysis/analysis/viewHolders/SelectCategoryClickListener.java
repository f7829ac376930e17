/*
 * Opens a drop-down list of the exam's cut-off categories under the row when a category is already
 * set. It turns the arrow, shows the popup, then fills its list with a CategoryPopupAdapter whose
 * CategoryChoiceCallback reports the pick back to this listener's holder and item.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.QuickStatusData;
import com.dornerio.tbapp.android.testanalysis.CategoryPopupAdapter;

class SelectCategoryClickListener implements View.OnClickListener {
    final QuickStatusItemScoreCutOffHolder holder;
    final QuickStatusData item;
    final boolean showTopShadow;
    final boolean showFullPageWidth;

    SelectCategoryClickListener(QuickStatusItemScoreCutOffHolder holder, QuickStatusData item, boolean showTopShadow, boolean showFullPageWidth) {
        this.holder = holder;
        this.item = item;
        this.showTopShadow = showTopShadow;
        this.showFullPageWidth = showFullPageWidth;
    }

    @Override
    public void onClick(View view) {
        // Points the arrow up while the popup is open; PopupDismissListener sets it back to 0.
        holder.category_action_image_arrow.setRotation(180);
        LayoutInflater layoutInflater
                = (LayoutInflater) view.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow supplies the container.
        View popupView = layoutInflater.inflate(R.layout.layout_popup_category, null);
        // The final true makes the window focusable.
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setAnimationStyle(R.style.ScaleInOutTransition);
        // Anchored below dummyView rather than the clicked view.
        popupWindow.showAsDropDown(holder.dummyView);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));

        RecyclerView recyclerView = popupView.findViewById(R.id.popup_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the current category, and the callback gets the clicked view for its
        // Context and the window so a choice can close it.
        CategoryPopupAdapter adapter = new CategoryPopupAdapter(holder.selectedCategory,false, new CategoryChoiceCallback(this,"Select",item.examCutOff.getCutOffValueForOverall().getCutOffCategories(), view, popupWindow));

        recyclerView.setAdapter(adapter);
    }
}
