/*
 * Abstract holder exposing a single list view; the subclass casts it from its mapped views and
 * passes the other three arguments on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSearchResultBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public BaseSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
