package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a vault tile row (item_vault_item_child): its icon and its primary and
 * secondary text.
 */
public abstract class ItemRowBinding extends ViewDataBinding {

    public final ImageView iconIv;

    public final TextView primaryTv;

    public final TextView secondaryTv;

    public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconIv, TextView primaryTv, TextView secondaryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.primaryTv = primaryTv;
        this.secondaryTv = secondaryTv;
    }
}
