/*
 * Abstract holder for a header layout: a title, a container, a subtitle and an AppCompatImageView
 * icon, stored as final fields. ItemFooterBinding reaches these views through its headerInclude
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final AppCompatImageView iconImage;

    /**
     * The ConstraintLayout sits between the two TextViews, so the argument order must match
     * exactly.
     */
    public ItemHeaderBinding2(final Object dataBindingComponent, final View root, final int n, final TextView titleText, final ConstraintLayout contentLayout, final TextView subtitleText, final AppCompatImageView iconImage) {
        super(dataBindingComponent, root, n);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }
}
