package databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dashboard NPS row (dashboard_nps_item): the compose view the rating card
 * is drawn into.
 */
public abstract class ItemNpsBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ItemNpsBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
