/*
 * Shows a bottom-sheet dialog whose body is a Compose screen built from a parcelable in the
 * fragment's arguments. Companion.newInstance stores the data, onCreate reads it into
 * knowMoreData, and onCreateView hosts ComposeContent, which themes DialogContent, and
 * DialogContent renders from that field. Each onStart arms a one-shot layout listener that calls
 * expandBottomSheet. That method opens the sheet fully, blocks dragging and registers
 * BottomSheetDismissCallback on each new behavior, so collapsing dismisses the fragment.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class PlansOfferKnowMoreDialogFragment extends BaseBottomSheetDialogFragment {

    public static final int DEFAULT_SPAN_COUNT = 8;

    public static final PlansOfferKnowMoreDialogFragment.Companion Companion = new PlansOfferKnowMoreDialogFragment.Companion((DefaultConstructorMarker) null);

    /**
     * Null until the first expandBottomSheet run; afterwards it holds the behavior fetched on the
     * latest run, which the next run compares against before adding a callback.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;


    /**
     * Stays null when the fragment was created without arguments or without a value under the data
     * key, and DialogContent then draws nothing.
     */
    public PlansKnowMoreDTO knowMoreData = null;

    public PlansOfferKnowMoreDialogFragment() {
    }

    public final PlansKnowMoreDTO getKnowMoreData() {
        return this.knowMoreData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL, so only the theme resource changes the dialog's look.
        this.setStyle(0, com.dornerio.tbapp.resource_module.R.style.AllPaymentSheetDialog);
        Bundle arguments = this.getArguments();
        // API 33 and later use the typed getParcelable overload, and older releases use the
        // untyped one and cast. The key must equal the one newInstance writes.
        this.knowMoreData = arguments != null ? (PlansKnowMoreDTO) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) arguments.getParcelable("DATA", PlansKnowMoreDTO.class) : arguments.getParcelable("DATA")) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.dornerio.tbapp.base_tb_super.R.layout.plans_offers_knowmore_dialogfragment, container, false);

        // The inflated layout must hold a ComposeView with this id, because the lookup result is
        // used without a null check.
        ComposeView composeView = view.findViewById(com.dornerio.tbapp.base_tb_super.R.id.compose_view);
        // This strategy, picked from ViewCompositionStrategy, controls when the composition is disposed relative to
        // the view or fragment lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Root content lambda: it applies TbAppTheme around DialogContent and passes this
        // fragment, so the inner content can read knowMoreData and dismiss the dialog.
        final class ComposeContent extends Lambda implements Function2 {
            public ComposeContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1776387703, $changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.PlansOfferKnowMoreDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PlansOfferKnowMoreDialogFragment.kt:90)");
                    }

                    // The group key -682184986 is the one DialogContent passes to traceEventStart,
                    // which ties the inner trace to this group.
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda($composer, -682184986, true,
                            new PlansOfferKnowMoreDialogFragment$ComposeContent$DialogContent(PlansOfferKnowMoreDialogFragment.this)), $composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
            }
        }
        // The key -1776387703 must match the one passed to ComposerKt.traceEventStart inside ComposeContent, so
        // that traces and restarts line up.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1776387703, true, new ComposeContent()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getView is null if onCreateView returned no view or the view has already been destroyed,
        // and then the sheet keeps its default state.
        View view = this.getView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // The listener is added on each onStart and removes itself after its first run, so
                // expandBottomSheet runs once per start. Each run fetches the behavior again and
                // adds a dismiss callback only when the behavior is new.
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removal comes first, so later layout passes, which can happen on every
                        // resize, do not expand the sheet or touch the behavior again.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        expandBottomSheet(PlansOfferKnowMoreDialogFragment.this);
                    }
                };

                viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    // Shows the sheet expanded on a transparent background and dismisses it once it collapses.
    public static final void expandBottomSheet(PlansOfferKnowMoreDialogFragment fragment) {
        BottomSheetDialog bottomSheetDialog = null;
        View bottomSheet = null;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Before the dialog exists, or if it is not a BottomSheetDialog, every later lookup stays
        // null and the method does nothing.
        Dialog dialog = fragment.getDialog();
        if(dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        }

        View bottomSheetCandidate = null;
        if(bottomSheetDialog != null) {
            bottomSheetCandidate = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        }

        FrameLayout bottomSheetFrameLayout;
        if (bottomSheetCandidate instanceof FrameLayout) {
            bottomSheetFrameLayout = (FrameLayout) bottomSheetCandidate;
        } else {
            bottomSheetFrameLayout = null;
        }
        bottomSheet = bottomSheetFrameLayout;

        if(bottomSheet != null) {
            BottomSheetBehavior<View> previousBehavior = fragment.bottomSheetBehavior;
            // BottomSheetBehavior.from throws IllegalArgumentException if the view's layout params
            // hold no BottomSheetBehavior, so this must be the Material sheet container.
            fragment.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            if(fragment.bottomSheetBehavior != null) {
                // 3 is BottomSheetBehavior.STATE_EXPANDED; with collapsing skipped and dragging
                // off, the user cannot pull the sheet down by hand.
                fragment.bottomSheetBehavior.setState(3);
            }

            if(fragment.bottomSheetBehavior != null) {
                fragment.bottomSheetBehavior.setSkipCollapsed(true);
            }

            if(fragment.bottomSheetBehavior != null) {
                fragment.bottomSheetBehavior.setDraggable(false);
            }

            bottomSheet.setBackgroundResource(android.R.color.transparent);
            // Example: on the first start previousBehavior is null, so the callback is added. On a
            // later start from returns the instance stored last time, the check fails, and no
            // second dismiss callback is stacked.
            if(fragment.bottomSheetBehavior != null && fragment.bottomSheetBehavior != previousBehavior) {
                fragment.bottomSheetBehavior.addBottomSheetCallback(
                        new PlansOfferKnowMoreDialogFragment$BottomSheetDismissCallback(fragment)
                );
            }

        }

    }

    public static final class Companion {
        public final PlansOfferKnowMoreDialogFragment newInstance(PlansKnowMoreDTO data) {
            // newInstance is the way to supply data: it rejects null and stores the data under the
            // same key that onCreate reads.
            Intrinsics.checkNotNullParameter(data, "data");
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", data);
            PlansOfferKnowMoreDialogFragment fragment = new PlansOfferKnowMoreDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
