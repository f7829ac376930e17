package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ClassStreamBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class StreamBrokenOverlayBinding extends ViewDataBinding {

    public final android.widget.TextView classStreamStatusTv;

    protected StreamBrokenOverlayBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView classStreamStatusTv) {
        super(bindingComponent, root, localFieldCount);
        this.classStreamStatusTv = classStreamStatusTv;
    }
}
