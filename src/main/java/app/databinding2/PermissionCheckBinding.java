package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views AllowAccessBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class PermissionCheckBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnAllowPhoneAccess;
    public final android.widget.TextView textView21;
    public final android.view.View view2;

    protected PermissionCheckBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnAllowPhoneAccess,
            android.widget.TextView textView21,
            android.view.View view2) {
        super(bindingComponent, root, localFieldCount);
        this.btnAllowPhoneAccess = btnAllowPhoneAccess;
        this.textView21 = textView21;
        this.view2 = view2;
    }
}
