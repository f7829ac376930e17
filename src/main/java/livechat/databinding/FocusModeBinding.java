/*
 * Abstract data-binding base for the handshake-retry include. It finds the retry message layout,
 * the progress view and the retry button by id under the include's root. Subclasses supply the
 * rebind logic.
 */
package livechat.databinding;

import com.dornerio.tbapp.livechat_module.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the include in slot 6 of the live chat screen (layout_firebase_handshake_retry).
 */
public abstract class FocusModeBinding extends ViewDataBinding {
    public final View retryMessageLayout;
    public final View retryProgress;
    public final View retryBtn;



    public FocusModeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.retryMessageLayout = root.findViewById(R.id.retryMessageLayout);
        this.retryProgress = root.findViewById(R.id.retryProgress);
        this.retryBtn = root.findViewById(R.id.retryBtn);
    }
}
