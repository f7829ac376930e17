/*
 * Opens the screen that hosts the exam preparation list. The companion's start packs an exam id
 * and name into intent extras. onCreate inflates the layout, then adds the list fragment and sets
 * up the toolbar. The same extras bundle is handed to the fragment as its arguments, so the
 * fragment reads "exam_id" from it while the activity reads "exam_name" for the title. The binding
 * must be set before either step runs, since both read it.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.preparation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding2.FragmentContainerBinding2;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.ui.R;

import app.ui.dimens.AppViewUtils;

import app.fragment.util.ActivityFragmentUtils;

public final class ExamPreparationActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Set in onCreate and null before it, which is why setupToolbar checks each level of the
     * chain.
     */
    public FragmentContainerBinding2 binding;

    public final void setupToolbar() {
        if (binding != null &&
                binding.headerBinding != null &&
                binding.headerBinding.includedToolbar != null &&
                binding.headerBinding.includedToolbar.container != null) {
            binding.headerBinding.includedToolbar.container.setVisibility(View.VISIBLE);
        }

        final Intent intent = getIntent();

        final String examName = (intent != null) ? intent.getStringExtra("exam_name") : null;
        final TextView titleTv = findViewById(R.id.toolbar_title_tv);
        // A missing extra, or a null intent, shows "NA" as the title.
        titleTv.setText(examName != null ? examName : "NA");

        if (binding != null &&
                binding.headerBinding != null && binding.headerBinding.toolbar != null) {
            final Toolbar toolbar = binding.headerBinding.toolbar;
            toolbar.setVisibility(View.VISIBLE);
            // The returned view is used as the back button: its icon is replaced and a click runs
            // the normal back handling.
            final ImageView btn = AppViewUtils.setupTitleToolbar(
                    toolbar,
                    getString(com.dornerio.tbapp.resource_module.R.string.prep_strategy),
                    examName
            );
            btn.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_menu_back);
            final ExamPreparationActivity activity = ExamPreparationActivity.this;
            btn.setOnClickListener(view -> activity.onBackPressed());
        }

    }

    public final void initFragment() {
        final Bundle bundle = getIntent().getExtras();
        // If the activity was started without extras, no fragment is added at all.
        if (bundle != null) {
            // On recreation the fragment manager restores the fragment already in the container,
            // so a new one is added only when none is found there; otherwise two copies would
            // stack in the same container.
            final PreparationFragment doubtsFragment =
                    (PreparationFragment) getSupportFragmentManager()
                            .findFragmentById(com.dornerio.tbapp.R.id.exam_activity_fl);
            if (doubtsFragment == null) {
                final PreparationFragment fragment =
                        PreparationFragment.Companion.newInstance(bundle);
                ActivityFragmentUtils.addFragment(
                        ExamPreparationActivity.this,
                        com.dornerio.tbapp.R.id.exam_activity_fl,
                        fragment,
                        "Doubts fragment"
                );
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initFragment and setupToolbar, which need the container view and the
        // binding.
        binding = DataBindingUtil.setContentView(
                this,
                com.dornerio.tbapp.R.layout.exam_preparation_activity
        );
        initFragment();
        setupToolbar();
    }

    public static final class Companion {
        public final void start(Context context,
                                String examId,
                                String examName) {
            final Intent intent = new Intent(
                    context,
                    ExamPreparationActivity.class
            );

            // The key names must match those read by setupToolbar and by
            // PreparationFragment.loadExamId.
            final Bundle bundle = new Bundle();
            bundle.putString("exam_id", examId);
            bundle.putString("exam_name", examName);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        public Companion() {
        }

    }


}
