package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of a category filter chip of the masterclass dashboard (item_category_filter_dashboard): its card and label.
 */
public abstract class ItemCategoryFilterDashboardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView categoryText;

    public ItemCategoryFilterDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, TextView categoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.categoryText = categoryText;
    }
}
