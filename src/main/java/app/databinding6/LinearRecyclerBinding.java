package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views PagerBinding2 maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class LinearRecyclerBinding extends ViewDataBinding {

    public final android.widget.LinearLayout circleIndicatorLl;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected LinearRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout circleIndicatorLl,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.circleIndicatorLl = circleIndicatorLl;
        this.recyclerView = recyclerView;
    }
}
