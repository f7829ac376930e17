/*
 * Holds a filter card's CardView, its name text and an image button, all passed in by a subclass.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterCardBaseBinding extends ViewDataBinding {

    public final ImageView crossAddButton;
    public final TextView filterName;
    /**
     * In FilterCardBinding this is the layout root, so it doubles as the root view reference.
     */
    public final CardView card;

    public FilterCardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView crossAddButton, TextView filterName, CardView card) {
        super(bindingComponent, root, localFieldCount);
        this.crossAddButton = crossAddButton;
        this.filterName = filterName;
        this.card = card;
    }
}
