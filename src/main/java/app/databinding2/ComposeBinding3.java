package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views WatchBeldaRixBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ComposeBinding3 extends ViewDataBinding {

    public final androidx.compose.ui.platform.ComposeView container;
    public final android.widget.TextView freeTv;
    public final android.widget.TextView lessonsTv;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView watchTv;

    protected ComposeBinding3(Object bindingComponent, View root, int localFieldCount,
            androidx.compose.ui.platform.ComposeView container,
            android.widget.TextView freeTv,
            android.widget.TextView lessonsTv,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView watchTv) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.freeTv = freeTv;
        this.lessonsTv = lessonsTv;
        this.rootLayout = rootLayout;
        this.watchTv = watchTv;
    }
}
