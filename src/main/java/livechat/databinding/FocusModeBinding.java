package livechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the include in slot 6 of the live chat screen (layout_firebase_handshake_retry).
 */
public abstract class FocusModeBinding extends ViewDataBinding {


    public FocusModeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
