/*
 * Shows a goal's test series list and handles goal purchases on top of BasePaymentActivity.
 * Companion.start launches it with five string extras. onCreate copies them into fields, using ""
 * when one is absent. It then observes the shared view model's goal id LiveData, saves the goal id
 * into the view model and queues a lead event. Each non-null goal id published adds the list
 * fragment. After a completed payment, the purchase is tracked once per transaction id, and the
 * activity finishes and hands off to the post-enrollment screen.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.config.AppPreferences;
import app.analytics.events.GlobalPassPurchaseEvent;
import app.fragment.util.ActivityFragmentUtils;
import app.lead.LeadGenerator;
import lead.LeadJobs;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.vault.RazorpayObject;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity;
import com.dornerio.tbapp.tb_super.R;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelbeBexListActivity extends BasePaymentActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int SPAN_COUNT = 8;
    /**
     * These five strings stay null until onCreate sets them. Their getters throw if read before
     * that.
     */
    public String from;
    public String goalId;
    public String goalTitle;
    public String pitchDarkImage;
    public String pitchLightImage;
    /**
     * Resolves ObreDexLandingSharedViewModel on the first getViewModel call, scoped to this
     * activity's ViewModelStore.
     */
    public final Lazy viewModelDelegate;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * goalId is the only argument not null-checked. If it is null, the extra is absent and
         * onCreate stores "" instead.
         */
        public final void start(Context context, String goalId, String goalTitle, String pitchLightImage, String pitchDarkImage, String from) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
            Intrinsics.checkNotNullParameter(pitchLightImage, "pitchLightImage");
            Intrinsics.checkNotNullParameter(pitchDarkImage, "pitchDarkImage");
            Intrinsics.checkNotNullParameter(from, "from");
            Intent intent = new Intent(context, SelbeBexListActivity.class);
            intent.putExtra("goal_id", goalId);
            intent.putExtra("goal_title", goalTitle);
            intent.putExtra("pitch_light_image", pitchLightImage);
            intent.putExtra("pitch_dark_image", pitchDarkImage);
            intent.putExtra("from", from);
            // Under Android's rules, a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, which is not added here.
            context.startActivity(intent);
        }
    }

    public SelbeBexListActivity() {
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        // The store, factory and extras are passed as functions, so they are read only when the
        // view model is first requested. The null producer makes ExtrasProvider use the activity's
        // default extras.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ObreDexLandingSharedViewModel.class), new StoreProvider(this), defaultFactoryProvider, new ExtrasProvider((Function0) null, this));
    }

    /**
     * A static bridge so GoalIdCallback can reach the instance method.
     */
    public static final void openFragmentForGoal(SelbeBexListActivity selbeBexListActivity, String goalId) {
        selbeBexListActivity.openTestSeriesFragment(goalId);
    }

    public final void openTestSeriesFragment(String goalId) {
        setGoalId(goalId);
        // Mask 80 is 16+64, so the two false flags are replaced by the fragment factory's own
        // defaults. The goal id is stored first so later getGoalId calls match the shown fragment.
        ActivityFragmentUtils.addFragment(this, R.id.goal_test_series_list_fragment_container, SelbeBexListFragment.Companion.createInstance$default(SelbeBexListFragment.Companion, goalId, getGoalTitle(), getPitchLightImage(), getPitchDarkImage(), false, getFrom(), false, 80, null), "SelbeBexListFragment");
    }

    public final void sendPurchasedEvents(RazorpayObject razorpayObject) {
        // The transaction id is compared case-insensitively with the last one saved. A repeat id
        // sends nothing, so one transaction is tracked at most once.
        if (!StringsKt.equals(razorpayObject.transId, AppPreferences.getLastTransactionId(), true)) {
            // The id is saved before the plan check, so a transaction without plan data is still
            // marked as handled.
            AppPreferences.saveLastTransactionId(razorpayObject.transId);
            AlnoLia alnoLia = razorpayObject.getAlnoLia();
            // Without plan data, no purchase event is sent.
            if (alnoLia != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(alnoLia);
                PurchaseEventAttributes purchaseEventAttributes = new PurchaseEventAttributes();
                purchaseEventAttributes.setProductId(alnoLia.getId());
                purchaseEventAttributes.setProductCategory("GoalSubs");
                purchaseEventAttributes.setOldCost(alnoLia.getOldCost());
                String coupon = alnoLia.getCoupon();
                // A null coupon is sent as an empty string.
                if (coupon == null) {
                    coupon = "";
                }
                purchaseEventAttributes.setCoupon(coupon);
                purchaseEventAttributes.setPlanType(alnoLia.getType());
                purchaseEventAttributes.setValidity(DateUtil.Companion.formatDate(alnoLia.getValidity()));
                purchaseEventAttributes.setItems(arrayList);
                purchaseEventAttributes.setTitle(alnoLia.getTitle());
                String currency = razorpayObject.currency;
                // A null currency throws here. In onCompletePaymentResponse, that exception also
                // skips afterCompletePayment.
                Intrinsics.checkNotNullExpressionValue(currency, "razorpayObject.currency");
                purchaseEventAttributes.setCurrency(currency);
                purchaseEventAttributes.setCost(alnoLia.getCost());
                purchaseEventAttributes.setEventType("product");
                purchaseEventAttributes.setProductName("GoalSubs");
                Analytics.trackEvent(new GlobalPassPurchaseEvent(purchaseEventAttributes), this);
            }
        }
    }

    public final ObreDexLandingSharedViewModel getViewModel() {
        return (ObreDexLandingSharedViewModel) this.viewModelDelegate.getValue();
    }

    public final void observeGoalId() {
        // Opens the test series list whenever a goal id is published.
        final class GoalIdCallback extends Lambda implements Function1 {
            public GoalIdCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String goalId) {
                // Null emissions are ignored.
                if (goalId != null) {
                    SelbeBexListActivity.openFragmentForGoal(SelbeBexListActivity.this, goalId);
                }
            }
        }
        // Observation is bound to this activity's lifecycle. Each emitted id goes through
        // LambdaObserver to GoalIdCallback.
        getViewModel().getGoalIdLiveData().observe(this, new LambdaObserver(new GoalIdCallback()));
    }

    public final void afterCompletePayment() {
        // Mask 120 is 8+16+32+64, so all four false flags take the callee's defaults.
        finish();
        PostGoalEnrollmentActivity.Companion.createIntent$default(PostGoalEnrollmentActivity.Companion, this, getGoalId(), getGoalTitle(), false, false, false, false, 120, null);
    }

    public final String getFrom() {
        String value = this.from;
        if (value != null) {
            return value;
        }
        // Thrown when the field is read before onCreate or setFrom has set it.
        Intrinsics.throwUninitializedPropertyAccessException("from");
        return null;
    }

    public final String getGoalId() {
        String value = this.goalId;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goalId");
        return null;
    }

    public final String getGoalTitle() {
        String value = this.goalTitle;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goalTitle");
        return null;
    }

    public final String getPitchDarkImage() {
        String value = this.pitchDarkImage;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pitchdarkImage");
        return null;
    }

    public final String getPitchLightImage() {
        String value = this.pitchLightImage;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pitchLightImage");
        return null;
    }

    @Override
    public void onCompletePaymentResponse(Object obj) {
        super.onCompletePaymentResponse(obj);
        // Both calls share one try block, so any exception is swallowed. A failure while sending
        // events also skips finishing and the hand-off.
        try {
            sendPurchasedEvents(getRazorpayObject());
            afterCompletePayment();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String parentId;
        super.onCreate(bundle);
        // The layout must contain goal_test_series_list_fragment_container, which
        // openTestSeriesFragment adds into.
        setContentView(R.layout.activity_goal_test_series_list);
        String stringExtra = getIntent().getStringExtra("goal_id");
        // Missing extras become "" so the non-null setters below accept them.
        String fallback = "";
        if (stringExtra == null) {
            stringExtra = fallback;
        }
        setGoalId(stringExtra);
        String stringExtra2 = getIntent().getStringExtra("goal_title");
        if (stringExtra2 == null) {
            stringExtra2 = fallback;
        }
        setGoalTitle(stringExtra2);
        String stringExtra3 = getIntent().getStringExtra("pitch_light_image");
        if (stringExtra3 == null) {
            stringExtra3 = fallback;
        }
        setPitchLightImage(stringExtra3);
        String stringExtra4 = getIntent().getStringExtra("pitch_dark_image");
        if (stringExtra4 == null) {
            stringExtra4 = fallback;
        }
        setPitchDarkImage(stringExtra4);
        String stringExtra5 = getIntent().getStringExtra("from");
        if (stringExtra5 == null) {
            stringExtra5 = fallback;
        }
        setFrom(stringExtra5);
        // The goal id observer is registered before the view model receives the goal id in the
        // next call. That call reads the field set from the extra above.
        observeGoalId();
        getViewModel().saveGalveVanGroupId(getGoalId());
        PostLeadBody postLeadBody = new PostLeadBody();
        postLeadBody.setAction("all_test_series_page_visited");
        String goalId = getGoalId();
        if (goalId != null) {
            parentId = goalId;
        } else {
            parentId = fallback;
        }
        // The parent id is the goal id, which is "" when the extra was absent.
        postLeadBody.setParentId(parentId);
        postLeadBody.setType("goal");
        // A lead job is queued every time onCreate runs.
        LeadGenerator.instance.enqueue(new LeadJobs.PostLeadJob(postLeadBody));
    }

    @Override
    public void onUiChangeShowGoalTransactionSuccess(Object obj) {
        super.onUiChangeShowTransactionSuccess(obj);
        // Only a Boolean true triggers completion. Any other type, or false, is ignored.
        if (obj instanceof Boolean) {
            Boolean bool = (Boolean) obj;
            if (bool.booleanValue()) {
                afterCompletePayment();
            }
        }
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel toPurchaseModel) {
        Intrinsics.checkNotNullParameter(toPurchaseModel, "purchaseModel");
        // Sets the screen tag on the caller's model before the payment contract launches with it.
        toPurchaseModel.setScreen("super_test_series_screen");
        getOpenAllPaymentIntentContract().launch(toPurchaseModel);
    }

    public final void setFrom(String value) {
        // Rejects null, so each field is either unset or a non-null string.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.from = value;
    }

    public final void setGoalId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.goalId = value;
    }

    public final void setGoalTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.goalTitle = value;
    }

    public final void setPitchDarkImage(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.pitchDarkImage = value;
    }

    public final void setPitchLightImage(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.pitchLightImage = value;
    }
}
