package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views HorizontalCardHostBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class HorizontalCardHostBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.dornerio.tbapp.libs.utils.NestedScrollableHost host;

    protected HorizontalCardHostBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.dornerio.tbapp.libs.utils.NestedScrollableHost host) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.host = host;
    }
}
