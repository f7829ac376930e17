/*
 * Abstract holder for a tabbed result screen: a tab strip and pager, a frame, a divider and two
 * nested bindings for the search toolbar and the empty-result view. SearchResultTabsBinding
 * registers the nested ones as contained bindings and forwards invalidation and execution to them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseSearchResultTabsBinding extends ViewDataBinding {
    public final View dividerView;
    /**
     * noResultView and searchToolbar are child bindings of included layouts rather than plain
     * views.
     */
    public final NoDataBaseBinding noResultView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final SearchToolbarBaseBinding searchToolbar;

    public BaseSearchResultTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , NoDataBaseBinding noResultView
        , ConstraintLayout rootLayout
        , FrameLayout frameLayout
        , TabLayout tabLayout
        , ViewPager2 viewPager
        , SearchToolbarBaseBinding searchToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.noResultView = noResultView;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.searchToolbar = searchToolbar;
    }
}
