/*
 * Hosts a single live-quizzes fragment built from the test id, type and shared flag that the
 * nested launcher puts in the starting intent. The launcher writes these extras under its key
 * constants and the getters read them back under the same keys. onCreate sets the layout and then
 * calls loadFragment to place the fragment in the root container.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.liveQuizzes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.payment.BasePaymentActivity;

import app.fragment.util.ActivityFragmentUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveQuizzesActivity extends BasePaymentActivity {
    /**
     * Static entry point that other screens use to start this activity, so the extras keys written
     * always match the getters below.
     */
    public static final LiveQuizzesLauncher launcher = new LiveQuizzesLauncher(null);

    public LiveQuizzesFragment quizzesFragment;

    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_live_quizzes);
        loadFragment();
    }

    public final boolean isFromShared() {
        return getIntent().getBooleanExtra(LiveQuizzesLauncher.IS_FROM_SHARED, false);
    }

    public final String getTestId() {
        return getIntent().getStringExtra(LiveQuizzesLauncher.TEST_ID);
    }

    public final String getType() {
        return getIntent().getStringExtra(LiveQuizzesLauncher.TYPE);
    }

    /**
     * Builds the fragment only when both the test id and type extras are present. If either is
     * missing, quizzesFragment is set to null and the container stays empty. A missing shared flag
     * reads as false.
     */
    public final void loadFragment() {
        String testId = getTestId();
        LiveQuizzesFragment fragment = null;
        if (testId != null) {
            String type = getType();
            if (type != null) {
                fragment = LiveQuizzesFragment.Companion.newInstance(testId, type, this.isFromShared());
            }
        }
        quizzesFragment = fragment;

        if (fragment != null) {
            ActivityFragmentUtils.showFragment(this, R.id.root_view_fl, fragment, null);
        }
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");

    }

    public static final class LiveQuizzesLauncher {
        public static final String TEST_ID = "TEST_ID";
        public static final String TYPE = "TYPE";
        public static final String IS_FROM_SHARED = "IS_FROM_SHARED";

        public LiveQuizzesLauncher() {
        }

        public LiveQuizzesLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Test id and type are checked as non-null here, so an activity started through this
         * method always reaches the fragment branch of loadFragment.
         */
        public final void launch(Context context, String testId, String type, boolean isFromShared) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(testId, "testId");
            Intrinsics.checkNotNullParameter(type, "type");
            Intent intent = new Intent(context, LiveQuizzesActivity.class);
            intent.putExtra(LiveQuizzesLauncher.TEST_ID, testId);
            intent.putExtra(LiveQuizzesLauncher.TYPE, type);
            intent.putExtra(LiveQuizzesLauncher.IS_FROM_SHARED, isFromShared);

            context.startActivity(intent);
        }
    }
}
