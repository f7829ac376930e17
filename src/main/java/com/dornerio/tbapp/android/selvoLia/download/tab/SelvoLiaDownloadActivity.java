/*
 * Opens a screen titled "Downloaded Modules" for one course. Callers use launcher.start, which
 * copies a SelvoLiaDownloadBundle's course id and two flags into Intent extras. onCreate sets the
 * layout and adds a SelvoLiaDownloadFragment for that course id into fragment_container_fl unless
 * one is already there. It then sets the toolbar title, hides the subtitle and makes the
 * navigation icon act as back.
 */
package com.dornerio.tbapp.android.selvoLia.download.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fragment.util.ActivityFragmentUtils;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.doubt.R;
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaDownloadBundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoLiaDownloadActivity extends BaseActivity {
    public static final SelvoLiaDownloadActivityCompanion
            launcher = new SelvoLiaDownloadActivityCompanion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dornerio.tbapp.R.layout.purchased_course_downloads_activity);
        init();
        initToolbar();
    }

    public static final void onBackClick$lambda$0(SelvoLiaDownloadActivity selvoLiaDownloadActivity, View view) {
        Intrinsics.checkNotNullParameter(selvoLiaDownloadActivity, "this$0");
        selvoLiaDownloadActivity.onBackPressed();
    }

    public final void init() {
        initFragment();
    }

    public final void initFragment() {
        // When the activity is recreated, for example after rotation, the fragment manager has
        // already restored the fragment, so this check keeps a second copy from being stacked in
        // the container.
        if ((SelvoLiaDownloadFragment) getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl) == null) {
            String courseId = getCourseId();
            ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.R.id.fragment_container_fl, SelvoLiaDownloadFragment.Companion.newInstance(courseId, false, false), null);
        }
    }

    /**
     * Returns "" only when there is no intent at all; an intent without a course_id extra makes
     * checkNotNull throw rather than return null.
     */
    public final String getCourseId() {
        String courseId = "";
        if (getIntent() != null) {
            Intent intent = getIntent();
            String stringExtra = intent != null ? intent.getStringExtra("course_id") : null;
            Intrinsics.checkNotNull(stringExtra);
            courseId = stringExtra;
        }
        return courseId;
    }

    /**
     * Must run after setContentView, because these toolbar views come from that layout; before it,
     * findViewById gives null and the calls on it fail.
     */
    public final void initToolbar() {
        ((TextView) findViewById(com.dornerio.tbapp.ui.R.id.toolbar_title_tv)).setText("Downloaded Modules");
        ((TextView) findViewById(com.dornerio.tbapp.ui.R.id.toolbar_sub_title)).setVisibility(View.GONE);
        ((ImageView) findViewById(com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv)).setOnClickListener(view -> onBackClick$lambda$0(this, view));
    }

    public static final class SelvoLiaDownloadActivityCompanion {
        public SelvoLiaDownloadActivityCompanion() {
        }

        public SelvoLiaDownloadActivityCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The "course_id" key written here has to match the one getCourseId reads, or the activity
         * throws on launch.
         */
        public final void start(Context context, SelvoLiaDownloadBundle selvoLiaDownloadBundle) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(selvoLiaDownloadBundle, "value");
            Intent intent = new Intent(context, SelvoLiaDownloadActivity.class);
            intent.putExtra("course_id", selvoLiaDownloadBundle.getCourseId());
            intent.putExtra("is_skill_course", selvoLiaDownloadBundle.isSkillCourse());
            intent.putExtra("is_free", selvoLiaDownloadBundle.isFree());
            context.startActivity(intent);
        }
    }
}
