/*
 * Holds a ConstraintLayout container and an ImageView as final fields. They are assigned in the
 * constructor after ViewDataBinding receives the component, root and field count.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SaleBannerBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView imageView;

    public SaleBannerBinding(final Object o, final View view, final int n, final ConstraintLayout container, final ImageView imageView) {
        super(o, view, n);
        this.container = container;
        this.imageView = imageView;
    }
}
