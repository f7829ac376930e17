/*
 * Abstract binding base exposing a plain view, a SearchView, a RecyclerView and two nested binding
 * objects of types DualTextBinding and DualListBinding.
 */
package app.test.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final View placeholderView;
    public final DualTextBinding toolbarBinding;
    public final SearchView searchView;
    public final DualListBinding emptyStateBinding;
    public final RecyclerView resultsList;

    /**
     * The nested bindings are stored as given, and their own views are reached through them, not
     * through this class.
     */
    public SearchListBinding(Object bindingComponent, View root, int localFieldCount, View placeholderView, DualTextBinding toolbarBinding, SearchView searchView, DualListBinding emptyStateBinding, RecyclerView resultsList) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderView = placeholderView;
        this.toolbarBinding = toolbarBinding;
        this.searchView = searchView;
        this.emptyStateBinding = emptyStateBinding;
        this.resultsList = resultsList;
    }
}
