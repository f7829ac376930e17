package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ExploreToolbarBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ExploreBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout buttonsCl;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView personaliseButton;
    public final android.widget.TextView titleTv;
    public final android.widget.TextView toolbar;

    protected ExploreBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.Toolbar rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout buttonsCl,
            android.widget.ImageView imageView,
            android.widget.ImageView personaliseButton,
            android.widget.TextView titleTv,
            android.widget.TextView toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.buttonsCl = buttonsCl;
        this.imageView = imageView;
        this.personaliseButton = personaliseButton;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
}
