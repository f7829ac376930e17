package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

import androidx.lifecycle.ViewModel;

import flow.callback.h0_2;
import flow.callback.w_2;

/**
 * Base contract for the banner view model; the selected category starts as null.
 */
public abstract class IDalnoZoPromoBannerViewModel extends ViewModel {
    /**
     * Starts at null, which means no category is selected yet.
     */
    public final w_2<String> categoryState = h0_2.a(null);

    public final w_2<String> getCategoryState() {
        return categoryState;
    }

    public abstract void onCategorySelected(String str);
}
