/*
 * Holds a RecyclerView, top and bottom View objects and the nested ToolbarBinding of an included
 * layout. topView and bottomView share a type, so only constructor argument order decides which
 * view lands in which field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopBottomListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final View topView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ToolbarBinding footerBinding;

    public TopBottomListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView itemsRecycler, View topView, View bottomView, ToolbarBinding footerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.itemsRecycler = itemsRecycler;
        this.topView = topView;
        this.bottomView = bottomView;
        this.footerBinding = footerBinding;
    }
}
