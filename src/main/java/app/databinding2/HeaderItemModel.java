package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views LiveTagBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class HeaderItemModel extends ViewDataBinding {

    public final android.widget.TextView liveTagTv;

    protected HeaderItemModel(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView liveTagTv) {
        super(bindingComponent, root, localFieldCount);
        this.liveTagTv = liveTagTv;
    }
}
