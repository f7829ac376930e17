/*
 * Returns the activity's default ViewModelProvider.Factory on demand; RecommendedBrariTixActivity
 * uses it only when ViewModelFactoryProvider.INSTANCE is null.
 */
package com.dornerio.tbapp.android.recommendedBrariTix;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity $this_viewModels;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory is read at call time, not in the constructor, so it comes from the activity
        // as it is when the view model is first requested.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
