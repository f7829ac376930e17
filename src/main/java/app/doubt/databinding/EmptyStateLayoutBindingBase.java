package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views EmptyStateLayoutBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class EmptyStateLayoutBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout container;
    public final app.databinding7.EmptyStateBaseBinding footerInclude;
    public final android.view.View emptyStateNoData;
    public final app.databinding7.LinearButtonBinding orangeButtonInclude;
    public final app.databinding7.ProgressBarBinding headerInclude;

    protected EmptyStateLayoutBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container,
            app.databinding7.EmptyStateBaseBinding footerInclude,
            android.view.View emptyStateNoData,
            app.databinding7.LinearButtonBinding orangeButtonInclude,
            app.databinding7.ProgressBarBinding headerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.footerInclude = footerInclude;
        this.emptyStateNoData = emptyStateNoData;
        this.orangeButtonInclude = orangeButtonInclude;
        this.headerInclude = headerInclude;
    }
}
