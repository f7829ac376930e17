/*
 * Exposes a page title's text view as a final field. A concrete binding maps its layout and passes
 * that view to the constructor, and callers set the title through the field.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the default page title row: one title text.
 */
public abstract class ItemDefaultPageTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public ItemDefaultPageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
