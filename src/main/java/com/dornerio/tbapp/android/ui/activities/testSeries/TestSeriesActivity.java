/*
 * Hosts the test-series explore screen in a payment-capable activity and refreshes it after a
 * purchase. onCreate reuses the explore fragment the fragment manager restored into the container,
 * or adds a new one, and keeps it in exploreFragment. While the activity is started it is
 * registered on the default EventBus. A PAYMENT_COMPLETED success event then makes the stored
 * fragment reload its data.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries;

import android.os.Bundle;

import app.fragment.util.ActivityFragmentUtils;

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragment;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.payment.BasePaymentActivity;

import de.greenrobot.event.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesActivity extends BasePaymentActivity {

    public static final int GRID_SPAN_COUNT = 8;

    /**
     * Both branches of onCreate set this field, so it is non-null once the activity is started and
     * can receive events.
     */
    public TestSeriesExploreFragment exploreFragment;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel toPurchaseModel) {
        Intrinsics.checkNotNullParameter(toPurchaseModel, "purchaseModel");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dornerio.tbapp.R.layout.activity_test_series);
        // The fragment is looked up from the fragment manager first and is only created when none
        // was restored.
        if (getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl) instanceof TestSeriesExploreFragment) {
            this.exploreFragment = (TestSeriesExploreFragment) getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl);
        } else {
            this.exploreFragment = new TestSeriesExploreFragment();
            Intrinsics.checkNotNull(this.exploreFragment);
            // added without a tag
            ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.R.id.fragment_container_fl, this.exploreFragment, null);
        }
    }
    /**
     * EventBus delivers events to methods with this name on the main thread, so reloadData runs on
     * the UI thread; other event types are ignored.
     */
    public final void onEventMainThread(EventSuccess eventSuccess) {
        Intrinsics.checkNotNullParameter(eventSuccess, "eventSuccess");
        if (this.exploreFragment != null && eventSuccess.type.equals(EventSuccess.TYPE.PAYMENT_COMPLETED)) {
            TestSeriesExploreFragment testSeriesExploreFragment = this.exploreFragment;
            Intrinsics.checkNotNull(testSeriesExploreFragment);
            testSeriesExploreFragment.reloadData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This call pairs with the unregister in onStop, so events posted while the activity is
        // stopped do not reach it, and the bus keeps no reference to it after stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
