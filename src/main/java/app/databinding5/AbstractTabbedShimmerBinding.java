/*
 * Base binding for a list layout with a TabLayout, a RecyclerView, a ShimmerFrameLayout, a divider
 * view, a ComposeView and two nested child bindings of types EmptyStateBaseBinding and
 * LinearButtonBinding. The constructor stores each argument once in its final field, and its
 * parameter order differs from the field order.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public abstract class AbstractTabbedShimmerBinding extends ViewDataBinding {
    public final View dividerView;
    public final RecyclerView listRecyclerView;
    /**
     * Both this and recyclerInclude are child bindings with their own pending state rather than
     * plain views, so a subclass that uses them forwards invalidation and execution to them.
     */
    public final EmptyStateBaseBinding loadingStateInclude;
    public final ComposeView partnerComposeView;
    public final LinearButtonBinding recyclerInclude;
    public final ShimmerFrameLayout shimmerLayout;
    public final TabLayout tabs;

    public AbstractTabbedShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView partnerComposeView, EmptyStateBaseBinding loadingStateInclude, View dividerView, RecyclerView listRecyclerView, LinearButtonBinding recyclerInclude, ShimmerFrameLayout shimmerLayout, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partnerComposeView = partnerComposeView;
        this.loadingStateInclude = loadingStateInclude;
        this.dividerView = dividerView;
        this.listRecyclerView = listRecyclerView;
        this.recyclerInclude = recyclerInclude;
        this.shimmerLayout = shimmerLayout;
        this.tabs = tabs;
    }
}
