/*
 * Base class exposing the bottom sheet's views and its three nested bindings as final fields. The
 * constructor's parameter order differs from the binding indexes, so a subclass must map each
 * array entry to the matching parameter. The header include is typed as the payment module's
 * PassCountsBaseBinding, while the coupon and buy-button includes use this package's base classes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.databinding.PassCountsBaseBinding;

public abstract class PassBottomSheetBindingBase extends ViewDataBinding {

    public final IxmeVexBindingBase ixmeVexInclude;

    public final ComposeView composeView;

    public final ImageView crossImage;

    public final ImageView globalPassPromoBanner;

    public final PassCountsBaseBinding headerInclude;

    public final LinearLayout headerContainer;

    public final CouponCodeBindingBase couponInclude;

    public final LinearLayout buyContainer;

    public final RecyclerView passContainerList;

    public PassBottomSheetBindingBase(Object obj, View view, int localFieldCount, IxmeVexBindingBase ixmeVexBindingBase, ComposeView composeView, ImageView imageView, ImageView imageView2, PassCountsBaseBinding passCountsBaseBinding, LinearLayout linearLayout, CouponCodeBindingBase couponCodeBindingBase, LinearLayout linearLayout2, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.ixmeVexInclude = ixmeVexBindingBase;
        this.composeView = composeView;
        // Two parameters are ImageViews and two are LinearLayouts. The first ImageView becomes
        // crossImage and the second becomes the promo banner, and swapping either same-typed pair
        // still compiles.
        this.crossImage = imageView;
        this.globalPassPromoBanner = imageView2;
        this.headerInclude = passCountsBaseBinding;
        this.headerContainer = linearLayout;
        this.couponInclude = couponCodeBindingBase;
        this.buyContainer = linearLayout2;
        this.passContainerList = recyclerView;
    }
}
