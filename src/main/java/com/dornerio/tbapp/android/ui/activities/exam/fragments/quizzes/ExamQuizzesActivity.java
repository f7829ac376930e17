/*
 * Hosts an ExamQuizzesFragment in one container. Companion.start puts the exam id and name into
 * extras, can set clear top, and then launches the activity. onCreate sets the layout and calls
 * initFragment, which builds the fragment from those extras through ExamQuizzesFragment.FACTORY.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.quizzes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.doubt.R;

import app.fragment.util.ActivityFragmentUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExamQuizzesActivity extends BaseActivity
{
    public static final Companion Companion;
    
    public final void initFragment() {
        final Bundle extras = this.getIntent().getExtras();
        // The fragment is added only when extras exist and the container is empty. The cast throws
        // ClassCastException if the container holds a fragment of another type.
        if (extras != null && (ExamQuizzesFragment)this.getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.R.AppIds.exam_quizzes_activity_fl) == null) {
            final ExamQuizzesFragment instance = ExamQuizzesFragment.FACTORY.newInstance(extras);
            ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.R.AppIds.exam_quizzes_activity_fl, instance, null, 4, null);
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first so that the container id used by initFragment exists.
        this.setContentView(com.dornerio.tbapp.R.Layout.exam_quizzes_activity);
        this.initFragment();
    }
    
    static {
        Companion = new Companion(null);
    }
    
    public static final class Companion
    {
        public Companion() {
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * examId and examName must not be null. With clearTop false, no flags are set and a new
         * instance is stacked as usual.
         */
        public final void start(final Context context, final String examId, final String examName, final boolean clearTop) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(examId, "examId");
            Intrinsics.checkNotNullParameter(examName, "examName");
            final Intent intent = new Intent(context, ExamQuizzesActivity.class);
            final Bundle extras = new Bundle();
            extras.putString("examId", examId);
            extras.putString("examName", examName);
            // setFlags replaces all flags on the intent. With clear top, an existing
            // ExamQuizzesActivity in the task comes forward, and the activities above it finish.
            if (clearTop) {
                // FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(67108864);
            }
            intent.putExtras(extras);
            context.startActivity(intent);
        }
    }
}
