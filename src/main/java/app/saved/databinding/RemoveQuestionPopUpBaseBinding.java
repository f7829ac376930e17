package app.saved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a saved-item row (item_saved_item_list): the item's image, title and source lines, the
 * options icon and the remove pop-up it opens.
 */
public abstract class RemoveQuestionPopUpBaseBinding extends ViewDataBinding {
    public final ImageView itemIv;
    public final ImageView optionIv;
    public final RemoveQuestionBaseBinding optionsMenu;
    public final TextView sourceTv;
    public final TextView titleTv;

    public RemoveQuestionPopUpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView itemIv, ImageView optionIv, RemoveQuestionBaseBinding optionsMenu,
            TextView sourceTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIv = itemIv;
        this.optionIv = optionIv;
        this.optionsMenu = optionsMenu;
        this.sourceTv = sourceTv;
        this.titleTv = titleTv;
    }
}
