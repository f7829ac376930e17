/*
 * Base binding that keeps an ImageView, two TextViews and a LinearLayout as public final fields.
 * Each is set once from the constructor arguments a subclass passes after mapping its layout.
 */
package app.masterclass.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class ScheduleItemBinding extends ViewDataBinding {

    public final android.widget.ImageView scheduleClockIv;
    public final android.widget.TextView scheduleRegularTv;
    public final android.widget.TextView scheduleTimeTv;
    public final android.widget.LinearLayout weekDayLl;

    public ScheduleItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView scheduleClockIv,
            android.widget.TextView scheduleRegularTv,
            android.widget.TextView scheduleTimeTv,
            android.widget.LinearLayout weekDayLl) {
        // localFieldCount goes to ViewDataBinding, which sizes its slots for observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.scheduleClockIv = scheduleClockIv;
        this.scheduleRegularTv = scheduleRegularTv;
        this.scheduleTimeTv = scheduleTimeTv;
        this.weekDayLl = weekDayLl;
    }
}
