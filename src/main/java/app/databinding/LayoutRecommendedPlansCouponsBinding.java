package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * The recommended plans' coupons row: a ComposeView that shows the coupons.
 */
public abstract class LayoutRecommendedPlansCouponsBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public LayoutRecommendedPlansCouponsBinding(Object bindingComponent, View root, int localFieldCount,
            ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
}
