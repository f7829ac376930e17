/*
 * Shows a full-screen dialog saying a coupon was applied, and draws its content with Compose.
 * newInstance stores the discount value and type in the arguments, and onCreate reads them back
 * into fields. onCreateDialog builds a full-size window with no title, and onCreateView inflates a
 * layout holding a ComposeView. That view wraps ComposeBodyLambda in the app theme, and the body
 * reads the discount through the getters and closes the dialog through ComposeDismissAction.
 */
package com.dornerio.tbapp.allPayments.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.Unit;

import com.dornerio.tbapp.base.BaseDialogFragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class CouponAppliedDialogFragment extends BaseDialogFragment {

    public static final CouponAppliedDialogFragmentFactory factory = new CouponAppliedDialogFragmentFactory(null);
    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    /**
     * Read by ComposeBodyLambda through getDiscountType. It is null when the arguments carried no
     * type.
     */
    public String discountType;

    public final String getDiscountType() {
        return discountType;
    }

    public final long getDiscountValue() {
        return discountValue;
    }

    public long discountValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments give a value of 0 and a null type. A missing DISCOUNT_VALUE key also
        // yields 0 from getLong.
        this.discountValue = getArguments() != null ? getArguments().getLong("DISCOUNT_VALUE") : 0;
        this.discountType = getArguments() != null ? getArguments().getString("DISCOUNT_TYPE") : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = new RelativeLayout(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(requireContext());
        // Must run before setContentView, because window features can only be requested before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent drawable replaces the default dialog frame, so only the layout's own
            // drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        window = dialog.getWindow();
        if (window != null) {
            // Set after setContentView so the window spans the whole screen instead of wrapping
            // its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.dornerio.tbapp.payment.R.layout.coupon_applied_dialogfragment, container, false);
        // The cast expects coupon_applied_dialogfragment to hold a ComposeView with this id.
        // Otherwise findViewById returns null and the next line throws.
        final ComposeView composeView = (ComposeView)view.findViewById(com.dornerio.tbapp.payment.R.id.compose_view);
        // Disposes the composition when the lifecycle owner of the view tree is destroyed, not
        // merely when the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        {
            // Wraps the coupon content in the app theme.
            final class ComposeContentLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Same skip rule as ComposeBodyLambda: unchanged flags together with a
                    // skipping composer bypass both the theme and its body.
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1942593959, changed, -1,
                                    "com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CouponAppliedDialogFragment.kt:96)");
                        }
                        // The body is wrapped in a remembered composable lambda that captures the
                        // fragment, so on each recomposition the body reads the fragment's current
                        // discount fields.
                        BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -663280586, true,
                                new ComposeBodyLambda(CouponAppliedDialogFragment.this)), composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ComposeContentLambda() {
                    super(2);
                }
            }
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1942593959, true, new ComposeContentLambda()));
        }
        return view;
    }

    public static final class CouponAppliedDialogFragmentFactory {
        public CouponAppliedDialogFragmentFactory() {
        }

        /**
         * Sets the arguments before the fragment is attached, so they survive when the system
         * recreates the fragment.
         */
        public final CouponAppliedDialogFragment newInstance(Long discountValue,String discountType) {
            Bundle args = new Bundle();
            // A null discountValue is stored as 0; for example, newInstance(null, null) gives a
            // dialog with value 0 and no type.
            args.putLong("DISCOUNT_VALUE", discountValue!= null? discountValue.longValue() : 0L);
            args.putString("DISCOUNT_TYPE",discountType);
            CouponAppliedDialogFragment fragmentRaw = new CouponAppliedDialogFragment();
            fragmentRaw.setArguments(args);
            return fragmentRaw;
        }

        public CouponAppliedDialogFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** The dialog for the discount a coupon gave (its value and type). */
    public static CouponAppliedDialogFragment newInstance(Long discountValue, String discountType) {
        return factory.newInstance(discountValue, discountType);
    }
}
