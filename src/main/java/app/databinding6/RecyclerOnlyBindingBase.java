/*
 * Keeps a single RecyclerView, passed in by a subclass, in a final field set once in the
 * constructor.
 */
package app.databinding6;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a row that holds only a RecyclerView.
 */
public abstract class RecyclerOnlyBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The local field count goes unchanged to ViewDataBinding, and the list is stored afterward.
     */
    public RecyclerOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
