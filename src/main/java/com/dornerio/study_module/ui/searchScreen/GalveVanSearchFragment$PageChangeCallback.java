package com.dornerio.study_module.ui.searchScreen;

import androidx.viewpager2.widget.ViewPager2;

// Registered on the result pager; every callback is a no-op.
public final class GalveVanSearchFragment$PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public void a(int value) {}

    @Override
    public void b(int position, float offset, int offsetPixels) {}

    @Override
    public void c(int value) {}
}
