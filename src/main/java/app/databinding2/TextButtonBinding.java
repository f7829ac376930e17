package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views NextActivityOverlayBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class TextButtonBinding extends ViewDataBinding {

    public final android.widget.TextView cancelNextActivityOverlay;
    public final com.google.android.material.button.MaterialButton startNextActivityBtn10sec;

    protected TextButtonBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView cancelNextActivityOverlay,
            com.google.android.material.button.MaterialButton startNextActivityBtn10sec) {
        super(bindingComponent, root, localFieldCount);
        this.cancelNextActivityOverlay = cancelNextActivityOverlay;
        this.startNextActivityBtn10sec = startNextActivityBtn10sec;
    }
}
