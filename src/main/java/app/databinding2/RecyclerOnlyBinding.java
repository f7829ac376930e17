/*
 * Wraps a layout whose only referenced view is a RecyclerView, held as a final field set once in
 * the constructor; ViewDataBinding supplies everything else.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public RecyclerOnlyBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
