package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views DismissDialogBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DialogBinding extends ViewDataBinding {

    public final android.widget.Button dismissBt;
    public final android.widget.TextView textView30;
    public final android.widget.TextView textView32;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button dismissBt,
            android.widget.TextView textView30,
            android.widget.TextView textView32) {
        super(bindingComponent, root, localFieldCount);
        this.dismissBt = dismissBt;
        this.textView30 = textView30;
        this.textView32 = textView32;
    }
}
