/*
 * Bottom sheet dialog that shows an enroll-now card for a product and acts on what the card
 * submits. onCreate reads the arguments and creates a fragment-scoped EnrollNowViewModel.
 * onCreateView then starts the info fetch and hosts Compose content (ComposeHost wrapping
 * ComposeBody), so readArguments and initViewModel must run first or getViewModel throws. A
 * submission comes back through ListCallback into handleCurriculumAction, which branches on
 * ctaClickType. While the sheet is started, a global layout listener keeps it expanded.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import composeui.LayoutValues;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.models.velviRa.Curriculum;
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent;
import com.dornerio.tbapp.models.velviRa.EnrollNowInfo;
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel;
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity;

import de.greenrobot.event.EventBus;

import enrollnow.EnrollNowCardKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DownloadCurriculumBottomSheet extends BaseBottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * These argument keys are written by newInstance and read by readArguments; renaming a key on
     * one side alone silently drops that argument.
     */
    private static final String ARG_PRODUCT_ID = "product_id";

    private static final String ARG_PRODUCT_NAME = "product_name";

    private static final String FROM_SCREEN = "from_screen";

    private static final String CURRICULUM = "curriculum";

    private static final String CTA_CLICK_TYPE = "cta_click_type";

    /**
     * This is the default click type, used when the argument is absent or null, and it selects the
     * brochure branch in handleCurriculumAction.
     */
    private static final String DOWNLOAD_BROCHURE = "download_brochure";

    /**
     * These fields are filled from the arguments in onCreate, and each stays null if its key is
     * absent. The submission branches skip their work when the id or name is null.
     */
    public String productId;
    public String productName;
    public String fromScreen;
    public Curriculum curriculum;

    /**
     * Set by initViewModel and read only through getViewModel, which throws while it is unset.
     */
    public EnrollNowViewModel viewModel;

    /**
     * Resolved on the first getValue from the activity's store, extras and factory, so the same
     * VelviRaViewModel instance is shared with the activity; the fragment must be attached at that
     * point.
     */
    public final Lazy velviRaViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelviRaViewModel.class), new ActivityStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));

    public String ctaClickType = DOWNLOAD_BROCHURE;

    // Expands the bottom sheet to its full height and clears its background.
    public static final void expandBottomSheet(DownloadCurriculumBottomSheet sheet) {
        // Does nothing unless the dialog is a BottomSheetDialog whose Material sheet container is
        // a FrameLayout.
        Dialog dialog = sheet.getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            View view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            FrameLayout bottomSheet = view instanceof FrameLayout ? (FrameLayout) view : null;
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(3);
                // The peek height follows the container's current height, so a collapse returns to
                // the same height. Because this runs on each layout pass, it keeps up as the
                // content grows.
                behavior.setPeekHeight(bottomSheet.getHeight());
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    /**
     * Each field is set only when its key is present. getString with a default returns that
     * default for a stored null, so newInstance with a null fromScreen yields "" and a null click
     * type yields "download_brochure".
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(ARG_PRODUCT_NAME)) {
                productName = bundle.getString(ARG_PRODUCT_NAME, "");
            }
            if (bundle.containsKey(ARG_PRODUCT_ID)) {
                productId = bundle.getString(ARG_PRODUCT_ID, "");
            }
            if (bundle.containsKey(FROM_SCREEN)) {
                fromScreen = bundle.getString(FROM_SCREEN, "");
            }
            if (bundle.containsKey(CURRICULUM)) {
                // API 33 and later use the class-checked getParcelable overload, and older
                // versions use the untyped one.
                if (Build.VERSION.SDK_INT >= 33) {
                    curriculum = (Curriculum) bundle.getParcelable(CURRICULUM, Curriculum.class);
                } else {
                    curriculum = bundle.getParcelable(CURRICULUM);
                }
            }
            if (bundle.containsKey(CTA_CLICK_TYPE)) {
                String string = bundle.getString(CTA_CLICK_TYPE, DOWNLOAD_BROCHURE);
                ctaClickType = string;
            }
        }
    }

    /**
     * The view model is scoped to this fragment, so its state survives recreation of the sheet but
     * is not shared with the activity.
     */
    public final void initViewModel() {
        EnrollNowViewModel enrollNowViewModel = new ViewModelProvider(this).get(EnrollNowViewModel.class);
        setViewModel(enrollNowViewModel);
    }

    public final void setViewModel(EnrollNowViewModel enrollNowViewModel) {
        this.viewModel = enrollNowViewModel;
    }

    public final EnrollNowViewModel getViewModel() {
        EnrollNowViewModel enrollNowViewModel = this.viewModel;
        if (enrollNowViewModel != null) {
            return enrollNowViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final VelviRaViewModel getVelviRaViewModel() {
        return (VelviRaViewModel) this.velviRaViewModelDelegate.getValue();
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * Static accessors that ComposeBody and ListCallback use to reach the click type and the
     * submission handler.
     */
    public static final String getCtaClickType(DownloadCurriculumBottomSheet sheet) {
        return sheet.ctaClickType;
    }

    public static final void handleSelection(DownloadCurriculumBottomSheet sheet, List list, EnrollNowInfo enrollNowInfo) {
        sheet.handleCurriculumAction(list, enrollNowInfo);
    }

    /**
     * Sets the background of the fragment view's parent container to color 0, alongside the window
     * background set in configureWindow. Nothing happens when the view or its View parent is
     * missing.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        View view = getView();
        ViewParent parent = view != null ? view.getParent() : null;
        View view2 = parent instanceof View ? (View) parent : null;
        if (view2 != null) {
            view2.setBackgroundColor(0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments and the view model are set up here, before onCreateView, which depends on
        // both.
        readArguments();
        initViewModel();
        setStyle(0, com.dornerio.tbapp.resource_module.R.style.DialogStyleWithEditText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // configureWindow runs before any content is set, because window features can only be
        // requested before that point.
        configureWindow();
        // A fetch starts each time the view is created; ComposeBody observes the result.
        getViewModel().fetchEnrollNowInfo();
        Context context = requireContext();
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1734360226, true, new ComposeHost(composeView, this)));
        return composeView;
    }

    /**
     * Held so that onStop can remove the same listener instance that onStart added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(-1, -1);
        }
        View view = getView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                final DownloadCurriculumBottomSheet sheet = this;
                // The listener is removed in onStop, so the sheet is expanded again on every layout
                // pass while started. This also keeps the peek height in step with the content as
                // its height changes.
                layoutListener = () -> expandBottomSheet(sheet);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    @Override
    public void onStop() {
        View view = getView();
        // The listener is removed before super.onStop, and the field is cleared so that a later
        // onStop without a matching onStart does nothing.
        if (view != null && layoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
        super.onStop();
    }

    /**
     * Marks the form submitted, tracks the submission when attached, then branches on
     * ctaClickType. Example: "download_brochure" sets a TRIGGER_SKILL_LEADS result and builds a
     * download event; "view_full_curriculum" sets a different lead action and opens
     * SelectRenroTroActivity; "enroll_now", "talk_to_expert" or any other type just dismisses.
     */
    public final void handleCurriculumAction(List<String> list, EnrollNowInfo enrollNowInfo) {
        getViewModel().onFormSubmitted();
        Context context = getContext();
        if (context != null) {
            EnrollNowCardKt.trackFormSubmitted(context, this.productId, this.productName, list, enrollNowInfo);
        }
        String clickType = this.ctaClickType;
        if (Intrinsics.areEqual(clickType, DOWNLOAD_BROCHURE)) {
            // The fragment result is set even when the event below cannot be built for lack of a
            // curriculum, id or name.
            FragmentKt.setFragmentResult(this, "TRIGGER_SKILL_LEADS", BundleKt.bundleOf(new Pair<>("LEAD_ACTION_TYPE", "course_curriculum_downloaded")));
            EventBus bus = EventBus.getDefault();
            Curriculum selectedCurriculum = this.curriculum;
            CurriculumDownloadClickEvent curriculumDownloadClickEvent = null;
            if (selectedCurriculum != null) {
                String id = this.productId;
                if (id != null) {
                    String name = this.productName;
                    if (name != null) {
                        curriculumDownloadClickEvent = new CurriculumDownloadClickEvent(selectedCurriculum, id, name, "CurriculumDownloaded", null, 16, null);
                    }
                }
            }
            // The event is posted only when the curriculum, id and name are all present.
            if (curriculumDownloadClickEvent != null) {
                bus.j(curriculumDownloadClickEvent);
            }
        } else if (Intrinsics.areEqual(clickType, "view_full_curriculum")) {
            FragmentKt.setFragmentResult(this, "TRIGGER_SKILL_LEADS", BundleKt.bundleOf(new Pair<>("LEAD_ACTION_TYPE", "course_curriculum_clicked")));
            String id = this.productId;
            if (id != null) {
                String name = this.productName;
                if (name != null) {
                    Context context2 = getContext();
                    if (context2 != null) {
                        SelectRenroTroActivity.Companion companion = SelectRenroTroActivity.Companion;
                        // The activity starts only when the id, name and context are all present.
                        // This branch never calls dismiss itself.
                        SelectRenroTroActivity.Companion.start(companion, context2, id, 0, name, true, false, null, 64, null);
                    }
                }
            }
        } else {
            dismiss();
        }
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        // After any branch, the sheet is also dismissed when its dialog window exists but is not
        // active. With no dialog or window, nothing happens here.
        if (window != null ? !window.isActive() : false) {
            dismiss();
        }
    }

    /**
     * requestFeature is honoured only before the window's content is set, so this must run from
     * onCreateView. When the dialog or its window is still null, it does nothing.
     */
    public final void configureWindow() {
        Window window;
        if (getDialog() != null && getDialog().getWindow() != null) {
            Dialog dialog = getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null && (window = dialog2.getWindow()) != null) {
                window.requestFeature(1);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        // Fills in the defaults for the parameters flagged in mask.
        public static DownloadCurriculumBottomSheet newInstance$default(Companion companion, String productId, String productName, String fromScreen, Curriculum curriculum, String onCtaClickType, int mask, Object obj) {
            // Bits 4, 8 and 16 of mask reset fromScreen, curriculum and the click type to their
            // defaults; the id and name have no bit. Example: mask 24 keeps fromScreen as passed,
            // nulls curriculum and uses "download_brochure".
            if ((mask & 4) != 0) {
                fromScreen = null;
            }
            if ((mask & 8) != 0) {
                curriculum = null;
            }
            if ((mask & 16) != 0) {
                onCtaClickType = DownloadCurriculumBottomSheet.DOWNLOAD_BROCHURE;
            }
            return companion.newInstance(productId, productName, fromScreen, curriculum, onCtaClickType);
        }

        /**
         * Values travel only through arguments, so they survive recreation of the fragment, and
         * readArguments reads them back in onCreate.
         */
        public final DownloadCurriculumBottomSheet newInstance(String productId, String productName, String fromScreen, Curriculum curriculum, String onCtaClickType) {
            Bundle bundle = new Bundle();
            bundle.putString(DownloadCurriculumBottomSheet.ARG_PRODUCT_ID, productId);
            bundle.putString(DownloadCurriculumBottomSheet.ARG_PRODUCT_NAME, productName);
            bundle.putString(DownloadCurriculumBottomSheet.FROM_SCREEN, fromScreen);
            bundle.putParcelable(DownloadCurriculumBottomSheet.CURRICULUM, curriculum);
            bundle.putString(DownloadCurriculumBottomSheet.CTA_CLICK_TYPE, onCtaClickType);
            DownloadCurriculumBottomSheet downloadCurriculumBottomSheet = new DownloadCurriculumBottomSheet();
            downloadCurriculumBottomSheet.setArguments(bundle);
            return downloadCurriculumBottomSheet;
        }
    }
}
