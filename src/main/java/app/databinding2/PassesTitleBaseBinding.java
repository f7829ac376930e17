package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views PassesTitleBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class PassesTitleBaseBinding extends ViewDataBinding {

    public final android.widget.TextView passesTitleTv;

    protected PassesTitleBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView passesTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.passesTitleTv = passesTitleTv;
    }
}
