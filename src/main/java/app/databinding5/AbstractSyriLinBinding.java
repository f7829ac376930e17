/*
 * Base binding for a landing layout holding a FrameLayout content host, two ComposeViews and a
 * nested SearchToolbarBinding. The constructor takes both ComposeViews first, strip then bottom
 * tabs; passing them the other way round still compiles but swaps the two fields.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import app.databinding7.SearchToolbarBinding;

public abstract class AbstractSyriLinBinding extends ViewDataBinding {
    public final FrameLayout landingActivityLayout;
    public final ComposeView stripComposeView;
    public final ComposeView superBottomTabs;
    public final SearchToolbarBinding toolbarBackArrow;

    public AbstractSyriLinBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView stripComposeView, ComposeView superBottomTabs, FrameLayout landingActivityLayout, SearchToolbarBinding toolbarBackArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stripComposeView = stripComposeView;
        this.superBottomTabs = superBottomTabs;
        this.landingActivityLayout = landingActivityLayout;
        this.toolbarBackArrow = toolbarBackArrow;
    }
}
