/*
 * Obtains a DashboardSharedViewModel through ViewModelProviders, using a new
 * DashboardSharedViewModelFactory and the value returned by the wrapper's y0 method. Callers reach
 * it through the static instance field. A null wrapper or a null result ends in an exception
 * instead of a null return.
 */
package com.dornerio.tbapp.android.home.dashboard.viewmodel;

import androidx.lifecycle.ViewModelProviders;

import dashboard.ResourcesWrapper;

import com.dornerio.tbapp.android.dashboard.viewModels.DashboardSharedViewModelFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import dashboard.viewmodels.DashboardSharedViewModel;

public final class DashboardSharedViewModelProvider {
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DashboardSharedViewModel getSharedViewModel(ResourcesWrapper activity) {
            DashboardSharedViewModel viewModel;
            try {
                if (activity != null) {
                    DashboardSharedViewModelFactory dashboardViewModelFactory = new DashboardSharedViewModelFactory();
                    viewModel = ViewModelProviders.d(activity.y0(), dashboardViewModelFactory).a(DashboardSharedViewModel.class);
                } else {
                    viewModel = null;
                }
                if (viewModel == null) {
                    // A null wrapper also lands here, so both cases surface as a plain Exception
                    // with the message "Invalid Activity".
                    throw new Exception("Invalid Activity");
                }
                return viewModel;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

	/**
	 * The cast targets a type parameter that callers infer as unchecked, so a checked exception
	 * such as the one above escapes undeclared and unwrapped, and it keeps its original type.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
    }
}
