/*
 * Holds a RecyclerView, a divider view and the nested binding of a profile card header as final
 * fields, each set once after the superclass constructor runs.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View dividerView;
    public final ProfileCardBinding2 headerView;
    public RecyclerSectionBinding(Object dataBindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, View dividerView, ProfileCardBinding2 headerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.headerView = headerView;
    }
}
