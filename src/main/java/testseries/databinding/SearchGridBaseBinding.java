/*
 * Keeps a SearchView and a RecyclerView for subclass bindings. The constructor forwards the
 * component, root and local field count to ViewDataBinding. It takes searchView before
 * gridRecycler.
 */
package testseries.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchGridBaseBinding extends ViewDataBinding {

    public final RecyclerView gridRecycler;
    public final SearchView searchView;

    public SearchGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SearchView searchView
            , RecyclerView gridRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.gridRecycler = gridRecycler;
    }
}
