package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views TitleCardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class TitleCardBaseBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView categoryTitle;

    protected TitleCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.card.MaterialCardView cardView,
            android.widget.TextView categoryTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.categoryTitle = categoryTitle;
    }
}
