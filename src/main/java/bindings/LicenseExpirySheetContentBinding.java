/*
 * Base binding for the licence expiry sheet's content: its constructor stores the dismiss button
 * passed by a subclass in a final field and binds no data of its own.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the licence expiry sheet's content: its dismiss button.
 */
public abstract class LicenseExpirySheetContentBinding extends ViewDataBinding {
    public final Button dismissButton;

    public LicenseExpirySheetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
    }
}
