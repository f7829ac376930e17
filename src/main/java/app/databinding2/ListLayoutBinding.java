/*
 * Abstract holder that pairs a RecyclerView with a LinearLayout container; both are set once by
 * the constructor and exposed as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final LinearLayout container;

    public ListLayoutBinding(final Object dataBindingComponent, final View root, final int n, final RecyclerView list, final LinearLayout container) {
        super(dataBindingComponent, root, n);
        this.list = list;
        this.container = container;
    }
}
