package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views IncomingCallBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView haveDoubtsTv;
    public final android.widget.ImageView incomingCallIv;
    public final android.widget.TextView incomingCallTv;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView haveDoubtsTv,
            android.widget.ImageView incomingCallIv,
            android.widget.TextView incomingCallTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.haveDoubtsTv = haveDoubtsTv;
        this.incomingCallIv = incomingCallIv;
        this.incomingCallTv = incomingCallTv;
    }
}
