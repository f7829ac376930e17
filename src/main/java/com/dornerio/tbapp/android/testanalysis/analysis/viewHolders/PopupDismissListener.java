/*
 * Resets the cut-off row's arrow to rotation 0 when the category popup closes, undoing the
 * 180-degree turn made when it opened.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SelectCategoryClickListener listener;

    PopupDismissListener(SelectCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        listener.holder.category_action_image_arrow.setRotation(0);
    }
}
