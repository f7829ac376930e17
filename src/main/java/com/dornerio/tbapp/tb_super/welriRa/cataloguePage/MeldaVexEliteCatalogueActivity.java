/*
 * Hosts the catalogue screen. onCreate inflates a data-bound layout with a toolbar frame, then
 * init places MeldaVexEliteCatalogueFragment in the frame container and sets up the toolbar title
 * and back icon. Other screens start it through launch or Companion.start, which need only a
 * Context.
 */
package com.dornerio.tbapp.tb_super.welriRa.cataloguePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding5.BaseToolbarFrameBinding;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.tb_super.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeldaVexEliteCatalogueActivity extends BaseActivity {
    public static final Companion companion;
    public static final int stable;
    /**
     * Set in onCreate before init runs; each toolbar access checks it and throws if it is still
     * unset.
     */
    public BaseToolbarFrameBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Builds an explicit Intent for this activity with no extras, so the screen takes no
            // input.
            context.startActivity(new Intent(context, (Class<?>) MeldaVexEliteCatalogueActivity.class));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        companion = new Companion(null);
        stable = 8;
    }

    /**
     * Runs only after binding is assigned in onCreate, since initToolbar reads it.
     */
    public final void init() {
        showCatalogueFragment();
        initToolbar();
    }

    public final void initToolbar() {
        BaseToolbarFrameBinding baseToolbarFrameBinding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached; the same guard repeats before each toolbar access.
        if (baseToolbarFrameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseToolbarFrameBinding = null;
        }
        baseToolbarFrameBinding.toolbarBinding.toolbar.setVisibility(View.VISIBLE);
        BaseToolbarFrameBinding baseToolbarFrameBinding2 = this.binding;
        if (baseToolbarFrameBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseToolbarFrameBinding2 = null;
        }
        baseToolbarFrameBinding2.toolbarBinding.titleText.setText("Pass Elite");
        BaseToolbarFrameBinding baseToolbarFrameBinding3 = this.binding;
        if (baseToolbarFrameBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseToolbarFrameBinding3 = null;
        }
        baseToolbarFrameBinding3.toolbarBinding.navigationIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_menu_back);
        BaseToolbarFrameBinding baseToolbarFrameBinding4 = this.binding;
        if (baseToolbarFrameBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseToolbarFrameBinding4 = null;
        }
        MeldaVexEliteCatalogueActivity activity = this;
        // Tapping the back icon delegates to the activity's onBackPressed.
        baseToolbarFrameBinding4.toolbarBinding.navigationIcon.setOnClickListener(view -> initToolbar$lambda$0(activity, view));
    }

    public static final void initToolbar$lambda$0(MeldaVexEliteCatalogueActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Static entry point that forwards to the companion's start.
     */
    public static final void launch(Context context) {
        companion.start(context);
    }

    public final void showCatalogueFragment() {
        MeldaVexEliteCatalogueFragment fragment = MeldaVexEliteCatalogueFragment.Companion.create();
        if (fragment != null) {
            // If create returns null, no transaction is made and the container stays empty, while
            // the toolbar is still set up.
            getSupportFragmentManager().beginTransaction().replace(R.id.tb_pass_elite_landing_FL, fragment).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBindingJ = DataBindingUtil.setContentView(this, R.layout.activity_tb_pass_elite_landing);
        // Fails fast with this message if setContentView returns null, before the cast to
        // BaseToolbarFrameBinding.
        Intrinsics.checkNotNullExpressionValue(viewDataBindingJ, "setContentView(this, R.l\u2026ty_tb_pass_elite_landing)");
        this.binding = (BaseToolbarFrameBinding) viewDataBindingJ;
        init();
    }
}
