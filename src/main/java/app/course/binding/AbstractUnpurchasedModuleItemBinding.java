/*
 * Base for an unpurchased-module row: eight view references set once by the constructor, plus a
 * mutable module bundle that subclasses store through setUnpurchasedModule.
 * UnpurchasedPracticeItemBinding supplies the views from its mapped array in slot order and keeps
 * the bundle without requesting a rebind.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public abstract class AbstractUnpurchasedModuleItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View bottomDivider;
    public final ImageView leadingIv;
    public final ConstraintLayout itemLayout;
    public final TextView dateTv;
    public final TextView titleTv;
    public final ImageView reminderIv;
    public final TextView typeTv;
    /**
     * Null until setUnpurchasedModule is called; being public, it can also be read or replaced
     * directly by callers.
     */
    public UnpurchasedCourseModuleListBundle module;

    /**
     * rootLayout and itemLayout are both ConstraintLayouts, and leadingIv and reminderIv are both
     * ImageViews, so their order here must be kept by every caller.
     */
    public AbstractUnpurchasedModuleItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                                final ConstraintLayout rootLayout, final View bottomDivider,
                                                final ImageView leadingIv, final ConstraintLayout itemLayout, final TextView dateTv,
                                                final TextView titleTv, final ImageView reminderIv, final TextView typeTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        this.leadingIv = leadingIv;
        this.itemLayout = itemLayout;
        this.dateTv = dateTv;
        this.titleTv = titleTv;
        this.reminderIv = reminderIv;
        this.typeTv = typeTv;
    }

    public abstract void setUnpurchasedModule(UnpurchasedCourseModuleListBundle module);

}
