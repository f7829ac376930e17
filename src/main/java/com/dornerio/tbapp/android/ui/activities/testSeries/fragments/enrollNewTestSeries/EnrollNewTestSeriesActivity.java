/*
 * Opens a screen for enrolling in a new test series. It inflates its layout, wires a toolbar back
 * arrow and title, then shows the enrollment fragment in its container. A click on the back arrow
 * goes through a debounced listener whose action calls onBackPressed.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrollNewTestSeries;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;

import app.fragment.util.ActivityFragmentUtils;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EnrollNewTestSeriesActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, EnrollNewTestSeriesActivity.class));
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void setupToolbar() {
        ImageView imageView = (ImageView) findViewById(com.dornerio.tbapp.ui.R.id.back_arrow_iv);
        Intrinsics.checkNotNullExpressionValue(imageView, "exported_back_arrow_iv");
        // A local function object of arity 0; it keeps a reference to the enclosing activity so
        // that it can call onBackPressed on it.
        final class BackArrowClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performBack();
                // Function0 must return a value, so the Unit singleton stands for "no result".
                return Unit.INSTANCE;
            }

            public final void performBack() {
                EnrollNewTestSeriesActivity.this.onBackPressed();
            }

            public BackArrowClickAction() {
                super(0);
            }
        }
        // mask 1 leaves the second argument at its default
        ViewClickUtils.setDebouncedClickListener$default(imageView, 0L, new BackArrowClickAction(), 1, null);
        ((TextView) findViewById(com.dornerio.tbapp.ui.R.id.title_tv))
                .setText(getString(com.dornerio.tbapp.resource_module.R.string.enroll_new_test_series));
    }

    public final void initFragment() {
        // Each call builds a new fragment and passes it with the tag EnrollNewTestSeriesFragment.
        ActivityFragmentUtils.showFragment(this, com.dornerio.tbapp.R.id.enroll_new_test_series_container, new EnrollNewTestSeriesFragment(), "EnrollNewTestSeriesFragment");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.dornerio.tbapp.R.layout.activity_enroll_new_test_series);
        // The views looked up in setupToolbar exist only after setContentView, so the order
        // matters. Otherwise findViewById returns null, and the null check or setText throws.
        setupToolbar();
        initFragment();
    }
}
