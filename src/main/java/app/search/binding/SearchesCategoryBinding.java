/*
 * Abstract holder for a category list with a loading view and its RecyclerView; the constructor
 * stores both and passes the rest to ViewDataBinding.
 */
package app.search.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchesCategoryBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers can change its visibility but cannot use any
     * widget-specific API.
     */
    @NonNull
    public final View loadingItems;
    @NonNull
    public final RecyclerView searchesCategoryRv;

    public SearchesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View loadingItems,
                                      RecyclerView searchesCategoryRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingItems = loadingItems;
        this.searchesCategoryRv = searchesCategoryRv;
    }
}
