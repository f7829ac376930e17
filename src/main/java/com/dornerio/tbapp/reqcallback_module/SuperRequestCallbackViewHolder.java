/*
 * RecyclerView view holder whose row is a data-bound card that hosts a ComposeView. The nested
 * factory inflates the card layout through DataBindingUtil without attaching it to the parent,
 * then wraps the binding in a holder. bind then replaces the ComposeView content with a
 * BindContentLambda that carries the item, view model and expanded flag into the themed
 * request-callback component. Each bind call sets fresh content, so a recycled holder shows only
 * the most recently bound item.
 */
package com.dornerio.tbapp.reqcallback_module;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem;

import databinding.LayoutSuperLandingPitchCardBinding;
import com.dornerio.tbapp.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.animation2.RequestCallbackViewModel;

public final class SuperRequestCallbackViewHolder extends RecyclerView.ViewHolder {
    public static final int SPAN_SIZE = 8;
    public static final int LAYOUT_RES = R.layout.layout_super_landing_pitch_card;
    public final LayoutSuperLandingPitchCardBinding binding;
    /**
     * Shared factory instance used to create holders. Its marker constructor just delegates to the
     * no-argument one.
     */
    public static final SyriLinCardViewHolderFactory Companion = new SyriLinCardViewHolderFactory((DefaultConstructorMarker) null);

    public SuperRequestCallbackViewHolder(LayoutSuperLandingPitchCardBinding binding) {
        // getRoot runs before the null check, so a null binding fails here with a
        // NullPointerException rather than with the named check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(SyriLinCardPitchItem syriLinCardPitchItem, RequestCallbackViewModel requestCallbackViewModel, boolean expanded) {
        Intrinsics.checkNotNullParameter(syriLinCardPitchItem, "item");
        Intrinsics.checkNotNullParameter(requestCallbackViewModel, "requestCallbackViewModel");
        // Key -1486230387 matches the trace key in BindContentLambda. The wrapper is created as
        // tracked (true), and the lambda captures the item, the view model and the flag.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1486230387, true, new BindContentLambda(requestCallbackViewModel, syriLinCardPitchItem, expanded)));
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    // Bit 2 of the mask means the third argument was omitted and defaults to true.
    public static void bind$default(SuperRequestCallbackViewHolder superRequestCallbackViewHolder, SyriLinCardPitchItem syriLinCardPitchItem, RequestCallbackViewModel requestCallbackViewModel, boolean expanded, int mask, Object obj) {
        if ((mask & 4) != 0) {
            expanded = true;
        }
        superRequestCallbackViewHolder.bind(syriLinCardPitchItem, requestCallbackViewModel, expanded);
    }

    public static final class SyriLinCardViewHolderFactory {
        public SyriLinCardViewHolderFactory() {
        }

        public SyriLinCardViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return SuperRequestCallbackViewHolder.getLayoutRes();
        }

        public final SuperRequestCallbackViewHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToParent is false because RecyclerView adds item views itself. The
            // data-binding mappers pick the binding class from the root view's tag.
            LayoutSuperLandingPitchCardBinding inflated = (LayoutSuperLandingPitchCardBinding) DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false);
            Object companion = SuperRequestCallbackViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(inflated, "binding");
            return new SuperRequestCallbackViewHolder(inflated);
        }
    }
}
