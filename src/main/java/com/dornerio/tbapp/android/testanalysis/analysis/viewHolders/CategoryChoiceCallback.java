/*
 * Receives a choice from the category popup: a real category is stored on the holder and the row
 * rebound, while a null choice opens the add-category dialog; either way the popup is closed.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.view.View;
import android.widget.PopupWindow;

import com.dornerio.tbapp.general.BooleanCallback;

import java.util.ArrayList;

class CategoryChoiceCallback extends BooleanCallback<String,ArrayList<String>> {
    final SelectCategoryClickListener listener;
    final View anchorView;
    final PopupWindow popupWindow;

    CategoryChoiceCallback(SelectCategoryClickListener listener, String type, ArrayList<String> items, View anchorView, PopupWindow popupWindow) {
        super(type,items);
        this.listener = listener;
        this.anchorView = anchorView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemSelected(String item) {
        if (item == null) {
            PopupAddCategoryDialog addCategoryDialog = new PopupAddCategoryDialog(this,anchorView.getContext(),listener.item.examCutOff.getCutOffValueForOverall().getCutOffCategories());
            addCategoryDialog.show();
            // The popup is dismissed after the dialog is shown, which also resets the arrow
            // through PopupDismissListener.
            popupWindow.dismiss();
            return;
        }
        listener.holder.selectedCategory = item;
        // Without clearing the tag, bind would see the same item and return early.
        listener.holder.itemView.setTag(null);
        listener.holder.bind(listener.item,listener.showTopShadow,listener.showFullPageWidth);
        popupWindow.dismiss();
    }
}
