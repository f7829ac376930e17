/*
 * Abstract holder for a header view, a list and an action button, stored as final fields once the
 * subclass constructor supplies them; ViewDataBinding receives the first three arguments
 * unchanged. The fields match BaseLessonShimmerBinding minus the shimmer layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class BaseRecyclerButtonBinding extends ViewDataBinding {
    public final View headerView;
    public final RecyclerView recyclerView;
    public final MaterialButton actionButton;

    public BaseRecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView
        , RecyclerView recyclerView
        , MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}
