/*
 * Holds a LinearLayout container, a NestedScrollableHost, a FrameLayout, a TabLayout, a ViewPager2
 * and a divider View.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final NestedScrollableHost nestedHost;

    public final FrameLayout frameLayout;

    public final TabLayout tabLayout;

    /**
     * Only the reference is kept. Setting an adapter and linking tabLayout to the pages happen
     * outside this class.
     */
    public final ViewPager2 viewPager;

    public final View divider;


    public TabPagerBinding(Object component, View view, int count, LinearLayout container, NestedScrollableHost nestedHost, FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager, View divider) {
        super(component, view, count);
        this.container = container;
        this.nestedHost = nestedHost;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.divider = divider;
    }
}
