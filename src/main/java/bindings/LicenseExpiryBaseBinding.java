package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the licence expiry bottom sheet: the included sheet content.
 */
public abstract class LicenseExpiryBaseBinding extends ViewDataBinding {
    public final LicenseExpirySheetContentBinding sheetContent;

    public LicenseExpiryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LicenseExpirySheetContentBinding sheetContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sheetContent = sheetContent;
    }
}
