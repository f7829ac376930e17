/*
 * Holds a RecyclerView of items, a plain header View and the nested ExploreBaseBinding of an
 * included layout. The abstract constructor forwards the base arguments to ViewDataBinding and
 * stores the three references unchanged.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ExploreBaseBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final View headerView;

    @NonNull
    public final ExploreBaseBinding toolbarBinding;

    public ToolbarListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView itemsRecycler, View headerView, ExploreBaseBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.itemsRecycler = itemsRecycler;
        this.headerView = headerView;
        this.toolbarBinding = toolbarBinding;
    }
}
