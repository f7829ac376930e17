/*
 * Launches a screen showing ElraTraListFragment: Companion.start puts ExamVideoParams under the
 * "exam_video_params" key in the intent extras, and on creation the activity sets its layout and
 * passes those extras to the fragment's newInstance. createParams builds the params from an exam
 * id, so a caller can pass createParams(examId) straight to start.
 */
package com.dornerio.tbapp.android.ui.activities.elratra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.models.exam.elraTra.models.ExamVideoParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts ElraTraListFragment, handing it the launch extras unchanged.
 */
public final class ElraTraListActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);

    public final void initFragment() {
        Bundle extras = getIntent().getExtras();
        FragmentTransaction transaction = getSupportFragmentManager().q();
        // Extras must be non-null here; start always supplies a bundle, but an intent built
        // elsewhere without extras fails this check before any fragment is created.
        Intrinsics.checkNotNull(extras);
        transaction.t(R.id.container, ElraTraListFragment.companion.newInstance(extras)).l();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_videos_list_activity);
        // Runs after setContentView, so the layout that holds R.id.container is set before the
        // fragment transaction that uses it is built.
        init();
    }

    public final void init() {
        initFragment();
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, ExamVideoParams examVideoParams) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(examVideoParams, "examVideoParams");
            Intent intent = new Intent(context, ElraTraListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("exam_video_params", examVideoParams);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        /**
         * Used by the static companion field; the marker argument is ignored and the call
         * delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ExamVideoParams createParams(String examId) {
            Intrinsics.checkNotNullParameter(examId, "examId");
            return new ExamVideoParams(examId);
        }
    }
}
