/*
 * Category picker opened from the empty cut-off row; a pick is posted as a profile update, stored
 * on the holder and shown by rebinding with the listener's saved arguments.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.content.Context;

import com.dornerio.tbapp.android.common.category_select.CategorySelectDialog;
import com.dornerio.tbapp.events.EventUpdateProfile;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

class AddCategoryDialog extends CategorySelectDialog {
    final AddCategoryClickListener listener;

    AddCategoryDialog(AddCategoryClickListener listener, Context context, ArrayList<String> categories) {
        super(context,categories);
        this.listener = listener;
    }

    @Override
    public void onItemSelected(int position, String item) {
        EventBus.getDefault().post(new EventUpdateProfile<>(1,item));
        listener.holder.selectedCategory = item;
        // Clearing the tag defeats bind's same-item check, which would otherwise skip the redraw.
        listener.holder.itemView.setTag(null);
        listener.holder.bind(listener.item,listener.showTopShadow,listener.showFullPageWidth);
        dismiss();
    }
}
