/*
 * Holds the transactions list's loading view, nested empty-state binding, root ConstraintLayout,
 * SwipeRefreshLayout and RecyclerView as final fields. noTransactionsCard is a binding object
 * rather than a view, and the subclass forwards invalidation and execution to it. The constructor
 * takes the loading view first and the recycler last, matching the field order.
 */
package app.payment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class TransactionsListBindingBase extends ViewDataBinding {
    public final View includeLoading;
    public final BaseEmptyStateBinding noTransactionsCard;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout pullToRefresh;
    public final RecyclerView transactionsRecyclerView;

    public TransactionsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View includeLoading, BaseEmptyStateBinding noTransactionsCard, ConstraintLayout rootLayout, SwipeRefreshLayout pullToRefresh, RecyclerView transactionsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLoading = includeLoading;
        this.noTransactionsCard = noTransactionsCard;
        this.rootLayout = rootLayout;
        this.pullToRefresh = pullToRefresh;
        this.transactionsRecyclerView = transactionsRecyclerView;
    }
}
