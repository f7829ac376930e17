package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.misc.MiscItem;
import app.ui.actions.ItemActionHandler;

/**
 * Abstract binding of the clickable item row (layout/x_item_one): the item it shows and the handler a click goes to.
 */
public abstract class ItemClickBindingBase extends ViewDataBinding {

    protected MiscItem item;

    protected ItemActionHandler actionHandler;

    public ItemClickBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
