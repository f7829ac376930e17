/*
 * Abstract base holding a divider view and a recycler view as final public fields, set once in the
 * constructor after the view-data-binding base is built from the component, root and local field
 * count.
 */
package app.onboarding.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TargetSelectionIncludeBinding extends ViewDataBinding {

    public final View divider;
    public final RecyclerView recyclerView;

    public TargetSelectionIncludeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View divider,
            RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
