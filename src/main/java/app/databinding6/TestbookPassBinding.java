/*
 * Base binding holding a ConstraintLayout, two TextViews and an ImageView, each assigned once
 * after the ViewDataBinding setup. A subclass supplies all four views and the local field count.
 * Because the two TextViews are adjacent parameters of the same type, swapping them compiles
 * without error.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestbookPassBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView passIcon;

    public TestbookPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView titleText, TextView descriptionText,
            ImageView passIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.passIcon = passIcon;
    }

}
