/*
 * Abstract binding base that holds a divider View, three TextViews and an ImageView, all handed in
 * by a concrete subclass and stored unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView valueView;

    /**
     * Three parameters are TextViews, so only their position in the subclass call decides which
     * field each lands in.
     */
    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView titleView, TextView subtitleView, ImageView iconView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }
}
