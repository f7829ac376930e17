/*
 * Hosts the pass purchase screen on top of BasePaymentActivity. Callers start it through
 * Companion.launch, which packs the previous screen, a UI key and a coupon into intent extras.
 * onCreate reads those extras back, chooses the UI key on a first creation and places a
 * TalneVikFragment in the container. The view model is built lazily from this activity's store.
 * Overridden base-class callbacks send a purchase to the post-enrollment screen, a payment request
 * to the payment contract and a coupon removal to the fragment.
 */
package com.dornerio.tbapp.calnotor.talnevik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel;
import com.dornerio.tbapp.calnotor.R;
import com.dornerio.tbapp.models.velviRa.remoteConfig.TalneVikUIConfiguration;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity;

import app.config.AppPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TalneVikActivity extends BasePaymentActivity {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPAN = 8;
    /**
     * Set only by onCreate on a first creation or by the setter. When the activity is recreated
     * from saved state the field stays unset, and the getter throws.
     */
    public TalneVikFragment fragment;
    /**
     * These three fields hold the intent extras and are never null, because onCreate stores ""
     * when an extra is missing.
     */
    public String passUiFromDeeplink = "";
    public String talneVikCouponCode = "";
    public String previousScreen = "";
    /**
     * Resolves on first read by fetching the TalneVikViewModel from this activity's
     * ViewModelStore, so the same instance outlives configuration changes.
     */
    public final Lazy viewModel$delegate;

    public TalneVikActivity() {
        Function0 factoryProducer = ViewModelFactoryProvider.instance;
        // Falls back to the activity's default factory when no custom one is given
        Function0 factory = factoryProducer == null ? new DefaultViewModelFactoryProvider(this) : factoryProducer;
        // Combines the view model class, the store supplier, the chosen factory and an extras
        // supplier. That supplier's null producer makes it return the activity's default extras.
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TalneVikViewModel.class), new ViewModelStoreProvider(this), factory, new CreationExtrasProvider(null, this));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Fills skipped optional arguments from the mask: bit 2 sets the UI key to "" and bit 4
         * sets the coupon to "". Mask 6 therefore launches with both empty. The context and
         * previous screen have no default, and the marker is ignored.
         */
        public static void launch$default(Companion companion, Context context, String passPageUI, String couponCode, String previousScreen, int mask, Object marker) {
            if ((mask & 2) != 0) {
                passPageUI = "";
            }
            if ((mask & 4) != 0) {
                couponCode = "";
            }
            companion.launch(context, passPageUI, couponCode, previousScreen);
        }

        public final void launch(Context context, String passPageUI, String couponCode, String previousScreen) {
            // Each null argument throws before the intent is built. The three extra keys must
            // match the ones onCreate reads.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(passPageUI, "passPageUI");
            Intrinsics.checkNotNullParameter(couponCode, "couponCode");
            Intrinsics.checkNotNullParameter(previousScreen, "previousScreen");
            Intent intent = new Intent(context, TalneVikActivity.class);
            intent.putExtra("previous_screen", previousScreen);
            intent.putExtra("passUIFromDeeplink", passPageUI);
            intent.putExtra("talneVikCouponCode", couponCode);
            context.startActivity(intent);
        }
    }

    public final TalneVikFragment getTalneVikFragment() {
        TalneVikFragment talneVikFragment = this.fragment;
        if (talneVikFragment != null) {
            return talneVikFragment;
        }
        // Throws if the fragment is read before onCreate assigns it or before setTalneVikFragment
        // is called; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pass_pro);
        String stringExtra = getIntent().getStringExtra("previous_screen");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.previousScreen = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("passUIFromDeeplink");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.passUiFromDeeplink = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("talneVikCouponCode");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.talneVikCouponCode = stringExtra3;
        // Runs only on a first creation. On a restore the fragment manager re-adds the saved
        // fragment, so it is kept rather than replaced.
        if (bundle == null) {
            String passPageUi = this.passUiFromDeeplink;
            // Without a deeplink UI, pick the remote-configured UI for the user's pass state
            if (passPageUi == null || passPageUi.length() == 0) {
                TalneVikUIConfiguration configuration = RemoteConfigManager2.getInstance().getTalneVikUiConfiguration();
                // Pass states are tried in order. No stored expiry date picks the free key, a
                // valid pass picks the active key, an expired pass picks the expired key, and
                // anything else gets the default. A missing configuration or entry also falls to
                // "pass_pro_ui_pro_only", so a valid pass with no configuration yields that key.
                if (AppPreferences.getTalneVikExpiryDate() == null) {
                    passPageUi = configuration != null ? configuration.getFree() : null;
                    if (passPageUi == null) {
                        passPageUi = "pass_pro_ui_pro_only";
                    }
                } else if (AppPreferences.isTalneVikUnderValidity()) {
                    passPageUi = configuration != null ? configuration.getPassActive() : null;
                    if (passPageUi == null) {
                        passPageUi = "pass_pro_ui_pro_only";
                    }
                } else if (AppPreferences.isTalneVikExpired()) {
                    passPageUi = configuration != null ? configuration.getPassExpired() : null;
                    if (passPageUi == null) {
                        passPageUi = "pass_pro_ui_pro_only";
                    }
                } else {
                    passPageUi = "pass_pro_ui_pro_only";
                }
            } else {
                passPageUi = this.passUiFromDeeplink;
            }
            TalneVikFragment.Companion companion = TalneVikFragment.Companion;
            boolean noPreviousScreen = false;
            String previousScreen = this.previousScreen;
            if (previousScreen.length() == 0) {
                noPreviousScreen = true;
            }
            if (noPreviousScreen) {
                previousScreen = "TalneVikPage";
            }
            // The arguments given are the true flag, the UI, the screen and the coupon; the rest
            // are the defaults.
            TalneVikFragment talneVikFragment = companion.newInstance(true, null, null, null, null, passPageUi, previousScreen, null, false, this.talneVikCouponCode);
            Intrinsics.checkNotNullParameter(talneVikFragment, "<set-?>");
            this.fragment = talneVikFragment;
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // replace swaps out whatever fragment the container already holds. The getter reads
            // the field assigned just above, so it cannot throw here.
            beginTransaction.replace(R.id.fragmentContainer, getTalneVikFragment());
            beginTransaction.commit();
        }
    }

    @Override
    public void onTalneVikPurchased() {
        super.onTalneVikPurchased();
        // Opens the post-enrollment screen with these fixed arguments, then finishes so this
        // purchase page leaves the back stack.
        PostEnrollmentInfoActivity.Companion.launch(this, "", "", "", 3, "", false, null, false, false, true);
        finish();
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");
        androidx.activity.result.ActivityResultLauncher<ToPurchaseModel> openAllPaymentIntentContract = getOpenAllPaymentIntentContract();
        // Tags the model with this screen's label before it is handed to the payment contract.
        purchaseModel.setScreen("Pass pro plan page");
        openAllPaymentIntentContract.launch(purchaseModel);
    }

    public final void setTalneVikFragment(TalneVikFragment talneVikFragment) {
        Intrinsics.checkNotNullParameter(talneVikFragment, "<set-?>");
        this.fragment = talneVikFragment;
    }

    @Override
    public void removeAppliedCoupon() {
        super.removeAppliedCoupon();
        // Reads the field directly instead of through the getter. A coupon removal before the
        // fragment exists therefore does nothing instead of throwing.
        if (this.fragment != null) {
            getTalneVikFragment().resetCouponState();
        }
    }
}
