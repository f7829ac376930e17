/*
 * Hosts the scholarship survey screen. onCreate inflates its layout through data binding and
 * stores the binding. Only on first creation does it put ScholarshipSurveyFragment into the
 * container, handing the launching intent's extras straight through.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.survey;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.scholarship_module.R;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import scholarship.binding.ScholarshipFrameBinding;

public final class ScholarshipSurveyActivity extends BaseActivity  {
    public ScholarshipFrameBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the intent carries no extras; it is forwarded as it is.
        Bundle extras = this.getIntent().getExtras();
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.scholarship_survey_activity);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l…olarship_survey_activity)");
        // The cast depends on this layout's generated binding being a ScholarshipFrameBinding and
        // throws ClassCastException otherwise.
        this.setBinding((ScholarshipFrameBinding)viewDataBinding);
        // Skipped on recreation, since the fragment manager restores the previous fragment itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(
                    R.id.container,
                    ScholarshipSurveyFragment.Companion.newInstance(extras)
            );
            transaction.commit();
        }

    }

    /**
     * Null is rejected, so the field is only null before onCreate has run.
     */
    public final void setBinding(ScholarshipFrameBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
