package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views MiniCoursesBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ListWithIncludesBinding extends ViewDataBinding {

    public final app.databinding7.EmptyStateBaseBinding emptyState;
    public final androidx.recyclerview.widget.RecyclerView miniCoursesRv;
    public final app.databinding7.LinearButtonBinding toolbar;
    public final app.databinding7.ProgressBarBinding footer;

    protected ListWithIncludesBinding(Object bindingComponent, View root, int localFieldCount,
            app.databinding7.EmptyStateBaseBinding emptyState,
            androidx.recyclerview.widget.RecyclerView miniCoursesRv,
            app.databinding7.LinearButtonBinding toolbar,
            app.databinding7.ProgressBarBinding footer) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.miniCoursesRv = miniCoursesRv;
        this.toolbar = toolbar;
        this.footer = footer;
    }
}
