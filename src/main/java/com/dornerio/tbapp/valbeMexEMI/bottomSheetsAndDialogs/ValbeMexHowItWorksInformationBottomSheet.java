/*
 * Shows a bottom sheet that explains how automatic EMI payments are set up and lists the EMI
 * preview details. Factory.newInstance packs the caller's bundle, the CTA choice and the
 * dismissibility flag into the fragment arguments, and prepareContent reads them back into fields.
 * onViewCreated then calls init to request the preview, and SetupUI observes the view model's
 * preview LiveData to render the steps, details and a button. The view model lives in the parent
 * fragment's store, so the sheet and its parent share one instance.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;

import app.analytics.emi.EmiMandateInfoPopupViewCloseEventAttributes;
import app.valbemex.bottomsheet.ValbeMexHowItWorksSheetKt;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.valbeMexEmiPreview.ValbeMexEMIDetail;
import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexEnableStepsModel;
import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexHowItWorksBundle;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment;

import valbemex.viewmodel.EmiValbeMexSharedViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Composable bottom sheet for showing how E-Mandate works information from preview API.
 * This sheet fetches data using emiPlanId and displays dynamic EMI details.
 * Supports both a "Got it" action and a "Pay" CTA.
 */
public final class ValbeMexHowItWorksInformationBottomSheet extends BaseComposeBottomSheetDialogFragment {

    /**
     * This is the entry point for building configured instances; newInstance shows which argument
     * keys are written.
     */
    public static final Factory factory = new Factory(null);
    public static final int STABILITY = 8;
    /**
     * The view model is resolved on the first getViewModel call, not at construction, because the
     * parent fragment is only available once the sheet is attached to it.
     */
    public final Lazy viewModel$delegate;
    /**
     * These argument fields stay null until prepareContent fills them from the arguments bundle.
     */
    public String emiPlanId;
    public String productId;
    public String couponCode;
    public String from;
    public String clickText;
    /**
     * This is null when no cta_action argument is present, and SetupUI then shows the plain
     * acknowledge button.
     */
    public Factory.CtaAction ctaAction;
    /**
     * This holds true until prepareContent runs, and it also drives isCanceledOnTouchOutside.
     */
    public boolean isDismissible = true;

    public ValbeMexHowItWorksInformationBottomSheet() {
        super(null);
        // The owner is the parent fragment, so the view model is stored there and shared with that
        // parent. requireParentFragment throws IllegalStateException if the sheet has no parent
        // fragment.
        Function0<ViewModelStoreOwner> viewModelStoreOwnerProducer = new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                Fragment requireParentFragment = ValbeMexHowItWorksInformationBottomSheet.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
        };
        final Function0 factoryProducer = ViewModelFactoryProvider.INSTANCE;
        // One unsynchronised Lazy feeds the store, extras and factory providers, so all three
        // resolve the same owner. Concurrent first reads from several threads are not guarded.
        final Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(viewModelStoreOwnerProducer));
        // On first access, the lazy view model takes its store from the owner and its extras from
        // CreationExtrasProvider, which has no producer here and so uses the owner's defaults or
        // empty extras. It takes its factory from ViewModelFactoryProvider, which builds the view
        // model through ViewModelCreator.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EmiValbeMexSharedViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new CreationExtrasProvider(null, ownerProducer),
                factoryProducer == null ? new DefaultFactoryProvider(this, ownerProducer) : factoryProducer);
    }

    @Override
    public void SetupUI(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(1284947969);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1284947969, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ValbeMexHowItWorksInformationBottomSheet.SetupUI (ValbeMexHowItWorksInformationBottomSheet.kt:68)");
        }
        // Observing the LiveData recomposes this UI whenever new preview data arrives. The value
        // is null until the first emission.
        List emiDetailsPreviewList = (List) LiveDataAdapterKt.observeAsState(getViewModel().getEmiPreviewData(), startedComposer, 8).getValue();
        List stepsList;
        // A remote config flag selects the UPI autopay steps over the default mandate steps. Both
        // lists hold three entries.
        if (RemoteConfigManager2.getInstance().isEmiViaUpiAutoPay()) {
            startedComposer.startReplaceableGroup(-1689183421);
            stepsList = buildUpiSteps((Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            startedComposer.endReplaceableGroup();
        } else {
            startedComposer.startReplaceableGroup(-1689183343);
            stepsList = buildDefaultSteps((Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            startedComposer.endReplaceableGroup();
        }
        // A missing preview becomes an empty list, so the steps and the button still render before
        // any data loads.
        if (emiDetailsPreviewList == null) {
            emiDetailsPreviewList = CollectionsKt.emptyList();
        }
        List emiDetails = emiDetailsPreviewList;
        Factory.CtaAction ctaAction = this.ctaAction;
        Factory.CtaAction ctaAction2 = Factory.CtaAction.CONTINUE_TO_PAY;
        String buttonText;
        // Only CONTINUE_TO_PAY shows the first EMI amount on the button. DISMISS and a null action
        // both get the acknowledge text.
        if (ctaAction == ctaAction2) {
            startedComposer.startReplaceableGroup(-1689183066);
            int r_string_pay_first_emi_rupee_amount = R.string.pay_first_emi_rupee_amount;
            Object[] objArr = new Object[1];
            ValbeMexEMIDetail valbeMexEMIDetail;
            String firstEmiAmount;
            // This takes the first preview entry's amount, or an empty string when the list is
            // empty or that amount is null. For example, before data loads the pay text appears
            // with a blank amount.
            objArr[0] = (emiDetailsPreviewList == null || (valbeMexEMIDetail = (ValbeMexEMIDetail) CollectionsKt.getOrNull(emiDetailsPreviewList, 0)) == null || (firstEmiAmount = valbeMexEMIDetail.getEmiAmount()) == null) ? "" : firstEmiAmount;
            buttonText = StringResources_androidKt.stringResource(r_string_pay_first_emi_rupee_amount, objArr, startedComposer, 64);
            startedComposer.endReplaceableGroup();
        } else {
            startedComposer.startReplaceableGroup(-1689182872);
            buttonText = StringResources_androidKt.stringResource(R.string.ok_got_it, startedComposer, 0);
            startedComposer.endReplaceableGroup();
        }
        // The fifth argument is false only for CONTINUE_TO_PAY, and true for DISMISS or a null
        // action.
        ValbeMexHowItWorksSheetKt.ValbeMexHowItWorksInformationBottomSheetUI(emiDetails, stepsList, buttonText, isDismissible, ctaAction == ctaAction2 ? false : true, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onContinue();
                return Unit.INSTANCE;
            }

            public final void onContinue() {
                // EMI is marked as enabled on the shared view model before the sheet closes, so
                // the parent sees the choice through the same instance.
                getViewModel().setEmiEnabled(true);
                // Allowing state loss avoids an exception when the host state has already been
                // saved.
                dismissAllowingStateLoss();
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClose();
                return Unit.INSTANCE;
            }

            public final void onClose() {
                // The source screen is matched ignoring case. One fixed label routes the close
                // event to trackToPurchaseClick, and any other value, including null, goes to
                // trackAlnoLiaClick. Both fall back to this class name and an empty click text.
                if (StringsKt.equals("Juspay Screen", ValbeMexHowItWorksInformationBottomSheet.this.from, true)) {
                    getViewModel().trackToPurchaseClick(from != null ? from : "ValbeMexHowItWorksInformationBottomSheet", clickText != null ? clickText : "", EmiMandateInfoPopupViewCloseEventAttributes.EmiMandateInfoPopupEventType.CLOSE);
                } else {
                    getViewModel().trackAlnoLiaClick(from != null ? from : "ValbeMexHowItWorksInformationBottomSheet", clickText != null ? clickText : "", EmiMandateInfoPopupViewCloseEventAttributes.EmiMandateInfoPopupEventType.CLOSE);
                }
                dismissAllowingStateLoss();
            }
        }, startedComposer, 72, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is no restart to register.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.updateScope(new Function2() {
            @Override
            public Object invoke(Object restartComposer, Object force) {
                invoke((Composer) restartComposer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int force) {
                // On restart, SetupUI runs again with the same changed flags passed through
                // updateChangedFlags.
                SetupUI(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        });
    }

    @Override // com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
    public void prepareContent() {
        // Each key is read separately. With no arguments at all, every string field stays null,
        // from and clickText are null rather than empty, and isDismissible becomes true.
        Bundle arguments = getArguments();
        String string = null;
        this.emiPlanId = arguments != null ? arguments.getString("emi_plan_id") : null;
        Bundle arguments2 = getArguments();
        this.productId = arguments2 != null ? arguments2.getString("product_id") : null;
        Bundle arguments3 = getArguments();
        this.couponCode = arguments3 != null ? arguments3.getString("coupon_code") : null;
        Bundle arguments4 = getArguments();
        // With a bundle that lacks the key, from and clickText become empty strings, not null.
        this.from = arguments4 != null ? arguments4.getString("from", "") : null;
        Bundle arguments5 = getArguments();
        this.clickText = arguments5 != null ? arguments5.getString("clickText", "") : null;
        Bundle arguments6 = getArguments();
        // The stored name must match a CtaAction constant, because an unknown name makes valueOf
        // throw IllegalArgumentException.
        this.ctaAction = (arguments6 == null || (string = arguments6.getString("cta_action")) == null) ? null : Factory.CtaAction.valueOf(string);
        Bundle arguments7 = getArguments();
        // With a bundle that lacks is_dismissible, getBoolean returns false, so true is the
        // default only when there are no arguments. newInstance always writes this key.
        this.isDismissible = arguments7 != null ? arguments7.getBoolean("is_dismissible") : true;
    }

    /**
     * Builds three numbered steps for the standard mandate flow. Only step 2 carries a detail line
     * and a true flag.
     */
    public final List<ValbeMexEnableStepsModel> buildDefaultSteps(Context context) {
        String string = context.getString(R.string.pay_first_down_payment);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.pay_first_down_payment)");
        String string2 = context.getString(R.string.enable_auto_emi_payment_for_remaining_instalments);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…or_remaining_instalments)");
        String string3 = context.getString(R.string.you_will_be_guided_to_enable_automatic_payment_of_your_consecutive_emis_in_the_respective_months);
        String string4 = context.getString(R.string.access_your_course_and_start_learning);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…ourse_and_start_learning)");
        return CollectionsKt.listOf(new ValbeMexEnableStepsModel(1, string, null, false), new ValbeMexEnableStepsModel(2, string2, string3, true), new ValbeMexEnableStepsModel(3, string4, null, false));
    }

    /**
     * Builds the three UPI autopay steps. The first two titles and the detail line come from the
     * payment module's strings through the fragment, while step 3 reuses buildDefaultSteps' final
     * text through the context.
     */
    public final List<ValbeMexEnableStepsModel> buildUpiSteps(Context context) {
        String string = getString(com.dornerio.tbapp.payment.R.string.select_the_payment_method);
        Intrinsics.checkNotNullExpressionValue(string, "getString(com.dornerio.t…elect_the_payment_method)");
        String string2 = getString(com.dornerio.tbapp.payment.R.string.authorise_mandate_upi_app);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(com.dornerio.t…uthorise_mandate_upi_app)");
        String string3 = getString(com.dornerio.tbapp.payment.R.string.enter_upi_pin_to_approve_mandate);
        String string4 = context.getString(R.string.access_your_course_and_start_learning);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…ourse_and_start_learning)");
        return CollectionsKt.listOf(new ValbeMexEnableStepsModel(1, string, null, false), new ValbeMexEnableStepsModel(2, string2, string3, true), new ValbeMexEnableStepsModel(3, string4, null, false));
    }

    /**
     * The preview is requested only when both emiPlanId and productId are non-blank, and a missing
     * coupon code is sent as an empty string. This depends on prepareContent having filled the
     * fields; if it has not, emiPlanId is null and nothing is fetched.
     */
    public final void init() {
        String emiPlanId = this.emiPlanId;
        if ((emiPlanId == null || StringsKt.isBlank(emiPlanId)) == true) {
            return;
        }
        String productId = this.productId;
        if ((productId == null || StringsKt.isBlank(productId)) != true) {
            EmiValbeMexSharedViewModel viewModel = getViewModel();
            String emiPlanId2 = this.emiPlanId;
            String emiPlanIdOrEmpty = emiPlanId2 == null ? "" : emiPlanId2;
            String productId2 = this.productId;
            String productIdOrEmpty = productId2 == null ? "" : productId2;
            String couponCode = this.couponCode;
            viewModel.fetchEmiPreview(emiPlanIdOrEmpty, productIdOrEmpty, couponCode == null ? "" : couponCode);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so recreating the view requests the preview again.
        init();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Touches outside the sheet cancel it only when the is_dismissible argument allowed it.
        return this.isDismissible;
    }

    public final EmiValbeMexSharedViewModel getViewModel() {
        // The first call triggers resolution of the owner, store, extras and factory, and it
        // throws if the sheet is not yet attached to a parent fragment.
        return (EmiValbeMexSharedViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Starts from the caller's parameter bundle and adds cta_action, stored by enum name, and
         * is_dismissible. prepareContent reads these same keys back.
         */
        public final ValbeMexHowItWorksInformationBottomSheet newInstance(ValbeMexHowItWorksBundle valbeMexHowItWorksBundle, CtaAction ctaAction, boolean isDismissible) {
            Intrinsics.checkNotNullParameter(valbeMexHowItWorksBundle, "valbeMexHowItWorksBundle");
            Intrinsics.checkNotNullParameter(ctaAction, "ctaAction");
            ValbeMexHowItWorksInformationBottomSheet valbeMexHowItWorksInformationBottomSheet = new ValbeMexHowItWorksInformationBottomSheet();
            Bundle paramsAsBundle = valbeMexHowItWorksBundle.getParamsAsBundle();
            paramsAsBundle.putString("cta_action", ctaAction.name());
            paramsAsBundle.putBoolean("is_dismissible", isDismissible);
            valbeMexHowItWorksInformationBottomSheet.setArguments(paramsAsBundle);
            return valbeMexHowItWorksInformationBottomSheet;
        }

        public Factory(DefaultConstructorMarker defaultParameterMarker) {
            this();
        }

        /**
         * In this default-argument entry, bit 4 of mask means isDismissible was omitted, so it
         * becomes true. For example, mask 4 gives a dismissible sheet, while mask 0 keeps the
         * passed value.
         */
        public static ValbeMexHowItWorksInformationBottomSheet newInstance$default(Factory valbeMexHowItWorksInformationBottomSheetFactory, ValbeMexHowItWorksBundle valbeMexHowItWorksBundle, CtaAction ctaAction, boolean isDismissible, int mask, Object handler) {
            if ((mask & 4) != 0) {
                isDismissible = true;
            }
            return valbeMexHowItWorksInformationBottomSheetFactory.newInstance(valbeMexHowItWorksBundle, ctaAction, isDismissible);
        }

        /**
         * DISMISS shows the acknowledge button, and CONTINUE_TO_PAY shows the pay button with the
         * first EMI amount.
         */
        public enum CtaAction {
            DISMISS,
            CONTINUE_TO_PAY
        }
    }
}
