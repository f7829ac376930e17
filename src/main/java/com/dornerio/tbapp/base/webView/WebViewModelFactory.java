package com.dornerio.tbapp.base.webView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.WebViewModel;

public final class WebViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is never read past the null check; callers must ask for WebViewModel, or
        // the cast fails at the caller.
        return (T) new WebViewModel(new WebViewRepo());
    }
}
