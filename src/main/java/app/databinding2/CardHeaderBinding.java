/*
 * Abstract binding base that keeps final references to a header's ConstraintLayout container,
 * divider View, title TextView and ImageView. A subclass supplies the views it found through the
 * constructor, so the parameter order, not the field order, is what callers must match.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

    // region views
    public final ConstraintLayout container;
    public final View dividerView;
    public final TextView titleText;
    public final ImageView imageView;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public CardHeaderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, View dividerView, TextView titleText, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        // The image view is assigned before the title text, which is the reverse of the parameter
        // order; each final field is still written exactly once.
        this.container = container;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.titleText = titleText;
    }
    // endregion
}
