/*
 * Holds six views of a tabbed screen: a ComposeView, a separator View, a LinearLayout container, a
 * FrameLayout, a TabLayout and a ViewPager2. Each is stored once by the constructor after
 * ViewDataBinding is initialized.
 */
package testseries.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final FrameLayout fragmentContainer;
    public final View separatorView;
    public final TabLayout tabLayout;
    public final LinearLayout tabsContainer;
    public final ViewPager2 viewPager;

    /**
     * The parameter names end in 2 so they differ from the fields. The order is compose view,
     * separator, container, frame, tabs, pager.
     */
    public TabsBaseBinding(Object obj, View view, int i, ComposeView composeView2, View view2, LinearLayout linearLayout, FrameLayout frameLayout, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.composeView = composeView2;
        this.separatorView = view2;
        this.tabsContainer = linearLayout;
        this.fragmentContainer = frameLayout;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
