/*
 * Hosts a scholarship test detail screen. Companion.start launches it in a new task and puts the
 * scholarship id in the "scholarship_id" extra. onCreate inflates the layout through data binding,
 * stores the binding, and only on first creation puts ScholarshipTestDetailFragment into the
 * container, passing it the intent's extras unchanged. On recreation the fragment manager restores
 * the fragment that is already there, so no second copy is added.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.scholarship_module.R;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scholarship.binding.FrameBaseBinding;

public final class ScholarshipTestDetailActivity extends BaseActivity  {
    public FrameBaseBinding binding;
    public static final int DEFAULT_SPAN_COUNT = 8;
    /**
     * Static holder for start, so Java callers write
     * ScholarshipTestDetailActivity.Companion.start(context, id).
     */
    public static final ScholarshipTestDetailActivity.Companion Companion = new ScholarshipTestDetailActivity.Companion((DefaultConstructorMarker)null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when the intent carries no extras, and the value is forwarded to
        // the fragment as it is.
        Bundle extras = this.getIntent().getExtras();
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.scholarship_test_detail_activity);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l…hip_test_detail_activity)");
        // The cast relies on the generated binding for this layout being a FrameBaseBinding; any
        // other binding type throws ClassCastException here.
        this.setBinding((FrameBaseBinding)viewDataBinding);
        // A non-null savedInstanceState means the activity is being recreated, and replacing again
        // would discard the fragment the manager has just restored.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, ScholarshipTestDetailFragment.Companion.newInstance(extras));
            transaction.commit();
        }

    }

    public final void setBinding(FrameBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public static final class Companion {
        public final void start(Context context, String scholarshipId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(scholarshipId, "scholarshipId");
            Intent i = new Intent(context, ScholarshipTestDetailActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity,
            // such as the application context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("scholarship_id", scholarshipId);
            context.startActivity(i);
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; it only delegates to the no-argument constructor and is
         * what creates the static Companion field.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
