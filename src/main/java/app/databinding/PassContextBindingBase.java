/*
 * Base class exposing the pass sheet's views and its four nested bindings as final fields. Its
 * fourteen parameters come in a fixed order unrelated to the binding indexes. Three are
 * ComposeViews (active-pass, main and header) and three are ImageViews (back, close and promo), so
 * a subclass that swaps two of the same type compiles but binds the wrong views. contextInclude
 * holds a PitchContextBindingBase and limitAlertInclude holds the payment module's
 * CourseFlagBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.databinding.CourseFlagBindingBase;

public abstract class PassContextBindingBase extends ViewDataBinding {

    public final ComposeView activePassComposeView;

    public final ImageView backImage;

    public final IxmeVexBindingBase ixmeVexInclude;

    public final ComposeView composeView;

    public final ImageView crossImage;

    public final ImageView globalPassPromoImage;

    /**
     * Holds a ComposeView, not a nested binding, and is filled from the view with the
     * header_include id.
     */
    public final ComposeView headerInclude;

    public final ConstraintLayout contextContainer;

    public final PitchContextBindingBase contextInclude;

    public final CourseFlagBindingBase limitAlertInclude;

    public final CouponCodeBindingBase couponInclude;

    public final LinearLayout buyContainer;

    public final TextView skipText;

    public final RecyclerView passContainerList;

    public PassContextBindingBase(Object obj, View view, int localFieldCount, ComposeView composeView, ImageView imageView, IxmeVexBindingBase ixmeVexBindingBase, ComposeView composeView2, ImageView imageView2, ImageView imageView3, ComposeView composeView3, ConstraintLayout constraintLayout, PitchContextBindingBase pitchContextBindingBase, CourseFlagBindingBase courseFlagBindingBase, CouponCodeBindingBase couponCodeBindingBase, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.activePassComposeView = composeView;
        this.backImage = imageView;
        this.ixmeVexInclude = ixmeVexBindingBase;
        this.composeView = composeView2;
        this.crossImage = imageView2;
        this.globalPassPromoImage = imageView3;
        this.headerInclude = composeView3;
        this.contextContainer = constraintLayout;
        this.contextInclude = pitchContextBindingBase;
        this.limitAlertInclude = courseFlagBindingBase;
        this.couponInclude = couponCodeBindingBase;
        this.buyContainer = linearLayout;
        this.skipText = textView;
        this.passContainerList = recyclerView;
    }
}
