/*
 * Holds the masterclass "view more" row's binding, keeping its single text view as a final field
 * that the constructor sets once.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the masterclass "view more" row (item_view_more_for_mc).
 */
public abstract class ItemViewMoreForMcBinding extends ViewDataBinding {
    public final TextView tvViewMore;

    public ItemViewMoreForMcBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvViewMore) {
        // The base ViewDataBinding constructor runs before the field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvViewMore = tvViewMore;
    }
}
