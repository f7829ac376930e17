package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of an included layout, as its including bindings cast it; no caller reads its views.
 */
public abstract class FilterFooterBindingBase extends ViewDataBinding {

    protected FilterFooterBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
