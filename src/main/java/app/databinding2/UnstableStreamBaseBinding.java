package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views UnstableStreamBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class UnstableStreamBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout unstableStreamLayout;
    public final android.widget.RelativeLayout rootLayout;

    protected UnstableStreamBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout unstableStreamLayout,
            android.widget.RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.unstableStreamLayout = unstableStreamLayout;
        this.rootLayout = rootLayout;
    }
}
