/*
 * Exposes a toolbar's subtitle view as a final field, which a subclass such as NoSavedItemBinding
 * supplies after mapping its layout.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the saved-items header toolbar: its subtitle text.
 */
public abstract class HeaderToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView subTitle;

    public HeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitle = subTitle;
    }
}
