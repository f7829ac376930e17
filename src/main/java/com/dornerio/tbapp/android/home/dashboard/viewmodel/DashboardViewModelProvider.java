/*
 * Builds the dashboard's DashboardViewModel for a FragmentActivity by handing the activity's
 * Resources and the application object to DashboardViewModelFactory and passing that factory with
 * the activity to ViewModelProvider. Callers reach it through the static instance field. Null
 * arguments fail the Kotlin intrinsics checks before any work is done.
 */
package com.dornerio.tbapp.android.home.dashboard.viewmodel;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.TBLegacyApplication;

import app.dashboard.viewmodel.DashboardViewModel;
import app.dashboard.viewmodel.DashboardViewModelFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModelProvider {
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DashboardViewModel getViewModel(FragmentActivity activity, TBLegacyApplication application) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(application, "application");
            // Resources is fetched and checked non-null first because the factory takes it as a
            // constructor argument.
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
            return new ViewModelProvider(activity, new DashboardViewModelFactory(resources, application)).a(DashboardViewModel.class);
        }
    }
}
