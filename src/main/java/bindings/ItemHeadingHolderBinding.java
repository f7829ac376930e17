/*
 * Base binding for a masterclass section heading item: it keeps the heading TextView that a
 * subclass supplies at construction and performs no lookup or binding of its own.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a masterclass section heading (item_heading_holder).
 */
public abstract class ItemHeadingHolderBinding extends ViewDataBinding {
    public final TextView headingText;

    public ItemHeadingHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingText = headingText;
    }
}
