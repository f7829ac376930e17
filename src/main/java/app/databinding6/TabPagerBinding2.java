package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding7.EnrollButtonsBaseBinding;
import app.databinding7.ToolbarBaseBinding;

/**
 * Abstract ViewDataBinding for a layout that holds two included child bindings, two plain divider
 * views, a TabLayout and a ViewPager2. A subclass passes them in this constructor's order, and
 * each is stored in a final field.
 */
public abstract class TabPagerBinding2 extends ViewDataBinding {

    /**
     * Holds an included layout's binding rather than a view, so its own views are reached through
     * that binding.
     */
    public final EnrollButtonsBaseBinding toolbar;

    public final View divider;

    public final ToolbarBaseBinding loadingState;

    public final View bottomDivider;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    /**
     * toolbar and loadingState have different binding types, so swapping them fails to compile,
     * but the two View dividers can be swapped without any error.
     */
    public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
          , EnrollButtonsBaseBinding toolbar
          , View divider
          , ToolbarBaseBinding loadingState
          , View bottomDivider
          , TabLayout tabs
          , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.divider = divider;
        this.loadingState = loadingState;
        this.bottomDivider = bottomDivider;
        this.tabs = tabs;
        this.pager = pager;
    }

}
