/*
 * Hosts the unenrolled-course screen: onCreate inflates the layout, sets up the toolbar and adds
 * UnEnrolledCourseFragment into its container. setupToolbar and initFragment look up views in that
 * layout, so they work only after setContentView. Other code opens the screen through the static
 * Launcher's start method, which fires an explicit intent for this activity.
 */
package com.dornerio.tbapp.android.unEnrollCourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.fragment.util.ActivityFragmentUtils;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.android.unEnrollCourse.view.fragment.UnEnrolledCourseFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnEnrolledCourseActivity extends BaseActivity {
    public static final Launcher Launcher = new Launcher(null);

    public final void setupToolbar() {
        ImageView backArrow = (ImageView) findViewById(com.dornerio.tbapp.ui.R.id.back_arrow_iv);
        // Throws if the back arrow view is not in the inflated layout.
        Intrinsics.checkNotNullExpressionValue(backArrow, "exported_back_arrow_iv");
        // Back-arrow callback that captures the enclosing activity and calls its onBackPressed; it
        // is registered through setDebouncedClickListener.
        final class BackArrowClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                UnEnrolledCourseActivity.this.onBackPressed();
            }

            BackArrowClick() {
                super(0);
            }
        }
        ViewClickUtils.setDebouncedClickListener(backArrow, 0L, new BackArrowClick(), 1, null);
        ((TextView) findViewById(com.dornerio.tbapp.ui.R.id.title_tv)).setText(getString(com.dornerio.tbapp.resource_module.R.string.unenrolled_course));
    }

    public final void initFragment() {
        // Adds the fragment to the unenrolled_course_container view under the tag
        // UnEnrolledCourseFragment.
        ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.R.id.unenrolled_course_container, new UnEnrolledCourseFragment(), "UnEnrolledCourseFragment");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.dornerio.tbapp.R.layout.activity_unenrolled_course);
        setupToolbar();
        initFragment();
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            // Rejects a null context before the intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, UnEnrolledCourseActivity.class));
        }
    }
}
