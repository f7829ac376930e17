/*
 * Holds seven references from one inflated layout as final public fields: two ImageViews, the root
 * ConstraintLayout, a RecyclerView, a divider View, a TextView and a TestInfoBinding for an
 * included layout. A concrete subclass maps the view tree and passes each reference to the
 * constructor.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ComposeListBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    /**
     * A binding object, not a view; the included layout's views are reached through its own
     * fields.
     */
    public final TestInfoBinding includedBinding;
    public final RecyclerView recyclerView;
    public final ImageView badgeView;
    public final View dividerView;
    public final TextView emptyView;

    public ComposeListBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            ConstraintLayout rootLayout,
            TestInfoBinding includedBinding,
            RecyclerView recyclerView,
            ImageView badgeView,
            View dividerView,
            TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.emptyView = emptyView;
    }
}
