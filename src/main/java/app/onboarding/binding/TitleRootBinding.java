/*
 * Abstract base holding a constraint layout root and a title text view as final public fields.
 * Subclasses pass both through the constructor and can only touch rootLayout after super has
 * returned.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRootBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public TitleRootBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
