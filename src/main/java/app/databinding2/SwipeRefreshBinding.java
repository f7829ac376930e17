/*
 * Abstract holder for a RecyclerView inside a SwipeRefreshLayout, together with an included
 * toolbar exposed as a ToolbarFollowBinding. The constructor stores the three references in final
 * fields, in list, refresh layout, toolbar order, and adds no behaviour.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarFollowBinding toolbarFollow;

    public SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout
        , ToolbarFollowBinding toolbarFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarFollow = toolbarFollow;
    }

}
