/*
 * Holds a LinearLayout and a SwipeRefreshLayout as final fields, assigned once in the constructor
 * after the superclass receives the component, root and observable-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final LinearLayout listLayout;
    public final SwipeRefreshLayout refreshLayout;
    public SwipeListBinding(Object dataBindingComponent, View root, int localFieldCount,
            LinearLayout listLayout, SwipeRefreshLayout refreshLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.listLayout = listLayout;
        this.refreshLayout = refreshLayout;
    }
}
