/*
 * Hosts the practice-groups list: onCreate sets the layout, and init creates an
 * AllPracticeGroupsFragment for R.id.container, keeping a reference so a completed purchase can
 * tell it to reload. Payment screens opened from here are always tagged "LiveTestPromotions".
 */
package com.dornerio.study_module.ui.group.allPractice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.payment.BasePaymentActivity;

public final class AllPracticeGroupsActivity extends BasePaymentActivity {
    public static final Companion Companion = new Companion();

    public AllPracticeGroupsFragment fragment;

    /**
     * A new fragment is created on every call, including after recreation, and the field is
     * replaced with it.
     */
    public final void initFragment() {
        AllPracticeGroupsFragment fragment = AllPracticeGroupsFragment.Companion.newInstance();
        this.fragment = fragment;
        if(fragment!= null) {
            getSupportFragmentManager().q()
                    .t( R.id.container, fragment)
                    .l();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_all_practice_groups_activity);
        init();
    }

    @Override
    public void onTalneVikPurchased() {
        super.onTalneVikPurchased();
        // Only the fragment this activity created last is reloaded.
        AllPracticeGroupsFragment fragment = this.fragment;
        if(fragment != null) {
            fragment.reload();
        }
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        BasePaymentActivity.AllPaymentsIntentContract openAllPaymentIntentContract = getOpenAllPaymentIntentContract();
        purchaseModel.setScreen("LiveTestPromotions");
        openAllPaymentIntentContract.launch(purchaseModel);
    }

    public final void init() {
        initFragment();
    }

    /**
     * Launchers for this activity
     */
    public static final class Companion {
        public Companion() {

        }

        /**
         * Starts AllPracticeGroupsActivity
         *
         * @param context Context of the presenting activity; i.e source activity
         */
        public final void start(Context context) {
            // Because the intent carries the new-task flag, a non-activity context such as an
            // application context can start this activity.
            Intent intent = new Intent(context,  AllPracticeGroupsActivity.class);
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            context.startActivity(intent);
        }

    }
}
