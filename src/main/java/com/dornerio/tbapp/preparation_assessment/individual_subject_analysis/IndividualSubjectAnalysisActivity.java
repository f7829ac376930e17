/*
 * Hosts the individual subject analysis screen. The companion's start puts a subject id and a
 * target id into an intent. onCreate reads them back into a bundle and attaches an
 * IndividualSubjectAnalysisFragment built from that bundle. Both values travel under the same key
 * strings, subjectId and targetId, in the intent and in the fragment arguments, so renaming a key
 * on one side breaks the hand-off.
 */
package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.fragment.util.ActivityFragmentUtils;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.preparation_assessment.R;

import intents.IntentExtrasUtil;

import kotlin.TuplesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndividualSubjectAnalysisActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Opens the screen for the given subject and target; does nothing if either id is empty. */
        public final void start(Context context, String subjectId, String targetId) {
            Intrinsics.checkNotNullParameter(subjectId, "subjectId");
            Intrinsics.checkNotNullParameter(targetId, "targetId");
            // Uses the non-short-circuit | so both lengths are always checked. An empty id on
            // either side, such as subjectId "" with targetId "t1", returns before any intent is
            // built.
            if (subjectId.length() == 0 | targetId.length() == 0) {
                return;
            }
            Intent intent = new Intent(context, IndividualSubjectAnalysisActivity.class);
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("targetId", targetId);
            // A null context drops the launch quietly instead of throwing.
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    /** Builds the fragment arguments from the intent extras, using "" for missing values. */
    public final Bundle buildArguments() {
        String subjectId;
        String stringExtra;
        Intent intent = getIntent();
        String targetId = "";
        // Falls back to "" when there is no intent, the extra is absent, or its string value is
        // null, so the bundle never carries null ids.
        if (intent != null && IntentExtrasUtil.hasExtra(intent, "subjectId")) {
            Intent intent2 = getIntent();
            if (intent2 == null || (subjectId = intent2.getStringExtra("subjectId")) == null) {
                subjectId = "";
            }
        } else {
            subjectId = "";
        }
        Intent intent3 = getIntent();
        if (intent3 != null && IntentExtrasUtil.hasExtra(intent3, "targetId")) {
            Intent intent4 = getIntent();
            if (!(intent4 == null || (stringExtra = intent4.getStringExtra("targetId")) == null)) {
                targetId = stringExtra;
            }
        }
        return BundleKt.bundleOf(TuplesKt.to("subjectId", subjectId), TuplesKt.to("targetId", targetId));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_preparation_assessment_landing);
        // setContentView runs first so the layout holding assessment_fragment_container is
        // inflated before the fragment is added to it under its tag.
        Bundle buildArguments = buildArguments();
        ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.preparation_assessment.R.id.assessment_fragment_container, IndividualSubjectAnalysisFragment.Companion.newInstance(buildArguments), "IndividualSubjectAnalysisFragment");
    }
}
