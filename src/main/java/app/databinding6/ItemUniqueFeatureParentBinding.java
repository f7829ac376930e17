package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views UniqueFeatureBinding4 maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ItemUniqueFeatureParentBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView uniqueFeatureRv;

    protected ItemUniqueFeatureParentBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView uniqueFeatureRv) {
        super(bindingComponent, root, localFieldCount);
        this.uniqueFeatureRv = uniqueFeatureRv;
    }
}
