/*
 * Shows a full screen that hosts UnEnrolledTestSeriesFragment below a toolbar whose back arrow
 * goes back and whose title comes from a string resource. Companion.launch starts the screen from
 * any Context. onCreate sets the layout, sets up the toolbar, and adds the fragment only on a
 * fresh start. On recreation, the fragment already added to the container is restored with the
 * saved state.
 */
package com.dornerio.tbapp.android.unEnrollTestSeries.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerio.tbapp.android.unEnrollTestSeries.view.fragment.UnEnrolledTestSeriesFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;

import app.ui.dimens.ViewClickUtils;

import app.fragment.util.ActivityFragmentUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function0;

public final class UnEnrolledTestSeriesActivity extends BaseActivity {

    /**
     * Static holder shaped like a Kotlin companion object; callers start this screen through
     * companion.launch.
     */
    public static final Companion companion = new Companion(null);


    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public final void launch(Context context) {
            // Throws before any Intent is built if context is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, UnEnrolledTestSeriesActivity.class));
        }

        /**
         * Constructor with a marker argument, used by the static field initializer; it only
         * delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
    }

    public final void setupToolbar() {
        ImageView exported_back_arrow_iv = (ImageView) findViewById(
                com.dornerio.tbapp.ui.R.id.back_arrow_iv);

        // Goes through the Kotlin default-arguments form of the helper, so the trailing int mask
        // and null belong to that calling form and not to the listener.
        ViewClickUtils.setDebouncedClickListener$default(
                exported_back_arrow_iv,
                0L,
                new Function0<kotlin.Unit>() {

                    @Override
                    public kotlin.Unit invoke() {
                        onBackClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    private void onBackClick() {
                        onBackPressed();
                    }
                },
                1,
                null);
        ((TextView) findViewById(com.dornerio.tbapp.ui.R.id.title_tv))
                .setText(getString(com.dornerio.tbapp.resource_module.R.string.unenrolled_test_series));
    }

    public final void initFragment() {
        ActivityFragmentUtils.addFragment(
                this,
                com.dornerio.tbapp.R.id.unenrolled_test_series_container,
                new UnEnrolledTestSeriesFragment(),
                "UnEnrolledTestSeriesFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dornerio.tbapp.R.layout.activity_unenrolled_test_series);
        setupToolbar();
        // A restored instance already has the fragment under its tag, so adding it again would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            initFragment();
        }
    }
}
