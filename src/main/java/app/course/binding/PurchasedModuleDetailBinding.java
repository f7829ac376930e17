/*
 * Declares eleven view references, including a constraint Barrier and a divider View, and two
 * bindable variables: a SelvoLiaModuleBundle and an Object. A subclass locates the views and
 * implements setBundle and setData. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and then stores each view in a final field.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

abstract public class PurchasedModuleDetailBinding extends ViewDataBinding {
    /**
     * A Barrier is a ConstraintLayout helper that positions other views. It is kept here like any
     * other view from the layout.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final ImageView trailingIcon;
    @Bindable
    public SelvoLiaModuleBundle bundle;
    @Bindable
    public Object data;
    public PurchasedModuleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, View divider, TextView titleText, TextView subtitleText,
        LinearLayout container, ImageView icon, ConstraintLayout layout, TextView primaryText,
        TextView secondaryText, TextView tertiaryText, ImageView trailingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.icon = icon;
        this.layout = layout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.trailingIcon = trailingIcon;
    }

    public abstract void setBundle(@Nullable SelvoLiaModuleBundle bundle);

    /**
     * Takes any Object or null; the subclass chooses how the value is used.
     */
    public abstract void setData(@Nullable Object data);
}
