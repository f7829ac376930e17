/*
 * Holds seven header views, each set once through the constructor for subclasses to fill. No
 * binding logic lives here.
 */
package app.databinding7;

import android.view.View;

public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View divider;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView subSubtitle;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * The constructor takes rootLayout first and the other views in alphabetical order, unlike the
     * field order. Subclasses must pass arguments in this parameter order or views of the same
     * type, such as the three TextViews, end up swapped.
     */
    public ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View divider
        , android.widget.ImageView iconImage
        , android.widget.TextView labelText
        , androidx.appcompat.widget.AppCompatImageView subSubtitle
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.subSubtitle = subSubtitle;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
