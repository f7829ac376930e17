/*
 * Abstract holder for a single RecyclerView, passed in by a subclass such as
 * SupergroupTargetsBinding from mapped slot 1.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View root, int dataBindingInt, RecyclerView recyclerView) {
        super(bindingComponent, root, dataBindingInt);
        this.recyclerView = recyclerView;
    }

}
