/*
 * Hosts a screen that takes two string ids from its launching intent and passes them on to a
 * fragment. The nested Companion's start puts subjectId and targetId into an intent and launches
 * this activity. onCreate then sets the layout, reads the same extras back into a Bundle through
 * buildArgs, and adds a fragment built from that bundle to the container. The extra keys written
 * by start and read by buildArgs must stay identical, or the fragment receives empty ids.
 */
package com.dornerio.tbapp.preparation_assessment.attempted_modules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fragment.util.ActivityFragmentUtils;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.preparation_assessment.R;

import bundles.BundleHelper;

import kotlin.TuplesKt;

import java.util.Optional;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import intents.IntentExtrasUtil;

public final class AttemptedAIPracticesActivity extends BaseActivity {

    /**
     * Single shared Companion; the constructor taking the marker argument only forwards to the
     * no-argument one.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Opens the screen only when both ids are present.
        public final void start(Context context, String subjectId, String targetId) {
            Intrinsics.checkNotNullParameter(subjectId, "subjectId");
            Intrinsics.checkNotNullParameter(targetId, "targetId");
            // The non-short-circuit | still evaluates both length checks, and either empty id
            // returns without launching; for example, subjectId "" with targetId "t1" opens
            // nothing.
            if (subjectId.length() == 0 | targetId.length() == 0) return;
            Intent intent = new Intent(context, AttemptedAIPracticesActivity.class);
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("targetId", targetId);
            // A null context also ends without a launch, silently, after the intent has already
            // been built.
            if (context != null) context.startActivity(intent);
        }
    }

    /**
     * Each id falls back to an empty string when the intent is null, lacks the extra, or holds
     * null for it, so the returned bundle always has both keys with non-null strings.
     */
    public final Bundle buildArgs() {
        Intent intent = getIntent();
        String subjectId = intent != null && IntentExtrasUtil.hasExtra(intent, "subjectId")
                ? Optional.ofNullable(getIntent().getStringExtra("subjectId")).orElse("")
                : "";
        Intent intent2 = getIntent();
        String targetId = intent2 != null && IntentExtrasUtil.hasExtra(intent2, "targetId")
                ? Optional.ofNullable(getIntent().getStringExtra("targetId")).orElse("")
                : "";
        return BundleHelper.bundleOf(TuplesKt.to("subjectId", subjectId), TuplesKt.to("targetId", targetId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparation_assessment_landing);
        // The layout set just above supplies the container id, so setContentView has to run before
        // the fragment is added under its fixed tag.
        Bundle args = buildArgs();
        ActivityFragmentUtils.addFragment(
                this,
                R.id.assessment_fragment_container,
                AttemptedAIPracticesComposeFragment.Companion.newInstance(args),
                "AttemptedAIPracticesComposeFragment"
        );
    }
}
