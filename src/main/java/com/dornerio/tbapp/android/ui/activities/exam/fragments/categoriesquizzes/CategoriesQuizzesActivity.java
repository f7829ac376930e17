/*
 * Hosts a categories quizzes fragment in a single container. Companion.start packs exam and
 * category ids and names into a Bundle and launches the activity. onCreate then sets the layout
 * and calls initFragment, which hands those same extras to
 * CategoriesQuizzesFragment.Companion.newInstance.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.categoriesquizzes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornerio.tbapp.android.ui.activities.exam.fragments.quizzes.ExamQuizzesFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.doubt.R;

import app.fragment.util.ActivityFragmentUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesQuizzesActivity extends BaseActivity
{
    public static final Companion Companion;
    
    /**
     * Must run after setContentView, because the fragment is added to a container that only exists
     * once the layout is inflated.
     */
    public final void initFragment() {
        final Bundle extras = this.getIntent().getExtras();
        // With no extras the container stays empty. The lookup keeps a recreated activity from
        // stacking a second fragment on top of the one the fragment manager restored.
        if (extras != null && this.getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.R.AppIds.categories_fragment_container_fl) == null) {
            final CategoriesQuizzesFragment instance = CategoriesQuizzesFragment.Companion.newInstance(extras);
            // Adds the fragment to the same container id checked above, so a later lookup finds it
            // and no fragment is added twice.
            ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.R.AppIds.categories_fragment_container_fl, instance, null, 4, null);
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(com.dornerio.tbapp.R.Layout.exam_categories_quizzes_activity);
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
         * checkNotNullParameter throws before any Intent is built if any argument is null. The
         * four strings are stored under examId, categoryId, categoryName and examName, and these
         * extras become the fragment's arguments.
         */
        public final void start(final Context context, final String examId, final String examName, final String categoryId, final String categoryName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(examId, "examId");
            Intrinsics.checkNotNullParameter(examName, "examName");
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
            final Intent intent = new Intent(context, CategoriesQuizzesActivity.class);
            final Bundle extras = new Bundle();
            extras.putString("examId", examId);
            extras.putString("categoryId", categoryId);
            extras.putString("categoryName", categoryName);
            extras.putString("examName", examName);
            intent.putExtras(extras);
            context.startActivity(intent);
        }
    }
}
