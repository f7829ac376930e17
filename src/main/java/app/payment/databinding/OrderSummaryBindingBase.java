/*
 * Exposes the order summary screen's background FrameLayout, its loading and toolbar views, and
 * its RecyclerView as final fields. The loading and toolbar views are typed as plain View, so
 * callers need a cast to use anything more specific. The subclass fills all four from the mapped
 * array.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderSummaryBindingBase extends ViewDataBinding {
    public final FrameLayout backgroundLayout;
    public final View loadingView;
    public final RecyclerView orderSummaryList;
    public final View toolbarActionbar;

    public OrderSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backgroundLayout, View loadingView, RecyclerView orderSummaryList, View toolbarActionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.loadingView = loadingView;
        this.orderSummaryList = orderSummaryList;
        this.toolbarActionbar = toolbarActionbar;
    }
}
