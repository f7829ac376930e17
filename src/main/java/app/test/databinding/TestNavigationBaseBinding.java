/*
 * Stores final references for one layout, eight views and four nested bindings, all assigned once
 * after ViewDataBinding's constructor. One of the nested bindings is a ResultSummaryBaseBinding
 * from this package.
 */
package app.test.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ToolbarTestBinding;

public abstract class TestNavigationBaseBinding extends ViewDataBinding {
    public final View topDivider;

    /**
     * headerInclude, footerInclude, resultSummaryInclude and toolbarInclude are binding objects
     * rather than Views. ResultSummaryBaseBinding, for one, exposes its thirteen views as public
     * final fields.
     */
    public final EmptyStateBaseBinding headerInclude;

    public final LinearLayout contentLayout;

    public final TextView messageText;

    public final MaterialButton primaryButton;

    public final LinearButtonBinding footerInclude;

    public final MaterialButton secondaryButton;

    public final ResultSummaryBaseBinding resultSummaryInclude;

    public final ViewPager2 viewPager;

    public final View bottomDivider;

    public final TabLayout tabs;

    public final ToolbarTestBinding toolbarInclude;

    /**
     * Arguments are stored by position. topDivider and bottomDivider share a type, as do
     * primaryButton and secondaryButton, so swapping either pair in a subclass compiles but stores
     * the views under each other's names.
     */
    public TestNavigationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View topDivider
            , EmptyStateBaseBinding headerInclude
            , LinearLayout contentLayout
            , TextView messageText
            , MaterialButton primaryButton
            , LinearButtonBinding footerInclude
            , MaterialButton secondaryButton
            , ResultSummaryBaseBinding resultSummaryInclude
            , ViewPager2 viewPager
            , View bottomDivider
            , TabLayout tabs
            , ToolbarTestBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.footerInclude = footerInclude;
        this.secondaryButton = secondaryButton;
        this.resultSummaryInclude = resultSummaryInclude;
        this.viewPager = viewPager;
        this.bottomDivider = bottomDivider;
        this.tabs = tabs;
        this.toolbarInclude = toolbarInclude;
    }
}
