/*
 * Screen that hosts MasterclassSeriesAllClassesFragment inside the
 * masterclass_series_all_classes_FL container. Callers open it with Companion.start, which copies
 * the bundle's params into the intent extras. On a first launch, onCreate inflates the data
 * binding layout and builds the fragment from those extras. On recreation it only looks up the
 * fragment that the fragment manager restored. Either way, the fragment field points at the hosted
 * fragment, or is null if none exists.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle;

import app.masterclass.binding.SeriesAllClassesBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MasterclassSeriesAllClassesActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    public static final int STABILITY;
    public SeriesAllClassesBinding binding;
    public MasterclassSeriesAllClassesFragment fragment;

    public static final class Companion {
        public Companion() {
        }

        /**
         * getParamsAsBundle is called directly on the argument, so a null bundle throws
         * NullPointerException before any activity is started.
         */
        public final void start(Context context, MasterclassSeriesAllClassesBundle masterclassSeriesBundle) {
            Intent intent = new Intent(context, MasterclassSeriesAllClassesActivity.class);
            intent.putExtras(masterclassSeriesBundle.getParamsAsBundle());
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        STABILITY = 8;
    }

    public final void initFragment() {
        MasterclassSeriesAllClassesFragment newFragment;
        Bundle extras = getIntent().getExtras();
        // With no extras, no fragment is created and no transaction runs, so the container stays
        // empty and the fragment field is null.
        if (extras != null) {
            newFragment = MasterclassSeriesAllClassesFragment.Companion.newInstance(extras);
        } else {
            newFragment = null;
        }
        this.fragment = newFragment;
        if (newFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int containerId = R.id.masterclass_series_all_classes_FL;
            MasterclassSeriesAllClassesFragment masterclassSeriesAllClassesFragment = this.fragment;
            // This replaces whatever is in the container and commits. It runs only on a fresh
            // onCreate; a recreated activity keeps the fragment restored by the fragment
            // manager.
            transaction.replace(containerId, masterclassSeriesAllClassesFragment).commit();
        }
    }

    public final void init() {
        initFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_masterclass_series_all_classes);
        this.binding = (SeriesAllClassesBinding) viewDataBinding;
        // A null saved state means a first launch, and only then is a fragment added; adding one
        // on recreation would place a second copy over the restored one.
        if (bundle == null) {
            init();
        } else {
            // findFragmentById returns null when nothing was restored, for example when the first
            // launch had no extras.
            this.fragment = (MasterclassSeriesAllClassesFragment) getSupportFragmentManager().findFragmentById(R.id.masterclass_series_all_classes_FL);
        }
    }
}
