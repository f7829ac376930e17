/*
 * Declares the final references that a subclass fills from its mapped views: one RecyclerView and
 * four nested binding objects. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each argument once, in parameter order.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CustomGroupBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CourseCategoriesBindingBase extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * These four fields hold binding objects rather than views, so callers reach those views
     * through a second level of fields.
     */
    public final app.databinding7.EmptyStateBaseBinding emptyStateErrorBinding;
    public final app.databinding7.LinearButtonBinding emptyStateNoNetworkBinding;
    public final app.databinding7.ProgressBarBinding progressBarBinding;
    public final app.databinding7.ToolbarBaseBinding toolbarBackArrowBinding;

    protected CourseCategoriesBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            app.databinding7.EmptyStateBaseBinding emptyStateErrorBinding,
            app.databinding7.LinearButtonBinding emptyStateNoNetworkBinding,
            app.databinding7.ProgressBarBinding progressBarBinding,
            app.databinding7.ToolbarBaseBinding toolbarBackArrowBinding) {
        // localFieldCount passes through unchanged; ViewDataBinding reserves that many observable
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyStateErrorBinding = emptyStateErrorBinding;
        this.emptyStateNoNetworkBinding = emptyStateNoNetworkBinding;
        this.progressBarBinding = progressBarBinding;
        this.toolbarBackArrowBinding = toolbarBackArrowBinding;
    }
}
