/*
 * Holds the views of a screen that shows a shimmer loading state, a list, a sticky ComposeView and
 * two included state layouts. Each is set once through the constructor; subclasses fill them and
 * attach the nested errorState and noNetworkState bindings.
 */
package app.databinding7;

import android.view.View;

public abstract class ShimmerListBinding extends androidx.databinding.ViewDataBinding {

    public final app.databinding7.EmptyStateBaseBinding errorState;
    public final android.view.View loadingView;
    public final app.databinding7.LinearButtonBinding noNetworkState;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.recyclerview.widget.RecyclerView superBuyRecycler;
    public final androidx.compose.ui.platform.ComposeView superBuyStickyCompose;
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    /**
     * Same order as ShimmerSuperBuyBinding's constructor without its leading compose parameter.
     * contentContainer comes last.
     */
    public ShimmerListBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding7.EmptyStateBaseBinding errorState
        , android.view.View loadingView
        , app.databinding7.LinearButtonBinding noNetworkState
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.recyclerview.widget.RecyclerView superBuyRecycler
        , androidx.compose.ui.platform.ComposeView superBuyStickyCompose
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.errorState = errorState;
        this.loadingView = loadingView;
        this.noNetworkState = noNetworkState;
        this.shimmerLayout = shimmerLayout;
        this.superBuyRecycler = superBuyRecycler;
        this.superBuyStickyCompose = superBuyStickyCompose;
        this.contentContainer = contentContainer;
    }

}
