/*
 * Hosts the pre-purchase analytics screen. On creation it inflates the landing layout and places a
 * new AIAnalyticsPrePurchaseFragment into its container under a fixed tag, so the fragment draws
 * the page rather than the activity.
 */
package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import android.os.Bundle;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.preparation_assessment.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.fragment.util.ActivityFragmentUtils;

public final class AIAnalyticsPrePurchaseActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    public AIAnalyticsPrePurchaseActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_preparation_assessment_landing);
        // Keep the tag string unchanged if other code finds the fragment by this name.
        ActivityFragmentUtils.addFragment(
                this,
                R.id.assessment_fragment_container,
                AIAnalyticsPrePurchaseFragment.Companion.newInstance(),
                "AIAnalyticsPrePurchaseFragment"
        );
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
