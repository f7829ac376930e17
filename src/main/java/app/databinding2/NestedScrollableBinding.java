/*
 * Abstract binding base that keeps a NestedScrollableHost and a RecyclerView, both supplied by a
 * subclass and stored as given.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class NestedScrollableBinding extends ViewDataBinding {

    public final NestedScrollableHost scrollHost;
    public final RecyclerView recyclerView;

    /**
     * The view arguments are stored without checks; the first three go to ViewDataBinding.
     */
    public NestedScrollableBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollableHost scrollHost, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollHost = scrollHost;
        this.recyclerView = recyclerView;
    }
}
