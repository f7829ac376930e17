/*
 * Pairs a FrameLayout with the nested binding of a layout included in it, so callers reach the
 * included views through includedLayout. TransactionDetailContainerBinding fills both and
 * registers the include.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeContainerBinding extends ViewDataBinding {

    public final AbstractOrderDetailsBinding includedLayout;
    public final FrameLayout flContainer;

    public IncludeContainerBinding(
            Object obj, View view, int i,
            AbstractOrderDetailsBinding abstractOrderDetailsBinding,
            FrameLayout frameLayout
    ) {
        super(obj, view, i);
        this.includedLayout = abstractOrderDetailsBinding;
        this.flContainer = frameLayout;
    }
}
