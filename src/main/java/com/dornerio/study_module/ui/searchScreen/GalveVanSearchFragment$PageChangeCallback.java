package com.dornerio.study_module.ui.searchScreen;

import androidx.viewpager2.widget.ViewPager2;

// Registered on the result pager; every callback is a no-op.
public final class GalveVanSearchFragment$PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageScrollStateChanged(int value) {}

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {}

    @Override
    public void onPageSelected(int value) {}
}
