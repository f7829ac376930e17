/*
 * Holds two ConstraintLayouts, rootLayout and footerLayout, along with primary and secondary
 * TextViews. The abstract constructor forwards the component, root and observable-field count to
 * ViewDataBinding. Because both layouts and both texts share types, argument order alone decides
 * which view each field receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextFooterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ConstraintLayout footerLayout;

    public TwoTextFooterBinding(Object bindingComponent, android.view.View root,
            int localFieldCount, ConstraintLayout rootLayout, TextView primaryText,
            TextView secondaryText, ConstraintLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerLayout = footerLayout;
    }
}
