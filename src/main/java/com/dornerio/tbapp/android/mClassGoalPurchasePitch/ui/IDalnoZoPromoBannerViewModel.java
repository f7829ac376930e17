/*
 * Base view model for the banner. It exposes the selected category as a state flow that starts at
 * null, and each subclass decides how onCategorySelected reacts.
 */
package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class IDalnoZoPromoBannerViewModel extends ViewModel {
    public final MutableStateFlow<String> categoryState = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<String> getCategoryState() {
        return categoryState;
    }

    public abstract void onCategorySelected(String str);
}
