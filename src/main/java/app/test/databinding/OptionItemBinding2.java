/*
 * Holds the views of an option row: a container, an icon, title, subtitle and value texts, a
 * second ImageView named valueText2, and an included placeholder binding. Subclasses pass these in
 * once through the constructor, and the final fields keep them for the binding's lifetime.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class OptionItemBinding2 extends ViewDataBinding {
    @NonNull
    public final PlaceholderViewBinding contentBinding;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView valueText2;

    /**
     * There are two ImageViews and three TextViews of the same type, so swapped arguments still
     * compile. iconImage comes third and valueText2 comes last.
     */
    public OptionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            PlaceholderViewBinding contentBinding, ConstraintLayout container, ImageView iconImage,
            TextView subtitleText, TextView titleText, TextView valueText,
            ImageView valueText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.container = container;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.valueText2 = valueText2;
    }
}
