/*
 * Category picker reached from the popup's null choice; it works like AddCategoryDialog but
 * reaches the holder, item and layout flags through the callback's SelectCategoryClickListener.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.content.Context;

import com.dornerio.tbapp.android.common.category_select.CategorySelectDialog;
import com.dornerio.tbapp.events.EventUpdateProfile;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

class PopupAddCategoryDialog extends CategorySelectDialog {
    final CategoryChoiceCallback callback;

    PopupAddCategoryDialog(CategoryChoiceCallback callback, Context context, ArrayList<String> categories) {
        super(context,categories);
        this.callback = callback;
    }

    @Override
    public void onItemSelected(int position, String item) {
        EventBus.getDefault().post(new EventUpdateProfile<>(1,item));
        callback.listener.holder.selectedCategory = item;
        // Clearing the tag lets the following bind redraw the same item with the new category.
        callback.listener.holder.itemView.setTag(null);
        callback.listener.holder.bind(callback.listener.item,callback.listener.showTopShadow,callback.listener.showFullPageWidth);
        dismiss();
    }
}
