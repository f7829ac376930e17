/*
 * Bottom sheet dialog that shows a product's coupon card built with Compose. Companion.newInstance
 * packs the product and coupon strings into arguments; onCreate reads them back, creates a
 * fragment-scoped SkillMiniBottomCurtainViewModel and sets the dialog style. onCreateView
 * configures the window, asks that view model for coupon data and returns a ComposeView whose
 * themed content is ContentLambda. VelviRaViewModel, resolved lazily from the activity through the
 * three provider classes, is passed to the card and receives the flags when the card is closed.
 * onStart stretches the dialog window to fill the screen in both directions.
 */
package com.dornerio.tbapp.select.velviRa.skillBottomCurtain;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.Lazy;

import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.BaseThemeKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class SkillMiniBottomCurtainBottomSheet extends BaseBottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreate through initViewModel; getViewModel throws if it is read before then.
     */
    public SkillMiniBottomCurtainViewModel viewModel;

    /**
     * These argument fields are set only when their key is in the arguments; a missing key leaves
     * them null.
     */
    public String couponDesc;

    public String fromScreen;

    public String productId;

    public String productName;

    /**
     * Only the lazy holder is created in the constructor; the view model itself is resolved on the
     * first getVelviRaViewModel call, which must happen while attached because every provider
     * calls requireActivity.
     */
    public final Lazy velviRaViewModel$delegate;

    public static final int $stable = 8;

    public static final String TAG = "SkillMiniBottomCurtainBottomSheet";

    public SkillMiniBottomCurtainBottomSheet() {
        // The three providers keep only this fragment and defer each activity access until the
        // lazy value is read.
        final Fragment fragment = this;
        // Shared with the hosting activity
        Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(VelviRaViewModel.class), new ActivityStoreProvider(fragment), new CreationExtrasProvider(null, fragment), new ViewModelFactoryProvider(fragment));
        this.velviRaViewModel$delegate = viewModelLazy;
    }

    /**
     * getString returns the "" default when the stored value is null, so a coupon_desc of null put
     * in by newInstance reads back as "" rather than null.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("product_name")) {
                this.productName = args.getString("product_name", "");
            }
            if (args.containsKey("product_id")) {
                this.productId = args.getString("product_id", "");
            }
            if (args.containsKey("from_screen")) {
                this.fromScreen = args.getString("from_screen", "");
            }
            if (args.containsKey("coupon_desc")) {
                this.couponDesc = args.getString("coupon_desc", "");
            }
        }
    }

    // Transparent window background and no title bar
    public final void configureDialogWindow() {
        // getDialog is read again and null-checked at each step; the method runs from
        // onCreateView, before the ComposeView is returned.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            if ((dialog != null ? dialog.getWindow() : null) != null) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                Dialog dialog3 = getDialog();
                if (dialog3 != null) {
                    Window window2 = dialog3.getWindow();
                    if (window2 != null) {
                        window2.requestFeature(1);
                    }
                }
            }
        }
    }

    public final void initViewModel() {
        // ViewModelProvider(this) scopes this view model to the fragment, keeping it separate from
        // the activity-scoped VelviRaViewModel.
        setViewModel((SkillMiniBottomCurtainViewModel) new ViewModelProvider(this).get(SkillMiniBottomCurtainViewModel.class));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Once the view exists, its parent container gets colour 0, which is fully transparent, so
        // nothing is drawn behind the Compose content's own white background.
        super.onActivityCreated(bundle);
        Object parent = null;
        if (getView() != null) {
            View view = getView();
            parent = view != null ? view.getParent() : null;
        }
        if (parent instanceof View) {
            View container = (View) parent;
            container.setBackgroundColor(0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments and the view model are set up here, before onCreateView reads them; setStyle
        // in onCreate takes effect for the dialog that is created later.
        readArguments();
        initViewModel();
        setStyle(0, com.dornerio.tbapp.resource_module.R.style.DialogStyleWithEditText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        configureDialogWindow();
        // Requests the coupon data before composition starts; ContentLambda shows the card once
        // the LiveData delivers a value.
        getViewModel().getSkillMiniCourseCouponData();
        ComposeView compose = new ComposeView(requireContext(), null, 0);
        final SkillMiniBottomCurtainBottomSheet skillMiniBottomCurtainBottomSheet = this;
        // The outer content only wraps ContentLambda in the app theme, using the same skip check
        // as ContentLambda.
        compose.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2057512528, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                if (((changed & 11) == 2 && composer.getSkipping()) ? false : true) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2057512528, changed, -1, "com.dornerio.tbapp.select.velviRa.skillBottomCurtain.SkillMiniBottomCurtainBottomSheet.onCreateView.<anonymous>.<anonymous> (SkillMiniBottomCurtainBottomSheet.kt:67)");
                    }
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1797594451, true, new ContentLambda(skillMiniBottomCurtainBottomSheet)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }));
        return compose;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height; the dialog and its window exist by
                // onStart, so the size can be set here.
                window.setLayout(-1, -1);
            }
        }
    }

    public final String getCouponDesc() {
        return this.couponDesc;
    }

    public final VelviRaViewModel getVelviRaViewModel() {
        // The first call creates or fetches the view model from the activity's store; later calls
        // return the same instance.
        return (VelviRaViewModel) this.velviRaViewModel$delegate.getValue();
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the null return after it is
     * never reached.
     */
    public final SkillMiniBottomCurtainViewModel getViewModel() {
        SkillMiniBottomCurtainViewModel skillMiniBottomCurtainViewModel = this.viewModel;
        if (skillMiniBottomCurtainViewModel != null) {
            return skillMiniBottomCurtainViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(SkillMiniBottomCurtainViewModel skillMiniBottomCurtainViewModel) {
        // Null is rejected with an exception before the field is set.
        Intrinsics.checkNotNullParameter(skillMiniBottomCurtainViewModel, "<set-?>");
        this.viewModel = skillMiniBottomCurtainViewModel;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * productId and productName must be non-null; fromScreen and couponDesc may be null and
         * then read back as "" by readArguments.
         */
        public final SkillMiniBottomCurtainBottomSheet newInstance(String productId, String productName, String fromScreen, String couponDesc) {
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(productName, "productName");
            Bundle args = new Bundle();
            args.putString("product_id", productId);
            args.putString("product_name", productName);
            args.putString("coupon_desc", couponDesc);
            args.putString("from_screen", fromScreen);
            SkillMiniBottomCurtainBottomSheet skillMiniBottomCurtainBottomSheet = new SkillMiniBottomCurtainBottomSheet();
            skillMiniBottomCurtainBottomSheet.setArguments(args);
            return skillMiniBottomCurtainBottomSheet;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
