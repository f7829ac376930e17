/*
 * Shows a super section screen. onCreate inflates the layout through data binding and keeps the
 * binding, then init reads the SuperSection passed in the launching intent. If that SuperSection
 * is present, init builds a SuperSectionFragment from it and places the fragment in the layout's
 * container. loadSuperSection has to run before initFragment, because the fragment is built only
 * from the superSection field that it sets.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.mivivo.testSeriesSections.sections.SuperSectionFragment;
import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.testSeriesSections.models.Section;
import com.dornerio.tbapp.models.testSeriesSections.models.SuperSection;

import java.util.ArrayList;
import java.util.List;

import testseries.databinding.FrameBaseBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuperSectionActivity extends BaseActivity {
    /**
     * Set once in onCreate from the layout's binding, after a cast to FrameBaseBinding.
     */
    public FrameBaseBinding binding;
    public SuperSection superSection;
    public List<Section> sections = new ArrayList<>();
    
    public SuperSectionFragment fragment;

    /**
     * Built through the marker constructor, which only delegates to the no-argument one.
     */
    public static final SuperSectionActivityCompanion Companion = new SuperSectionActivityCompanion((DefaultConstructorMarker) null);

    
    public static final int DEFAULT_SIZE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and returns its generated binding, so the
        // activity has no separate inflate step.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(SuperSectionActivity.this, R.layout.activity_super_section);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026t.activity_super_section)");
        // The cast requires that the binding generated for activity_super_section is a
        // FrameBaseBinding; any other binding type throws ClassCastException here.
        FrameBaseBinding frameBinding = (FrameBaseBinding)contentBinding;
        SuperSectionActivity.this.binding = frameBinding;
        // Runs after the binding is stored, so later steps can rely on the layout already being
        // set.
        init();
    }

    public final void loadSuperSection() {
        if (getIntent() != null) {
            // The SuperSection is read under the key "bundle"; if the intent lacks that extra, the
            // field is left null.
            SuperSectionActivity.this.superSection = getIntent().getParcelableExtra("bundle");
        }
    }

    public final void init() {
        loadSuperSection();
        initFragment();
    }

    public final void initFragment() {
        SuperSection currentSection = superSection;
        if (currentSection != null) {
            // If no SuperSection was read, no fragment is created here and the field keeps its
            // earlier value, which is null on first creation.
            SuperSectionActivity.this.fragment = SuperSectionFragment.Companion.newInstance(currentSection);
        }

        SuperSectionFragment currentFragment = SuperSectionActivity.this.fragment;
        if (currentFragment != null) {
            // The call chain on the support fragment manager gets the container id and the
            // fragment; it is skipped when there is no fragment.
            getSupportFragmentManager().q().t(R.id.tb_pass_elite_landing_FL, currentFragment).j();
        }
        

    }

    public static final class SuperSectionActivityCompanion {
        public SuperSectionActivityCompanion() {
        }

        public SuperSectionActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // The static initializer assigns the constant when the class loads.
        DEFAULT_SIZE = 8;
    }
}
