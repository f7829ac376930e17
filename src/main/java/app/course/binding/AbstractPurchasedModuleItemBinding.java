/*
 * Base for a purchased-module row: seven view references fixed at construction, plus two mutable
 * fields, a click listener and a module bundle, that subclasses fill through the two abstract
 * setters. TestSeenItemBinding stores both and reads them when its row is tapped, so whatever was
 * set last is what a tap uses.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.course.listener.CourseHomeListener;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

public abstract class AbstractPurchasedModuleItemBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final ImageView leadingIv;
    public final ConstraintLayout itemLayout;
    public final ImageView trailingIv;
    public final TextView dateTv;
    public final TextView titleTv;
    public final TextView typeTv;
    /**
     * Null until setModuleClickListener runs; TestSeenItemBinding checks for null and drops taps
     * until then.
     */
    public CourseHomeListener moduleClickListener;
    public SelvoLiaModuleBundle module;

    public AbstractPurchasedModuleItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                              final View bottomDivider, final ImageView leadingIv, final ConstraintLayout itemLayout,
                                              final ImageView trailingIv, final TextView dateTv, final TextView titleTv,
                                              final TextView typeTv) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.leadingIv = leadingIv;
        this.itemLayout = itemLayout;
        this.trailingIv = trailingIv;
        this.dateTv = dateTv;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
    }

    /**
     * TestSeenItemBinding's version also marks a dirty bit and requests a rebind after storing the
     * value.
     */
    public abstract void setModuleClickListener(CourseHomeListener moduleClickListener);

    public abstract void setPurchasedModule(SelvoLiaModuleBundle module);

}
