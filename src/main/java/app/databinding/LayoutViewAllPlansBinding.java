package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The 'View All Plans' row: its root is the whole clickable row.
 */
public abstract class LayoutViewAllPlansBinding extends ViewDataBinding {

    public LayoutViewAllPlansBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
