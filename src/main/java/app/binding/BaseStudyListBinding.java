/*
 * Abstract holder for a list screen with a plain content view, a ComposeView and an included
 * toolbar binding. The subclass supplies all four, and because the toolbar is a binding itself,
 * the subclass has to forward rebinds to it.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ToolbarBinding3;

public abstract class BaseStudyListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View contentView;
    public final ComposeView composeView;
    /**
     * Nested binding of the included toolbar layout, not a view.
     */
    public final ToolbarBinding3 includeToolbar;

    public BaseStudyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View contentView
        , ComposeView composeView
        , ToolbarBinding3 includeToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.composeView = composeView;
        this.includeToolbar = includeToolbar;
    }
}
