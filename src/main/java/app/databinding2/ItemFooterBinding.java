/*
 * Abstract holder for an item footer layout that contains a header include; the constructor stores
 * nine values, eight views and one nested binding, as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemFooterBinding extends ViewDataBinding {
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final View divider;
    /**
     * Binding of the included header layout, so its title, subtitle and icon are reached through
     * this field rather than directly.
     */
    public final ItemHeaderBinding2 headerInclude;
    public final ConstraintLayout contentLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView noteText;
    public final TextView statusText;

    /**
     * Five TextViews share a type here, so their order in the subclass call decides which field
     * gets which view.
     */
    public ItemFooterBinding(final Object dataBindingComponent, final View root, final int n, final TextView titleText, final MaterialButton actionButton, final View divider, final ItemHeaderBinding2 headerInclude, final ConstraintLayout contentLayout, final TextView labelText, final TextView valueText, final TextView noteText, final TextView statusText) {
        super(dataBindingComponent, root, n);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.divider = divider;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.statusText = statusText;
    }
}
