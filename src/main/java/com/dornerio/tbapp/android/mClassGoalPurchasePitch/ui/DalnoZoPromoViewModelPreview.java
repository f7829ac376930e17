package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

/**
 * View model used only for previews; selecting a category changes no state.
 */
public final class DalnoZoPromoViewModelPreview extends IDalnoZoPromoBannerViewModel {
    @Override
    public void onCategorySelected(String category) {
        // Preview only; nothing to do
    }
}
