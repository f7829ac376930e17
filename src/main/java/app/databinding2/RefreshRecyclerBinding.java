/*
 * Holds a RecyclerView, a plain View named emptyView and a SwipeRefreshLayout. No refresh listener
 * or visibility switching is set here; callers wire those up on the stored references.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final View emptyView;

    public final SwipeRefreshLayout refreshLayout;


    public RefreshRecyclerBinding(Object component, View view, int count, RecyclerView recyclerView, View emptyView, SwipeRefreshLayout refreshLayout) {
        super(component, view, count);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }
}
