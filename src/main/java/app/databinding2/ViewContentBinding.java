/*
 * Holds a background View, primary and secondary TextViews and an icon ImageView, each set once
 * through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewContentBinding extends ViewDataBinding {
    /**
     * Plain View type, so any view class can serve as the background.
     */
    public final View background;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView iconView;

    public ViewContentBinding(Object bindingComponent, View root, int localFieldCount, View background, TextView primaryText, TextView secondaryText, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
    }
}
