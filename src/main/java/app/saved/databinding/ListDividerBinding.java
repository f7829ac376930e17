/*
 * Exposes a divider view as a final field; FilterBaseBinding holds this type for the filter
 * sheet's bottom divider.
 */
package app.saved.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included divider line.
 */
public abstract class ListDividerBinding extends ViewDataBinding {
    public final View divider;

    public ListDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
