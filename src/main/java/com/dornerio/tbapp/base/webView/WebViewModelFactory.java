package com.dornerio.tbapp.base.webView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.WebViewViewModel;

public final class WebViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is never read past the null check; callers must ask for WebViewViewModel, or
        // the cast fails at the caller.
        return (T) new WebViewViewModel(new WebViewRepo());
    }
}
