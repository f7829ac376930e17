/*
 * Abstract base that stores one RecyclerView of a data-bound layout after passing the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerViewBaseBinding(Object component, View root,
                                   int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
