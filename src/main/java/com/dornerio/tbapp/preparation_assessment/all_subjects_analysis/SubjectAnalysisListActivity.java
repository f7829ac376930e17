/*
 * A screen that shows the subject analysis list by placing SubjectListAnalysisFragment in the
 * assessment container of the landing layout. Its Companion has no members beyond the
 * constructors.
 */
package com.dornerio.tbapp.preparation_assessment.all_subjects_analysis;

import android.os.Bundle;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.preparation_assessment.R;

import app.fragment.util.ActivityFragmentUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubjectAnalysisListActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base class's onCreate must run before the content view is set.
        super.onCreate(bundle);
        setContentView(R.layout.activity_preparation_assessment_landing);
        // setContentView must come first so that the container ID exists when the fragment is
        // added under its string tag.
        ActivityFragmentUtils.addFragment(this, R.id.assessment_fragment_container, SubjectListAnalysisFragment.Companion.newInstance(), "SubjectListAnalysisFragment");
    }
}
