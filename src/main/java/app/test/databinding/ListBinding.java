package app.test.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views PypListBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ListBinding extends ViewDataBinding {

    public final android.view.View includeLoading;
    public final androidx.recyclerview.widget.RecyclerView pypRV;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View includeLoading,
            androidx.recyclerview.widget.RecyclerView pypRV) {
        super(bindingComponent, root, localFieldCount);
        this.includeLoading = includeLoading;
        this.pypRV = pypRV;
    }
}
