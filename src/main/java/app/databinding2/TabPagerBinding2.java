/*
 * Holds a divider View, a TabLayout and a ViewPager2 as final fields set once in the constructor;
 * this class does not link the tabs to the pager.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    public final View divider;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public TabPagerBinding2(
        Object bindingComponent,
        View root,
        int localFieldCount,
        View divider,
        TabLayout tabs,
        ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.tabs = tabs;
        this.pager = pager;
    }
}
