/*
 * Shows a full-screen dialog with a gift-box animation that tells the user how many Pro PYPs they
 * can attempt, taking the count from remote config. onCreateView inflates the layout and stores
 * the binding. onViewCreated then runs setupDialogWindow and bindContent, and both read that
 * binding and throw if it is still unset. Tapping the action button, or the layout root when a
 * dialog exists, dismisses the dialog, and onStart stretches the window to fill the screen each
 * time it starts.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dimens.ViewClickUtils;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base.BaseDialogFragment;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.databinding.DataBindingUtil;

import testseries.databinding.AnimatedCardBindingBase;

public final class ProPypAccessLimitBottomSheet extends BaseDialogFragment {

    /**
     * Set only in onCreateView, so any method that reads it before then throws instead of using
     * null.
     */
    public AnimatedCardBindingBase binding;
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    public final void bindContent() {
        AnimatedCardBindingBase animatedCardBindingBase = binding;
        if (animatedCardBindingBase == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        animatedCardBindingBase.animationView.setAnimation(com.dornerio.tbapp.resource_module.R.raw.gift_box_open_lottie);
        animatedCardBindingBase.animationView.playAnimation();
        long freePypAttemptLimitCount;
        Long freePypAttemptLimit = RemoteConfigManager2.getInstance().getTalneVikPypAccessLimit();
        // With no configured value the count falls back to ten, giving "Attempt 10 Pro PYPs For ";
        // a configured 25 gives "Attempt 25 Pro PYPs For ".
        if (freePypAttemptLimit != null) freePypAttemptLimitCount = freePypAttemptLimit;
        else freePypAttemptLimitCount = 10L;

        animatedCardBindingBase.primaryTv.setText("Attempt " + freePypAttemptLimitCount + " Pro PYPs For ");

        MaterialButton materialButton = animatedCardBindingBase.actionButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.ctaMb");
        // getDialog is null when this fragment has no dialog, so a tap on the button then does
        // nothing.
        ViewClickUtils.setDebouncedClickListener$default(materialButton, 0L, new Function0<Unit>() {
            public final void dismissDialog() {
                Dialog dialog;
                dialog = ProPypAccessLimitBottomSheet.this.getDialog();
                if (dialog != null) dialog.dismiss();
            }

            @Override
            public Unit invoke() {
                dismissDialog();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set here in onCreate, before the dialog is built, so that DialogStyle applies to it.
        setStyle(STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The base call's result is ignored, and the view returned is the root of the inflated
        // layout.
        super.onCreateView(layoutInflater, container, savedInstanceState);
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, com.dornerio.tbapp.mivivo_module.R.layout.pass_pro_pyp_access_limit_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf…          false\n        )");
        AnimatedCardBindingBase animatedCardBindingBase = (AnimatedCardBindingBase) inflate;
        binding = animatedCardBindingBase;
        if (animatedCardBindingBase == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        return animatedCardBindingBase.getRoot();

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Runs on every start, so the window fills the screen in both width and height each
            // time the dialog is shown again.
            if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // setupDialogWindow runs before bindContent, and both need the binding that onCreateView
        // has set by this point.
        setupDialogWindow();
        bindContent();
    }

    public final void setupDialogWindow() {
        // Returns early when there is no dialog or no window, which also skips the tap-to-dismiss
        // listener on the root, while bindContent still runs afterwards.
        if (getDialog() == null || (getDialog() != null && getDialog().getWindow() == null)) return;

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // The transparent background leaves only the layout's own drawing visible over the
            // screen.
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        AnimatedCardBindingBase animatedCardBindingBase = binding;
        if (animatedCardBindingBase == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        View constraintLayout = animatedCardBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // A tap anywhere on the root that no child view consumes dismisses the dialog.
        ViewClickUtils.setDebouncedClickListener$default(constraintLayout, 0L, new Function0<Unit>() {
            public final void dismissDialog() {
                Dialog dialog;
                dialog = ProPypAccessLimitBottomSheet.this.getDialog();
                if (dialog != null) dialog.dismiss();
            }

            @Override
            public Unit invoke() {
                dismissDialog();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
