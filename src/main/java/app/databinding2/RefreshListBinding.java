/*
 * Holds a background View, a SwipeRefreshLayout and a RecyclerView, all fixed at construction.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final View background;
    /**
     * Callers set any refresh listener and the refreshing state on this SwipeRefreshLayout; the
     * binding does neither.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView listRecycler;

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, View background, SwipeRefreshLayout refreshLayout, RecyclerView listRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.refreshLayout = refreshLayout;
        this.listRecycler = listRecycler;
    }
}
