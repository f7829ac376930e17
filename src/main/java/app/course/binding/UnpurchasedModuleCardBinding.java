/*
 * Declares eight view references and one bindable variable, an UnpurchasedCourseModuleListBundle.
 * A subclass finds the views, passes them to the constructor in its fixed parameter order and
 * implements setBundle. This class only forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores each view.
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

abstract public class UnpurchasedModuleCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @Bindable
    public UnpurchasedCourseModuleListBundle bundle;
    /**
     * rootLayout comes first in this signature, so a subclass passes the root view as the fourth
     * argument, after the three ViewDataBinding values.
     */
    public UnpurchasedModuleCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, View divider, ImageView icon,
        ConstraintLayout itemLayout, TextView titleText, TextView dateText, ImageView statusIcon,
        TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    public abstract void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle);
}
