/*
 * Exposes the views of a layout with three RecyclerViews (primary, secondary and tertiary), top
 * and bottom divider Views, a FrameLayout container and the ButtonCardBinding of an included
 * layout. The abstract constructor forwards the base arguments to ViewDataBinding and stores the
 * seven references in the order given.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView primaryRecycler;

    @NonNull
    public final View topDivider;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final RecyclerView secondaryRecycler;

    /**
     * A nested binding, not a View; its root and views are reached through it.
     */
    @NonNull
    public final ButtonCardBinding emptyBinding;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RecyclerView tertiaryRecycler;

    public MultiListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView primaryRecycler, View topDivider, FrameLayout containerLayout,
            RecyclerView secondaryRecycler, ButtonCardBinding emptyBinding,
            View bottomDivider, RecyclerView tertiaryRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.primaryRecycler = primaryRecycler;
        this.topDivider = topDivider;
        this.containerLayout = containerLayout;
        this.secondaryRecycler = secondaryRecycler;
        this.emptyBinding = emptyBinding;
        this.bottomDivider = bottomDivider;
        this.tertiaryRecycler = tertiaryRecycler;
    }
}
