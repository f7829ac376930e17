/*
 * Hosts the educators screen for one goal. onCreate registers view-model observers, reads the goal
 * id, title and optional educator id from the intent, and gives the goal id to the landing view
 * model. When that view model's goal-id LiveData emits a non-null id, setupGoal stores it, logs
 * analytics and adds either the individual-educator or the all-educators fragment. Goal components
 * selected through the shared educators view model open a purchase bottom sheet. Payment callbacks
 * from the base payment activity log a purchase once per transaction, then finish and open the
 * post-enrollment screen.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.CustomScreenVisitEvent;
import app.analytics.events.GlobalPassPurchaseEvent;
import app.analytics.events.ZalteTiaPageVisitedEvent;

import callbacks.TelraViaCallback;
import app.config.AppPreferences;
import app.fragment.util.ActivityFragmentUtils;
import app.fragment.util.LiveDataUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaPageVisitedEventAttributes;
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubData;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.vault.RazorpayObject;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity;
import com.dornerio.tbapp.tb_super.R;
import com.dornerio.tbapp.tb_super.ui.fragments.educators.EducatorsSharedViewModel;
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.IndividualEducatorFragment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import mappers.PayModeMapper;

public final class EducatorsActivity extends BasePaymentActivity implements TelraViaCallback {
    public static final int DEFAULT_COUNT = 8;
    public static final Companion companion = new Companion(null);
    /**
     * Taken from the "educatorId" extra. When it is non-null, setupGoal shows a single educator,
     * and the coupon sheet reports it.
     */
    public String educatorId;
    /**
     * Resolved on the first getEducatorsSharedViewModel call, which onCreate triggers through
     * initViewModelObservers. It is scoped to this activity's ViewModelStore.
     */
    public final Lazy<EducatorsSharedViewModel> educatorsSharedViewModelLazy;
    /**
     * Replaced on every goal-component click and passed to the post-enrollment screen after
     * payment.
     */
    public String goalId;
    /**
     * The purchase sheet currently in use, if any. showAlnoLiaSheet replaces it and onStop
     * dismisses it.
     */
    public AlnoLiaBottomSheet alnoLiaSheet;
    /**
     * Unset until onCreate fills it from the "goal_title" extra; getGoalTitle throws while it is
     * null.
     */
    public String goalTitle;
    public final Lazy<ObreDexLandingSharedViewModel> landingViewModel;
    public String goalName = "";

    public EducatorsActivity() {
        Function0 activityFactoryProducer = new ActivityFactoryProducer(this);
        // Builds the landing view model lazily from this activity's store, default factory and
        // default creation extras.
        this.landingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ObreDexLandingSharedViewModel.class), new ViewModelStoreProducer(this), activityFactoryProducer, new CreationExtrasProducer(null, this));
        this.educatorsSharedViewModelLazy = LazyKt.lazy(new Function0<EducatorsSharedViewModel>() {
            @Override
            public final EducatorsSharedViewModel invoke() {
                return new ViewModelProvider(EducatorsActivity.this).get(EducatorsSharedViewModel.class);
            }
        });
        this.goalId = "";
    }

    /**
     * Finishes this activity first, then launches the post-enrollment screen with the goal id and
     * name from the last component click.
     */
    public final void afterCompletePayment() {
        finish();
        PostGoalEnrollmentActivity.PostGoalEnrollmentLauncher enrollmentCompanion = PostGoalEnrollmentActivity.launcher;
        // Mask 120 leaves the four trailing flags at their defaults.
        PostGoalEnrollmentActivity.PostGoalEnrollmentLauncher.startWithOptions$default(enrollmentCompanion, this, this.goalId, this.goalName, false, false, false, false, 120, null);
    }

    public final EducatorsSharedViewModel getEducatorsSharedViewModel() {
        return (EducatorsSharedViewModel) this.educatorsSharedViewModelLazy.getValue();
    }

    public final ObreDexLandingSharedViewModel getLandingViewModel() {
        return (ObreDexLandingSharedViewModel) this.landingViewModel.getValue();
    }

    public static final void handleComponentClick$lambda$2$lambda$1(EducatorsActivity this$0, String goalId, String goalName, String couponCode, String payMode, String partners) {
        this$0.showAlnoLiaSheet(goalId, goalName, couponCode, payMode, partners);
    }

    public static final void handleGoalId$lambda$0(EducatorsActivity this$0, String goalId) {
        this$0.setupGoal(goalId);
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they get values only while it is
     * at least started and are removed on destroy.
     */
    public final void initViewModelObservers() {
        getLandingViewModel().getGoalIdLiveData().observe(this, new FunctionObserver(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String goalId) {
                onGoalId(goalId);
                return Unit.INSTANCE;
            }

            public final void onGoalId(String goalId) {
                // Null goal ids are ignored, so setupGoal only ever receives a real id.
                if (goalId != null) {
                    EducatorsActivity.handleGoalId$lambda$0(EducatorsActivity.this, goalId);
                }
            }
        }));
        LiveData<ComponentClickedData> asLiveData = LiveDataUtils.asLiveData(getEducatorsSharedViewModel().getSelectedGoal());
        Observer functionObserver = new FunctionObserver(new Function1<ComponentClickedData, Unit>() {
            @Override
            public Unit invoke(ComponentClickedData componentClickedData) {
                onComponentClicked(componentClickedData);
                return Unit.INSTANCE;
            }

            public final void onComponentClicked(ComponentClickedData data) {
                // Goal id and name are stored even when empty. The sheet opens only for a
                // non-empty goal id, and missing partners are passed as "".
                EducatorsActivity.this.setGoalId(data.getGoalId());
                EducatorsActivity.this.setGoalName(data.getGoalName());
                if (data.getGoalId().length() > 0) {
                    EducatorsActivity educatorsActivity = EducatorsActivity.this;
                    String goalId = data.getGoalId();
                    String goalName = data.getGoalName();
                    String couponCode = data.getCouponCode();
                    String payModeString = PayModeMapper.INSTANCE.toPayModeString(data.getPayModeType());
                    String partners = data.getPartners();
                    EducatorsActivity.handleComponentClick$lambda$2$lambda$1(educatorsActivity, goalId, goalName, couponCode, payModeString, partners == null ? "" : partners);
                }
            }
        });
        asLiveData.observe(this, functionObserver);
    }

    /**
     * Adds the landing view model's category title to the event; the last attribute is left null.
     */
    public final void sendPageVisitedEvent(String goalId, String goalTitle, String screen) {
        ZalteTiaPageVisitedEventAttributes zalteTiaPageVisitedEventAttributes = new ZalteTiaPageVisitedEventAttributes(goalId, goalTitle, screen, getLandingViewModel().getCategoryTitle(), (String) null);
        Analytics.trackEvent(new ZalteTiaPageVisitedEvent(zalteTiaPageVisitedEventAttributes), this);
    }

    public final void sendPurchasedEvents(RazorpayObject razorpayObject) {
        String transId = razorpayObject.transId;
        String lastTransactionId = AppPreferences.getLastTransactionId();
        // The id is compared with the last reported one, ignoring case. A match means this
        // purchase was already logged, so nothing is sent again.
        if (StringsKt.equals(transId, lastTransactionId, true)) {
            return;
        }
        // The id is saved before the item check, so a payment without an item is still marked as
        // handled.
        AppPreferences.saveLastTransactionId(razorpayObject.transId);
        AlnoLia alnoLia = razorpayObject.getAlnoLia();
        // A purchase event is sent only when the payment object carries the bought item.
        if (alnoLia != null) {
            ArrayList<Object> arrayList = new ArrayList<>();
            arrayList.add(alnoLia);
            PurchaseEventAttributes purchaseEventAttributes = new PurchaseEventAttributes();
            purchaseEventAttributes.setProductId(alnoLia.getId());
            purchaseEventAttributes.setSuperGroupId("GoalSubs");
            // Pricing takes the old cost, while value below takes the current cost.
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
            Intrinsics.checkNotNullExpressionValue(currency, "razorpayObject.currency");
            purchaseEventAttributes.setCurrency(currency);
            purchaseEventAttributes.setValue(String.valueOf(alnoLia.getCost()));
            purchaseEventAttributes.setContentType("product");
            purchaseEventAttributes.setContentCategory("GoalSubs");
            Analytics.trackEvent(new GlobalPassPurchaseEvent(purchaseEventAttributes), this);
        }
    }

    /**
     * Saves the chosen goal id and logs a screen visit. It then reads "from" (default "empty") and
     * "show_coupon_popup" (default false) from the intent and picks the fragment.
     */
    public final void setupGoal(String goalId) {
        AppPreferences.saveSelectedGoalId(goalId);
        GoalSubData findGoalSubData = AppPreferences.findGoalSubData(goalId);
        if (findGoalSubData != null) {
            // The expiry is parsed and read, but its value is not used further.
            Date expiryDate = LibsCommon.parseDate(findGoalSubData.getExpiry());
            Date now = new Date();
            expiryDate.getTime();
            now.getTime();
        }
        trackAllEducatorsScreen(getGoalTitle());
        String stringExtra = getIntent().getStringExtra("from");
        if (stringExtra == null) {
            stringExtra = "empty";
        }
        String from = stringExtra;
        boolean booleanExtra = getIntent().getBooleanExtra("show_coupon_popup", false);
        // An educator id selects the individual-educator fragment, which is the only one given the
        // coupon-popup flag. The all-educators fragment gets the goal title instead.
        if (this.educatorId != null) {
            String educatorId = this.educatorId;
            Intrinsics.checkNotNull(educatorId);
            showIndividualEducatorFragment(educatorId, goalId, from, booleanExtra);
            sendPageVisitedEvent(goalId, getGoalTitle(), "ZalteTia Individual Educator");
            return;
        }
        showAllEducatorsFragment(goalId, getGoalTitle(), from);
        sendPageVisitedEvent(goalId, getGoalTitle(), "ZalteTia All Educators");
    }

    public final void showAllEducatorsFragment(String goalId, String goalTitle, String from) {
        // Mask 16 leaves the last flag at its default.
        ActivityFragmentUtils.addFragment(this, R.id.all_educators_fragment_container, AllEducatorsFragment.Companion.newInstance(goalId, goalTitle, from, false, false), "AllEducatorsFragment");
    }

    /**
     * A previous sheet that is still added is dismissed and cleared before a new one is built and
     * shown under the tag "AlnoLiaBottomSheet".
     */
    public final void showAlnoLiaSheet(String goalId, String goalName, String couponCode, String payMode, String partners) {
        Fragment fragment = this.alnoLiaSheet;
        if (fragment != null) {
            Intrinsics.checkNotNull(fragment);
            if (fragment.isAdded()) {
                AlnoLiaBottomSheet alnoLiaBottomSheet = this.alnoLiaSheet;
                if (alnoLiaBottomSheet != null) {
                    alnoLiaBottomSheet.dismiss();
                }
                this.alnoLiaSheet = null;
            }
        }
        // Inside each branch the emptiness test always gives the same answer. An empty code yields
        // a coupon source of "" and blank tracking fields.
        boolean isCouponEmpty = true;
        // The masks leave the arguments that are not set here at their defaults.
        if (couponCode.length() == 0) {
            AlnoLiaBottomSheet.Companion factory = AlnoLiaBottomSheet.Companion;
            if (couponCode.length() != 0) {
                isCouponEmpty = false;
            }
            this.alnoLiaSheet = factory.create(goalId, goalName, "ZalteTia Individual Educator", couponCode, isCouponEmpty ? "" : "onPageComponent", "", "", "", "", "", payMode, partners, false, false, "");
        } else {
            // A non-empty code yields coupon source "onPageComponent" and fills in the educator id
            // (or "") and the individual-teacher page context.
            AlnoLiaBottomSheet.Companion factory2 = AlnoLiaBottomSheet.Companion;
            String source = "ZalteTia Individual Educator";
            if (couponCode.length() != 0) {
                isCouponEmpty = false;
            }
            String couponSource = isCouponEmpty ? "" : "onPageComponent";
            String educatorId = this.educatorId;
            this.alnoLiaSheet = factory2.create(goalId, goalName, source, couponCode, couponSource, educatorId == null ? "" : educatorId, "individualTeacherPage", "goal", "coupon_component", "", payMode, partners, false, false, "");
        }
        AlnoLiaBottomSheet sheet = this.alnoLiaSheet;
        // The null check guards the show call in case create returned null.
        if (sheet != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            sheet.show(supportFragmentManager, "AlnoLiaBottomSheet");
        }
    }

    public final void showIndividualEducatorFragment(String educatorId, String goalId, String from, boolean showCouponPopup) {
        IndividualEducatorFragment.Companion fragmentCompanion = IndividualEducatorFragment.Companion;
        ActivityFragmentUtils.addFragment(this, R.id.all_educators_fragment_container, fragmentCompanion.newInstance(educatorId, goalId, from, showCouponPopup), "IndividualEducatorFragment");
    }

    /**
     * Screen name and type are both "ZalteTiaAllEducators~" plus the title; a title "Physics"
     * gives "ZalteTiaAllEducators~Physics". setupGoal sends this on both fragment paths.
     */
    public final void trackAllEducatorsScreen(String goalTitle) {
        CustomScreenVisitEventAttributes customScreenVisitEventAttributes = new CustomScreenVisitEventAttributes();
        customScreenVisitEventAttributes.setScreenName("ZalteTiaAllEducators~" + goalTitle);
        customScreenVisitEventAttributes.setScreenType("ZalteTiaAllEducators~" + goalTitle);
        Analytics.trackEvent(new CustomScreenVisitEvent(customScreenVisitEventAttributes), this);
    }

    /**
     * dismissAllowingStateLoss lets the sheet close even after the activity's state is saved,
     * which can already be true when onStop calls this. The field is left set.
     */
    @Override
    public void dismissGoalSheet() {
        AlnoLiaBottomSheet alnoLiaBottomSheet = this.alnoLiaSheet;
        if (alnoLiaBottomSheet != null && alnoLiaBottomSheet.isAdded()) {
            alnoLiaBottomSheet.dismissAllowingStateLoss();
        }
    }

    @Override
    public String getGoalId() {
        String goalId = this.goalId;
        // Null is reported to callers as an empty string.
        return goalId == null ? "" : goalId;
    }

    @Override
    public String getGoalName() {
        String goalName = this.goalName;
        return goalName == null ? "" : goalName;
    }

    public final String getGoalTitle() {
        String goalTitle = this.goalTitle;
        if (goalTitle != null) {
            return goalTitle;
        }
        // Throws when read before setGoalTitle, so it works only after onCreate.
        Intrinsics.throwUninitializedPropertyAccessException("goalTitle");
        return null;
    }

    @Override
    public void onCompletePaymentResponse(Object obj) {
        super.onCompletePaymentResponse(obj);
        // Both steps share one try. An exception in either is caught and dropped, and one thrown
        // while logging means afterCompletePayment is not reached.
        try {
            sendPurchasedEvents(getRazorpayObject());
            afterCompletePayment();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Observers are registered before the goal id is handed to the landing view model, and the
        // title is set from the intent before any setupGoal call reads it. Missing goal_id or
        // goal_title extras become "".
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_educators);
        initViewModelObservers();
        String stringExtra = getIntent().getStringExtra("goal_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        String goalTitleExtra = getIntent().getStringExtra("goal_title");
        if (goalTitleExtra == null) {
            goalTitleExtra = "";
        }
        setGoalTitle(goalTitleExtra);
        this.educatorId = getIntent().getStringExtra("educatorId");
        getLandingViewModel().saveGalveVanGroupId(stringExtra);
    }

    @Override
    public void onStop() {
        // Any shown purchase sheet is dismissed every time the activity stops.
        super.onStop();
        dismissGoalSheet();
    }

    @Override
    public void onUiChangeShowGoalTransactionSuccess(Object obj) {
        // Forwards to the base transaction-success handler. Only a Boolean true then leads on to
        // the post-enrollment screen; false, null or any other object stops here.
        super.onUiChangeShowTransactionSuccess(obj);
        if ((obj instanceof Boolean) && ((Boolean) obj).booleanValue()) {
            afterCompletePayment();
        }
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");
        ActivityResultLauncher<ToPurchaseModel> openAllPaymentIntentContract = getOpenAllPaymentIntentContract();
        // Tags the purchase with this screen before launching the payment contract from the base
        // class.
        purchaseModel.setScreen("super_educator_page");
        openAllPaymentIntentContract.launch(purchaseModel);
    }

    public final void setGoalId(String goalId) {
        // The setters throw on null, so the fields set through them stay non-null.
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setGoalName(String goalName) {
        Intrinsics.checkNotNullParameter(goalName, "<set-?>");
        this.goalName = goalName;
    }

    public final void setGoalTitle(String goalTitle) {
        Intrinsics.checkNotNullParameter(goalTitle, "<set-?>");
        this.goalTitle = goalTitle;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Mask bits 4, 8, 16 and 32 reset goalTitle to "", educatorId to null, from to "" and
         * showCouponPopup to false; context and goalId always pass through. For example, mask 56
         * keeps only the given title.
         */
        public static void startWithDefaults$default(Companion companion, Context context, String goalId, String goalTitle, String educatorId, String from, boolean showCouponPopup, int mask, Object marker) {
            if ((mask & 4) != 0) {
                goalTitle = "";
            }
            if ((mask & 8) != 0) {
                educatorId = null;
            }
            String resolvedEducatorId = educatorId;
            if ((mask & 16) != 0) {
                from = "";
            }
            companion.start(context, goalId, goalTitle, resolvedEducatorId, from, (mask & 32) != 0 ? false : showCouponPopup);
        }

        /**
         * Writes the extras under the keys onCreate and setupGoal read. Goal id and educator id
         * may be null, while context, title and from are null-checked.
         */
        public final void start(Context context, String goalId, String goalTitle, String educatorId, String from, boolean showCouponPopup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
            Intrinsics.checkNotNullParameter(from, "from");
            Intent intent = new Intent(context, EducatorsActivity.class);
            intent.putExtra("goal_id", goalId);
            intent.putExtra("goal_title", goalTitle);
            intent.putExtra("educatorId", educatorId);
            intent.putExtra("from", from);
            intent.putExtra("show_coupon_popup", showCouponPopup);
            context.startActivity(intent);
        }
    }
}
