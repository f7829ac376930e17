/*
 * Abstract holder for a card footer's five views, which a subclass passes to the constructor after
 * mapping them.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardFooterBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final FrameLayout contentLayout;
    public final TextView subtitleView;

    /**
     * The last parameter, textView, is stored as subtitleView. The other views keep their names,
     * and dataBindingInt goes to ViewDataBinding unchanged.
     */
    public CardFooterBinding(Object bindingComponent, View root, int dataBindingInt, ConstraintLayout rootLayout, ImageView iconView, TextView titleView, FrameLayout contentLayout, TextView textView) {
        super(bindingComponent, root, dataBindingInt);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = textView;
    }

}
