/*
 * Abstract holder exposing one search-result RecyclerView; the constructor stores it and passes
 * the binding component, root and field count to ViewDataBinding.
 */
package app.search.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView searchResultRv;

    public SearchResultBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchResultRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResultRv = searchResultRv;
    }
}
