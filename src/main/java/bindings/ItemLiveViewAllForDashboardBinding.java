/*
 * Base binding for the dashboard's view-all card: a subclass passes in the five views it found,
 * and the constructor stores each in a final field so callers can fill and wire them directly.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the masterclass dashboard's "view all" card (item_live_view_all_for_dashboard): icon, title, subtitle,
 * description and the action button.
 */
public abstract class ItemLiveViewAllForDashboardBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final Button actionButton;

    /**
     * Each argument is stored as given. The three TextView parameters are told apart only by
     * position, so a caller that swaps two would fill the wrong fields.
     */
    public ItemLiveViewAllForDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView title, TextView subtitle, TextView description, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.actionButton = actionButton;
    }
}
