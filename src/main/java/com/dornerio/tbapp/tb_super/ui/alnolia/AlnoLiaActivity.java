/*
 * Hosts the goal-subscription purchase screen. onCreate reads the goal id, title and options from
 * the launching Intent, and on first creation puts either AlnoLiaFragment or, when direct payment
 * is requested, SelvaVioFragment into the fragment container. A lazily built AlnoLiaViewModel,
 * kept in this activity's ViewModelStore, emits events that either start a payment or open the
 * educators list. Payment callbacks from BasePaymentActivity end the flow: completion sends a
 * purchase analytics event, skipped when the transaction id repeats, and moves on to
 * PostGoalEnrollmentActivity, while a false transaction result relaunches this screen as the plan
 * page when in direct-payment mode. Launcher builds the Intent whose extra keys onCreate reads
 * back, so the two must stay in step.
 */
package com.dornerio.tbapp.tb_super.ui.alnolia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import common.Extensions;
import app.analytics.events.GlobalPassPurchaseEvent;
import event.EventObserver;
import app.telravia.ui.BaseObreDexModule;
import app.config.AppPreferences;
import viewmodel.ViewModelFactory;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes;
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaFragment;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.vault.RazorpayObject;
import androidx.activity.result.ActivityResultLauncher;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel;
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity;
import com.dornerio.tbapp.tb_super.R;
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.EducatorsActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class AlnoLiaActivity extends BasePaymentActivity {
    /**
     * Shared Launcher reached as AlnoLiaActivity.Companion; finishDeeplinkFlow also uses it to
     * relaunch this screen.
     */
    public static final AlnoLiaActivity.Launcher Companion = new AlnoLiaActivity.Launcher(null);
    public static final int SLOT_COUNT = 8;
    /**
     * Set once in onCreate from the required "goal_id" extra; read it through getGoalId, which
     * throws if it is read earlier.
     */
    public String goalId;
    /**
     * Required title from the "goal_title" extra; every reader null-checks it and throws the
     * uninitialized-property error, so it may only be read after onCreate.
     */
    public String goalTitle;

    public boolean isEmiOn;

    /**
     * Forwarded only to SelvaVioFragment, the direct-payment screen.
     */
    public boolean showEmiBottomSheet;
    /**
     * Read from the "for_pass_elite" extra; when true the goal is not saved as the selected goal,
     * purchase models are marked elite, and the flag goes to AlnoLiaFragment and
     * PostGoalEnrollmentActivity.
     */
    public boolean forWelriRa;
    /**
     * Assigned only when this instance creates the plan fragment (first creation without direct
     * payment); after recreation it stays null, which is why removeAppliedCoupon reads the field
     * instead of calling getFragment.
     */
    public AlnoLiaFragment fragment;
    /**
     * Assigned only on first creation with direct payment; in every other case it stays null and
     * its getter throws.
     */
    public SelvaVioFragment subscriptionDeeplinkFragment;

    /**
     * Builds the AlnoLiaViewModel on the first getViewModel call and returns the same instance
     * afterwards; because it lives in the activity's ViewModelStore, a recreated activity gets the
     * stored one back and the factory is not called again.
     */
    public final Lazy viewModel$delegate;
    /**
     * Chooses SelvaVioFragment over AlnoLiaFragment in onCreate and makes finishDeeplinkFlow
     * relaunch this screen before finishing.
     */
    public boolean directPayment = false;

    /**
     * Empty when the extra is absent; it feeds both fragments and the ViewModel's constructor
     * through getSubIds.
     */
    public String subIds = "";

    public String couponCode = "";

    /**
     * The value "deeplink" changes back-press handling to go to the dashboard; finishDeeplinkFlow
     * relaunches with that same value.
     */
    public String screen = "";

    public String payMode = "";

    public String partners = "";

    public String selectedPlanId = "";

    /**
     * The factory is only wrapped here and nothing runs until getViewModel, which must come after
     * onCreate has set goalId because the provider reads it.
     */
    public AlnoLiaActivity() {
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // ViewModelFactory pairs the requested class with AlnoLiaViewModelProvider, which
                // builds the ViewModel from this activity's goal id and subscription ids.
                return new ViewModelFactory<>(Reflection.getOrCreateKotlinClass(AlnoLiaViewModel.class),
                        new AlnoLiaViewModelProvider(AlnoLiaActivity.this));
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AlnoLiaViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
    }

    /**
     * Returns the value set in onCreate; before that it throws the uninitialized-property
     * exception, so the trailing return is never reached.
     */
    public final String getGoalId() {
        String id = this.goalId;
        if (id != null) {
            return id;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goalId");
        return null;
    }

    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    /**
     * The first call builds the ViewModel and reads getGoalId and getSubIds, so it throws if made
     * before onCreate has filled them.
     */
    public final AlnoLiaViewModel getViewModel() {
        return (AlnoLiaViewModel) this.viewModel$delegate.getValue();
    }

    public final String getSubIds() {
        return this.subIds;
    }

    public final AlnoLiaFragment getFragment() {
        AlnoLiaFragment alnoLiaFragment = this.fragment;
        if (alnoLiaFragment != null) {
            return alnoLiaFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        return null;
    }

    public final void setFragment(AlnoLiaFragment alnoLiaFragment) {
        Intrinsics.checkNotNullParameter(alnoLiaFragment, "<set-?>");
        this.fragment = alnoLiaFragment;
    }

    public final SelvaVioFragment getSubscriptionDeeplinkFragment() {
        SelvaVioFragment selvaVioFragment = this.subscriptionDeeplinkFragment;
        if (selvaVioFragment != null) {
            return selvaVioFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionDeeplinkFragment");
        return null;
    }

    public final void setSubscriptionDeeplinkFragment(SelvaVioFragment selvaVioFragment) {
        Intrinsics.checkNotNullParameter(selvaVioFragment, "<set-?>");
        this.subscriptionDeeplinkFragment = selvaVioFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_goal_subscription);
        // A missing goal id or title aborts creation with IllegalArgumentException; each other
        // string extra falls back to "" and each boolean to false.
        String stringExtra = getIntent().getStringExtra("goal_id");
        if (stringExtra == null) {
            throw new IllegalArgumentException("Goal Id Missing");
        }
        setGoalId(stringExtra);
        String stringExtra2 = getIntent().getStringExtra("goal_title");
        if (stringExtra2 == null) {
            throw new IllegalArgumentException("Goal Title Missing");
        }
        this.goalTitle = stringExtra2;
        this.directPayment = getIntent().getBooleanExtra("direct_payment", false);
        String stringExtra3 = getIntent().getStringExtra("goal_subs_ids");
        String planId = "";
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.subIds = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("coupon_Code");
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        this.couponCode = stringExtra4;
        String stringExtra5 = getIntent().getStringExtra("screen");
        if (stringExtra5 == null) {
            stringExtra5 = "";
        }
        this.screen = stringExtra5;
        String stringExtra6 = getIntent().getStringExtra("pay_mode");
        if (stringExtra6 == null) {
            stringExtra6 = "";
        }
        this.payMode = stringExtra6;
        String stringExtra7 = getIntent().getStringExtra("partners");
        if (stringExtra7 == null) {
            stringExtra7 = "";
        }
        this.partners = stringExtra7;
        this.isEmiOn = getIntent().getBooleanExtra("is_emi_on", false);
        this.showEmiBottomSheet = getIntent().getBooleanExtra("show_emi_bottom_sheet", false);
        this.forWelriRa = getIntent().getBooleanExtra("for_pass_elite", false);
        String stringExtra8 = getIntent().getStringExtra("selected_plan_id");
        if (stringExtra8 != null) {
            planId = stringExtra8;
        }
        this.selectedPlanId = planId;
        // Fragments are added only on first creation, since after recreation the FragmentManager
        // restores the one already there and adding again would stack a duplicate; the fragment
        // fields then stay null.
        if (bundle == null) {
            boolean isDirectPayment = this.directPayment;
            String goalId = getGoalId();
            String title = this.goalTitle;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goalTitle");
                title = null;
            }
            // Without direct payment the full plan page is shown with every option; with it,
            // SelvaVioFragment receives only the payment-related subset plus showEmiBottomSheet.
            if (!isDirectPayment) {
                setFragment(AlnoLiaFragment.Companion.newInstance(goalId, title, this.subIds, this.couponCode, true, this.screen, true, "", "", "deeplink", "goal", "offer_component", this.payMode, this.partners, this.isEmiOn, this.forWelriRa, this.selectedPlanId));
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, getFragment()).commitAllowingStateLoss();
            } else {
                setSubscriptionDeeplinkFragment(SelvaVioFragment.Companion.newInstance(goalId, title, this.subIds, this.couponCode, this.screen, this.payMode, this.partners, this.isEmiOn, this.showEmiBottomSheet));
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, getSubscriptionDeeplinkFragment()).commit();
            }
        }
        // Pass-elite launches leave the saved selected goal untouched.
        if (!this.forWelriRa) {
            AppPreferences.saveSelectedGoalId(getGoalId());
        }
        // Runs on every creation, including recreation, so each new activity instance observes the
        // retained ViewModel.
        initViewModelObservers();
    }

    /**
     * Observes with this activity as lifecycle owner, so LiveData delivers only while it is
     * started and drops the observer when it is destroyed.
     */
    public final void initViewModelObservers() {
        final class PaymentEventHandler extends Lambda implements Function1 {
            public final void onEvent(AlnoLiaViewModel.PaymentEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A subscription event hands its AlnoLia to startPayment; a text event opens
                // EducatorsActivity for this goal with that text; any other subtype throws
                // NoWhenBranchMatchedException.
                if (it instanceof AlnoLiaViewModel.PaymentEvent.SubscriptionEvent) {
                    AlnoLiaActivity.this.startPayment(((AlnoLiaViewModel.PaymentEvent.SubscriptionEvent) it).getAlnoLia());
                } else {
                    if (!(it instanceof AlnoLiaViewModel.PaymentEvent.TextEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    EducatorsActivity.Companion companion = EducatorsActivity.companion;
                    AlnoLiaActivity activity = AlnoLiaActivity.this;
                    companion.startWithDefaults$default(companion, activity, activity.getGoalId(), null,
                            ((AlnoLiaViewModel.PaymentEvent.TextEvent) it).getText(), "Goal Subscription Activity", false, 36, null);
                }
                Extensions.exhaustive(Unit.INSTANCE);
            }

            public PaymentEventHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onEvent((AlnoLiaViewModel.PaymentEvent) o);
                return Unit.INSTANCE;
            }
        }
        getViewModel().getActionEventLiveData().observe(this, new EventObserver<>(new PaymentEventHandler()));
    }

    /**
     * In direct-payment mode it starts a new instance of this screen with directPayment false, so
     * that onCreate shows AlnoLiaFragment, and then finishes; otherwise it only finishes.
     */
    public final void finishDeeplinkFlow() {
        if (this.directPayment) {
            String goalId = getGoalId();
            String title = this.goalTitle;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goalTitle");
                title = null;
            }
            // Mask 8136 sets bits 8, 64, 128, 256, 512, 1024, 2048 and 4096, so subIds, payMode,
            // partners and selectedPlanId become "" and all four flags false; the null subIds
            // argument passes start's check only because bit 8 replaces it, while goalTitle,
            // couponCode and "deeplink" go through as given.
            AlnoLiaActivity.Launcher.startWithDefaults$default(Companion, this, goalId, title, null, this.couponCode, "deeplink", false, null, null, false, false, false, null, 8136, null);
        }
        finish();
    }

    /**
     * Finishes this screen and opens PostGoalEnrollmentActivity for the same goal with forWelriRa;
     * finish only schedules the close, so this activity can still serve as the launch context.
     */
    public final void afterCompletePayment() {
        finish();
        PostGoalEnrollmentActivity.PostGoalEnrollmentLauncher postGoalEnrollmentLauncher = PostGoalEnrollmentActivity.launcher;
        String goalId = getGoalId();
        String title = this.goalTitle;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalTitle");
            title = null;
        }
        PostGoalEnrollmentActivity.PostGoalEnrollmentLauncher.startWithOptions$default(postGoalEnrollmentLauncher, this, goalId, title, false, false, false, this.forWelriRa, 56, null);
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");
        purchaseModel.setElitePayment(this.forWelriRa);
        ActivityResultLauncher<ToPurchaseModel> openAllPaymentIntentContract = getOpenAllPaymentIntentContract();
        purchaseModel.setScreen("Goal Subscription plan page");
        openAllPaymentIntentContract.launch(purchaseModel);
    }

    @Override
    public void removeAppliedCoupon() {
        super.removeAppliedCoupon();
        // The field is read directly because getFragment throws when this instance created no plan
        // fragment.
        if (this.fragment != null) {
            getFragment().resetViewModelState();
        }
    }

    /**
     * Sends the analytics event unless the transaction id matches, ignoring case, the last one
     * stored, so a repeated callback for the same transaction returns early.
     */
    public final void sendPurchasedEvents(RazorpayObject razorpayObject) {
        if (StringsKt.equals(razorpayObject.transId, AppPreferences.getLastTransactionId(), true)) {
            return;
        }
        // Stored before the AlnoLia check, so a transaction without an AlnoLia is also recorded
        // and skipped next time.
        AppPreferences.saveLastTransactionId(razorpayObject.transId);
        AlnoLia alnoLia = razorpayObject.getAlnoLia();
        if (alnoLia == null) {
            return;
        }
        // The purchased AlnoLia is also sent as the only entry of the event's item list.
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.add(alnoLia);
        PurchaseEventAttributes purchaseEventAttributes = new PurchaseEventAttributes();
        purchaseEventAttributes.setProductId(alnoLia.getId());
        purchaseEventAttributes.setSuperGroupId("GoalSubs");
        // Pricing reports getOldCost, while the value attribute below reports getCost.
        purchaseEventAttributes.setPricing(String.valueOf(alnoLia.getOldCost()));
        String coupon = alnoLia.getCoupon();
        if (coupon == null) {
            coupon = "";
        }
        purchaseEventAttributes.setCouponCode(coupon);
        purchaseEventAttributes.setProductType(alnoLia.getType());
        purchaseEventAttributes.setDuration(RepoUtil.formatValidity(alnoLia.getValidity(), false));
        purchaseEventAttributes.setItems(arrayList);
        purchaseEventAttributes.setContentName(alnoLia.getTitle());
        String currency = razorpayObject.currency;
        // Throws NullPointerException if the payment object has no currency;
        // onCompletePaymentResponse catches it.
        Intrinsics.checkNotNullExpressionValue(currency, "razorpayObject.currency");
        purchaseEventAttributes.setCurrency(currency);
        purchaseEventAttributes.setValue(String.valueOf(alnoLia.getCost()));
        purchaseEventAttributes.setContentType("product");
        purchaseEventAttributes.setContentCategory("GoalSubs");
        Analytics.trackEvent(new GlobalPassPurchaseEvent(purchaseEventAttributes), this);
    }

    @Override
    public void onUiChangeShowGoalTransactionSuccess(Object result) {
        super.onUiChangeShowTransactionSuccess(result);
        Boolean bool = result instanceof Boolean ? (Boolean) result : null;
        if (bool == null) {
            return;
        }
        if (bool.booleanValue()) {
            afterCompletePayment();
        } else {
            finishDeeplinkFlow();
        }
    }

    @Override
    public void onCompletePaymentResponse(Object response) {
        super.onCompletePaymentResponse(response);
        try {
            sendPurchasedEvents(getRazorpayObject());
            afterCompletePayment();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Intrinsics.areEqual(this.screen, "deeplink")) {
            AppPreferences.saveDashboardPageSuggestion("goalSelectionPage");
            BaseObreDexModule.INSTANCE.dispatchTriple(new Triple<>(this, "", BaseObreDexModule.NavigationTarget.START_DASHBOARD_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }

    /**
     * Builds the Intent for this activity using the extra keys onCreate reads, including the
     * mixed-case "coupon_Code" and "for_pass_elite" for forWelriRa.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each string argument must be non-null or checkNotNullParameter throws; booleans are
         * stored as extras and read back with false as their default.
         */
        public final void start(Context context, String goalId, String goalTitle, String subIds, String couponCode, String screen, boolean directPayment, String payMode, String partners, boolean isEmiOn, boolean showEmiBottomSheet, boolean forWelriRa, String selectedPlanId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(goalId, "goalId");
            Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
            Intrinsics.checkNotNullParameter(subIds, "subIds");
            Intrinsics.checkNotNullParameter(couponCode, "couponCode");
            Intrinsics.checkNotNullParameter(screen, "screen");
            Intrinsics.checkNotNullParameter(payMode, "payMode");
            Intrinsics.checkNotNullParameter(partners, "partners");
            Intrinsics.checkNotNullParameter(selectedPlanId, "selectedPlanId");
            Intent intent = new Intent(context, AlnoLiaActivity.class);
            intent.putExtra("goal_id", goalId);
            intent.putExtra("goal_title", goalTitle);
            intent.putExtra("goal_subs_ids", subIds);
            intent.putExtra("coupon_Code", couponCode);
            intent.putExtra("direct_payment", directPayment);
            intent.putExtra("screen", screen);
            intent.putExtra("pay_mode", payMode);
            intent.putExtra("partners", partners);
            intent.putExtra("is_emi_on", isEmiOn);
            intent.putExtra("show_emi_bottom_sheet", showEmiBottomSheet);
            intent.putExtra("for_pass_elite", forWelriRa);
            intent.putExtra("selected_plan_id", selectedPlanId);
            context.startActivity(intent);
        }

        // Each set bit of the mask replaces the matching argument with its default.
        public static void startWithDefaults$default(Launcher launcher, Context context, String goalId, String goalTitle, String subIds, String couponCode, String screen, boolean directPayment, String payMode, String partners, boolean isEmiOn, boolean showEmiBottomSheet, boolean forWelriRa, String selectedPlanId, int mask, Object marker) {
            // Context, goalId and screen have no bit checked, so they are always passed as given
            // and must already be non-null.
            launcher.start(context, goalId, (mask & 4) != 0 ? "" : goalTitle, (mask & 8) != 0 ? "" : subIds, (mask & 16) != 0 ? "" : couponCode, screen, (mask & 64) != 0 ? false : directPayment, (mask & 128) != 0 ? "" : payMode, (mask & 256) != 0 ? "" : partners, (mask & 512) != 0 ? false : isEmiOn, (mask & 1024) != 0 ? false : showEmiBottomSheet, (mask & 2048) != 0 ? false : forWelriRa, (mask & 4096) != 0 ? "" : selectedPlanId);
        }
    }
}
