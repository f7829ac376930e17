package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SearchTermBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DoubtTextPairBindingBase extends ViewDataBinding {

    public final android.widget.TextView searchTermTv;
    public final android.widget.TextView textView32;

    protected DoubtTextPairBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView searchTermTv,
            android.widget.TextView textView32) {
        super(bindingComponent, root, localFieldCount);
        this.searchTermTv = searchTermTv;
        this.textView32 = textView32;
    }
}
