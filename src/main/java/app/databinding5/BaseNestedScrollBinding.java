/*
 * Abstract binding that exposes a RecyclerView, a NestedScrollableHost and a root ConstraintLayout
 * of one layout as final fields, set once by a subclass constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class BaseNestedScrollBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public final NestedScrollableHost scrollHost;
    public final ConstraintLayout rootLayout;

    /**
     * ViewDataBinding is built first with the root view, and only then are the three views stored,
     * in the order they were passed.
     */
    public BaseNestedScrollBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, NestedScrollableHost scrollHost, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollHost = scrollHost;
        this.rootLayout = rootLayout;
    }

}
