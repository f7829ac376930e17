package com.dornerio.tbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of purchased_course_schedule_inactive_item: a schedule section that is not open yet, with
 * its number, the date it opens and its title (SelvoLiaScheduleInactiveViewHolder fills them).
 */
public abstract class SelvoLiaScheduleInactiveItemBinding extends ViewDataBinding {

    public final TextView indexTv;
    public final TextView availableOnTv;
    public final TextView sectionTitleTv;

    public SelvoLiaScheduleInactiveItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView indexTv, TextView availableOnTv, TextView sectionTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.indexTv = indexTv;
        this.availableOnTv = availableOnTv;
        this.sectionTitleTv = sectionTitleTv;
    }
}
