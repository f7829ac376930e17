/*
 * Abstract holder whose only stored view is a RecyclerView, set once by the constructor as a final
 * field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(final Object dataBindingComponent, final View root, final int n, final RecyclerView recyclerView) {
        super(dataBindingComponent, root, n);
        this.recyclerView = recyclerView;
    }
}
