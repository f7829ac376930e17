/*
 * Abstract holder exposing a title, a list and a divider view as final fields; the subclass
 * supplies them through the constructor, which passes the binding component, root and local field
 * count straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseQuestionSubjectsBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final View dividerView;

    public BaseQuestionSubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , RecyclerView recyclerView
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
    }
}
