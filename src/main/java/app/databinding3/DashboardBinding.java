/*
 * Gives typed access to a dashboard's root ConstraintLayout, its ComposeView, and the binding of
 * an included graph layout. Callers reach the included views through that nested binding rather
 * than through views here. A subclass supplies all three and keeps the nested binding in step with
 * this one.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ComposeView composeView;

    /**
     * This is a child binding object, not a view; the owning subclass forwards lifecycle,
     * invalidation and execution to it.
     */
    @NonNull
    public final GraphBaseBinding dashboardGraph;

    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ComposeView composeView, GraphBaseBinding dashboardGraph) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.dashboardGraph = dashboardGraph;
    }
}
