/*
 * Declares seven view references and a bindable UnpurchasedCourseModuleListBundle, and leaves
 * setBundle to a subclass. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores each view. UnpurchasedModuleItemBindingImpl2 is the subclass
 * that fills these from the inflated layout.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

abstract public class UnpurchasedModuleItemBinding5 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;
    @Bindable
    public UnpurchasedCourseModuleListBundle bundle;
    /**
     * dateText comes before titleText in this signature, while UnpurchasedModuleCardBinding takes
     * them in the opposite order. Both are TextViews, so a swap still compiles.
     */
    public UnpurchasedModuleItemBinding5(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, View divider, ImageView icon,
        ConstraintLayout itemLayout, TextView dateText, TextView titleText, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.dateText = dateText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    public abstract void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle);
}
