package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views IncludeTestPassCardBinding2 maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class IncludeBindingBase extends ViewDataBinding {

    public final PassDetailBinding componentHolder;

    protected IncludeBindingBase(Object bindingComponent, View root, int localFieldCount,
            PassDetailBinding componentHolder) {
        super(bindingComponent, root, localFieldCount);
        this.componentHolder = componentHolder;
    }
}
