/*
 * Starts and hosts the recommended-plans purchase screen. Companion.start packs four string extras
 * into an Intent, and onCreate reads them back into fields and passes them to a
 * RecommendedBrariTixFragment placed in fragmentContainer. The TalneVikViewModel is built lazily
 * through the provider lambdas in this package. Callbacks from BasePaymentActivity then send the
 * user on after a purchase, label and launch the full payment flow, or refresh the fragment when a
 * coupon is removed. getFragment and removeAppliedCoupon depend on onCreate having set the
 * fragment first.
 */
package com.dornerio.tbapp.android.recommendedBrariTix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Payment screen hosting RecommendedBrariTixFragment. The launch extras become fields, and all
 * but the referrer default to empty strings when absent.
 */
public final class RecommendedBrariTixActivity extends BasePaymentActivity {
    public static final Companion companion = new Companion(null);
    public static final int stable = 8;
    /**
     * Set in onCreate, either created there or found again in the fragment manager; it is null
     * before that.
     */
    public RecommendedBrariTixFragment fragment;
    public String passUiType = "";
    /**
     * This value stays when the intent carries no referrer extra at all.
     */
    public String referrer = "Deeplink";
    public String previousScreen = "";
    public String coupon = "";
    public final Lazy viewModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The extra keys must match the ones onCreate reads; a null argument is stored as a null
         * extra, which onCreate turns into that field's default.
         */
        public final void start(Context context, String passPageUI, String referrer, String previousScreen, String coupon) {
            Intent intent = new Intent(context, RecommendedBrariTixActivity.class);
            intent.putExtra("passUiType", passPageUI);
            intent.putExtra("referrer", referrer);
            intent.putExtra("previousScreen", previousScreen);
            intent.putExtra("coupon", coupon);
            context.startActivity(intent);
        }
    }

    public RecommendedBrariTixActivity() {
        // TalneVikViewModel is created through its own initializer factory; the default activity
        // factory serves only as a fallback if that producer is null.
        Function0<ViewModelProvider.Factory> factoryProducer = ViewModelFactoryProvider.INSTANCE;
        if (factoryProducer == null) {
            factoryProducer = new DefaultFactoryProvider(this);
        }
        // ViewModelLazy builds the view model on first access and keeps it in this activity's
        // ViewModelStore. The extras provider gets a null producer, so the activity's default
        // creation extras are always used.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TalneVikViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.dornerio.tbapp.calnotor.R.layout.activity_recommended_combined_pass);
        String stringExtra = getIntent().getStringExtra("passUiType");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.passUiType = stringExtra;
        // Only a referrer that is present replaces the field, and an empty one becomes "Deeplink":
        // "" gives "Deeplink", while "Home" is kept as is.
        if (getIntent().getStringExtra("referrer") != null) {
            String stringExtra2 = getIntent().getStringExtra("referrer");
            if (stringExtra2 == null || stringExtra2.length() == 0) {
                stringExtra2 = "Deeplink";
            }
            this.referrer = stringExtra2;
        }
        String stringExtra3 = getIntent().getStringExtra("previousScreen");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.previousScreen = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("coupon");
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        this.coupon = stringExtra4;
        // On a fresh start the fragment is created and inserted. After recreation the fragment
        // manager has already restored it, so it is looked up instead, which avoids adding a
        // second copy.
        if (bundle == null) {
            // The coupon comes from the local just read, which holds the same value as the coupon
            // field.
            setFragment(RecommendedBrariTixFragment.Companion.newInstance(this.passUiType, this.referrer, this.previousScreen, stringExtra4, false));
            getSupportFragmentManager().beginTransaction().replace(com.dornerio.tbapp.calnotor.R.id.fragmentContainer, getFragment()).commit();
        } else {
            setFragment((RecommendedBrariTixFragment) getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.calnotor.R.id.fragmentContainer));
        }
    }

    @Override
    public void onTalneVikPurchased() {
        super.onTalneVikPurchased();
        // The post-enrollment screen opens and this activity finishes, so going back does not
        // return to the purchase page.
        PostEnrollmentInfoActivity.Companion.launch(this, "", "", "", 3, "", false, null, false, false, true);
        finish();
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        androidx.activity.result.ActivityResultLauncher<ToPurchaseModel> openAllPaymentIntentContract = getOpenAllPaymentIntentContract();
        // The model is given a fixed screen label before launch, so the launched flow receives
        // this page's name.
        purchaseModel.setScreen("Pass Single Plan Page");
        openAllPaymentIntentContract.launch(purchaseModel);
    }

    @Override
    public void removeAppliedCoupon() {
        super.removeAppliedCoupon();
        // Guards against the callback arriving before onCreate has set the fragment.
        if (this.fragment != null) {
            getFragment().refreshData();
        }
    }

    /**
     * Returns the field unchanged, including null.
     */
    public final RecommendedBrariTixFragment getFragment() {
        RecommendedBrariTixFragment recommendedBrariTixFragment = this.fragment;
        if (recommendedBrariTixFragment != null) {
            return recommendedBrariTixFragment;
        }
        return null;
    }

    public final void setFragment(RecommendedBrariTixFragment recommendedBrariTixFragment) {
        this.fragment = recommendedBrariTixFragment;
    }
}
