/*
 * Stores one RecyclerView, given by a subclass, in a final field that callers read directly.
 */
package app.databinding6;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a container row that holds one RecyclerView.
 */
public abstract class RecyclerContainerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the list view; Java requires the super call to run before the field is
     * set.
     */
    public RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
