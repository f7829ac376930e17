/*
 * Full-height bottom-sheet dialog that shows an enroll-now card and routes the user's submission
 * by call-to-action type. onCreate reads the arguments bundle built by Companion.newInstance and
 * gets an EnrollNowViewModel. onCreateView starts the questionnaire load and hosts ContentLambda
 * in a ComposeView, while onStart and onStop add and remove a layout listener that keeps the sheet
 * expanded. When the card reports a selection, handleCtaClick records a visit and dismisses the
 * sheet. Depending on ctaClickType and fromScreen, it then posts fragment results or opens
 * VelviRaEnrollDialogFragment with the course response from the activity-scoped VelviRaViewModel.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.models.velviRa.VelviRaResponse;
import com.dornerio.tbapp.models.velviRa.EnrollNowInfo;
import com.dornerio.tbapp.select.velviRa.VelviRaEnrollDialogFragment;
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel;

import enrollnow.EnrollNowCardKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EnrollNowBottomSheet extends BaseBottomSheetDialogFragment {
    /**
     * Scoped to this fragment's own store and set in onCreate; getViewModel throws if it is read
     * before that.
     */
    public EnrollNowViewModel viewModel;

    /**
     * The four values below come from the arguments in readArguments; a key that is absent leaves
     * the field as it was.
     */
    public String productId;
    public String productName;
    public String fromScreen;
    /**
     * Defaults to "enroll_now" from the constructor. InnerContentLambda uses it for the button
     * label and handleCtaClick uses it for routing.
     */
    public String ctaClickType;

    /**
     * Created the first time an enroll_now submission needs it and reused afterwards, so repeated
     * submissions don't build a second instance.
     */
    public VelviRaEnrollDialogFragment enrollDialogFragment;

    /**
     * Resolved against the activity's store, so this VelviRaViewModel is the one other
     * fragments of the same activity share.
     */
    public final Lazy<VelviRaViewModel> viewModelLazy;

    public static final EnrollNowBottomSheet.Companion companion = new EnrollNowBottomSheet.Companion();
    public static final String TAG = "EnrollNowBottomSheet";

    public final void initViewModel() {
        this.setViewModel(new ViewModelProvider(this).get(EnrollNowViewModel.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first so ctaClickType and fromScreen are in place before the view and
        // the click handler use them.
        readArguments();
        initViewModel();
        // DialogFragment.setStyle only takes effect before the dialog is created, so it is called
        // here in onCreate.
        this.setStyle(STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.DialogStyleWithEditText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The questionnaire load starts here, so it runs again whenever the view is recreated.
        configureWindow();
        getViewModel().loadQuestionnaireFormData();
        Context localContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(localContext, "requireContext()");

        ComposeView view = new ComposeView(localContext);
        // The key passed here matches the one ContentLambda traces with.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1223482096, true, new ContentLambda(view, this)));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = this.getView();

        ViewParent parentCandidate = null;
        ViewParent parent = view != null ? view.getParent() : null;

        // The container holding the ComposeView is made transparent so only the composed card
        // shows; when the view or a View parent is missing, nothing changes.
        if (parent instanceof View) {
            parentCandidate = parent;
        }

        View parentView = (View) parentCandidate;

        if (parentView != null) {
            parentView.setBackgroundColor(0);
        }
    }

    private OnGlobalLayoutListener layoutListener;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;

        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
            window.setLayout(-1, -1);
        }

        View view = this.getView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // The listener is removed in onStop, so the sheet is expanded again on every
                // layout pass while started.
                layoutListener = new OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Dialog currentDialog = EnrollNowBottomSheet.this.getDialog();
                        // Only a BottomSheetDialog has the sheet container that adjustBottomSheet
                        // looks for; any other dialog type is left alone.
                        BottomSheetDialog bottomSheetDialog = currentDialog instanceof BottomSheetDialog ? (BottomSheetDialog) currentDialog : null;
                        if (bottomSheetDialog != null) {
                            EnrollNowBottomSheet.this.adjustBottomSheet(bottomSheetDialog);
                        }
                    }
                };
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    @Override
    public void onStop() {
        View view = this.getView();
        if (view != null && layoutListener != null) {
            // onStart registers a fresh listener on every start, so removing it here, before
            // super.onStop, keeps listeners from piling up across start/stop cycles.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
        super.onStop();
    }

    public final void readArguments() {
        Bundle it = this.getArguments();
        if (it != null) {
            if (it.containsKey("product_name")) {
                // getString with a default also returns the default when the stored value is null.
                // For example, newInstance with a null fromScreen gives fromScreen "" here, not
                // null.
                this.productName = it.getString("product_name", "");
            }

            if (it.containsKey("product_id")) {
                this.productId = it.getString("product_id", "");
            }

            if (it.containsKey("from_screen")) {
                this.fromScreen = it.getString("from_screen", "");
            }

            if (it.containsKey("cta_click_type")) {
                // Likewise, a null stored click type falls back to "enroll_now".
                String clickType = it.getString("cta_click_type", "enroll_now");
                Intrinsics.checkNotNullExpressionValue(clickType, "it.getString(CTA_CLICK_TYPE, ENROLL_NOW)");
                this.ctaClickType = clickType;
            }
        }
    }

    // Expands the sheet to its full height and clears its background.
    private void adjustBottomSheet(BottomSheetDialog bottomSheetDialog) {
        if (bottomSheetDialog != null) {
            // design_bottom_sheet is the Material library's container for the sheet content; if it
            // is missing or isn't a FrameLayout, nothing is changed.
            View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            FrameLayout frame;
            if (bottomSheet instanceof FrameLayout) {
                frame = (FrameLayout) bottomSheet;
            } else {
                frame = null;
            }

            if (frame != null) {
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(frame);
                Intrinsics.checkNotNullExpressionValue(bottomSheetBehaviour, "from(bottomSheet)");
                bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Peek height is set to the frame's current height, so the collapsed position
                // shows the whole sheet too. The height is 0 before layout, and each later layout
                // pass sets it again through the listener.
                bottomSheetBehaviour.setPeekHeight(frame.getHeight());
                frame.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    public final void handleCtaClick(List<String> list, EnrollNowInfo info) {
        // A visit is recorded for every click type before routing: the global one when the sheet
        // was opened from CalveDexGlobalPage, the course one otherwise, including for an empty or
        // null fromScreen.
        if (Intrinsics.areEqual(fromScreen, "CalveDexGlobalPage")) {
            getViewModel().recordGlobalFormVisit();
        } else getViewModel().recordCourseFormVisit();

        String ctaType = ctaClickType;

        // talk_to_expert dismisses the sheet and posts two results to the parent fragment manager.
        // The first opens the talk-to-expert sheet with an empty bundle; the second triggers a
        // lead with action request_callback.
        if (Intrinsics.areEqual(ctaType, "talk_to_expert")) {
            dismiss();
            FragmentKt.setFragmentResult(this, "SHOW_TALK_TO_EXPERT_SHEET", BundleKt.bundleOf());
            FragmentKt.setFragmentResult(this, "TRIGGER_SKILL_LEADS", BundleKt.bundleOf(new Pair<>(
                    "LEAD_ACTION_TYPE",
                    "request_callback"
            )));
        } else if (Intrinsics.areEqual(ctaType, "enroll_now")) {
            // The context is read before dismiss, and tracking is skipped when the fragment has no
            // context.
            Context context = this.getContext();
            if (context != null) {
                EnrollNowCardKt.trackFormSubmitted(context, productId, productName, list, info);
            }
            dismiss();
            FragmentKt.setFragmentResult(this, "TRIGGER_SKILL_LEADS", BundleKt.bundleOf(new Pair<>(
                    "LEAD_ACTION_TYPE",
                    "learn_course_enroll_now"
            )));
            // The enroll dialog opens only when fromScreen is neither CalveDexGlobalPage nor
            // SkillVelviRaPage, for example from a course page or with fromScreen "".
            if (!Intrinsics.areEqual(fromScreen, "CalveDexGlobalPage") && !Intrinsics.areEqual(fromScreen, "SkillVelviRaPage")) {
                Bundle bundle = new Bundle();
                VelviRaResponse response = getVelviRaViewModel().getVelviRaResponse();
                // With no loaded VelviRaResponse, courseResponse is stored as null.
                bundle.putParcelable("courseResponse", response != null ? response.getCourseResponse() : null);
                bundle.putString("pre_filled_coupon_code", "");
                bundle.putBoolean("isSkilledCourse", true);
                bundle.putString("from_screen", "enroll form");
                if (this.enrollDialogFragment == null) {
                    this.enrollDialogFragment = VelviRaEnrollDialogFragment.companion.newInstance(bundle);
                }

                Fragment enrollDialogFragment = this.enrollDialogFragment;
                // isAdded keeps the reused instance from being shown again while it is still
                // attached.
                if (enrollDialogFragment != null && !enrollDialogFragment.isAdded()) {
                    BaseBottomSheetDialogFragment enrollDialogFrag = this.enrollDialogFragment;
                    if (enrollDialogFrag != null) {
                        FragmentManager parentFragmentManager = this.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        // The parent fragment manager is used rather than this sheet's child
                        // manager, so the new dialog isn't a child of the sheet that is being
                        // dismissed.
                        enrollDialogFrag.show(parentFragmentManager, "VelviRaEnrollDialogFragment");
                    }
                }
            }
        } else {
            // Any other type, such as view_full_curriculum or download_brochure, only dismisses
            // the sheet, after the visit has been recorded.
            dismiss();
        }
    }

    public final void configureWindow() {
        // Returns early only when a dialog exists but has no window; with no dialog at all, the
        // two blocks below do nothing either.
        if (this.getDialog() != null) {
            Dialog dialog = this.getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window == null) {
                return;
            }
        }

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of color 0 is fully transparent, so only the composed content is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Window.requestFeature must run before the window's content is set, otherwise it
                // throws.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
    }

    public final VelviRaViewModel getVelviRaViewModel() {
        // The first call resolves the instance through ViewModelStoreProvider, which needs the
        // fragment attached to an activity.
        return (VelviRaViewModel) this.viewModelLazy.getValue();
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductName() {
        return productName;
    }

    public final EnrollNowViewModel getViewModel() {
        EnrollNowViewModel current = this.viewModel;
        if (current != null) {
            return current;
        } else {
            // Throws when read before initViewModel; the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        }
    }

    public final void setViewModel(EnrollNowViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }


    public EnrollNowBottomSheet() {
        // Building the lazy only records the providers. Nothing is resolved until
        // getVelviRaViewModel first reads it, so the constructor needs no activity.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(VelviRaViewModel.class),
                new ViewModelStoreProvider(this),
                new CreationExtrasProvider(null, this),
                new ViewModelFactoryProvider(this)
        );
        ctaClickType = "enroll_now";
    }

    public static final void onListSelected(EnrollNowBottomSheet sheet, List<String> list, EnrollNowInfo info) {
        // Called by OnListSelectedLambda when the card reports its selected list.
        sheet.handleCtaClick(list, info);
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getTag() {
            return EnrollNowBottomSheet.TAG;
        }

        public final EnrollNowBottomSheet newInstance(
                String productId,
                String productName,
                String fromScreen,
                String onCtaClickType
        ) {
            // fromScreen is the only argument that may be null.
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(productName, "productName");
            Intrinsics.checkNotNullParameter(onCtaClickType, "onCtaClickType");
            Bundle args = new Bundle();
            args.putString("product_id", productId);
            args.putString("product_name", productName);
            args.putString("from_screen", fromScreen);
            args.putString("cta_click_type", onCtaClickType);
            EnrollNowBottomSheet fragment = new EnrollNowBottomSheet();
            fragment.setArguments(args);
            return fragment;
        }

        // Uses the default value for each argument whose bit is set in mask.
        public static EnrollNowBottomSheet newInstanceWithDefaults(EnrollNowBottomSheet.Companion companion, String productId, String productName, String fromScreen, String onCtaClickType, int mask, Object marker) {
            // Bit 4 replaces fromScreen with null and bit 8 replaces the click type with
            // "enroll_now". For example, mask 12 yields newInstance(productId, productName, null,
            // "enroll_now") whatever was passed.
            EnrollNowBottomSheet sheet = companion.newInstance(
                    productId, productName, (mask & 4) != 0 ? null : fromScreen, (mask & 8) != 0 ? "enroll_now" : onCtaClickType
            );

            return sheet;
        }
    }
}
