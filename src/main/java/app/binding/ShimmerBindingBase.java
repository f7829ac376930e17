/*
 * Declares the seven views GalveVanFragmentBinding maps, in the order its constructor receives
 * them. They are an include placeholder and the included shimmer tab binding, the content layout,
 * two ComposeViews, the list and the shimmer frame. It only stores them for callers to read.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views GalveVanFragmentBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ShimmerBindingBase extends ViewDataBinding {

    public final android.view.View include8;
    /**
     * A nested binding rather than a View, so callers reach the included layout's views through
     * its fields.
     */
    public final ShimmerTabIncludeBindingBase shimmerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.compose.ui.platform.ComposeView pitchComposeView;
    public final androidx.recyclerview.widget.RecyclerView galveVanRv;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    public final androidx.compose.ui.platform.ComposeView targetsSelectedComposeView;

    protected ShimmerBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View include8,
            ShimmerTabIncludeBindingBase shimmerLayout,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.compose.ui.platform.ComposeView pitchComposeView,
            androidx.recyclerview.widget.RecyclerView galveVanRv,
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout,
            androidx.compose.ui.platform.ComposeView targetsSelectedComposeView) {
        // Both ComposeViews share a type, so a subclass that swaps their arguments still compiles
        // but swaps the fields.
        super(bindingComponent, root, localFieldCount);
        this.include8 = include8;
        this.shimmerLayout = shimmerLayout;
        this.contentLayout = contentLayout;
        this.pitchComposeView = pitchComposeView;
        this.galveVanRv = galveVanRv;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.targetsSelectedComposeView = targetsSelectedComposeView;
    }
}
