/*
 * Holds final references to an app bar with a TabLayout, a ViewPager2, a FrameLayout and two
 * nested footer bindings. They are assigned once in the constructor so a subclass can expose the
 * whole layout through typed fields.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDoubtTabsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * filterFooter and doubtFooter are binding objects of included layouts, not views, and the
     * subclass passes them in already built.
     */
    @NonNull
    public final app.doubt.databinding.FilterFooterBindingBase filterFooter;
    @NonNull
    public final app.doubt.databinding.DoubtFooterBinding doubtFooter;

    /**
     * Arguments map to fields one for one in this order. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public AbstractDoubtTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.FrameLayout fragmentContainer
        , app.doubt.databinding.FilterFooterBindingBase filterFooter
        , app.doubt.databinding.DoubtFooterBinding doubtFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentContainer = fragmentContainer;
        this.filterFooter = filterFooter;
        this.doubtFooter = doubtFooter;
    }

}
