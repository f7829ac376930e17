/*
 * Abstract binding holder for a FrameLayout, a TabLayout, a ViewPager2, a divider View, a bottom
 * ConstraintLayout and two nested bindings, one ButtonCardBinding and one NoDataBaseBinding. The
 * constructor only stores them and does not link the nested bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.NoDataBaseBinding;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout pagerContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View dividerView;
    /**
     * This field and includedFooter hold whole binding objects rather than views, so the views
     * inside them are reached through those objects.
     */
    @NonNull
    public final ButtonCardBinding includedHeader;
    @NonNull
    public final NoDataBaseBinding includedFooter;
    @NonNull
    public final ConstraintLayout bottomContainer;
    public TabPagerBinding3(Object obj, View view, int i2, FrameLayout frameLayout, TabLayout tabLayout2, ViewPager2 viewPager2, View view2, ButtonCardBinding buttonCardBinding, NoDataBaseBinding noDataBaseBinding, ConstraintLayout constraintLayout) {
        super(obj, view, i2);
        this.pagerContainer = frameLayout;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
        this.dividerView = view2;
        this.includedHeader = buttonCardBinding;
        this.includedFooter = noDataBaseBinding;
        this.bottomContainer = constraintLayout;
    }
}
