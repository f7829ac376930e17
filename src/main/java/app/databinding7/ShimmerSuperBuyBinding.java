/*
 * Holds the views of a screen with a shimmer loading view, a list, two ComposeViews and two
 * included state layouts. Each is set once through the constructor. ContentStateBinding fills them
 * from its slot array and attaches errorState and noNetworkState as children.
 */
package app.databinding7;

import android.view.View;

public abstract class ShimmerSuperBuyBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.compose.ui.platform.ComposeView compose;
    public final app.databinding7.EmptyStateBaseBinding errorState;
    public final android.view.View loadingView;
    public final app.databinding7.LinearButtonBinding noNetworkState;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.recyclerview.widget.RecyclerView superBuyRecycler;
    public final androidx.compose.ui.platform.ComposeView superBuyStickyCompose;
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    /**
     * ContentStateBinding relies on this order: compose, errorState, loadingView, noNetworkState,
     * shimmerLayout, superBuyRecycler, superBuyStickyCompose, contentContainer.
     */
    public ShimmerSuperBuyBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.compose.ui.platform.ComposeView compose
        , app.databinding7.EmptyStateBaseBinding errorState
        , android.view.View loadingView
        , app.databinding7.LinearButtonBinding noNetworkState
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.recyclerview.widget.RecyclerView superBuyRecycler
        , androidx.compose.ui.platform.ComposeView superBuyStickyCompose
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.compose = compose;
        this.errorState = errorState;
        this.loadingView = loadingView;
        this.noNetworkState = noNetworkState;
        this.shimmerLayout = shimmerLayout;
        this.superBuyRecycler = superBuyRecycler;
        this.superBuyStickyCompose = superBuyStickyCompose;
        this.contentContainer = contentContainer;
    }

}
