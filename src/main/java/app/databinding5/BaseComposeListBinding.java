/*
 * Abstract binding that exposes three views of one layout as final fields: a LinearLayout, a
 * ComposeView and a RecyclerView. A subclass constructor fills them once, after ViewDataBinding is
 * set up.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseComposeListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView listView;

    /**
     * The parameter order differs from the field order: callers pass the LinearLayout first, then
     * the ComposeView, then the RecyclerView.
     */
    public BaseComposeListBinding(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout rootLayout, @NonNull ComposeView composeView, @NonNull RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.listView = listView;
    }
}
