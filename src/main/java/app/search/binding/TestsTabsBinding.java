/*
 * Abstract holder for a tabbed tests screen: a loading view, a NestedScrollableHost, the
 * LinearLayout container, the frame around the tabs, a TabLayout and a ViewPager2. The constructor
 * passes the binding component, root and field count to ViewDataBinding and stores the six views.
 */
package app.search.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class TestsTabsBinding extends ViewDataBinding {

    @NonNull
    public final View loadingItems;
    @NonNull
    public final NestedScrollableHost scrollHost;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout tabFrame;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments come in the order loading view, scroll host, container, tab frame, tab layout,
     * pager, and the implementation casts its slots to match.
     */
    public TestsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View loadingItems,
                               NestedScrollableHost scrollHost,
                               LinearLayout container,
                               FrameLayout tabFrame,
                               TabLayout tabLayout,
                               ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingItems = loadingItems;
        this.scrollHost = scrollHost;
        this.container = container;
        this.tabFrame = tabFrame;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
