/*
 * Supplies a ViewModelProvider with login view models. Whatever class is asked for, create returns
 * a new LoginViewModel backed by a new LoginSignupRepo. The stored activity is never read during
 * creation. The no-argument constructor leaves the activity null by going through the mask
 * constructor.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.v2.login.viewmodels;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.LoginSignupRepo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import login.viewmodels.LoginViewModel;

public final class LoginViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final FragmentActivity activity;

    public LoginViewModelFactory(FragmentActivity activity) {
        this.activity = activity;
    }

    // Applies the default (no activity) when bit 0 of the mask is set.
    public LoginViewModelFactory(FragmentActivity activity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : activity);
    }

    public LoginViewModelFactory() {
        // Mask 1 sets bit 0, so the activity argument becomes null.
        this(null, 1, null);
    }

    @Override
    public @NonNull <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new LoginViewModel(new LoginSignupRepo());
    }
}
